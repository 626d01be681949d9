/*
 * Three public fields: an Object slot, a self MapValue and a state.
 */
package caltelin.awslambda._1;

import io.ballerina.runtime.internal.values.MapValue;

public class NameValue$gen$$0046$0060init$0062Frame {
    public Object _1;

    public MapValue $__self;

    public int state;
}

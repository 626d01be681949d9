/*
 * Plain field holder: an Object, a MapValue, and an int state.
 */
package caltelin.awslambda._1;

import io.ballerina.runtime.internal.values.MapValue;

public class SESElement$gen$$0046$0060init$0062Frame {

    public Object _1;

    public MapValue $__self;

    public int state;
}

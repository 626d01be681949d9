/*
 * Public fields only: generic values, a type descriptor, two _syn flags and an int state.
 */
package caltelin.awslambda._1;

import io.ballerina.runtime.internal.values.TypedescValue;

public class jsonToEventTypeFrame {

    public Object _0;

    public Object _1;

    public boolean _syn0;

    public TypedescValue _2;

    public boolean _syn1;

    public Object _4;

    public Object _7;

    public int state;
}

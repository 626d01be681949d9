/*
 * Public fields only: a string, a function value and a type descriptor, each followed by a _syn
 * flag, plus an int state.
 */
package caltelin.awslambda._1;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.FPValue;
import io.ballerina.runtime.internal.values.TypedescValue;

public class __registerFrame {

    public Object _0;

    public BString _1;

    public boolean _syn0;

    public FPValue _2;

    public boolean _syn1;

    public TypedescValue _3;

    public boolean _syn2;

    public int state;
}

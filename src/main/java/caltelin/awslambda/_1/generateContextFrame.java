/*
 * Holds public fields only, with no methods: Ballerina objects, strings, errors, generic values,
 * one flag, one long, a type descriptor and an int state.
 */
package caltelin.awslambda._1;

import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.TypedescValue;

public class generateContextFrame {

    public BObject _0;

    public BObject _1;

    public boolean _syn0;

    public BString _2;

    public BString _3;

    public Object _4;

    public BString _6;

    public boolean _8;

    public BString _10;

    public ErrorValue _16;

    /**
     * This run of string, string, value, string, error recurs in _54 to _68 and again in _73 to
     * _87.
     */
    public BString _21;

    public BString _22;

    public Object _23;

    public BString _29;

    public ErrorValue _35;

    public long _40;

    public Object _42;

    public Object _45;

    public TypedescValue _47;

    public Object _49;

    public BString _54;

    public BString _55;

    public Object _56;

    public BString _62;

    public ErrorValue _68;

    public BString _73;

    public BString _74;

    public Object _75;

    public BString _81;

    public ErrorValue _87;

    public BObject _92;

    public BObject _93;

    public int state;
}

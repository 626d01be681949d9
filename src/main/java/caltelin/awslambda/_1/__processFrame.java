/*
 * Holds values as public mutable fields with no methods: Ballerina runtime objects, strings,
 * arrays, a map, errors and a type descriptor, two longs, a flag, a block of $observability fields
 * and an int state.
 */
package caltelin.awslambda._1;

import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.TypedescValue;

public class __processFrame {

    public Object _0;

    public BObject _1;

    public BObject _2;

    public Object _3;

    public BObject _4;

    public Object _7;

    public BString _9;

    public BString _10;

    public BString _11;

    public MapValue _14;

    public Object _16;

    public boolean _17;

    public BObject _26;

    public ErrorValue _32;

    public BString _37;

    public ArrayValue _40;

    public ArrayValue _45;

    public long _47;

    public long _48;

    public ArrayValue _50;

    public Object _52;

    public Object _53;

    public Object _55;

    public Object _58;

    public BString _63;

    public Object _71;

    public Object _78;

    public TypedescValue _84;

    public Object _85;

    public BObject _89;

    public ArrayValue _91;

    /**
     * These fields pair a source position (file name, start line, start column) with two sets of
     * invocation error flag and cast error, plus one trapped error value.
     */
    public BString $observability$fileName$0;

    public long $observability$startLine$1;

    public long $observability$startCol$2;

    public boolean $observability$invocation$isError$3;

    public ErrorValue $observability$invocation$castedError$4;

    public Object $observability$trappedError$5;

    public boolean $observability$invocation$isError$6;

    public ErrorValue $observability$invocation$castedError$7;

    /**
     * Like every field here, state starts at Java's default, 0, when the holder is created with
     * new.
     */
    public int state;
}

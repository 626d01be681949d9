/*
 * Public mutable fields with no methods: Ballerina objects, an array, maps, errors, type
 * descriptors, a function value, strings, a long, generic values, two groups of $observability
 * fields and an int state.
 */
package caltelin.awslambda._1;

import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.FPValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.TypedescValue;

public class processEventFrame {

    public Object _0;

    public BObject _1;

    /**
     * Each of the three fields after _0 is followed by its own _syn flag.
     */
    public boolean _syn0;

    public BObject _2;

    public boolean _syn1;

    public ArrayValue _3;

    public boolean _syn2;

    public Object _4;

    public boolean _7;

    public BObject _9;

    public BObject _12;

    public BObject _13;

    public FPValue _18;

    public long _20;

    public Object _22;

    public Object _23;

    public TypedescValue _27;

    public Object _29;

    public BString _34;

    public ErrorValue _35;

    public Object _36;

    public TypedescValue _37;

    public MapValue _38;

    public BString _39;

    public ErrorValue _40;

    public MapValue _42;

    public Object _44;

    public Object _54;

    public BString _58;

    public TypedescValue _65;

    public Object _66;

    public ArrayValue _69;

    public Object _71;

    public Object _72;

    public Object _78;

    public Object _83;

    public ErrorValue _84;

    public Object _90;

    public ErrorValue _92;

    public MapValue _95;

    public Object _100;

    public TypedescValue _111;

    public Object _112;

    /**
     * First $observability group: file name, start line and column, two invocation error flag and
     * cast error pairs, and one trapped error.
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
     * Second group repeats the same layout with indices 8 to 15, so the two sets of values are
     * held apart.
     */
    public BString $observability$fileName$8;

    public long $observability$startLine$9;

    public long $observability$startCol$10;

    public boolean $observability$invocation$isError$11;

    public ErrorValue $observability$invocation$castedError$12;

    public Object $observability$trappedError$13;

    public boolean $observability$invocation$isError$14;

    public ErrorValue $observability$invocation$castedError$15;

    /**
     * state starts at 0, Java's int default, just as the other fields start at null, false or 0.
     */
    public int state;
}

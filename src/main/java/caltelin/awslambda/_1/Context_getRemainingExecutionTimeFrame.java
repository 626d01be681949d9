/*
 * Bundles fifteen public slots of long, BString, DecimalValue, ArrayValue, Object and boolean
 * types with an int state, so they can be kept together in one object.
 */
package caltelin.awslambda._1;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.DecimalValue;

public class Context_getRemainingExecutionTimeFrame {
    public long _1;
    public long _2;
    public long _3;
    public BString _5;
    public long _6;
    public DecimalValue _8;
    public DecimalValue _9;
    public DecimalValue _15;
    public Object _17;
    public ArrayValue _19;
    public Object _23;
    public DecimalValue _26;
    public ArrayValue _29;
    public long _32;
    public boolean _40;

    public int state;
}

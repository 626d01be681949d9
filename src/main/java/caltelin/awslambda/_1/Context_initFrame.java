/*
 * Four value slots, each paired with a boolean, plus an Object slot, an extra BString slot and an
 * int state.
 */
package caltelin.awslambda._1;

import io.ballerina.runtime.api.values.BString;

public class Context_initFrame {
    public Object _1;
    public BString _2;
    public boolean _syn0;
    public long _3;
    public boolean _syn1;
    public BString _4;
    public boolean _syn2;
    public BString _5;
    public boolean _syn3;
    public BString _8;

    public int state;
}

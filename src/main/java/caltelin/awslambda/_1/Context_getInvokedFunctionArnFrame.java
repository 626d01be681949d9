/*
 * A mutable holder of one BString slot plus an int state.
 */
package caltelin.awslambda._1;

import io.ballerina.runtime.api.values.BString;

public class Context_getInvokedFunctionArnFrame {
    public BString _1;

    public int state;
}

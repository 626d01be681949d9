/*
 * A mutable holder of one long slot plus an int state.
 */
package caltelin.awslambda._1;

public class Context_getDeadlineMsFrame {
    public long _1;

    public int state;
}

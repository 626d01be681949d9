/*
 * Bare holder: a single Object field and an int state, nothing else.
 */
package caltelin.awslambda._1;

public class $gen$$0046$0060stop$0062Frame {
	public Object _0;
	public int state;
}

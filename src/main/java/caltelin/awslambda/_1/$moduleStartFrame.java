/*
 * Same shape as the module-init holder: an Object _ret, a boolean and an int state.
 */
package caltelin.awslambda._1;

public class $moduleStartFrame {
	public Object _ret;
	public boolean _0;
	public int state;
}

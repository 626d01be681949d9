/*
 * Holds one public MapValue field and an int state; no methods.
 */
package caltelin.awslambda._1;

import io.ballerina.runtime.internal.values.MapValue;

public class $annot_func$_1Frame {
	public MapValue _0;
	public int state;
}

/*
 * Plain holder of public runtime-value fields plus an int state, with no methods.
 */
package caltelin.awslambda._1;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.TypedescValue;

public class $annot_func$_0Frame {
	public MapValue _0;
	public TypedescValue _1;
	public BString _3;
	public MapValue _4;
	public int state;
}

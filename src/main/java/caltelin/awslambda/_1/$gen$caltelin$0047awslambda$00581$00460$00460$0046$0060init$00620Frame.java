/*
 * Holds an Object field, a MapValue field and an int state, with no methods.
 */
package caltelin.awslambda._1;

import io.ballerina.runtime.internal.values.MapValue;

public class $gen$caltelin$0047awslambda$00581$00460$00460$0046$0060init$00620Frame {
	public Object _0;
	public MapValue _4;
	public int state;
}

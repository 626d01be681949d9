/*
 * Type descriptor for S3Object values: instantiate builds the value around this descriptor, runs
 * its generated init on the strand, then writes the caller's initial entries into it.
 */
package caltelin.awslambda._1;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BInitialValueEntry;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.TypedescValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

public class $typedesc$S3Object extends TypedescValueImpl implements TypedescValue {
	
	public $typedesc$S3Object(Type type, MapValue[] closures) {
		super(type, closures);
	}

	@Override
	public Object instantiate(Strand strand, BInitialValueEntry[] bInitialValueEntries) {
		$value$S3Object value = new $value$S3Object<>(this);
		$value$S3Object.S3Object$gen$$0046$0060init$0062(strand, value);
		// The cast requires the runtime array to be BMapInitialValueEntry[] or a subtype array; a
		// plain BInitialValueEntry[] throws ClassCastException here.
		value.populateInitialValues((BMapInitialValueEntry[])bInitialValueEntries);
		return value;
	}
}

/*
 * Type descriptor that builds SQSRecord values. The constructor forwards type and closures, and
 * instantiate creates a value, initialises it on the strand, then fills it.
 */
package caltelin.awslambda._1;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BInitialValueEntry;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.TypedescValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

public class $typedesc$SQSRecord extends TypedescValueImpl implements TypedescValue {
    public $typedesc$SQSRecord(Type type, MapValue[] closures) {
        super(type, closures);
    }

    @Override
    public Object instantiate(Strand strand, BInitialValueEntry[] values) {
        MapValue newObj = new $value$SQSRecord<>(this);
        $value$SQSRecord.SQSRecord$gen$$0046$0060init$0062(strand, newObj);
        (($value$SQSRecord) newObj).populateInitialValues((BMapInitialValueEntry[]) values);
        return newObj;
    }
}

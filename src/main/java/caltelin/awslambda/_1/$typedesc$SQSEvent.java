/*
 * Type descriptor that builds SQSEvent values. instantiate creates the value, runs its static init
 * routine on the caller's strand, then copies in the initial entries.
 */
package caltelin.awslambda._1;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BInitialValueEntry;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.TypedescValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

public class $typedesc$SQSEvent extends TypedescValueImpl implements TypedescValue {
    public $typedesc$SQSEvent(Type type, MapValue[] closures) {
        super(type, closures);
    }

    @Override
    public Object instantiate(Strand strand, BInitialValueEntry[] values) {
        MapValue newObj = new $value$SQSEvent<>(this);
        $value$SQSEvent.SQSEvent$gen$$0046$0060init$0062(strand, newObj);
        (($value$SQSEvent) newObj).populateInitialValues((BMapInitialValueEntry[]) values);
        return newObj;
    }
}

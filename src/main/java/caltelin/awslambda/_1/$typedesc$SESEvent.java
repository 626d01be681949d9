/*
 * Type descriptor that builds SESEvent values. The constructor passes type and closures to the
 * base class, and instantiate creates, initialises and then fills a new value.
 */
package caltelin.awslambda._1;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BInitialValueEntry;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.TypedescValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

public class $typedesc$SESEvent extends TypedescValueImpl implements TypedescValue {
    public $typedesc$SESEvent(Type type, MapValue[] closures) {
        super(type, closures);
    }

    @Override
    public Object instantiate(Strand strand, BInitialValueEntry[] values) {
        MapValue newObj = new $value$SESEvent<>(this);
        // Init runs on the same strand as the caller before any supplied entry is written.
        $value$SESEvent.SESEvent$gen$$0046$0060init$0062(strand, newObj);
        (($value$SESEvent) newObj).populateInitialValues((BMapInitialValueEntry[]) values);
        return newObj;
    }
}

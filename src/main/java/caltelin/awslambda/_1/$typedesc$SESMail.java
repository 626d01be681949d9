/*
 * Type descriptor that builds SESMail values. instantiate creates an empty value bound here, runs
 * the init routine on the given strand, then populates it from the entries.
 */
package caltelin.awslambda._1;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BInitialValueEntry;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.TypedescValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

public class $typedesc$SESMail extends TypedescValueImpl implements TypedescValue {
    public $typedesc$SESMail(Type type, MapValue[] closures) {
        super(type, closures);
    }

    @Override
    public Object instantiate(Strand strand, BInitialValueEntry[] values) {
        MapValue newObj = new $value$SESMail<>(this);
        $value$SESMail.SESMail$gen$$0046$0060init$0062(strand, newObj);
        (($value$SESMail) newObj).populateInitialValues((BMapInitialValueEntry[]) values);
        return newObj;
    }
}

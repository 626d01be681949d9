/*
 * Type descriptor for SESReceipt values. instantiate builds the value with this descriptor, runs
 * its static init routine on the caller's strand, and afterwards copies in the initial entries.
 */
package caltelin.awslambda._1;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BInitialValueEntry;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.TypedescValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

public class $typedesc$SESReceipt extends TypedescValueImpl implements TypedescValue {
    public $typedesc$SESReceipt(Type type, MapValue[] closures) {
        super(type, closures);
    }

    @Override
    public Object instantiate(Strand strand, BInitialValueEntry[] values) {
        MapValue newObj = new $value$SESReceipt<>(this);
        $value$SESReceipt.SESReceipt$gen$$0046$0060init$0062(strand, newObj);
        (($value$SESReceipt) newObj).populateInitialValues((BMapInitialValueEntry[]) values);
        return newObj;
    }
}

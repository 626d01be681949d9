/*
 * Type descriptor for SESElement values. instantiate creates the value with this descriptor as its
 * type, runs the init routine on the caller's strand, and then populates the initial entries in
 * that order.
 */
package caltelin.awslambda._1;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BInitialValueEntry;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.TypedescValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

public class $typedesc$SESElement extends TypedescValueImpl implements TypedescValue {
    public $typedesc$SESElement(Type type, MapValue[] closures) {
        super(type, closures);
    }

    @Override
    public Object instantiate(Strand strand, BInitialValueEntry[] values) {
        MapValue newObj = new $value$SESElement<>(this);
        $value$SESElement.SESElement$gen$$0046$0060init$0062(strand, newObj);
        (($value$SESElement) newObj).populateInitialValues((BMapInitialValueEntry[]) values);
        return newObj;
    }
}

/*
 * Type descriptor for SESCommonHeaders values. instantiate builds an empty value that points back
 * to this descriptor, runs the static init routine on the current strand, and afterwards applies
 * the initial entries.
 */
package caltelin.awslambda._1;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BInitialValueEntry;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.TypedescValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

public class $typedesc$SESCommonHeaders extends TypedescValueImpl implements TypedescValue {
    public $typedesc$SESCommonHeaders(Type type, MapValue[] closures) {
        super(type, closures);
    }

    @Override
    public Object instantiate(Strand strand, BInitialValueEntry[] values) {
        MapValue newObj = new $value$SESCommonHeaders<>(this);
        $value$SESCommonHeaders.SESCommonHeaders$gen$$0046$0060init$0062(strand, newObj);
        (($value$SESCommonHeaders) newObj).populateInitialValues((BMapInitialValueEntry[]) values);
        return newObj;
    }
}

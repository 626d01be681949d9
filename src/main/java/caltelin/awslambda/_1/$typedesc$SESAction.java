/*
 * Type descriptor that builds SESAction values. instantiate makes an empty value tied to this
 * descriptor, runs its init routine on the given strand, and then fills it from the supplied
 * entries.
 */
package caltelin.awslambda._1;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BInitialValueEntry;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.TypedescValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

public class $typedesc$SESAction extends TypedescValueImpl implements TypedescValue {
    public $typedesc$SESAction(Type type, MapValue[] closures) {
        super(type, closures);
    }

    @Override
    public Object instantiate(Strand strand, BInitialValueEntry[] values) {
        MapValue newObj = new $value$SESAction<>(this);
        $value$SESAction.SESAction$gen$$0046$0060init$0062(strand, newObj);
        (($value$SESAction) newObj).populateInitialValues((BMapInitialValueEntry[]) values);
        return newObj;
    }
}

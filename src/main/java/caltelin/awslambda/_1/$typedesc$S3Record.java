/*
 * Type descriptor that builds S3Record values. instantiate creates an empty value bound to this
 * descriptor, runs its init routine on the caller's strand, and only then copies in the supplied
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

public class $typedesc$S3Record extends TypedescValueImpl implements TypedescValue {
    public $typedesc$S3Record(Type type, MapValue[] closures) {
        super(type, closures);
    }

    @Override
    public Object instantiate(Strand strand, BInitialValueEntry[] values) {
        MapValue newObj = new $value$S3Record<>(this);
        $value$S3Record.S3Record$gen$$0046$0060init$0062(strand, newObj);
        (($value$S3Record) newObj).populateInitialValues((BMapInitialValueEntry[]) values);
        return newObj;
    }
}

package io.ballerina.runtime.internal.values;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BInitialValueEntry;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BRecordType;

/**
 * Stand-in for the Ballerina runtime's typedesc value. It makes a map value of its type from the
 * entries of a mapping constructor; a record's own typedesc class makes its record class instead,
 * and is the one its record type keeps.
 */
public class TypedescValueImpl implements TypedescValue {
    private final Type describingType;
    public MapValue[] closures;

    public TypedescValueImpl(Type describingType, MapValue[] closures) {
        this.describingType = describingType;
        this.closures = closures;
        if (describingType instanceof BRecordType recordType) {
            recordType.typedesc = this;
        }
    }

    @Override
    public Object instantiate(Strand strand, BInitialValueEntry[] initialValues) {
        MapValueImpl<Object, Object> value = new MapValueImpl<>(describingType);
        value.populateInitialValues((BMapInitialValueEntry[]) initialValues);
        return value;
    }

    @Override
    public Type getDescribingType() {
        return describingType;
    }
}

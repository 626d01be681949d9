package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.Field;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.values.TypedescValue;

import java.util.Map;

/**
 * Stand-in for the Ballerina runtime's record type: its declared fields in order, the type of any
 * other field it admits, and the typedesc that makes its values.
 */
public class BRecordType extends BType {
    public Type restFieldType;
    public TypedescValue typedesc;
    private Map<String, Field> fields;

    public BRecordType(String typeName, Module pkg, long flags, boolean sealed, int typeFlags) {
        super(typeName);
    }

    public void setFields(Map<String, Field> fields) {
        this.fields = fields;
    }

    public Map<String, Field> getFields() {
        return fields;
    }
}

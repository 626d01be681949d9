package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.Type;

import java.util.List;

/**
 * Stand-in for the Ballerina runtime's tuple type: its member types in order.
 */
public class BTupleType extends BType {
    private List<Type> tupleTypes;

    public BTupleType(String typeName, Module pkg, int typeFlags, boolean isCyclic, boolean readonly) {
        super(typeName);
    }

    public void setCyclic(boolean isCyclic) {
    }

    public void setMemberTypes(List<Type> members, Type restType) {
        this.tupleTypes = members;
    }
}

package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.types.Type;

/**
 * Stand-in for the Ballerina runtime's array type, element[]; a size of -1 leaves it open.
 */
public class BArrayType extends BType {
    private final Type elementType;

    public BArrayType(Type elementType, int size, boolean readonly) {
        super(elementType + "[]");
        this.elementType = elementType;
    }

    public Type getElementType() {
        return elementType;
    }
}

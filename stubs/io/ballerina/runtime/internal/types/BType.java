package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.types.Type;

/**
 * Stand-in for the Ballerina runtime's base type: a type known by its name, as the built-in types
 * are.
 */
public class BType implements Type {
    private final String typeName;

    public BType(String typeName) {
        this.typeName = typeName;
    }

    @Override
    public String getName() {
        return typeName;
    }

    @Override
    public String toString() {
        return typeName;
    }
}

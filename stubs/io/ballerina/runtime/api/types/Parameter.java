package io.ballerina.runtime.api.types;

/**
 * Stand-in for the Ballerina runtime's function parameter: its name, whether it has a default, and
 * its type.
 */
public class Parameter {
    public final String name;
    public final boolean isDefault;
    public final Type type;

    public Parameter(String name, boolean isDefault, Type type) {
        this.name = name;
        this.isDefault = isDefault;
        this.type = type;
    }
}

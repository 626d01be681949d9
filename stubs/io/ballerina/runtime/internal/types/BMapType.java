package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.types.Type;

/**
 * Stand-in for the Ballerina runtime's map type, map&lt;constraint&gt;.
 */
public class BMapType extends BType {
    private final Type constraint;

    /**
     * Ignores readonly, which the runtime type records.
     */
    public BMapType(Type constraint, boolean readonly) {
        super("map<" + constraint + ">");
        this.constraint = constraint;
    }

    public Type getConstrainedType() {
        return constraint;
    }
}

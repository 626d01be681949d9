package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.types.Type;

/**
 * Stand-in for the Ballerina runtime's typedesc type, typedesc&lt;constraint&gt;.
 */
public class BTypedescType extends BType {

    public BTypedescType(Type constraint) {
        super("typedesc<" + constraint + ">");
    }
}

package io.ballerina.runtime.internal.values;

import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.internal.types.BObjectType;

/**
 * Stand-in for the Ballerina runtime's base of object values: the object's type. The object class
 * dispatches its own methods and fields.
 */
public abstract class AbstractObjectValue implements BObject {
    private final BObjectType type;

    protected AbstractObjectValue(BObjectType type) {
        this.type = type;
    }
}

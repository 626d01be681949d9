package io.ballerina.runtime.api.values;

import io.ballerina.runtime.api.types.Type;

/**
 * Stand-in for the Ballerina runtime's error value, thrown as a panic or returned as a value.
 */
public abstract class BError extends RuntimeException {

    protected BError(String message, Throwable cause) {
        super(message, cause);
    }

    public abstract BString getErrorMessage();

    public abstract Type getType();
}

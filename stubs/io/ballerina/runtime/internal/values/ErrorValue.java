package io.ballerina.runtime.internal.values;

import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BString;

/**
 * Stand-in for the Ballerina runtime's error value: its type, message, cause and detail.
 */
public class ErrorValue extends BError {
    private final Type type;
    private final BString message;
    private final Object details;

    /**
     * Detail stays null here; the runtime gives such an error an empty detail map.
     */
    public ErrorValue(BString message) {
        this(PredefinedTypes.TYPE_ERROR, message, null, null);
    }

    public ErrorValue(Type type, BString message, BError cause, Object details) {
        super(message.getValue(), cause);
        this.type = type;
        this.message = message;
        this.details = details;
    }

    @Override
    public BString getErrorMessage() {
        return message;
    }

    @Override
    public Type getType() {
        return type;
    }
}

package io.ballerina.runtime.internal.values;

import io.ballerina.runtime.api.types.Type;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for the Ballerina runtime's list value, an array or a tuple, with its type.
 */
public class ArrayValue {
    private final Type type;
    private final List<Object> values;

    public ArrayValue(Type type, Object... values) {
        this.type = type;
        this.values = new ArrayList<>(Arrays.asList(values));
    }

    public Type getType() {
        return type;
    }

    public Object get(long index) {
        return values.get((int) index);
    }

    public void append(Object value) {
        values.add(value);
    }

    public long size() {
        return values.size();
    }
}

package io.ballerina.runtime.internal.values;

import io.ballerina.runtime.api.types.Type;

import java.util.function.Function;

/**
 * Stand-in for the Ballerina runtime's function pointer: a Java function with its Ballerina type.
 * Its argument array starts with the calling strand.
 */
public class FPValue<T, R> {
    private final Function<T, R> function;
    private final Type type;
    private final String name;

    public FPValue(Function<T, R> function, Type type, String name) {
        this.function = function;
        this.type = type;
        this.name = name;
    }

    public R call(T args) {
        return function.apply(args);
    }

    public Type getType() {
        return type;
    }
}

package io.ballerina.runtime.internal.values;

import java.util.function.Function;

/**
 * Stand-in for the Ballerina runtime's function pointer: a Java function. Its argument array starts
 * with the calling strand.
 */
public class FPValue<T, R> {
    private final Function<T, R> function;

    public FPValue(Function<T, R> function) {
        this.function = function;
    }

    public R call(T args) {
        return function.apply(args);
    }
}

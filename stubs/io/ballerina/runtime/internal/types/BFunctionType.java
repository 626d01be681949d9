package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.Type;

/**
 * Stand-in for the Ballerina runtime's function type: parameters and return type.
 */
public class BFunctionType extends BType {
    private final Parameter[] parameters;
    private final Type returnType;

    public BFunctionType(Parameter[] parameters, Type restType, Type returnType, long flags) {
        super("function");
        this.parameters = parameters;
        this.returnType = returnType;
    }
}

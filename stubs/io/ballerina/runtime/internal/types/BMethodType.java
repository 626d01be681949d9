package io.ballerina.runtime.internal.types;

/**
 * Stand-in for the Ballerina runtime's method of an object type.
 */
public class BMethodType {
    private final String funcName;
    private final BFunctionType type;

    public BMethodType(String funcName, BObjectType parent, BFunctionType type, long flags) {
        this.funcName = funcName;
        this.type = type;
    }

    public String getName() {
        return funcName;
    }
}

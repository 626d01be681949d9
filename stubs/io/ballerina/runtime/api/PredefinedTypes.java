/*
 * Each built-in type is a plain BType with only a name; the runtime gives each its own type class.
 */
package io.ballerina.runtime.api;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.types.BType;

/**
 * Stand-in for the Ballerina runtime's built-in types, one shared instance each.
 */
public class PredefinedTypes {
    public static final Type TYPE_INT = new BType("int");
    public static final Type TYPE_DECIMAL = new BType("decimal");
    public static final Type TYPE_STRING = new BType("string");
    public static final Type TYPE_BOOLEAN = new BType("boolean");
    public static final Type TYPE_NULL = new BType("()");
    public static final Type TYPE_JSON = new BType("json");
    public static final Type TYPE_ANYDATA = new BType("anydata");
    public static final Type TYPE_ERROR = new BType("error");
}

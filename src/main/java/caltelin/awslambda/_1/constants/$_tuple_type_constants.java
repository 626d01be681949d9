package caltelin.awslambda._1.constants;

import caltelin.awslambda._1.$_init;

import io.ballerina.runtime.api.types.Type;

/**
 * The tuple types this module's values use. They are module types, so they are read once the
 * types are made.
 */
public class $_tuple_type_constants {
    /**
     * FunctionEntry, [function (Context, anydata) returns json|error, typedesc&lt;anydata&gt;], the
     * member type of the functions map.
     */
    public static Type $tupleType1;

    public static void $init() {
        $tupleType1 = $_init.$type$FunctionEntry;
    }
}

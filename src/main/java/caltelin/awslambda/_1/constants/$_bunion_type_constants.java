package caltelin.awslambda._1.constants;

import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.types.BArrayType;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.types.BUnionType;

/**
 * The union types this module's functions and records use.
 */
public class $_bunion_type_constants {
    /**
     * json|error, what a Lambda function returns.
     */
    public static final Type $unionType0 = new BUnionType(PredefinedTypes.TYPE_JSON, PredefinedTypes.TYPE_ERROR);
    /**
     * map&lt;string&gt;?, a parameter map that may be null.
     */
    public static final Type $unionType2 = new BUnionType(new BMapType(PredefinedTypes.TYPE_STRING, false), PredefinedTypes.TYPE_NULL);
    /**
     * map&lt;string[]&gt;?, a multi-value parameter map that may be null.
     */
    public static final Type $unionType3 = new BUnionType(new BMapType(new BArrayType(PredefinedTypes.TYPE_STRING, -1, false), false), PredefinedTypes.TYPE_NULL);
    /**
     * string?, a body that may be null.
     */
    public static final Type $unionType4 = new BUnionType(PredefinedTypes.TYPE_STRING, PredefinedTypes.TYPE_NULL);
}

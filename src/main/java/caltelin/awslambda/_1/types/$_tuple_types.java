/*
 * Builds the members of the FunctionEntry tuple held in $_init: a function type taking a Context
 * and an anydata value and returning the shared union $unionType0, followed by a typedesc for
 * anydata.
 */
package caltelin.awslambda._1.types;

import caltelin.awslambda._1.$_init;
import caltelin.awslambda._1.constants.$_bunion_type_constants;

import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.types.BTupleType;
import io.ballerina.runtime.internal.types.BTypedescType;

import java.util.ArrayList;
import java.util.List;

public class $_tuple_types {

    public static void $populate$type$FunctionEntry() {
        BTupleType type = ((BTupleType) $_init.$type$FunctionEntry);
        type.setCyclic(false);
        List memberTypes = new ArrayList();
        Parameter[] params;
        BFunctionType invokableType;
        params = new Parameter[2];
        params[0] = new Parameter("", false, $_init.$type$Context);
        params[1] = new Parameter("", false, PredefinedTypes.TYPE_ANYDATA);
        invokableType = new BFunctionType(params, null, $_bunion_type_constants.$unionType0, 1L);
        memberTypes.add(invokableType);
        memberTypes.add(new BTypedescType(PredefinedTypes.TYPE_ANYDATA));
        // Passing null as the second argument sets no rest type, which leaves the tuple with
        // exactly the two members added above.
        type.setMemberTypes(memberTypes, null);
    }
}

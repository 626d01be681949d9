/*
 * Fills in the Context object type held in $_init, which must already exist because it is cast. It
 * installs four fields, a generated "$init$" method, an "init" initializer with the same
 * parameters, and a method array that $_types fills.
 */
package caltelin.awslambda._1.types;

import caltelin.awslambda._1.$_init;

import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.api.types.Field;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.types.BMethodType;
import io.ballerina.runtime.internal.types.BObjectType;

import java.util.LinkedHashMap;

public class $_object_types {
    public static void $populate$type$Context() {
        BObjectType $type$Context = (BObjectType) $_init.$type$Context;
        // LinkedHashMap keeps insertion order, so fields stay as the helper adds them: requestId,
        // deadlineMs, invokedFunctionArn, traceId.
        LinkedHashMap<String, Field> $fields$Context = new LinkedHashMap<>();        
        $populate$type$Context$addField$($fields$Context);
        $type$Context.setFields($fields$Context);
        BObjectType $type$Context$generatedInitializer = (BObjectType) $_init.$type$Context;
        // Takes requestId (string), deadlineMs (int), invokedFunctionArn (string) and traceId
        // (string), and returns nil; its name matches the "$init$" call made in $_objects.
        $type$Context.setGeneratedInitializer(new BMethodType("$init$", $type$Context$generatedInitializer
        , new BFunctionType(new Parameter[] {new Parameter("requestId", false, PredefinedTypes.TYPE_STRING), new Parameter("deadlineMs", false, PredefinedTypes.TYPE_INT), new Parameter("invokedFunctionArn", false, PredefinedTypes.TYPE_STRING), new Parameter("traceId", false, PredefinedTypes.TYPE_STRING)}, null, PredefinedTypes.TYPE_NULL, 536870944L), 9L));
        BObjectType $type$Context$init = (BObjectType) $_init.$type$Context;
        $type$Context.setInitializer(new BMethodType("init", $type$Context$init
            , new BFunctionType(new Parameter[] {new Parameter("requestId", false, PredefinedTypes.TYPE_STRING), new Parameter("deadlineMs", false, PredefinedTypes.TYPE_INT), new Parameter("invokedFunctionArn", false, PredefinedTypes.TYPE_STRING), new Parameter("traceId", false, PredefinedTypes.TYPE_STRING)}, null, PredefinedTypes.TYPE_NULL, 536870944L), 536870920L));
        // The length of five is fixed here, so $populate$type$Context$attachedFunctions0 must
        // store its methods within indexes 0 to 4.
        BMethodType[]  $type$Context$attachedFunctions = new BMethodType[5];
        $_types.$populate$type$Context$attachedFunctions0($type$Context$attachedFunctions);
        $type$Context.setMethods($type$Context$attachedFunctions);
    }
    
    /**
     * Each field is keyed by its own name and carries the same flag value; deadlineMs is the only
     * int.
     */
    private static void $populate$type$Context$addField$(LinkedHashMap<String, Field> $fields$Context) {
        $fields$Context.put("requestId", new BField(PredefinedTypes.TYPE_STRING, "requestId", 274877906944L));
        $fields$Context.put("deadlineMs", new BField(PredefinedTypes.TYPE_INT, "deadlineMs", 274877906944L));
        $fields$Context.put("invokedFunctionArn", new BField(PredefinedTypes.TYPE_STRING, "invokedFunctionArn", 274877906944L));
        $fields$Context.put("traceId", new BField(PredefinedTypes.TYPE_STRING, "traceId", 274877906944L));
    }
}

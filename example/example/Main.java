package example;

import caltelin.awslambda._1.$_init;
import caltelin.awslambda._1.code;

import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BArrayType;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.FPValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MapValueImpl;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

/**
 * The host's part of a program written against caltelin/awslambda, as it would be once compiled:
 * it starts the module, registers its Lambda functions, echo and s3, and serves the one _HANDLER
 * names from the runtime API AWS_LAMBDA_RUNTIME_API points at.
 */
public class Main {

    public static void main(String[] args) {
        $_init.main(args);
        Strand strand = new Strand("main", null, null, null, null);
        code.__register(strand, StringUtils.fromString("echo"), true, new FPValue<>(Main::echo), true,
                new TypedescValueImpl(PredefinedTypes.TYPE_JSON, null), true);
        code.__register(strand, StringUtils.fromString("s3"), true, new FPValue<>(Main::s3), true, $_init.$typedesce$S3Event, true);
        Object result = code.__process(strand);
        if (result instanceof BError error) {
            System.err.println("error: " + error.getErrorMessage().getValue());
            System.exit(1);
        }
    }

    /**
     * {"requestId": …, "remainingMs": …, "event": …}, from the Context and the json event.
     */
    static Object echo(Object[] args) {
        Strand strand = (Strand) args[0];
        BObject context = (BObject) args[1];
        MapValue<BString, Object> result = new MapValueImpl<>(new BMapType(PredefinedTypes.TYPE_JSON, false));
        result.put(StringUtils.fromString("requestId"), context.call(strand, "getRequestId"));
        result.put(StringUtils.fromString("remainingMs"), context.call(strand, "getRemainingExecutionTime"));
        result.put(StringUtils.fromString("event"), args[2]);
        return result;
    }

    /**
     * The object keys of the S3Event's records.
     */
    static Object s3(Object[] args) {
        ArrayValue records = (ArrayValue) ((MapValue) args[2]).get(StringUtils.fromString("Records"));
        ArrayValue keys = new ArrayValue(new BArrayType(PredefinedTypes.TYPE_STRING, -1, false));
        for (long i = 0; i < records.size(); i++) {
            MapValue s3 = (MapValue) ((MapValue) records.get(i)).get(StringUtils.fromString("s3"));
            keys.append(((MapValue) s3.get(StringUtils.fromString("object"))).get(StringUtils.fromString("key")));
        }
        return keys;
    }
}

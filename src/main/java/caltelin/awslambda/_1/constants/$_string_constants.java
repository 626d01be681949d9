/*
 * Holds the string literals the module's code reads as BString values: the two environment
 * variable names it starts from, the runtime API paths for fetching the next invocation and for
 * reporting an init error, the errorType and errorMessage keys of error bodies, a statusCode key,
 * and the four invocation header names a Context is built from.
 */
package caltelin.awslambda._1.constants;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BString;

/**
 * The string literals of this module's code.
 */
public class $_string_constants {
    /**
     * These four form the annotation data under __process, whose strand annotation maps thread to
     * any.
     */
    public static final BString $bString33 = StringUtils.fromString("__process");
    public static final BString $bString34 = StringUtils.fromString("ballerina/lang.annotations:0:strand");
    public static final BString $bString35 = StringUtils.fromString("thread");
    public static final BString $bString36 = StringUtils.fromString("any");
    public static final BString $bString0 = StringUtils.fromString("AWS_LAMBDA_RUNTIME_API");
    public static final BString $bString1 = StringUtils.fromString("_HANDLER");
    public static final BString $bString2 = StringUtils.fromString("/2018-06-01/runtime/invocation/next");
    public static final BString $bString3 = StringUtils.fromString("/2018-06-01/runtime/init/error");
    public static final BString $bString4 = StringUtils.fromString("errorType");
    public static final BString $bString5 = StringUtils.fromString("errorMessage");
    public static final BString $bString6 = StringUtils.fromString("statusCode");
    public static final BString $bString7 = StringUtils.fromString("Lambda-Runtime-Aws-Request-Id");
    public static final BString $bString8 = StringUtils.fromString("Lambda-Runtime-Deadline-Ms");
    public static final BString $bString9 = StringUtils.fromString("Lambda-Runtime-Invoked-Function-Arn");
    public static final BString $bString10 = StringUtils.fromString("Lambda-Runtime-Trace-Id");
}

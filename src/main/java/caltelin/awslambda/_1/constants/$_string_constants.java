package caltelin.awslambda._1.constants;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BString;

/**
 * The string literals of this module's code.
 */
public class $_string_constants {
    public static final BString $bString33 = StringUtils.fromString("__process");
    public static final BString $bString34 = StringUtils.fromString("ballerina/lang.annotations:0:strand");
    public static final BString $bString35 = StringUtils.fromString("thread");
    public static final BString $bString36 = StringUtils.fromString("any");
}

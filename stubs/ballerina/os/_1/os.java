package ballerina.os._1;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BString;

/**
 * Stand-in for ballerina/os:1's environment variables, read from this process's environment.
 */
public class os {

    /**
     * The variable's value, or "" when it is not set.
     */
    public static BString getEnv(BString name) {
        String value = System.getenv(name.getValue());
        return StringUtils.fromString(value == null ? "" : value);
    }
}

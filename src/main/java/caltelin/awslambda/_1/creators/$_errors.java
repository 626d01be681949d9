/*
 * Builds error values by name: createErrorValue passes straight to createErrorValue0, which knows
 * one name and pairs it with the anonymous intersection error type held in $_init.
 */
package caltelin.awslambda._1.creators;

import caltelin.awslambda._1.$_init;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.ErrorValue;

public class $_errors {
    public static BError createErrorValue(String name, BString message, BError cause, Object detail) {
        return createErrorValue0(name, message, cause, detail);
    }

    public static BError createErrorValue0(String name, BString message, BError cause, Object detail) {
        switch (name) {
            case "$anonIntersectionErrorType$_0": return new ErrorValue($_init.$type$$anonIntersectionErrorType$_0, message, cause, detail);
            default: break;
        }
        // Any other name ends here with an unchecked ErrorValue reading "No such error: " plus the
        // name.
        throw new ErrorValue(StringUtils.fromString("No such error: ".concat(name)));
    }
}

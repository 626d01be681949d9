package io.ballerina.runtime.internal;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.internal.values.DecimalValue;
import io.ballerina.runtime.internal.values.ErrorValue;

/**
 * Stand-in for the Ballerina runtime's type checker: the numeric conversion that int record fields
 * store through.
 */
public class TypeChecker {

    /**
     * An int stays as it is; a decimal rounds to the nearest int, ties to even. Anything
     * else is not an int and fails.
     */
    public static long anyToInt(Object value) {
        if (value instanceof Long) {
            return (Long) value;
        }
        if (value instanceof DecimalValue) {
            return ((DecimalValue) value).intValue();
        }
        throw new ErrorValue(StringUtils.fromString("incompatible types: '" + value + "' cannot be converted to 'int'"));
    }
}

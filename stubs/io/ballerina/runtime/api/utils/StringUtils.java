package io.ballerina.runtime.api.utils;

import io.ballerina.runtime.api.values.BString;

/**
 * Stand-in for the Ballerina runtime's string utilities: Java strings to Ballerina strings, which
 * are equal when their text is.
 */
public class StringUtils {

    public static BString fromString(String value) {
        return value == null ? null : new StringValue(value);
    }

    private record StringValue(String value) implements BString {
        @Override
        public String getValue() {
            return value;
        }

        @Override
        public String toString() {
            return value;
        }
    }
}

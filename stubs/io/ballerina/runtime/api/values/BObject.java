package io.ballerina.runtime.api.values;

import io.ballerina.runtime.internal.scheduling.Strand;

/**
 * Stand-in for the Ballerina runtime's object value: its methods are called by name.
 */
public interface BObject {
    Object call(Strand strand, String funcName, Object... args);

    Object get(BString fieldName);
}

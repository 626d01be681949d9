package io.ballerina.runtime.internal.values;

import io.ballerina.runtime.api.values.BMapInitialValueEntry;

/**
 * Stand-in for the Ballerina runtime's key-value entry of a mapping constructor.
 */
public class MappingInitialValueEntry implements BMapInitialValueEntry {
    public final Object key;
    public final Object value;

    public MappingInitialValueEntry(Object key, Object value) {
        this.key = key;
        this.value = value;
    }
}

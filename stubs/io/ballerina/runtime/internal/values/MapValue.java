package io.ballerina.runtime.internal.values;

import io.ballerina.runtime.api.types.Type;

import java.util.Map;

/**
 * Stand-in for the Ballerina runtime's map value: a map of Ballerina string keys with a type.
 */
public interface MapValue<K, V> extends Map<K, V> {
    Type getType();

    K[] getKeys();
}

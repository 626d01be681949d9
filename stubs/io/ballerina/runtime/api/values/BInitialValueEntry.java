package io.ballerina.runtime.api.values;

/**
 * Stand-in for the Ballerina runtime's entry of a value constructor.
 */
public interface BInitialValueEntry {
}

package io.ballerina.runtime.internal.configurable;

/**
 * Stand-in for the Ballerina runtime's key of a configurable variable. No module here declares one.
 */
public class VariableKey {
}

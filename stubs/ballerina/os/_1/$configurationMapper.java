package ballerina.os._1;

import io.ballerina.runtime.internal.configurable.VariableKey;

/**
 * Stand-in for the configuration step of ballerina/os:1, which declares no configurable
 * variables.
 */
public class $configurationMapper {
    public static VariableKey[] $initAndPopulateConfigData() {
        return new VariableKey[] {};
    }
}

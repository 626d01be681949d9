package ballerina.cache._3;

import io.ballerina.runtime.internal.configurable.VariableKey;

/**
 * Stand-in for the configuration step of ballerina/cache:3, which declares no configurable
 * variables.
 */
public class $configurationMapper {
    public static VariableKey[] $initAndPopulateConfigData() {
        return new VariableKey[] {};
    }
}

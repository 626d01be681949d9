package ballerina.oauth2._2;

import io.ballerina.runtime.internal.configurable.VariableKey;

/**
 * Stand-in for the configuration step of ballerina/oauth2:2, which declares no configurable
 * variables.
 */
public class $configurationMapper {
    public static VariableKey[] $initAndPopulateConfigData() {
        return new VariableKey[] {};
    }
}

package ballerina.lang$0046annotations._0;

import io.ballerina.runtime.internal.configurable.VariableKey;

/**
 * Stand-in for the configuration step of ballerina/lang.annotations:0, which declares no configurable
 * variables.
 */
public class $configurationMapper {
    public static VariableKey[] $initAndPopulateConfigData() {
        return new VariableKey[] {};
    }
}

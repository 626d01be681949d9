package io.ballerina.runtime.internal.launch;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.internal.configurable.VariableKey;
import io.ballerina.runtime.internal.values.ErrorValue;

import java.nio.file.Path;
import java.util.Map;

/**
 * Stand-in for the Ballerina runtime's launcher helpers. No module here declares a configurable
 * variable, so there is nothing to resolve; a module that did would be refused rather than left
 * unset.
 */
public class LaunchUtils {

    public static void initConfigurableVariables(Module rootModule, Map<Module, VariableKey[]> configVarMap,
                                                 String[] args, Path[] configFilePaths, String configContent) {
        if (!configVarMap.isEmpty()) {
            throw new ErrorValue(StringUtils.fromString("configurable variables are not supported here: "
                    + configVarMap.keySet()));
        }
    }
}

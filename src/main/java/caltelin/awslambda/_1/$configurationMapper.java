/*
 * Collects configurable-variable keys from the program's modules and hands them to the runtime
 * launcher in one call. $configureInit calls $initAndPopulateConfigData on 37 dependency modules
 * in a fixed order, then on this module last. It keeps only non-empty results, in a map keyed by
 * each module's $moduleName. Each of those calls is a step with effects in its own right: this
 * module's version runs $_init.$currentModuleInit before returning. So the call order is also the
 * order in which that work happens. The class keeps no state, and the map lives for one
 * $configureInit call only before it is passed to LaunchUtils.initConfigurableVariables.
 */
package caltelin.awslambda._1;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.internal.configurable.VariableKey;
import io.ballerina.runtime.internal.launch.LaunchUtils;

import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

/**
 * This class initializes configurations in the module and its dependencies.
 */
public class $configurationMapper {

    /**
     * The constructor is private and empty, so no code outside the class can create an instance,
     * and the class is reached only through its static methods.
     */
    private $configurationMapper() {}

    /**
     * This method reads configurable variable values and update the respective Ballerina global variables.
     * @param args - commandline args
     * @param configurationFiles - Paths to the configuration files
     * @param runtimeParams - runtime parameters
     */
    public static void $configureInit(String[] args, Path[] configurationFiles, String runtimeParams) {
    	// Starts empty on every call. A module is added only when its returned key array has at
    	// least one element, so a module with no configurable variables gets no entry at all.
    	Map<Module,VariableKey[]> configVarMap = new HashMap<>();
    	// Reused for each module's result: every array is checked and, if non-empty, stored before
    	// the next call overwrites this reference.
    	VariableKey[] var;
    	// The calls run in the order written. Language modules come first, then library modules
    	// such as time, log, auth and http, and this module comes after all of them. Reordering
    	// the calls changes the order of whatever side effects each one has.
    	var = ballerina.lang$0046annotations._0.$configurationMapper.$initAndPopulateConfigData();
    	// A zero-length array is skipped rather than stored. For example, if lang.array returns
    	// zero keys and http returns two, the map ends with an http entry holding two keys and no
    	// lang.array entry.
    	if (var.length != 0) {
    		configVarMap.put(ballerina.lang$0046annotations._0.$_init.$moduleName, var);
		}
    	var = ballerina.jballerina$0046java._0.$configurationMapper.$initAndPopulateConfigData();
    	if (var.length != 0) {
    		configVarMap.put(ballerina.jballerina$0046java._0.$_init.$moduleName, var);
		}
    	var = ballerina.lang$0046__internal._0.$configurationMapper.$initAndPopulateConfigData();
    	if (var.length != 0) {
    		configVarMap.put(ballerina.lang$0046__internal._0.$_init.$moduleName, var);
		}
    	var = ballerina.lang$0046array._0.$configurationMapper.$initAndPopulateConfigData();
    	if (var.length != 0) {
    		configVarMap.put(ballerina.lang$0046array._0.$_init.$moduleName, var);
		}
    	var = ballerina.lang$0046decimal._0.$configurationMapper.$initAndPopulateConfigData();
    	if (var.length != 0) {
    		configVarMap.put(ballerina.lang$0046decimal._0.$_init.$moduleName, var);
		}
    	var = ballerina.lang$0046value._0.$configurationMapper.$initAndPopulateConfigData();
    	if (var.length != 0) {
    		configVarMap.put(ballerina.lang$0046value._0.$_init.$moduleName, var);
		}
    	var = ballerina.lang$0046error._0.$configurationMapper.$initAndPopulateConfigData();
    	if (var.length != 0) {
    		configVarMap.put(ballerina.lang$0046error._0.$_init.$moduleName, var);
		}
    	var = ballerina.lang$0046float._0.$configurationMapper.$initAndPopulateConfigData();
    	if (var.length != 0) {
    		configVarMap.put(ballerina.lang$0046float._0.$_init.$moduleName, var);
		}
    	var = ballerina.lang$0046future._0.$configurationMapper.$initAndPopulateConfigData();
    	if (var.length != 0) {
    		configVarMap.put(ballerina.lang$0046future._0.$_init.$moduleName, var);
		}
    	var = ballerina.lang$0046int._0.$configurationMapper.$initAndPopulateConfigData();
    	if (var.length != 0) {
    		configVarMap.put(ballerina.lang$0046int._0.$_init.$moduleName, var);
		}
    	var = ballerina.lang$0046map._0.$configurationMapper.$initAndPopulateConfigData();
    	if (var.length != 0) {
    		configVarMap.put(ballerina.lang$0046map._0.$_init.$moduleName, var);
		}
    	var = ballerina.lang$0046object._0.$configurationMapper.$initAndPopulateConfigData();
    	if (var.length != 0) {
    		configVarMap.put(ballerina.lang$0046object._0.$_init.$moduleName, var);
		}
    	var = ballerina.lang$0046stream._0.$configurationMapper.$initAndPopulateConfigData();
    	if (var.length != 0) {
    		configVarMap.put(ballerina.lang$0046stream._0.$_init.$moduleName, var);
		}
    	var = ballerina.lang$0046string._0.$configurationMapper.$initAndPopulateConfigData();
    	if (var.length != 0) {
    		configVarMap.put(ballerina.lang$0046string._0.$_init.$moduleName, var);
		}
    	var = ballerina.lang$0046table._0.$configurationMapper.$initAndPopulateConfigData();
    	if (var.length != 0) {
    		configVarMap.put(ballerina.lang$0046table._0.$_init.$moduleName, var);
		}
    	var = ballerina.lang$0046xml._0.$configurationMapper.$initAndPopulateConfigData();
    	if (var.length != 0) {
    		configVarMap.put(ballerina.lang$0046xml._0.$_init.$moduleName, var);
		}
    	var = ballerina.lang$0046typedesc._0.$configurationMapper.$initAndPopulateConfigData();
    	if (var.length != 0) {
    		configVarMap.put(ballerina.lang$0046typedesc._0.$_init.$moduleName, var);
		}
    	var = ballerina.lang$0046boolean._0.$configurationMapper.$initAndPopulateConfigData();
    	if (var.length != 0) {
    		configVarMap.put(ballerina.lang$0046boolean._0.$_init.$moduleName, var);
		}
    	var = ballerina.lang$0046query._0.$configurationMapper.$initAndPopulateConfigData();
    	if (var.length != 0) {
    		configVarMap.put(ballerina.lang$0046query._0.$_init.$moduleName, var);
		}
    	var = ballerina.lang$0046transaction._0.$configurationMapper.$initAndPopulateConfigData();
    	if (var.length != 0) {
    		configVarMap.put(ballerina.lang$0046transaction._0.$_init.$moduleName, var);
		}
    	var = ballerina.time._2.$configurationMapper.$initAndPopulateConfigData();
    	if (var.length != 0) {
    		configVarMap.put(ballerina.time._2.$_init.$moduleName, var);
		}
    	var = ballerina.task._2.$configurationMapper.$initAndPopulateConfigData();
    	if (var.length != 0) {
    		configVarMap.put(ballerina.task._2.$_init.$moduleName, var);
		}
    	var = ballerina.cache._3.$configurationMapper.$initAndPopulateConfigData();
    	if (var.length != 0) {
    		configVarMap.put(ballerina.cache._3.$_init.$moduleName, var);
		}
    	var = ballerina.io._1.$configurationMapper.$initAndPopulateConfigData();
    	if (var.length != 0) {
    		configVarMap.put(ballerina.io._1.$_init.$moduleName, var);
		}
    	var = ballerina.observe._1.$configurationMapper.$initAndPopulateConfigData();
    	if (var.length != 0) {
    		configVarMap.put(ballerina.observe._1.$_init.$moduleName, var);
		}
    	var = ballerina.log._2.$configurationMapper.$initAndPopulateConfigData();
    	if (var.length != 0) {
    		configVarMap.put(ballerina.log._2.$_init.$moduleName, var);
		}
    	var = ballerina.crypto._2.$configurationMapper.$initAndPopulateConfigData();
    	if (var.length != 0) {
    		configVarMap.put(ballerina.crypto._2.$_init.$moduleName, var);
		}
    	var = ballerina.regex._1.$configurationMapper.$initAndPopulateConfigData();
    	if (var.length != 0) {
    		configVarMap.put(ballerina.regex._1.$_init.$moduleName, var);
		}
    	var = ballerina.auth._2.$configurationMapper.$initAndPopulateConfigData();
    	if (var.length != 0) {
    		configVarMap.put(ballerina.auth._2.$_init.$moduleName, var);
		}
    	var = ballerina.oauth2._2.$configurationMapper.$initAndPopulateConfigData();
    	if (var.length != 0) {
    		configVarMap.put(ballerina.oauth2._2.$_init.$moduleName, var);
		}
    	var = ballerina.jwt._2.$configurationMapper.$initAndPopulateConfigData();
    	if (var.length != 0) {
    		configVarMap.put(ballerina.jwt._2.$_init.$moduleName, var);
		}
    	// lang.runtime is queried here, after jwt, not among the other language modules at the
    	// start, so its call happens late in the sequence.
    	var = ballerina.lang$0046runtime._0.$configurationMapper.$initAndPopulateConfigData();
    	if (var.length != 0) {
    		configVarMap.put(ballerina.lang$0046runtime._0.$_init.$moduleName, var);
		}
    	var = ballerina.mime._2.$configurationMapper.$initAndPopulateConfigData();
    	if (var.length != 0) {
    		configVarMap.put(ballerina.mime._2.$_init.$moduleName, var);
		}
    	var = ballerina.url._2.$configurationMapper.$initAndPopulateConfigData();
    	if (var.length != 0) {
    		configVarMap.put(ballerina.url._2.$_init.$moduleName, var);
		}
    	var = ballerina.os._1.$configurationMapper.$initAndPopulateConfigData();
    	if (var.length != 0) {
    		configVarMap.put(ballerina.os._1.$_init.$moduleName, var);
		}
    	var = ballerina.file._1.$configurationMapper.$initAndPopulateConfigData();
    	if (var.length != 0) {
    		configVarMap.put(ballerina.file._1.$_init.$moduleName, var);
		}
    	var = ballerina.http._2.$configurationMapper.$initAndPopulateConfigData();
    	if (var.length != 0) {
    		configVarMap.put(ballerina.http._2.$_init.$moduleName, var);
		}
    	// This module is queried last. Its array is always empty, so the length check below never
    	// adds an entry for it, and the map holds dependency modules only.
    	var = $initAndPopulateConfigData();
    	if (var.length != 0) {
    		configVarMap.put($_init.$moduleName, var);
		}
        // Only this call receives args, configurationFiles and runtimeParams; everything above
        // just gathers keys. This module's $moduleName is passed apart from the map, which may be
        // empty if no module returned keys.
        LaunchUtils.initConfigurableVariables($_init.$moduleName, configVarMap, args, configurationFiles, runtimeParams);
    }

    /**
     * This method initializes configurable variables.
     */
    public static VariableKey[] $initAndPopulateConfigData() {
    	// The side effect of this method is that it calls $_init.$currentModuleInit before
    	// returning. That is why $configureInit calls it even though its result is always empty.
    	$_init.$currentModuleInit();
    	// A new zero-length array on each call, so this module contributes no VariableKey entries
    	// and a length test sees 0.
    	return new VariableKey[] {};
    }
}

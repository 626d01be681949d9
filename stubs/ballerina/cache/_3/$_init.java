package ballerina.cache._3;

import io.ballerina.runtime.api.Module;

/**
 * Stand-in for the Ballerina standard library module ballerina/cache:3: its module name, which
 * this module's configuration step reads.
 */
public class $_init {
    public static final Module $moduleName = new Module("ballerina", "cache", "3");
}

package ballerina.lang$0046future._0;

import io.ballerina.runtime.api.Module;

/**
 * Stand-in for the Ballerina standard library module ballerina/lang.future:0: its module name, which
 * this module's configuration step reads.
 */
public class $_init {
    public static final Module $moduleName = new Module("ballerina", "lang.future", "0");
}

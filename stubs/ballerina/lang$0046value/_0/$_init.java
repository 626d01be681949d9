package ballerina.lang$0046value._0;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;

/**
 * Stand-in for the Ballerina standard library module ballerina/lang.value:0: its module name, which
 * this module's configuration step reads, and its Cloneable type, the type of values that can be
 * cloned, which here is anydata.
 */
public class $_init {
    public static final Module $moduleName = new Module("ballerina", "lang.value", "0");
    public static final Type $type$Cloneable = PredefinedTypes.TYPE_ANYDATA;
}

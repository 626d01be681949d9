package ballerina.http._2;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.internal.types.BErrorType;
import io.ballerina.runtime.internal.types.BObjectType;

/**
 * Stand-in for the Ballerina standard library module ballerina/http:2: its module name, which
 * this module's configuration step reads, and the types of its client, response and errors.
 */
public class $_init {
    public static final Module $moduleName = new Module("ballerina", "http", "2");
    public static final BObjectType $type$Client = new BObjectType("Client", $moduleName, 0);
    public static final BObjectType $type$Response = new BObjectType("Response", $moduleName, 0);
    public static final BErrorType $type$ClientError = new BErrorType("ClientError", $moduleName);
    public static final BErrorType $type$HeaderNotFoundError = new BErrorType("HeaderNotFoundError", $moduleName);
}

package io.ballerina.runtime.api.async;

/**
 * Stand-in for the Ballerina runtime's description of where a strand's function lives. Nothing here
 * reads it back, so it keeps nothing.
 */
public class StrandMetadata {

    public StrandMetadata(String moduleOrg, String moduleName, String moduleVersion, String typeName,
                          String parentFunctionName) {
    }
}

package caltelin.awslambda._1.constants;

import io.ballerina.runtime.api.Module;

/**
 * The modules this module's types and errors name: itself, and ballerina/http for the type ids of
 * its client errors.
 */
public class $_module_constants {
    public static final Module $module1 = new Module("caltelin", "awslambda", "1");
    public static final Module $module3 = new Module("ballerina", "http", "2");
}

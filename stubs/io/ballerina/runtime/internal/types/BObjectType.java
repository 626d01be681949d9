package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.Field;

import java.util.Map;

/**
 * Stand-in for the Ballerina runtime's object type: fields, initializers and methods.
 */
public class BObjectType extends BType {
    private Map<String, Field> fields;
    private BMethodType generatedInitializer;
    private BMethodType initializer;
    private BMethodType[] methods;

    /**
     * Drops pkg and flags, which the runtime's object type keeps and reports.
     */
    public BObjectType(String typeName, Module pkg, long flags) {
        super(typeName);
    }

    public void setFields(Map<String, Field> fields) {
        this.fields = fields;
    }

    public void setGeneratedInitializer(BMethodType generatedInitializer) {
        this.generatedInitializer = generatedInitializer;
    }

    public void setInitializer(BMethodType initializer) {
        this.initializer = initializer;
    }

    public void setMethods(BMethodType[] methods) {
        this.methods = methods;
    }

    public BMethodType[] getMethods() {
        return methods;
    }
}

package io.ballerina.runtime.api.types;

/**
 * Stand-in for the Ballerina runtime's field of a record or object type.
 */
public interface Field {
    Type getFieldType();

    String getFieldName();

    long getFlags();
}

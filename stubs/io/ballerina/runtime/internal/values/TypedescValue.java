package io.ballerina.runtime.internal.values;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BInitialValueEntry;
import io.ballerina.runtime.internal.scheduling.Strand;

/**
 * Stand-in for the Ballerina runtime's typedesc value: a type, and a way to make values of it.
 */
public interface TypedescValue {
    Object instantiate(Strand strand, BInitialValueEntry[] initialValues);

    Type getDescribingType();
}

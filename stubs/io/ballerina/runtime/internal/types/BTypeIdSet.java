package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.Module;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Ballerina runtime's set of type ids a distinct type carries.
 */
public class BTypeIdSet {
    private final List<String> ids = new ArrayList<>();

    public void add(Module pkg, String typeId, boolean isPrimary) {
        ids.add(pkg + ":" + typeId);
    }
}

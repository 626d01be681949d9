package io.ballerina.runtime.internal.scheduling;

import io.ballerina.runtime.api.async.StrandMetadata;

import java.util.Map;

/**
 * Stand-in for the Ballerina runtime's strand: the frame stack a function saves itself on when it
 * yields, and the cancel flag. Strands here run to their end on the calling thread, so none yields.
 */
public class Strand {
    public boolean cancel;
    public int resumeIndex;
    public Object[] frames = new Object[100];

    public Strand(String name, StrandMetadata metadata, Scheduler scheduler, Strand parent,
                  Map<String, Object> properties) {
    }

    public boolean isYielded() {
        return false;
    }
}

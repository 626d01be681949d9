package io.ballerina.runtime.internal.scheduling;

import io.ballerina.runtime.api.async.StrandMetadata;

import java.util.HashMap;
import java.util.function.Function;

/**
 * Stand-in for the Ballerina runtime's scheduler: one thread, the caller's, and each strand runs to
 * its end.
 */
public class Scheduler {

    public Object run(String strandName, StrandMetadata metadata, Function<Strand, Object> function) {
        return function.apply(new Strand(strandName, metadata, this, null, new HashMap<>()));
    }

    /**
     * The listeners a module registers to be stopped at shutdown. Nothing here registers one.
     */
    public static class ListenerRegistry {
    }
}

package io.ballerina.runtime.api.flags;

/**
 * Stand-in for the Ballerina runtime's symbol flags: the bit a record field carries when it is
 * optional.
 */
public class SymbolFlags {
    public static final long OPTIONAL = 4096;

    public static boolean isFlagOn(long bitmask, long flag) {
        return (bitmask & flag) == flag;
    }
}

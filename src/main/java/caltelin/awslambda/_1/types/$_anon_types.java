/*
 * Maps a precomputed hash to one of two anonymous types held in $_init: an anonymous type or the
 * anonymous intersection error type.
 */
package caltelin.awslambda._1.types;

import caltelin.awslambda._1.$_init;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.internal.values.ErrorValue;

public class $_anon_types {
    public static Type getAnonType(int hash, String typeDef) {
        return getAnonType0(hash, typeDef);
    }
    
    private static Type getAnonType0(int hash, String typeDef) {
        switch (hash) {
            case 865630473: return $_init.$type$$anonType$_0;
            case 151473317: return $_init.$type$$anonIntersectionErrorType$_0;
            default:
        }
        // typeDef serves only this "No such type: " message; lookup uses the hash alone.
        throw new ErrorValue(StringUtils.fromString("No such type: ".concat(typeDef)));
    }
}

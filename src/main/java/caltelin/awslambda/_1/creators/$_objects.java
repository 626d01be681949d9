/*
 * Creates object values by name, with "Context" as the only known name: it builds a $value$Context
 * bound to $_init.$type$Context, runs its "$init$" method on the given arguments, and returns the
 * object if that call produced no error.
 */
package caltelin.awslambda._1.creators;

import caltelin.awslambda._1.$_init;
import caltelin.awslambda._1.$value$Context;

import io.ballerina.runtime.api.async.StrandMetadata;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.internal.scheduling.Scheduler;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.values.ErrorValue;

import java.util.Map;

public class $_objects {
    static StrandMetadata $strand_metadata$createObjectValue$ = new StrandMetadata("caltelin", "awslambda", "1", null, "createObjectValue");
    
    public static BObject createObjectValue(String name, Scheduler $scheduler, Strand $strand, Map $properties, Object[] $proxyArgs) {
        return createObjectValue0(name, $scheduler, $strand, $properties, $proxyArgs);
    }
    
    public static BObject createObjectValue0(String name, Scheduler $scheduler, Strand $strand, Map $properties, Object[] $proxyArgs) {
        switch (name) {
            case "Context": {
                BObject $value$_ = new $value$Context((BObjectType) $_init.$type$Context);
                // A null strand gets a new Strand built from the metadata, scheduler and
                // properties; a caller's strand is reused as is.
                Object $result$_ = $value$_.call($strand == null? new Strand(null, $strand_metadata$createObjectValue$, $scheduler, $strand, $properties) : $strand, "$init$", $proxyArgs);
                // An error from "$init$" is thrown instead of returned, so the object never
                // reaches the caller when its initialiser fails.
                if ($result$_ instanceof BError) {
                    throw (BError) $result$_;
                }
                return $value$_;
            }
            default: break;
        }
        // Unknown names end here with "No such object: " plus the name.
        throw new ErrorValue(StringUtils.fromString("No such object: ".concat(name)));
    }
}

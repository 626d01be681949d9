/*
 * Completes the anonymous intersection error type held in $_init, which must already exist because
 * it is cast here. It sets a detail type of a map over Cloneable values and attaches a type-id set
 * naming "ClientError" and "Error" from $module3.
 */
package caltelin.awslambda._1.types;

import caltelin.awslambda._1.$_init;
import caltelin.awslambda._1.constants.$_module_constants;

import io.ballerina.runtime.internal.types.BErrorType;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.types.BTypeIdSet;

public class $_error_types {
    public static void $populate$type$$anonIntersectionErrorType$_0() {
        BErrorType $type$$anonIntersectionErrorType$_0 = (BErrorType) $_init.$type$$anonIntersectionErrorType$_0;
        $type$$anonIntersectionErrorType$_0.setDetailType(new BMapType(ballerina.lang$0046value._0.$_init.$type$Cloneable, false));
        BTypeIdSet $type$$anonIntersectionErrorType$_0$typeIdSet = new BTypeIdSet();
        $type$$anonIntersectionErrorType$_0$typeIdSet.add($_module_constants.$module3, "ClientError", true);
        $type$$anonIntersectionErrorType$_0$typeIdSet.add($_module_constants.$module3, "Error", false);
        // The set is attached only after both ids are added.
        $type$$anonIntersectionErrorType$_0.setTypeIdSet($type$$anonIntersectionErrorType$_0$typeIdSet);
    }
}

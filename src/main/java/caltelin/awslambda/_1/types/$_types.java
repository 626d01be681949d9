/*
 * Builds the runtime type descriptors for the module's record, tuple, object and error types and
 * stores each one in a static field of $_init. The work happens in two phases:
 * $createTypeInstances allocates every type as an empty shell, and $createTypes then calls
 * populate methods in sibling classes to fill in their members. Because all shells exist before
 * any populate call runs, a populate step can refer to any type through $_init whatever order the
 * calls take. The Context method signatures are built by
 * $populate$type$Context$attachedFunctions0, which reads $_init.$type$Context and so needs the
 * instance phase to have run first.
 */
package caltelin.awslambda._1.types;

import caltelin.awslambda._1.$_init;
import caltelin.awslambda._1.$typedesc$APIGatewayProxyRequest;
import caltelin.awslambda._1.$typedesc$DynamoDBEvent;
import caltelin.awslambda._1.$typedesc$DynamoDBRecord;
import caltelin.awslambda._1.$typedesc$DynamoDBStreamRecord;
import caltelin.awslambda._1.$typedesc$NameValue;
import caltelin.awslambda._1.$typedesc$S3Bucket;
import caltelin.awslambda._1.$typedesc$S3Element;
import caltelin.awslambda._1.$typedesc$S3Event;
import caltelin.awslambda._1.$typedesc$S3Identity;
import caltelin.awslambda._1.$typedesc$S3Object;
import caltelin.awslambda._1.$typedesc$S3Record;
import caltelin.awslambda._1.$typedesc$SESAction;
import caltelin.awslambda._1.$typedesc$SESCommonHeaders;
import caltelin.awslambda._1.$typedesc$SESElement;
import caltelin.awslambda._1.$typedesc$SESEvent;
import caltelin.awslambda._1.$typedesc$SESMail;
import caltelin.awslambda._1.$typedesc$SESReceipt;
import caltelin.awslambda._1.$typedesc$SESRecord;
import caltelin.awslambda._1.$typedesc$SESVerdict;
import caltelin.awslambda._1.$typedesc$SQSEvent;
import caltelin.awslambda._1.$typedesc$SQSRecord;
import caltelin.awslambda._1.constants.$_module_constants;

import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BErrorType;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.types.BMethodType;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.types.BTupleType;

/**
 * Holds only static methods; it keeps no state of its own and writes all results into fields of
 * $_init.
 */
public class $_types {

    /**
     * Allocates each type exactly once and publishes it to $_init; calling it again would replace
     * every shared type object with a new, unpopulated one.
     */
    public static void $createTypeInstances0() {
        // Only the error type's name and module are set here; its details are filled later by the
        // $_error_types populate call at the end of $createTypes.
        $_init.$type$$anonIntersectionErrorType$_0 = new BErrorType("$anonIntersectionErrorType$_0", $_module_constants.$module1);

        // Each record type is built with only a name and module, with no fields yet; the fields
        // are added later by the matching $_record_types populate method.
        BRecordType $type$S3Identity = new BRecordType("S3Identity", $_module_constants.$module1, 1, false, 6);
        // The typedesc wraps the same instance that is stored in the type field on the next line,
        // so the two $_init fields share one object and later population is seen through both.
        $_init.$typedesce$S3Identity = new $typedesc$S3Identity($type$S3Identity, null);
        $_init.$type$S3Identity = $type$S3Identity;

        BRecordType $type$S3Bucket = new BRecordType("S3Bucket", $_module_constants.$module1, 1, false, 6);
        $_init.$typedesce$S3Bucket = new $typedesc$S3Bucket($type$S3Bucket, null);
        $_init.$type$S3Bucket = $type$S3Bucket;

        BRecordType $type$S3Object = new BRecordType("S3Object", $_module_constants.$module1, 1, false, 6);
        $_init.$typedesce$S3Object = new $typedesc$S3Object($type$S3Object, null);
        $_init.$type$S3Object = $type$S3Object;

        BRecordType $type$S3Element = new BRecordType("S3Element", $_module_constants.$module1, 1, false, 6);
        $_init.$typedesce$S3Element = new $typedesc$S3Element($type$S3Element, null);
        $_init.$type$S3Element = $type$S3Element;

        BRecordType $type$S3Record = new BRecordType("S3Record", $_module_constants.$module1, 1, false, 6);
        $_init.$typedesce$S3Record = new $typedesc$S3Record($type$S3Record, null);
        $_init.$type$S3Record = $type$S3Record;

        BRecordType $type$S3Event = new BRecordType("S3Event", $_module_constants.$module1, 1, false, 6);
        $_init.$typedesce$S3Event = new $typedesc$S3Event($type$S3Event, null);
        $_init.$type$S3Event = $type$S3Event;

        BRecordType $type$SQSRecord = new BRecordType("SQSRecord", $_module_constants.$module1, 1, false, 6);
        $_init.$typedesce$SQSRecord = new $typedesc$SQSRecord($type$SQSRecord, null);
        $_init.$type$SQSRecord = $type$SQSRecord;

        BRecordType $type$SQSEvent = new BRecordType("SQSEvent", $_module_constants.$module1, 1, false, 6);
        $_init.$typedesce$SQSEvent = new $typedesc$SQSEvent($type$SQSEvent, null);
        $_init.$type$SQSEvent = $type$SQSEvent;

        // The remaining record types (API Gateway, DynamoDB and SES) follow the same three-step
        // pattern: create the shell, wrap it in its typedesc, then store the bare type.
        BRecordType $type$APIGatewayProxyRequest = new BRecordType("APIGatewayProxyRequest", $_module_constants.$module1, 1, false, 6);
        $_init.$typedesce$APIGatewayProxyRequest = new $typedesc$APIGatewayProxyRequest($type$APIGatewayProxyRequest, null);
        $_init.$type$APIGatewayProxyRequest = $type$APIGatewayProxyRequest;

        BRecordType $type$DynamoDBStreamRecord = new BRecordType("DynamoDBStreamRecord", $_module_constants.$module1, 1, false, 6);
        $_init.$typedesce$DynamoDBStreamRecord = new $typedesc$DynamoDBStreamRecord($type$DynamoDBStreamRecord, null);
        $_init.$type$DynamoDBStreamRecord = $type$DynamoDBStreamRecord;

        BRecordType $type$DynamoDBRecord = new BRecordType("DynamoDBRecord", $_module_constants.$module1, 1, false, 6);
        $_init.$typedesce$DynamoDBRecord = new $typedesc$DynamoDBRecord($type$DynamoDBRecord, null);
        $_init.$type$DynamoDBRecord = $type$DynamoDBRecord;

        BRecordType $type$DynamoDBEvent = new BRecordType("DynamoDBEvent", $_module_constants.$module1, 1, false, 6);
        $_init.$typedesce$DynamoDBEvent = new $typedesc$DynamoDBEvent($type$DynamoDBEvent, null);
        $_init.$type$DynamoDBEvent = $type$DynamoDBEvent;

        BRecordType $type$SESCommonHeaders = new BRecordType("SESCommonHeaders", $_module_constants.$module1, 1, false, 6);
        $_init.$typedesce$SESCommonHeaders = new $typedesc$SESCommonHeaders($type$SESCommonHeaders, null);
        $_init.$type$SESCommonHeaders = $type$SESCommonHeaders;

        BRecordType $type$NameValue = new BRecordType("NameValue", $_module_constants.$module1, 1, false, 6);
        $_init.$typedesce$NameValue = new $typedesc$NameValue($type$NameValue, null);
        $_init.$type$NameValue = $type$NameValue;

        BRecordType $type$SESMail = new BRecordType("SESMail", $_module_constants.$module1, 1, false, 6);
        $_init.$typedesce$SESMail = new $typedesc$SESMail($type$SESMail, null);
        $_init.$type$SESMail = $type$SESMail;

        BRecordType $type$SESVerdict = new BRecordType("SESVerdict", $_module_constants.$module1, 1, false, 6);
        $_init.$typedesce$SESVerdict = new $typedesc$SESVerdict($type$SESVerdict, null);
        $_init.$type$SESVerdict = $type$SESVerdict;

        BRecordType $type$SESAction = new BRecordType("SESAction", $_module_constants.$module1, 1, false, 6);
        $_init.$typedesce$SESAction = new $typedesc$SESAction($type$SESAction, null);
        $_init.$type$SESAction = $type$SESAction;

        BRecordType $type$SESReceipt = new BRecordType("SESReceipt", $_module_constants.$module1, 1, false, 6);
        $_init.$typedesce$SESReceipt = new $typedesc$SESReceipt($type$SESReceipt, null);
        $_init.$type$SESReceipt = $type$SESReceipt;

        BRecordType $type$SESElement = new BRecordType("SESElement", $_module_constants.$module1, 1, false, 6);
        $_init.$typedesce$SESElement = new $typedesc$SESElement($type$SESElement, null);
        $_init.$type$SESElement = $type$SESElement;

        BRecordType $type$SESRecord = new BRecordType("SESRecord", $_module_constants.$module1, 1, false, 6);
        $_init.$typedesce$SESRecord = new $typedesc$SESRecord($type$SESRecord, null);
        $_init.$type$SESRecord = $type$SESRecord;

        BRecordType $type$SESEvent = new BRecordType("SESEvent", $_module_constants.$module1, 1, false, 6);
        $_init.$typedesce$SESEvent = new $typedesc$SESEvent($type$SESEvent, null);
        $_init.$type$SESEvent = $type$SESEvent;

        // The tuple starts with no member types; $_tuple_types.$populate$type$FunctionEntry fills
        // it in during $createTypes.
        $_init.$type$FunctionEntry = new BTupleType("FunctionEntry", $_module_constants.$module1, 0, false, false);

        // The object type is created without its methods; they are attached later through
        // $_object_types.$populate$type$Context.
        $_init.$type$Context = new BObjectType("Context", $_module_constants.$module1, 268435457L);
    }

    /**
     * Single entry point for the instance phase; it forwards to $createTypeInstances0, which holds
     * all of the allocations.
     */
    public static void $createTypeInstances() {
        $_types.$createTypeInstances0();
    }

    /**
     * Writes indexes 0 through 4, so the caller's array needs at least five slots. Each entry is a
     * method with no parameters that returns a string or an int, and each one's parent is the
     * shared Context object type read from $_init.
     */
    public static void $populate$type$Context$attachedFunctions0(BMethodType[] attachedFunctions) {
        // The cast succeeds only because $createTypeInstances0 stores a BObjectType in this field;
        // if this ran before that, the field would not yet hold the Context instance.
        attachedFunctions[0] = new BMethodType("getRequestId", (BObjectType) $_init.$type$Context, new BFunctionType(new Parameter[]{}, null, PredefinedTypes.TYPE_STRING, 536870944L), 536870925L);
        attachedFunctions[1] = new BMethodType("getDeadlineMs", (BObjectType) $_init.$type$Context, new BFunctionType(new Parameter[]{}, null, PredefinedTypes.TYPE_INT, 536870944L), 536870925L);
        attachedFunctions[2] = new BMethodType("getInvokedFunctionArn", (BObjectType) $_init.$type$Context, new BFunctionType(new Parameter[]{}, null, PredefinedTypes.TYPE_STRING, 536870944L), 536870925L);
        attachedFunctions[3] = new BMethodType("getTraceId", (BObjectType) $_init.$type$Context, new BFunctionType(new Parameter[]{}, null, PredefinedTypes.TYPE_STRING, 536870944L), 536870925L);
        attachedFunctions[4] = new BMethodType("getRemainingExecutionTime", (BObjectType) $_init.$type$Context, new BFunctionType(new Parameter[]{}, null, PredefinedTypes.TYPE_INT, 536870944L), 536870925L);
    }

    /**
     * Entry point for building all module types: it first runs the instance phase and then one
     * populate call per type, 24 in all.
     */
    public static void $createTypes() {
        $_types.$createTypeInstances();
        // Every populate call below runs after all shells exist, so a record whose fields refer to
        // another record can be filled in even when that record is populated later in this list.
        $_record_types.$populate$type$S3Record();
        $_record_types.$populate$type$SESElement();
        $_record_types.$populate$type$SESEvent();
        $_record_types.$populate$type$SQSEvent();
        $_record_types.$populate$type$SESAction();
        $_record_types.$populate$type$S3Element();
        $_record_types.$populate$type$SESMail();
        $_record_types.$populate$type$S3Bucket();
        $_record_types.$populate$type$SESReceipt();
        $_record_types.$populate$type$NameValue();
        $_record_types.$populate$type$SESRecord();
        $_record_types.$populate$type$DynamoDBRecord();
        // Context is filled in by the object populate step; the five method signatures it needs
        // come from $populate$type$Context$attachedFunctions0.
        $_object_types.$populate$type$Context();
        $_record_types.$populate$type$S3Object();
        $_record_types.$populate$type$SESCommonHeaders();
        $_record_types.$populate$type$S3Identity();
        $_record_types.$populate$type$S3Event();
        $_record_types.$populate$type$DynamoDBEvent();
        $_record_types.$populate$type$SESVerdict();
        // FunctionEntry gets its member types here, after every shell it might refer to has been
        // created.
        $_tuple_types.$populate$type$FunctionEntry();
        $_record_types.$populate$type$SQSRecord();
        $_record_types.$populate$type$APIGatewayProxyRequest();
        $_record_types.$populate$type$DynamoDBStreamRecord();
        // The anonymous intersection error type is populated last; it was the first type allocated
        // in $createTypeInstances0.
        $_error_types.$populate$type$$anonIntersectionErrorType$_0();
    }
}

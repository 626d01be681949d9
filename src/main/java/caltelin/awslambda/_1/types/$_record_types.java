/*
 * Fills in the field layouts of Ballerina record types that already exist as static type objects
 * in $_init. Each public populate method casts its $_init object to BRecordType and has a private
 * helper put one BField per field into a fresh LinkedHashMap. It then installs that map with
 * setFields and opens the record to extra anydata fields. Nested records refer to each other
 * through the same $_init objects, so a nested type's fields can be filled before or after the
 * type that uses it. Each $_init object a method reads must already be set when that method runs.
 */
package caltelin.awslambda._1.types;

import caltelin.awslambda._1.$_init;
import caltelin.awslambda._1.constants.$_bunion_type_constants;

import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.internal.types.BArrayType;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.types.BRecordType;

import java.util.LinkedHashMap;

/**
 * Keeps no state of its own; every method reads type objects held in $_init and writes fields into
 * them.
 */
public class $_record_types {

    /**
     * If $_init holds some other kind of type here, the cast throws ClassCastException; if the
     * $_init field is still null, the cast passes and setFields then throws NullPointerException.
     */
    public static void $populate$type$S3Identity() {
        BRecordType type = ((BRecordType) $_init.$type$S3Identity);
        // A LinkedHashMap keeps insertion order, so the record's fields come out in the order the
        // helper puts them; for S3Bucket, for example, that is name, ownerIdentity, arn.
        LinkedHashMap fields = new LinkedHashMap();
        $populate$type$S3Identity$addField$(fields);
        // The map is filled completely before it is passed in, so this method never hands the
        // record type a half-built field set.
        type.setFields(fields);
        // A non-null rest field type makes the record open: a value may carry keys beyond the
        // declared fields, as long as those extra values are anydata.
        type.restFieldType = PredefinedTypes.TYPE_ANYDATA;
    }

    private static void $populate$type$S3Identity$addField$(LinkedHashMap fields) {
        // Every field in this file uses this same flag value except NewImage and OldImage in the
        // DynamoDB stream record.
        fields.put("principalId", new BField(PredefinedTypes.TYPE_STRING, "principalId", 274877907201L));
    }

    public static void $populate$type$S3Bucket() {
        BRecordType type = ((BRecordType) $_init.$type$S3Bucket);
        LinkedHashMap fields = new LinkedHashMap();
        $populate$type$S3Bucket$addField$(fields);
        type.setFields(fields);
        type.restFieldType = PredefinedTypes.TYPE_ANYDATA;
    }

    private static void $populate$type$S3Bucket$addField$(LinkedHashMap fields) {
        fields.put("name", new BField(PredefinedTypes.TYPE_STRING, "name", 274877907201L));
        // ownerIdentity points at the same S3Identity object from $_init, so it sees whatever
        // fields $populate$type$S3Identity installs, whether that method runs before or after this
        // one.
        fields.put("ownerIdentity", new BField($_init.$type$S3Identity, "ownerIdentity", 274877907201L));
        fields.put("arn", new BField(PredefinedTypes.TYPE_STRING, "arn", 274877907201L));
    }

    public static void $populate$type$S3Object() {
        BRecordType type = ((BRecordType) $_init.$type$S3Object);
        LinkedHashMap fields = new LinkedHashMap();
        $populate$type$S3Object$addField$(fields);
        type.setFields(fields);
        type.restFieldType = PredefinedTypes.TYPE_ANYDATA;
    }

    private static void $populate$type$S3Object$addField$(LinkedHashMap fields) {
        fields.put("key", new BField(PredefinedTypes.TYPE_STRING, "key", 274877907201L));
        // size is the only non-string field of S3Object, so a size value in the data has to be an
        // int to match.
        fields.put("size", new BField(PredefinedTypes.TYPE_INT, "size", 274877907201L));
        fields.put("eTag", new BField(PredefinedTypes.TYPE_STRING, "eTag", 274877907201L));
        fields.put("sequencer", new BField(PredefinedTypes.TYPE_STRING, "sequencer", 274877907201L));
    }

    public static void $populate$type$S3Element() {
        BRecordType type = ((BRecordType) $_init.$type$S3Element);
        LinkedHashMap fields = new LinkedHashMap();
        $populate$type$S3Element$addField$(fields);
        type.setFields(fields);
        type.restFieldType = PredefinedTypes.TYPE_ANYDATA;
    }

    private static void $populate$type$S3Element$addField$(LinkedHashMap fields) {
        fields.put("s3SchemaVersion", new BField(PredefinedTypes.TYPE_STRING, "s3SchemaVersion", 274877907201L));
        fields.put("configurationId", new BField(PredefinedTypes.TYPE_STRING, "configurationId", 274877907201L));
        // bucket and object nest the S3Bucket and S3Object records by reference to their $_init
        // objects rather than by copying their fields.
        fields.put("bucket", new BField($_init.$type$S3Bucket, "bucket", 274877907201L));
        fields.put("object", new BField($_init.$type$S3Object, "object", 274877907201L));
    }

    public static void $populate$type$S3Record() {
        BRecordType type = ((BRecordType) $_init.$type$S3Record);
        LinkedHashMap fields = new LinkedHashMap();
        $populate$type$S3Record$addField$(fields);
        type.setFields(fields);
        type.restFieldType = PredefinedTypes.TYPE_ANYDATA;
    }

    private static void $populate$type$S3Record$addField$(LinkedHashMap fields) {
        fields.put("eventVersion", new BField(PredefinedTypes.TYPE_STRING, "eventVersion", 274877907201L));
        fields.put("eventSource", new BField(PredefinedTypes.TYPE_STRING, "eventSource", 274877907201L));
        fields.put("awsRegion", new BField(PredefinedTypes.TYPE_STRING, "awsRegion", 274877907201L));
        fields.put("eventTime", new BField(PredefinedTypes.TYPE_STRING, "eventTime", 274877907201L));
        fields.put("eventName", new BField(PredefinedTypes.TYPE_STRING, "eventName", 274877907201L));
        fields.put("userIdentity", new BField($_init.$type$S3Identity, "userIdentity", 274877907201L));
        // requestParameters and responseElements are maps constrained to string, so a nested
        // object or number under either key does not match this record.
        fields.put("requestParameters", new BField(new BMapType(PredefinedTypes.TYPE_STRING, false), "requestParameters", 274877907201L));
        fields.put("responseElements", new BField(new BMapType(PredefinedTypes.TYPE_STRING, false), "responseElements", 274877907201L));
        // s3 completes the chain S3Event, Records, S3Record, s3, S3Element, then bucket and
        // object, which are the S3 types filled in above.
        fields.put("s3", new BField($_init.$type$S3Element, "s3", 274877907201L));
    }

    public static void $populate$type$S3Event() {
        BRecordType type = ((BRecordType) $_init.$type$S3Event);
        LinkedHashMap fields = new LinkedHashMap();
        $populate$type$S3Event$addField$(fields);
        type.setFields(fields);
        type.restFieldType = PredefinedTypes.TYPE_ANYDATA;
    }

    private static void $populate$type$S3Event$addField$(LinkedHashMap fields) {
        // Records is an array whose element type is the S3Record object from $_init, so each
        // element is matched against the fields that $populate$type$S3Record sets.
        fields.put("Records", new BField(new BArrayType($_init.$type$S3Record, -1, false), "Records", 274877907201L));
    }

    public static void $populate$type$SQSRecord() {
        BRecordType type = ((BRecordType) $_init.$type$SQSRecord);
        LinkedHashMap fields = new LinkedHashMap();
        $populate$type$SQSRecord$addField$(fields);
        type.setFields(fields);
        type.restFieldType = PredefinedTypes.TYPE_ANYDATA;
    }

    private static void $populate$type$SQSRecord$addField$(LinkedHashMap fields) {
        // Every declared SQSRecord field is a string except attributes and messageAttributes.
        fields.put("messageId", new BField(PredefinedTypes.TYPE_STRING, "messageId", 274877907201L));
        fields.put("receiptHandle", new BField(PredefinedTypes.TYPE_STRING, "receiptHandle", 274877907201L));
        fields.put("body", new BField(PredefinedTypes.TYPE_STRING, "body", 274877907201L));
        // attributes is a flat string map; messageAttributes holds an object for each attribute.
        fields.put("attributes", new BField(new BMapType(PredefinedTypes.TYPE_STRING, false), "attributes", 274877907201L));
        fields.put("messageAttributes", new BField(new BMapType(PredefinedTypes.TYPE_JSON, false), "messageAttributes", 274877907201L));
        fields.put("md5OfBody", new BField(PredefinedTypes.TYPE_STRING, "md5OfBody", 274877907201L));
        fields.put("eventSource", new BField(PredefinedTypes.TYPE_STRING, "eventSource", 274877907201L));
        fields.put("eventSourceARN", new BField(PredefinedTypes.TYPE_STRING, "eventSourceARN", 274877907201L));
        fields.put("awsRegion", new BField(PredefinedTypes.TYPE_STRING, "awsRegion", 274877907201L));
    }

    public static void $populate$type$SQSEvent() {
        BRecordType type = ((BRecordType) $_init.$type$SQSEvent);
        LinkedHashMap fields = new LinkedHashMap();
        $populate$type$SQSEvent$addField$(fields);
        type.setFields(fields);
        type.restFieldType = PredefinedTypes.TYPE_ANYDATA;
    }

    private static void $populate$type$SQSEvent$addField$(LinkedHashMap fields) {
        // Same shape as S3Event's Records field, with SQSRecord as the element type.
        fields.put("Records", new BField(new BArrayType($_init.$type$SQSRecord, -1, false), "Records", 274877907201L));
    }

    public static void $populate$type$APIGatewayProxyRequest() {
        BRecordType type = ((BRecordType) $_init.$type$APIGatewayProxyRequest);
        LinkedHashMap fields = new LinkedHashMap();
        $populate$type$APIGatewayProxyRequest$addField$(fields);
        type.setFields(fields);
        type.restFieldType = PredefinedTypes.TYPE_ANYDATA;
    }

    private static void $populate$type$APIGatewayProxyRequest$addField$(LinkedHashMap fields) {
        fields.put("resource", new BField(PredefinedTypes.TYPE_STRING, "resource", 274877907201L));
        fields.put("path", new BField(PredefinedTypes.TYPE_STRING, "path", 274877907201L));
        fields.put("httpMethod", new BField(PredefinedTypes.TYPE_STRING, "httpMethod", 274877907201L));
        // requestContext is a map of json, as it holds nested objects such as identity.
        fields.put("requestContext", new BField(new BMapType(PredefinedTypes.TYPE_JSON, false), "requestContext", 274877907201L));
        // headers keeps one string per header name, while multiValueHeaders maps each name to a
        // string array, for example Accept to ["a", "b"].
        fields.put("headers", new BField(new BMapType(PredefinedTypes.TYPE_STRING, false), "headers", 274877907201L));
        fields.put("multiValueHeaders", new BField(new BMapType(new BArrayType(PredefinedTypes.TYPE_STRING, -1, false), false), "multiValueHeaders", 274877907201L));
        // queryStringParameters, pathParameters and stageVariables share $unionType2, so changing
        // that constant changes what all three fields accept.
        fields.put("queryStringParameters", new BField($_bunion_type_constants.$unionType2, "queryStringParameters", 274877907201L));
        // multiValueQueryStringParameters is the only field in this file typed by $unionType3.
        fields.put("multiValueQueryStringParameters", new BField($_bunion_type_constants.$unionType3, "multiValueQueryStringParameters", 274877907201L));
        fields.put("pathParameters", new BField($_bunion_type_constants.$unionType2, "pathParameters", 274877907201L));
        fields.put("stageVariables", new BField($_bunion_type_constants.$unionType2, "stageVariables", 274877907201L));
        // body is the only field in this file typed by $unionType4.
        fields.put("body", new BField($_bunion_type_constants.$unionType4, "body", 274877907201L));
        // isBase64Encoded is the one boolean in this record.
        fields.put("isBase64Encoded", new BField(PredefinedTypes.TYPE_BOOLEAN, "isBase64Encoded", 274877907201L));
    }

    public static void $populate$type$DynamoDBStreamRecord() {
        BRecordType type = ((BRecordType) $_init.$type$DynamoDBStreamRecord);
        LinkedHashMap fields = new LinkedHashMap();
        $populate$type$DynamoDBStreamRecord$addField$(fields);
        type.setFields(fields);
        type.restFieldType = PredefinedTypes.TYPE_ANYDATA;
    }

    private static void $populate$type$DynamoDBStreamRecord$addField$(LinkedHashMap fields) {
        // Keys, NewImage and OldImage are maps of json, so each entry may hold a nested object
        // rather than a flat string.
        fields.put("Keys", new BField(new BMapType(PredefinedTypes.TYPE_JSON, false), "Keys", 274877907201L));
        // NewImage and OldImage share a flag value that no other field in this file uses.
        fields.put("NewImage", new BField(new BMapType(PredefinedTypes.TYPE_JSON, false), "NewImage", 274877911041L));
        fields.put("OldImage", new BField(new BMapType(PredefinedTypes.TYPE_JSON, false), "OldImage", 274877911041L));
        fields.put("StreamViewType", new BField(PredefinedTypes.TYPE_STRING, "StreamViewType", 274877907201L));
        fields.put("SequenceNumber", new BField(PredefinedTypes.TYPE_STRING, "SequenceNumber", 274877907201L));
        // SizeBytes is the one int field of the stream record; the other two scalar fields are
        // strings.
        fields.put("SizeBytes", new BField(PredefinedTypes.TYPE_INT, "SizeBytes", 274877907201L));
    }

    public static void $populate$type$DynamoDBRecord() {
        BRecordType type = ((BRecordType) $_init.$type$DynamoDBRecord);
        LinkedHashMap fields = new LinkedHashMap();
        $populate$type$DynamoDBRecord$addField$(fields);
        type.setFields(fields);
        type.restFieldType = PredefinedTypes.TYPE_ANYDATA;
    }

    private static void $populate$type$DynamoDBRecord$addField$(LinkedHashMap fields) {
        fields.put("eventID", new BField(PredefinedTypes.TYPE_STRING, "eventID", 274877907201L));
        fields.put("eventVersion", new BField(PredefinedTypes.TYPE_STRING, "eventVersion", 274877907201L));
        // dynamodb nests the DynamoDBStreamRecord object from $_init, so the chain runs
        // DynamoDBEvent, Records, DynamoDBRecord, dynamodb, DynamoDBStreamRecord.
        fields.put("dynamodb", new BField($_init.$type$DynamoDBStreamRecord, "dynamodb", 274877907201L));
        fields.put("awsRegion", new BField(PredefinedTypes.TYPE_STRING, "awsRegion", 274877907201L));
        fields.put("eventName", new BField(PredefinedTypes.TYPE_STRING, "eventName", 274877907201L));
        fields.put("eventSourceARN", new BField(PredefinedTypes.TYPE_STRING, "eventSourceARN", 274877907201L));
        fields.put("eventSource", new BField(PredefinedTypes.TYPE_STRING, "eventSource", 274877907201L));
    }

    public static void $populate$type$DynamoDBEvent() {
        BRecordType type = ((BRecordType) $_init.$type$DynamoDBEvent);
        LinkedHashMap fields = new LinkedHashMap();
        $populate$type$DynamoDBEvent$addField$(fields);
        type.setFields(fields);
        type.restFieldType = PredefinedTypes.TYPE_ANYDATA;
    }

    private static void $populate$type$DynamoDBEvent$addField$(LinkedHashMap fields) {
        // Records is an array of the DynamoDBRecord object, built the same way as the S3 and SQS
        // event arrays.
        fields.put("Records", new BField(new BArrayType($_init.$type$DynamoDBRecord, -1, false), "Records", 274877907201L));
    }

    public static void $populate$type$SESCommonHeaders() {
        BRecordType type = ((BRecordType) $_init.$type$SESCommonHeaders);
        LinkedHashMap fields = new LinkedHashMap();
        $populate$type$SESCommonHeaders$addField$(fields);
        type.setFields(fields);
        type.restFieldType = PredefinedTypes.TYPE_ANYDATA;
    }

    private static void $populate$type$SESCommonHeaders$addField$(LinkedHashMap fields) {
        // from and to are string arrays, so several addresses fit, while returnPath, messageId,
        // date and subject each hold a single string.
        fields.put("from", new BField(new BArrayType(PredefinedTypes.TYPE_STRING, -1, false), "from", 274877907201L));
        fields.put("to", new BField(new BArrayType(PredefinedTypes.TYPE_STRING, -1, false), "to", 274877907201L));
        fields.put("returnPath", new BField(PredefinedTypes.TYPE_STRING, "returnPath", 274877907201L));
        fields.put("messageId", new BField(PredefinedTypes.TYPE_STRING, "messageId", 274877907201L));
        fields.put("date", new BField(PredefinedTypes.TYPE_STRING, "date", 274877907201L));
        fields.put("subject", new BField(PredefinedTypes.TYPE_STRING, "subject", 274877907201L));
    }

    public static void $populate$type$NameValue() {
        BRecordType type = ((BRecordType) $_init.$type$NameValue);
        LinkedHashMap fields = new LinkedHashMap();
        $populate$type$NameValue$addField$(fields);
        type.setFields(fields);
        type.restFieldType = PredefinedTypes.TYPE_ANYDATA;
    }

    private static void $populate$type$NameValue$addField$(LinkedHashMap fields) {
        // NameValue is a two-string pair used as the element type of SESMail's headers array.
        fields.put("name", new BField(PredefinedTypes.TYPE_STRING, "name", 274877907201L));
        fields.put("value", new BField(PredefinedTypes.TYPE_STRING, "value", 274877907201L));
    }

    public static void $populate$type$SESMail() {
        BRecordType type = ((BRecordType) $_init.$type$SESMail);
        LinkedHashMap fields = new LinkedHashMap();
        $populate$type$SESMail$addField$(fields);
        type.setFields(fields);
        type.restFieldType = PredefinedTypes.TYPE_ANYDATA;
    }

    private static void $populate$type$SESMail$addField$(LinkedHashMap fields) {
        // commonHeaders nests the SESCommonHeaders record, separate from the headers array of
        // NameValue pairs below.
        fields.put("commonHeaders", new BField($_init.$type$SESCommonHeaders, "commonHeaders", 274877907201L));
        fields.put("source", new BField(PredefinedTypes.TYPE_STRING, "source", 274877907201L));
        fields.put("timestamp", new BField(PredefinedTypes.TYPE_STRING, "timestamp", 274877907201L));
        fields.put("destination", new BField(new BArrayType(PredefinedTypes.TYPE_STRING, -1, false), "destination", 274877907201L));
        // headers is an array of NameValue records, for example one element with name Subject and
        // its value.
        fields.put("headers", new BField(new BArrayType($_init.$type$NameValue, -1, false), "headers", 274877907201L));
        // headersTruncated is the one boolean field of SESMail.
        fields.put("headersTruncated", new BField(PredefinedTypes.TYPE_BOOLEAN, "headersTruncated", 274877907201L));
        fields.put("messageId", new BField(PredefinedTypes.TYPE_STRING, "messageId", 274877907201L));
    }

    public static void $populate$type$SESVerdict() {
        BRecordType type = ((BRecordType) $_init.$type$SESVerdict);
        LinkedHashMap fields = new LinkedHashMap();
        $populate$type$SESVerdict$addField$(fields);
        type.setFields(fields);
        type.restFieldType = PredefinedTypes.TYPE_ANYDATA;
    }

    private static void $populate$type$SESVerdict$addField$(LinkedHashMap fields) {
        // status is the only declared field; the open rest type still accepts other anydata keys.
        fields.put("status", new BField(PredefinedTypes.TYPE_STRING, "status", 274877907201L));
    }

    public static void $populate$type$SESAction() {
        BRecordType type = ((BRecordType) $_init.$type$SESAction);
        LinkedHashMap fields = new LinkedHashMap();
        $populate$type$SESAction$addField$(fields);
        type.setFields(fields);
        type.restFieldType = PredefinedTypes.TYPE_ANYDATA;
    }

    private static void $populate$type$SESAction$addField$(LinkedHashMap fields) {
        // All three SESAction fields are strings.
        fields.put("type", new BField(PredefinedTypes.TYPE_STRING, "type", 274877907201L));
        fields.put("invocationType", new BField(PredefinedTypes.TYPE_STRING, "invocationType", 274877907201L));
        fields.put("functionArn", new BField(PredefinedTypes.TYPE_STRING, "functionArn", 274877907201L));
    }

    public static void $populate$type$SESReceipt() {
        BRecordType type = ((BRecordType) $_init.$type$SESReceipt);
        LinkedHashMap fields = new LinkedHashMap();
        $populate$type$SESReceipt$addField$(fields);
        type.setFields(fields);
        type.restFieldType = PredefinedTypes.TYPE_ANYDATA;
    }

    private static void $populate$type$SESReceipt$addField$(LinkedHashMap fields) {
        fields.put("recipients", new BField(new BArrayType(PredefinedTypes.TYPE_STRING, -1, false), "recipients", 274877907201L));
        fields.put("timestamp", new BField(PredefinedTypes.TYPE_STRING, "timestamp", 274877907201L));
        // spamVerdict, dkimVerdict, spfVerdict and virusVerdict all point to the same SESVerdict
        // object, so one call to $populate$type$SESVerdict shapes all four.
        fields.put("spamVerdict", new BField($_init.$type$SESVerdict, "spamVerdict", 274877907201L));
        fields.put("dkimVerdict", new BField($_init.$type$SESVerdict, "dkimVerdict", 274877907201L));
        // processingTimeMillis is the only int in SESReceipt.
        fields.put("processingTimeMillis", new BField(PredefinedTypes.TYPE_INT, "processingTimeMillis", 274877907201L));
        // action nests the SESAction record from $_init.
        fields.put("action", new BField($_init.$type$SESAction, "action", 274877907201L));
        fields.put("spfVerdict", new BField($_init.$type$SESVerdict, "spfVerdict", 274877907201L));
        fields.put("virusVerdict", new BField($_init.$type$SESVerdict, "virusVerdict", 274877907201L));
    }

    public static void $populate$type$SESElement() {
        BRecordType type = ((BRecordType) $_init.$type$SESElement);
        LinkedHashMap fields = new LinkedHashMap();
        $populate$type$SESElement$addField$(fields);
        type.setFields(fields);
        type.restFieldType = PredefinedTypes.TYPE_ANYDATA;
    }

    private static void $populate$type$SESElement$addField$(LinkedHashMap fields) {
        // SESElement joins the mail and receipt records under one object.
        fields.put("mail", new BField($_init.$type$SESMail, "mail", 274877907201L));
        fields.put("receipt", new BField($_init.$type$SESReceipt, "receipt", 274877907201L));
    }

    public static void $populate$type$SESRecord() {
        BRecordType type = ((BRecordType) $_init.$type$SESRecord);
        LinkedHashMap fields = new LinkedHashMap();
        $populate$type$SESRecord$addField$(fields);
        type.setFields(fields);
        type.restFieldType = PredefinedTypes.TYPE_ANYDATA;
    }

    private static void $populate$type$SESRecord$addField$(LinkedHashMap fields) {
        fields.put("eventVersion", new BField(PredefinedTypes.TYPE_STRING, "eventVersion", 274877907201L));
        // ses nests SESElement, so the chain runs SESEvent, Records, SESRecord, ses, SESElement,
        // then mail and receipt.
        fields.put("ses", new BField($_init.$type$SESElement, "ses", 274877907201L));
        fields.put("eventSource", new BField(PredefinedTypes.TYPE_STRING, "eventSource", 274877907201L));
    }

    public static void $populate$type$SESEvent() {
        BRecordType type = ((BRecordType) $_init.$type$SESEvent);
        LinkedHashMap fields = new LinkedHashMap();
        $populate$type$SESEvent$addField$(fields);
        type.setFields(fields);
        type.restFieldType = PredefinedTypes.TYPE_ANYDATA;
    }

    private static void $populate$type$SESEvent$addField$(LinkedHashMap fields) {
        // Records is an array of the SESRecord object, matching the other event types' Records
        // fields.
        fields.put("Records", new BField(new BArrayType($_init.$type$SESRecord, -1, false), "Records", 274877907201L));
    }
}

/*
 * Converts sample events of five families, S3, SQS, API Gateway proxy request, DynamoDB stream and
 * SES, through jsonToEventType into the module's records and checks typed fields along paths.
 * Every conversion is also written back with toJsonString and compared as a JSON tree with the
 * input, so nothing is dropped, added or retyped on the way. The last test checks the errors for a
 * field of the wrong type and for a missing field.
 */
package caltelin.awslambda._1;

import ballerina.lang$0046value._0.value;
import com.fasterxml.jackson.databind.ObjectMapper;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.TypedescValue;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * Events of each family converted through jsonToEventType into the module's records, checked field
 * by field and written back as the same JSON.
 */
class TypedEventsTest {
    /**
     * Used only to compare JSON as trees, where spacing and key order do not matter.
     */
    private static final ObjectMapper JSON = new ObjectMapper();
    private final Strand strand = new Strand(null, null, null, null, null);

    @BeforeAll
    static void makeTypes() {
        // Types are made once for the class; each test only reads them.
        $_init.$currentModuleInit();
    }

    private MapValue convert(String json, TypedescValue eventType) throws Exception {
        // The text is parsed into a json value first, then converted against the given typedesc.
        Object event = code.jsonToEventType(strand, value.fromJsonString(StringUtils.fromString(json)), true, eventType, true);
        // The failure message is the conversion error's own message, built only when the check
        // fails.
        assertFalse(event instanceof BError, () -> ((BError) event).getErrorMessage().getValue());
        // Comparing trees lets key order and spacing differ between input and output while every
        // value must match.
        assertEquals(JSON.readTree(json), JSON.readTree(value.toJsonString(event).getValue()));
        return (MapValue) event;
    }

    /**
     * Walks a path of keys from the record, reading a numeric index when the current value is an
     * array, for example Records then 0 for the first record.
     */
    private static Object get(Object record, String... path) {
        Object value = record;
        for (String key : path) {
            value = value instanceof ArrayValue array ? array.get(Long.parseLong(key)) : ((MapValue) value).get(StringUtils.fromString(key));
        }
        return value;
    }

    /**
     * Also the base of the failure test, which edits the size and eTag fields of this text.
     */
    private static final String S3 = """
            {"Records": [{"eventVersion": "2.1", "eventSource": "aws:s3", "awsRegion": "us-east-1",
              "eventTime": "2026-12-16T00:00:00.000Z", "eventName": "ObjectCreated:Put",
              "userIdentity": {"principalId": "AWS:AIDA"}, "requestParameters": {"sourceIPAddress": "127.0.0.1"},
              "responseElements": {"x-amz-request-id": "R1", "x-amz-id-2": "I2"},
              "s3": {"s3SchemaVersion": "1.0", "configurationId": "c1",
                "bucket": {"name": "photos", "ownerIdentity": {"principalId": "P"}, "arn": "arn:aws:s3:::photos"},
                "object": {"key": "a.txt", "size": 1024, "eTag": "e1", "sequencer": "01", "versionId": "v7"}}}]}
            """;

    @Test
    void s3EventBecomesItsRecords() throws Exception {
        MapValue event = convert(S3, $_init.$typedesce$S3Event);
        // Each nested level converts to its own record class, not a plain map.
        assertInstanceOf($value$S3Event.class, event);
        Object object = get(event, "Records", "0", "s3", "object");
        assertInstanceOf($value$S3Object.class, object);
        // Whole JSON numbers arrive as long values.
        assertEquals(1024L, get(object, "size"));
        assertEquals(StringUtils.fromString("v7"), get(object, "versionId"));
        assertInstanceOf($value$S3Identity.class, get(event, "Records", "0", "s3", "bucket", "ownerIdentity"));
        // Keys with hyphens, such as x-amz-id-2, stay as field names.
        assertEquals(StringUtils.fromString("I2"), get(event, "Records", "0", "responseElements", "x-amz-id-2"));
    }

    @Test
    void sqsEventBecomesItsRecords() throws Exception {
        // Attribute values stay strings, even numeric-looking ones such as SentTimestamp.
        MapValue event = convert("""
                {"Records": [{"messageId": "m1", "receiptHandle": "rh", "body": "hello",
                  "attributes": {"ApproximateReceiveCount": "1", "SentTimestamp": "1545082649183"},
                  "messageAttributes": {"color": {"stringValue": "red", "stringListValues": [], "dataType": "String"}},
                  "md5OfBody": "5d41", "eventSource": "aws:sqs",
                  "eventSourceARN": "arn:aws:sqs:us-east-1:1:q", "awsRegion": "us-east-1"}]}
                """, $_init.$typedesce$SQSEvent);
        // Each element of Records becomes an SQSRecord.
        assertInstanceOf($value$SQSRecord.class, get(event, "Records", "0"));
        assertEquals(StringUtils.fromString("hello"), get(event, "Records", "0", "body"));
        assertEquals(StringUtils.fromString("1"), get(event, "Records", "0", "attributes", "ApproximateReceiveCount"));
        // Nested attribute maps reach their own fields through the same path walk.
        assertEquals(StringUtils.fromString("red"), get(event, "Records", "0", "messageAttributes", "color", "stringValue"));
    }

    @Test
    void apiGatewayRequestKeepsItsNullParameters() throws Exception {
        // JSON nulls in the request are kept as nulls, so the parameter, stage variable and body
        // fields accept nil.
        MapValue request = convert("""
                {"resource": "/{proxy+}", "path": "/hello", "httpMethod": "GET",
                 "requestContext": {"stage": "prod", "requestId": "r1", "identity": {"sourceIp": "127.0.0.1", "user": null},
                   "requestTimeEpoch": 1583349317135}, "headers": {"Accept": "*/*"},
                 "multiValueHeaders": {"Accept": ["*/*", "text/html"]}, "queryStringParameters": null,
                 "multiValueQueryStringParameters": null, "pathParameters": {"proxy": "hello"},
                 "stageVariables": null, "body": null, "isBase64Encoded": false}
                """, $_init.$typedesce$APIGatewayProxyRequest);
        assertInstanceOf($value$APIGatewayProxyRequest.class, request);
        // A field given as null reads back as null, not as an empty map.
        assertNull(get(request, "queryStringParameters"));
        assertEquals(false, get(request, "isBase64Encoded"));
        // multiValueHeaders keeps its string arrays, so index 1 of Accept is the second value.
        assertEquals(StringUtils.fromString("text/html"), get(request, "multiValueHeaders", "Accept", "1"));
        assertEquals(StringUtils.fromString("hello"), get(request, "pathParameters", "proxy"));
        assertEquals(StringUtils.fromString("127.0.0.1"), get(request, "requestContext", "identity", "sourceIp"));
    }

    @Test
    void dynamoDbRecordsKeepOnlyTheImagesTheyHave() throws Exception {
        // The first record is an INSERT carrying only NewImage, the second a REMOVE carrying only
        // OldImage.
        MapValue event = convert("""
                {"Records": [
                  {"eventID": "1", "eventVersion": "1.1", "awsRegion": "us-east-1", "eventName": "INSERT",
                   "eventSourceARN": "arn:aws:dynamodb:us-east-1:1:table/T", "eventSource": "aws:dynamodb",
                   "dynamodb": {"Keys": {"Id": {"N": "101"}}, "NewImage": {"Message": {"S": "New item!"}},
                     "StreamViewType": "NEW_AND_OLD_IMAGES", "SequenceNumber": "111", "SizeBytes": 26}},
                  {"eventID": "2", "eventVersion": "1.1", "awsRegion": "us-east-1", "eventName": "REMOVE",
                   "eventSourceARN": "arn:aws:dynamodb:us-east-1:1:table/T", "eventSource": "aws:dynamodb",
                   "dynamodb": {"Keys": {"Id": {"N": "101"}}, "OldImage": {"Message": {"S": "Old item"}},
                     "StreamViewType": "NEW_AND_OLD_IMAGES", "SequenceNumber": "222", "SizeBytes": 38}}]}
                """, $_init.$typedesce$DynamoDBEvent);
        MapValue inserted = (MapValue) get(event, "Records", "0", "dynamodb");
        assertInstanceOf($value$DynamoDBStreamRecord.class, inserted);
        // SizeBytes arrives as a long.
        assertEquals(26L, get(inserted, "SizeBytes"));
        assertEquals(StringUtils.fromString("New item!"), get(inserted, "NewImage", "Message", "S"));
        // An image absent from the input stays absent from the record rather than being set to
        // null.
        assertFalse(inserted.containsKey(StringUtils.fromString("OldImage")));
        MapValue removed = (MapValue) get(event, "Records", "1", "dynamodb");
        assertFalse(removed.containsKey(StringUtils.fromString("NewImage")));
        assertTrue(removed.containsKey(StringUtils.fromString("OldImage")));
    }

    @Test
    void sesEventBecomesItsRecords() throws Exception {
        // SES events nest mail and receipt records with header lists, verdicts and an action.
        MapValue event = convert("""
                {"Records": [{"eventVersion": "1.0", "eventSource": "aws:ses", "ses": {
                  "mail": {"commonHeaders": {"from": ["a@x.org"], "to": ["b@x.org"], "returnPath": "a@x.org",
                      "messageId": "<m1>", "date": "Wed, 7 Oct 2015 12:34:56 -0700", "subject": "Test"},
                    "source": "a@x.org", "timestamp": "2015-10-07T19:34:56.000Z", "destination": ["b@x.org"],
                    "headers": [{"name": "Return-Path", "value": "<a@x.org>"}, {"name": "To", "value": "b@x.org"}],
                    "headersTruncated": false, "messageId": "o3vrnil0e2ic"},
                  "receipt": {"recipients": ["b@x.org"], "timestamp": "2015-10-07T19:34:56.000Z",
                    "spamVerdict": {"status": "PASS"}, "dkimVerdict": {"status": "PASS"}, "processingTimeMillis": 574,
                    "action": {"type": "Lambda", "invocationType": "Event", "functionArn": "arn:fn"},
                    "spfVerdict": {"status": "PASS"}, "virusVerdict": {"status": "PASS"}, "dmarcVerdict": {"status": "GRAY"}}}}]}
                """, $_init.$typedesce$SESEvent);
        Object mail = get(event, "Records", "0", "ses", "mail");
        assertInstanceOf($value$SESMail.class, mail);
        assertEquals(false, get(mail, "headersTruncated"));
        // Each header becomes a NameValue record; index 1 is the To header.
        assertInstanceOf($value$NameValue.class, get(mail, "headers", "1"));
        assertEquals(StringUtils.fromString("b@x.org"), get(mail, "headers", "1", "value"));
        assertEquals(StringUtils.fromString("Test"), get(mail, "commonHeaders", "subject"));
        Object receipt = get(event, "Records", "0", "ses", "receipt");
        // processingTimeMillis converts to a long.
        assertEquals(574L, get(receipt, "processingTimeMillis"));
        assertInstanceOf($value$SESAction.class, get(receipt, "action"));
        assertEquals(StringUtils.fromString("Event"), get(receipt, "action", "invocationType"));
        // The DMARC verdict is read from the same status field as the other verdicts.
        assertEquals(StringUtils.fromString("GRAY"), get(receipt, "dmarcVerdict", "status"));
    }

    @Test
    void aFieldOfTheWrongTypeOrAMissingOneFails() {
        // Quoting the size turns the number 1024 into a string, which the int field rejects.
        Object wrongType = code.jsonToEventType(strand, value.fromJsonString(StringUtils.fromString(S3.replace("1024", "\"1024\""))),
                true, $_init.$typedesce$S3Event, true);
        String message = assertInstanceOf(BError.class, wrongType).getErrorMessage().getValue();
        // The message names the target type, the path down to the bad field with its array index,
        // and the expected type.
        assertTrue(message.contains("'S3Event'") && message.contains("Records[0].s3.object.size") && message.contains("'int'"), message);

        // Removing eTag and its comma leaves valid JSON with one required field missing.
        Object missing = code.jsonToEventType(strand, value.fromJsonString(StringUtils.fromString(S3.replace("\"eTag\": \"e1\",", ""))),
                true, $_init.$typedesce$S3Event, true);
        // The message names the missing field.
        assertTrue(assertInstanceOf(BError.class, missing).getErrorMessage().getValue().contains("eTag"));
    }
}

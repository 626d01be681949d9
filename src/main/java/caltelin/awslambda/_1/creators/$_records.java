/*
 * Creates a record value for one of twenty-one record type names. createRecordValue hands the name
 * to the private createRecordValue0. Its switch builds the matching $value$ class with its type
 * taken from $_init, runs that class's static $init on the new value, and returns it. Each call
 * makes its own new Strand from the shared metadata, so no strand is shared between calls.
 */
package caltelin.awslambda._1.creators;

import caltelin.awslambda._1.$_init;
import caltelin.awslambda._1.$value$APIGatewayProxyRequest;
import caltelin.awslambda._1.$value$DynamoDBEvent;
import caltelin.awslambda._1.$value$DynamoDBRecord;
import caltelin.awslambda._1.$value$DynamoDBStreamRecord;
import caltelin.awslambda._1.$value$NameValue;
import caltelin.awslambda._1.$value$S3Bucket;
import caltelin.awslambda._1.$value$S3Element;
import caltelin.awslambda._1.$value$S3Event;
import caltelin.awslambda._1.$value$S3Identity;
import caltelin.awslambda._1.$value$S3Object;
import caltelin.awslambda._1.$value$S3Record;
import caltelin.awslambda._1.$value$SESAction;
import caltelin.awslambda._1.$value$SESCommonHeaders;
import caltelin.awslambda._1.$value$SESElement;
import caltelin.awslambda._1.$value$SESEvent;
import caltelin.awslambda._1.$value$SESMail;
import caltelin.awslambda._1.$value$SESReceipt;
import caltelin.awslambda._1.$value$SESRecord;
import caltelin.awslambda._1.$value$SESVerdict;
import caltelin.awslambda._1.$value$SQSEvent;
import caltelin.awslambda._1.$value$SQSRecord;

import io.ballerina.runtime.api.async.StrandMetadata;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValue;

public class $_records {
    /**
     * Built once when the class loads and reused by every case below, so all new strands carry the
     * same metadata whatever record type they serve.
     */
    static StrandMetadata $strand_metadata$createRecordValue$ = new StrandMetadata("caltelin", "awslambda", "1", null, "createRecordValue");
    
    /**
     * Names are matched exactly and by case, so "S3Event" finds a case but "s3event" falls through
     * to the error; a null name makes the String switch throw NullPointerException.
     */
    public static MapValue<String, Object> createRecordValue( String name) {
        return createRecordValue0( name);
    }
    
    /**
     * Private, so createRecordValue is the only entry point.
     */
    private static MapValue<String, Object> createRecordValue0( String name) {
        switch (name) {
            // Each case runs the same three steps: construct, initialise, return. Construction
            // must come first because $init takes the already built value as its second argument.
            case "S3Event": {
                $value$S3Event $val = new $value$S3Event($_init.$type$S3Event);
                // The strand gets null for scheduler, parent strand and properties, so $init runs
                // unattached to any caller's strand, and the value is returned only after $init
                // returns.
                $value$S3Event.$init(new Strand(null, $strand_metadata$createRecordValue$, null, null, null), $val);
                return $val;
            }
            case "SESEvent": {
                $value$SESEvent $val = new $value$SESEvent($_init.$type$SESEvent);
                $value$SESEvent.$init(new Strand(null, $strand_metadata$createRecordValue$, null, null, null), $val);
                return $val;
            }
            case "DynamoDBRecord": {
                $value$DynamoDBRecord $val = new $value$DynamoDBRecord($_init.$type$DynamoDBRecord);
                $value$DynamoDBRecord.$init(new Strand(null, $strand_metadata$createRecordValue$, null, null, null), $val);
                return $val;
            }
            case "SESMail": {
                $value$SESMail $val = new $value$SESMail($_init.$type$SESMail);
                $value$SESMail.$init(new Strand(null, $strand_metadata$createRecordValue$, null, null, null), $val);
                return $val;
            }
            case "SQSRecord": {
                $value$SQSRecord $val = new $value$SQSRecord($_init.$type$SQSRecord);
                $value$SQSRecord.$init(new Strand(null, $strand_metadata$createRecordValue$, null, null, null), $val);
                return $val;
            }
            // The value class and the $_init type field are written out in each case, not looked
            // up. A new record name therefore needs a new case naming both, and a mismatched pair
            // would hand one class another record's type.
            case "SESAction": {
                $value$SESAction $val = new $value$SESAction($_init.$type$SESAction);
                $value$SESAction.$init(new Strand(null, $strand_metadata$createRecordValue$, null, null, null), $val);
                return $val;
            }
            case "S3Bucket": {
                $value$S3Bucket $val = new $value$S3Bucket($_init.$type$S3Bucket);
                $value$S3Bucket.$init(new Strand(null, $strand_metadata$createRecordValue$, null, null, null), $val);
                return $val;
            }
            case "S3Identity": {
                $value$S3Identity $val = new $value$S3Identity($_init.$type$S3Identity);
                $value$S3Identity.$init(new Strand(null, $strand_metadata$createRecordValue$, null, null, null), $val);
                return $val;
            }
            case "NameValue": {
                $value$NameValue $val = new $value$NameValue($_init.$type$NameValue);
                $value$NameValue.$init(new Strand(null, $strand_metadata$createRecordValue$, null, null, null), $val);
                return $val;
            }
            case "S3Element": {
                $value$S3Element $val = new $value$S3Element($_init.$type$S3Element);
                $value$S3Element.$init(new Strand(null, $strand_metadata$createRecordValue$, null, null, null), $val);
                return $val;
            }
            case "S3Object": {
                $value$S3Object $val = new $value$S3Object($_init.$type$S3Object);
                $value$S3Object.$init(new Strand(null, $strand_metadata$createRecordValue$, null, null, null), $val);
                return $val;
            }
            case "S3Record": {
                $value$S3Record $val = new $value$S3Record($_init.$type$S3Record);
                $value$S3Record.$init(new Strand(null, $strand_metadata$createRecordValue$, null, null, null), $val);
                return $val;
            }
            case "SESRecord": {
                $value$SESRecord $val = new $value$SESRecord($_init.$type$SESRecord);
                $value$SESRecord.$init(new Strand(null, $strand_metadata$createRecordValue$, null, null, null), $val);
                return $val;
            }
            case "SESElement": {
                $value$SESElement $val = new $value$SESElement($_init.$type$SESElement);
                $value$SESElement.$init(new Strand(null, $strand_metadata$createRecordValue$, null, null, null), $val);
                return $val;
            }
            case "DynamoDBStreamRecord": {
                $value$DynamoDBStreamRecord $val = new $value$DynamoDBStreamRecord($_init.$type$DynamoDBStreamRecord);
                $value$DynamoDBStreamRecord.$init(new Strand(null, $strand_metadata$createRecordValue$, null, null, null), $val);
                return $val;
            }
            case "SQSEvent": {
                $value$SQSEvent $val = new $value$SQSEvent($_init.$type$SQSEvent);
                $value$SQSEvent.$init(new Strand(null, $strand_metadata$createRecordValue$, null, null, null), $val);
                return $val;
            }
            // Case order has no effect, since each label is a distinct String constant; the cases
            // are not grouped by prefix, so look a name up rather than scanning a group.
            case "APIGatewayProxyRequest": {
                $value$APIGatewayProxyRequest $val = new $value$APIGatewayProxyRequest($_init.$type$APIGatewayProxyRequest);
                $value$APIGatewayProxyRequest.$init(new Strand(null, $strand_metadata$createRecordValue$, null, null, null), $val);
                return $val;
            }
            case "DynamoDBEvent": {
                $value$DynamoDBEvent $val = new $value$DynamoDBEvent($_init.$type$DynamoDBEvent);
                $value$DynamoDBEvent.$init(new Strand(null, $strand_metadata$createRecordValue$, null, null, null), $val);
                return $val;
            }
            case "SESCommonHeaders": {
                $value$SESCommonHeaders $val = new $value$SESCommonHeaders($_init.$type$SESCommonHeaders);
                $value$SESCommonHeaders.$init(new Strand(null, $strand_metadata$createRecordValue$, null, null, null), $val);
                return $val;
            }
            case "SESVerdict": {
                $value$SESVerdict $val = new $value$SESVerdict($_init.$type$SESVerdict);
                $value$SESVerdict.$init(new Strand(null, $strand_metadata$createRecordValue$, null, null, null), $val);
                return $val;
            }
            case "SESReceipt": {
                $value$SESReceipt $val = new $value$SESReceipt($_init.$type$SESReceipt);
                $value$SESReceipt.$init(new Strand(null, $strand_metadata$createRecordValue$, null, null, null), $val);
                return $val;
            }
            // No case matched; break leads to the throw below instead of returning null.
            default: break;
        }
        // The unchecked ErrorValue carries "No such record: " plus the name, so
        // createRecordValue("Foo") fails with "No such record: Foo".
        throw new ErrorValue(StringUtils.fromString("No such record: ".concat(name)));
    }
}

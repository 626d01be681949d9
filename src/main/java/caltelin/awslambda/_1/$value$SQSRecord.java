/*
 * Holds a map-backed record with nine declared fields, seven BString values plus the MapValue
 * fields attributes and messageAttributes, each in its own Java field, while any further entries
 * live in the inherited MapValueImpl storage. Every lookup, update, presence test and removal
 * switches on the key's string, handles the nine names itself and hands the rest to the parent.
 * Entry, value and key listings emit the nine fields in one fixed order ahead of the parent's
 * contents, and size adds nine to the parent's count. The static init routine can park or restore
 * a frame on the strand; the nine fields cannot be removed and clear is refused.
 */
package caltelin.awslambda._1;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.ErrorUtils;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MapValueImpl;
import io.ballerina.runtime.internal.values.TypedescValue;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class $value$SQSRecord<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    public $value$SQSRecord(TypedescValue typedesc) {
        super(typedesc);
    }

    public $value$SQSRecord(Type type) {
        super(type);
    }

    public static void $init(Strand strand, MapValue self) {
        SQSRecord$gen$$0046$0060init$0062(strand, self);
    }

    /**
     * Throws if the strand is cancelled. When resumeIndex is above zero, it pops the top frame and
     * restores result, self and state from it. States 0 to 3 return result directly, and state 0
     * clears it to null, so a fresh call with resumeIndex 0 returns null and leaves strand.frames
     * as it was. Any other state saves result, self and state into a new frame, stores it at
     * resumeIndex and increments the index before returning.
     */
    public static Object SQSRecord$gen$$0046$0060init$0062(Strand strand, MapValue self) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }

        Object result = null;
        SQSRecord$gen$$0046$0060init$0062Frame frame;
        int state = 0;

        // Resume from the saved frame if this strand was suspended.
        if (strand.resumeIndex > 0) {
            frame = (SQSRecord$gen$$0046$0060init$0062Frame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            self = frame.$__self;
            state = frame.state;
        }

        switch (state) {
            case 0: result = null; break;
            case 1: break;
            case 2: break;
            case 3: break;
            default:
                frame = new SQSRecord$gen$$0046$0060init$0062Frame();
                frame._1 = result;
                frame.$__self = self;
                frame.state = state;

                strand.frames[strand.resumeIndex++] = frame;
                return result;
        }

        return result;
    }

    @Override
    public V get(Object key) {
        // The key must be a BString; any other type fails the cast.
        return (V) this.get(((BString) key).getValue(), key);
    }

    public Object get(String name, Object key) {
        // A matching name returns its field as it is, null included; for example, before any put,
        // get of body yields null without asking the parent.
        switch (name) {
            case "messageId":
                return messageId;
            case "awsRegion":
                return awsRegion;
            case "eventSourceARN":
                return eventSourceARN;
            case "receiptHandle":
                return receiptHandle;
            case "messageAttributes":
                return messageAttributes;
            case "body":
                return body;
            case "eventSource":
                return eventSource;
            case "attributes":
                return attributes;
            case "md5OfBody":
                return md5OfBody;
        }

        return super.get(key);
    }

    @Override
    protected V putValue(K key, V value) {
        return (V) this.putValue(((BString) key).getValue(), key, value);
    }

    /**
     * Each case swaps in the new value and returns the old one. The cast must match the field, so
     * attributes and messageAttributes need a MapValue and the other seven need a BString.
     * Unmatched names go to the parent.
     */
    protected Object putValue(String name, Object key, Object value) {
        switch (name) {
            case "messageId":
                BString oldMessageId = messageId;
                messageId = (BString) value;
                return oldMessageId;
            case "awsRegion":
                BString oldAwsRegion = awsRegion;
                awsRegion = (BString) value;
                return oldAwsRegion;
            case "eventSourceARN":
                BString oldEventSourceARN = eventSourceARN;
                eventSourceARN = (BString) value;
                return oldEventSourceARN;
            case "receiptHandle":
                BString oldReceiptHandle = receiptHandle;
                receiptHandle = (BString) value;
                return oldReceiptHandle;
            case "messageAttributes":
                MapValue oldMessageAttributes = messageAttributes;
                messageAttributes = (MapValue) value;
                return oldMessageAttributes;
            case "body":
                BString oldBody = body;
                body = (BString) value;
                return oldBody;
            case "eventSource":
                BString oldEventSource = eventSource;
                eventSource = (BString) value;
                return oldEventSource;
            case "attributes":
                MapValue oldAttributes = attributes;
                attributes = (MapValue) value;
                return oldAttributes;
            case "md5OfBody":
                BString oldMd5OfBody = md5OfBody;
                md5OfBody = (BString) value;
                return oldMd5OfBody;
        }

        return super.putValue((K) key, (V) value);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        // Builds a new set with the nine fields first, then the parent's entries; adding or
        // removing elements in it does not change this record.
        LinkedHashSet<Map.Entry<K, V>> entrySet = new LinkedHashSet<>();
        addEntry(entrySet);
        entrySet.addAll(super.entrySet());
        return entrySet;
    }

    /**
     * The order here, messageId, receiptHandle, body, attributes, messageAttributes, md5OfBody,
     * eventSource, eventSourceARN, awsRegion, differs from the switch order in get. values and
     * getKeys use this same order, so for the nine fields, position n in getKeys matches position
     * n in values.
     */
    private void addEntry(LinkedHashSet entrySet) {
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("messageId"), messageId));
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("receiptHandle"), receiptHandle));
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("body"), body));
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("attributes"), attributes));
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("messageAttributes"), messageAttributes));
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("md5OfBody"), md5OfBody));
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("eventSource"), eventSource));
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("eventSourceARN"), eventSourceARN));
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("awsRegion"), awsRegion));
    }

    @Override
    public boolean containsKey(Object key) {
        return this.containsKey(((BString) key).getValue(), key);
    }

    public boolean containsKey(String name, Object key) {
        // All nine names count as present even while their fields are null.
        switch (name) {
            case "messageId":
                return true;
            case "awsRegion":
                return true;
            case "eventSourceARN":
                return true;
            case "receiptHandle":
                return true;
            case "messageAttributes":
                return true;
            case "body":
                return true;
            case "eventSource":
                return true;
            case "attributes":
                return true;
            case "md5OfBody":
                return true;
        }

        return super.containsKey(key);
    }

    @Override
    public Collection<V> values() {
        List valueList = new ArrayList();
        values(valueList);
        valueList.addAll(super.values());
        return valueList;
    }

    private void values(Collection collection) {
        collection.add(messageId);
        collection.add(receiptHandle);
        collection.add(body);
        collection.add(attributes);
        collection.add(messageAttributes);
        collection.add(md5OfBody);
        collection.add(eventSource);
        collection.add(eventSourceARN);
        collection.add(awsRegion);
    }

    @Override
    public int size() {
        // The nine fields sit outside the parent's storage, so a record with no extra entries
        // reports 9 and one with two extras reports 11.
        int size = super.size();
        size += 9;
        return size;
    }

    @Override
    public void clear() {
        // Always throws, since none of the nine fields may be removed.
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        String name = ((BString) key).getValue();
        // The freeze check comes before the name switch, so a frozen record rejects removal of
        // every key.
        super.validateFreezeStatus();
        return (V) this.remove(name, key);
    }

    protected Object remove(String name, Object key) {
        // Any of the nine names throws; only other names reach the parent's remove.
        switch (name) {
            case "messageId":
                throw new UnsupportedOperationException();
            case "awsRegion":
                throw new UnsupportedOperationException();
            case "eventSourceARN":
                throw new UnsupportedOperationException();
            case "receiptHandle":
                throw new UnsupportedOperationException();
            case "messageAttributes":
                throw new UnsupportedOperationException();
            case "body":
                throw new UnsupportedOperationException();
            case "eventSource":
                throw new UnsupportedOperationException();
            case "attributes":
                throw new UnsupportedOperationException();
            case "md5OfBody":
                throw new UnsupportedOperationException();
        }

        return super.remove(key);
    }

    @Override
    public K[] getKeys() {
        // Returns a BString array that starts with the nine field names in the fixed listing
        // order.
        LinkedHashSet keysSet = new LinkedHashSet<>();
        getKeys(keysSet);
        keysSet.addAll(super.keySet());
        return (K[]) keysSet.toArray(new BString[keysSet.size()]);
    }

    private void getKeys(LinkedHashSet keysSet) {
        keysSet.add(StringUtils.fromString("messageId"));
        keysSet.add(StringUtils.fromString("receiptHandle"));
        keysSet.add(StringUtils.fromString("body"));
        keysSet.add(StringUtils.fromString("attributes"));
        keysSet.add(StringUtils.fromString("messageAttributes"));
        keysSet.add(StringUtils.fromString("md5OfBody"));
        keysSet.add(StringUtils.fromString("eventSource"));
        keysSet.add(StringUtils.fromString("eventSourceARN"));
        keysSet.add(StringUtils.fromString("awsRegion"));
    }

    @Override
    protected void populateInitialValues(BMapInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    // Field Declarations.
    BString messageId;
    BString receiptHandle;
    BString body;
    MapValue attributes;
    MapValue messageAttributes;
    BString md5OfBody;
    BString eventSource;
    BString eventSourceARN;
    BString awsRegion;
}

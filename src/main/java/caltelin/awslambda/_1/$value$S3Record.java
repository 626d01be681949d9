/*
 * Keeps a map-shaped record with nine fixed keys held in typed fields. Five of them are BStrings,
 * and four, userIdentity, requestParameters, responseElements and s3, hold nested MapValue
 * instances. Each map operation unwraps the BString key to a String and switches on it: a fixed
 * key reads, writes or reports its field, and any other key falls through to the inherited
 * MapValueImpl storage with the boxed key. Listing methods emit the nine fixed entries in a set
 * order before the inherited ones, and size adds nine. Fixed keys cannot be removed, clear always
 * throws, and $init drives the resumable init routine on a strand.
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
import java.util.Map;
import java.util.Set;

/**
 * The `caltelin/awslambda._1` type.
 */
public class $value$S3Record<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    BString eventVersion;
    BString eventSource;
    BString awsRegion;
    BString eventTime;
    BString eventName;
    /**
     * The four nested fields accept any MapValue through a plain cast, and a put stores the
     * reference it is given.
     */
    MapValue userIdentity;
    MapValue requestParameters;
    MapValue responseElements;
    MapValue s3;

    /**
     * Resumable init routine. Cancellation is checked before anything else. A positive resumeIndex
     * pops the top frame from strand.frames and takes self, result and state from it.
     */
    public static Object S3Record$gen$$0046$0060init$0062(Strand strand, MapValue self)
     {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        int state = 0;
        Object result = null;
        if (strand.resumeIndex > 0) {
            S3Record$gen$$0046$0060init$0062Frame frame = (S3Record$gen$$0046$0060init$0062Frame) strand.frames[--strand.resumeIndex];
            self = frame.$__self;
            result = frame._1;
            state = frame.state;
        }
        // State 0 clears result and falls through, and states 1 to 3 exit with the result they
        // carry.
        switch (state) {
            case 0:
                result = null;
            case 1:
            case 2:
            case 3:
                break;
            default: {
                // Unknown state: keep the frame on the strand so it can resume later.
                S3Record$gen$$0046$0060init$0062Frame frame = new S3Record$gen$$0046$0060init$0062Frame();
                frame._1 = result;
                frame.$__self = self;
                frame.state = state;
                strand.frames[strand.resumeIndex++] = frame;
                return result;
            }
        }
        // We are done executing the function body. Halt the function.
        return result;
    }

    @Override
    public V get(Object key) {
        // The key must be a BString; any other type fails the cast and a null key fails on
        // getValue.
        return (V) get(((BString) key).getValue(), key);
    }

    public Object get(String key, Object boxedKey) {

        // Names match exactly and case-sensitively; any other key, such as "S3", is looked up in
        // the inherited map.
        switch (key) {
            case "eventVersion":
                return eventVersion;
            case "eventSource":
                return eventSource;
            case "awsRegion":
                return awsRegion;
            case "eventTime":
                return eventTime;
            case "eventName":
                return eventName;
            case "userIdentity":
                return userIdentity;
            case "requestParameters":
                return requestParameters;
            case "responseElements":
                return responseElements;
            case "s3":
                return s3;

        }
        return super.get(boxedKey);
    }

    @Override
    protected V putValue(K boxedKey, V value) {
        return (V) putValue(((BString) boxedKey).getValue(), boxedKey, value);
    }

    /**
     * Each case returns the field's previous value, null the first time, and a value of the wrong
     * type fails its cast before the field is assigned.
     */
    protected Object putValue(String key, Object boxedKey, Object value) {

        switch (key) {
            case "eventVersion": {
                V oldValue = (V) eventVersion;
                eventVersion = (BString) value;
                return oldValue;
            }
            case "eventSource": {
                V oldValue = (V) eventSource;
                eventSource = (BString) value;
                return oldValue;
            }
            case "awsRegion": {
                V oldValue = (V) awsRegion;
                awsRegion = (BString) value;
                return oldValue;
            }
            case "eventTime": {
                V oldValue = (V) eventTime;
                eventTime = (BString) value;
                return oldValue;
            }
            case "eventName": {
                V oldValue = (V) eventName;
                eventName = (BString) value;
                return oldValue;
            }
            case "userIdentity": {
                V oldValue = (V) userIdentity;
                // A non-map value, such as a BString, throws ClassCastException here instead of
                // being stored.
                userIdentity = (MapValue) value;
                return oldValue;
            }
            case "requestParameters": {
                V oldValue = (V) requestParameters;
                requestParameters = (MapValue) value;
                return oldValue;
            }
            case "responseElements": {
                V oldValue = (V) responseElements;
                responseElements = (MapValue) value;
                return oldValue;
            }
            case "s3": {
                V oldValue = (V) s3;
                s3 = (MapValue) value;
                return oldValue;
            }
        }
        // Only keys outside the nine fixed names reach the inherited storage.
        return super.putValue((K) boxedKey, (V) value);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        // Insertion order puts the nine fixed entries first, in addEntry order, ahead of inherited
        // entries.
        var entrySet = new LinkedHashSet<Map.Entry<K, V>>();
        addEntry(entrySet);
        entrySet.addAll(super.entrySet());
        return entrySet;
    }

    /**
     * Each call builds new BString keys and snapshots the current field references, so unset
     * fields appear with null values.
     */
    private void addEntry(LinkedHashSet<Map.Entry<K, V>> entrySet) {
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("eventVersion"), eventVersion));
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("eventSource"), eventSource));
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("awsRegion"), awsRegion));
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("eventTime"), eventTime));
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("eventName"), eventName));
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("userIdentity"), userIdentity));
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("requestParameters"), requestParameters));
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("responseElements"), responseElements));
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("s3"), s3));


    }

    @Override
    public boolean containsKey(Object key) {
        return containsKey(((BString) key).getValue(), key);
    }

    /**
     * All nine fixed keys are reported present regardless of whether their fields are still null.
     */
    public boolean containsKey(String key, Object boxedKey) {
        switch (key) {
            case "eventVersion":
                return true;
            case "eventSource":
                return true;
            case "awsRegion":
                return true;
            case "eventTime":
                return true;
            case "eventName":
                return true;
            case "userIdentity":
                return true;
            case "requestParameters":
                return true;
            case "responseElements":
                return true;
            case "s3":
                return true;

        }
        return super.containsKey(boxedKey);
    }

    @Override
    public Collection<V> values() {
        // Fixed values come first in the same order as entrySet and getKeys, followed by the
        // inherited values.
        var values = new ArrayList<V>();
        values(values);
        values.addAll(super.values());
        return values;
    }

    private void values(Collection values) {
        values.add(eventVersion);
        values.add(eventSource);
        values.add(awsRegion);
        values.add(eventTime);
        values.add(eventName);
        values.add(userIdentity);
        values.add(requestParameters);
        values.add(responseElements);
        values.add(s3);

    }

    @Override
    public int size() {
        int size = super.size();
        // The nine fixed fields are always counted; an empty inherited map gives 9, and three
        // extra entries give 12.
        size += 9;
        return size;
    }

    @Override
    public void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        // The key is unwrapped and the freeze check is run before dispatch, so it applies even to
        // fixed keys.
        String fieldName = ((BString) key).getValue();
        super.validateFreezeStatus();
        return (V) remove(fieldName, key);
    }

    /**
     * Each of the nine fixed keys throws here; only other keys are removed, by the superclass
     * using the original boxed key.
     */
    protected Object remove(String key, Object boxedKey) {
        switch (key) {
            case "eventVersion":
                throw new UnsupportedOperationException();
            case "eventSource":
                throw new UnsupportedOperationException();
            case "awsRegion":
                throw new UnsupportedOperationException();
            case "eventTime":
                throw new UnsupportedOperationException();
            case "eventName":
                throw new UnsupportedOperationException();
            case "userIdentity":
                throw new UnsupportedOperationException();
            case "requestParameters":
                throw new UnsupportedOperationException();
            case "responseElements":
                throw new UnsupportedOperationException();
            case "s3":
                throw new UnsupportedOperationException();

        }
        return super.remove(boxedKey);
    }

    public K[] getKeys() {
        var keys = new LinkedHashSet<K>();
        getKeys(keys);
        keys.addAll(super.keySet());
        // The LinkedHashSet removes any fixed name repeated in the inherited keys, and the array
        // is a BString[], so each inherited key must be a BString for the copy to succeed.
        return keys.toArray((K[]) new BString[keys.size()]);
    }

    private void getKeys(LinkedHashSet keys) {
        keys.add((K) StringUtils.fromString("eventVersion"));
        keys.add((K) StringUtils.fromString("eventSource"));
        keys.add((K) StringUtils.fromString("awsRegion"));
        keys.add((K) StringUtils.fromString("eventTime"));
        keys.add((K) StringUtils.fromString("eventName"));
        keys.add((K) StringUtils.fromString("userIdentity"));
        keys.add((K) StringUtils.fromString("requestParameters"));
        keys.add((K) StringUtils.fromString("responseElements"));
        keys.add((K) StringUtils.fromString("s3"));

    }

    @Override
    protected void populateInitialValues(BMapInitialValueEntry[] initialEntries) {
        super.populateInitialValues(initialEntries);
    }

    public $value$S3Record(TypedescValue type) {
        super(type);
    }

    public $value$S3Record(Type type) {
        super(type);
    }


    /**
     * Runs the init routine on the given strand and map, discarding its result.
     */
    public static void $init(Strand strand, MapValue self) {
        S3Record$gen$$0046$0060init$0062(strand, self);
    }

}

/*
 * Presents a map value whose eight named keys, including the numeric processingTimeMillis, are
 * backed by typed Java fields, with every other key kept in the inherited MapValueImpl storage.
 * Reads, writes, membership checks and removals turn the BString key into a Java string, switch on
 * it, and pass the untouched key to the superclass on a miss. Entry, value and key listings put
 * the eight fields first in a single fixed order before the inherited contents, and size counts
 * the eight fields on top of the inherited size. Field keys refuse removal and clear always
 * throws. The static $init hands the strand to a resumable init body.
 */
package caltelin.awslambda._1;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.ErrorUtils;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MapValueImpl;
import io.ballerina.runtime.internal.values.TypedescValue;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class $value$SESReceipt<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {
    /**
     * These eight fields stand in for map entries; their names are caught by every key-based
     * method before the inherited storage is used.
     */
    ArrayValue recipients;
    BString timestamp;
    MapValue spamVerdict;
    MapValue dkimVerdict;
    /**
     * Primitive long, so it starts at 0 and is boxed to Long each time it leaves the object.
     */
    long processingTimeMillis;
    MapValue action;
    MapValue spfVerdict;
    MapValue virusVerdict;

    // Resumable init body: restores a saved frame on resume, saves one on an unknown state.
    public static Object SESReceipt$gen$$0046$0060init$0062(Strand $ballerina_strand, MapValue $self) {
        // Cancellation is tested first, before the strand's frame stack is touched.
        if ($ballerina_strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        // When resumeIndex is above zero the top saved frame belongs to this call; the
        // pre-decrement removes it and restores result, self and state.
        if ($ballerina_strand.resumeIndex > 0) {
            SESReceipt$gen$$0046$0060init$0062Frame frame = (SESReceipt$gen$$0046$0060init$0062Frame) $ballerina_strand.frames[--$ballerina_strand.resumeIndex];
            result = frame._1;
            $self = frame.$__self;
            state = frame.state;
        }
        switch (state) {
            case 0:
                // A fresh run clears result and falls into the shared break; states 1 to 3 keep
                // the restored result and also return it.
                result = null;
            case 1:
            case 2:
            case 3:
                break;
            default:
                // An unrecognised state is pushed as a new frame at resumeIndex, which the
                // post-increment then moves past, so the next resume finds it on top.
                SESReceipt$gen$$0046$0060init$0062Frame frame = new SESReceipt$gen$$0046$0060init$0062Frame();
                frame._1 = result;
                frame.$__self = $self;
                frame.state = state;
                $ballerina_strand.frames[$ballerina_strand.resumeIndex++] = frame;
                return result;
        }
        return result;
    }

    @Override
    public V get(Object key) {
        // The cast requires a BString key; anything else throws ClassCastException.
        return (V) get(((BString) key).getValue(), key);
    }

    /**
     * Unmatched names fall back to super.get with the original key object, not the extracted
     * string.
     */
    public Object get(String key, Object originalKey) {
        switch (key) {
            case "spamVerdict":
                return this.spamVerdict;

            case "action":
                return this.action;

            case "dkimVerdict":
                return this.dkimVerdict;

            case "processingTimeMillis":
                // The primitive field is autoboxed, so callers receive a Long.
                return this.processingTimeMillis;

            case "recipients":
                return this.recipients;

            case "timestamp":
                return this.timestamp;

            case "virusVerdict":
                return this.virusVerdict;

            case "spfVerdict":
                return this.spfVerdict;
        }
        return super.get(originalKey);
    }

    @Override
    protected V putValue(K key, V value) {
        return (V) putValue(((BString) key).getValue(), key, value);
    }

    /**
     * Hands back the value being replaced; object fields take a direct cast, so a value of another
     * type throws ClassCastException and leaves the field as it was.
     */
    protected Object putValue(String key, Object originalKey, Object value) {
        switch (key) {
            case "spamVerdict":
                MapValue oldSpamVerdict = this.spamVerdict;
                this.spamVerdict = (MapValue) value;
                return oldSpamVerdict;
    
            case "action":
                MapValue oldAction = this.action;
                this.action = (MapValue) value;
                return oldAction;
    
            case "dkimVerdict":
                MapValue oldDkimVerdict = this.dkimVerdict;
                this.dkimVerdict = (MapValue) value;
                return oldDkimVerdict;
    
            case "processingTimeMillis":
                // The old value is boxed before the overwrite so the caller gets the previous
                // number.
                Long oldProcessingTimeMillis = Long.valueOf(this.processingTimeMillis);
                // Unlike the other fields this one goes through TypeChecker.anyToInt rather than a
                // plain cast, turning the value into a long.
                this.processingTimeMillis = TypeChecker.anyToInt(value);
                return oldProcessingTimeMillis;
    
            case "recipients":
                ArrayValue oldRecipients = this.recipients;
                this.recipients = (ArrayValue) value;
                return oldRecipients;
    
            case "timestamp":
                BString oldTimestamp = this.timestamp;
                this.timestamp = (BString) value;
                return oldTimestamp;
    
            case "virusVerdict":
                MapValue oldVirusVerdict = this.virusVerdict;
                this.virusVerdict = (MapValue) value;
                return oldVirusVerdict;
    
            case "spfVerdict":
                MapValue oldSpfVerdict = this.spfVerdict;
                this.spfVerdict = (MapValue) value;
                return oldSpfVerdict;
        }
        return super.putValue((K) originalKey, (V) value);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        LinkedHashSet<Map.Entry<K, V>> entrySet = new LinkedHashSet<>();
        addEntry(entrySet);
        // Fields go in first, so iteration starts recipients, timestamp, spamVerdict and so on,
        // followed by inherited entries.
        entrySet.addAll(super.entrySet());
        return entrySet;
    }

    private void addEntry(LinkedHashSet<Map.Entry<K, V>> entrySet) {
        // Each entry pairs a newly built BString key with the field's value at this moment; later
        // field updates do not show through these entries.
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("recipients"), this.recipients));
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("timestamp"), this.timestamp));
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("spamVerdict"), this.spamVerdict));
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("dkimVerdict"), this.dkimVerdict));
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("processingTimeMillis"), Long.valueOf(this.processingTimeMillis)));
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("action"), this.action));
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("spfVerdict"), this.spfVerdict));
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("virusVerdict"), this.virusVerdict));
    }

    @Override
    public boolean containsKey(Object key) {
        return containsKey(((BString) key).getValue(), key);
    }

    /**
     * Membership of a field name does not depend on its value; containsKey of action is true even
     * when action is null.
     */
    public boolean containsKey(String key, Object originalKey) {
        switch (key) {
            case "spamVerdict":
                return true;

            case "action":
                return true;

            case "dkimVerdict":
                return true;

            case "processingTimeMillis":
                return true;

            case "recipients":
                return true;

            case "timestamp":
                return true;

            case "virusVerdict":
                return true;

            case "spfVerdict":
                return true;
        }
        return super.containsKey(originalKey);
    }

    @Override
    public Collection<V> values() {
        ArrayList<V> values = new ArrayList<>();
        values(values);
        // Field values lead in the same order as the keys from getKeys, so the first eight
        // positions of both line up.
        values.addAll(super.values());
        return values;
    }

    private void values(Collection<V> values) {
        values.add((V) this.recipients);
        values.add((V) this.timestamp);
        values.add((V) this.spamVerdict);
        values.add((V) this.dkimVerdict);
        values.add((V) Long.valueOf(this.processingTimeMillis));
        values.add((V) this.action);
        values.add((V) this.spfVerdict);
        values.add((V) this.virusVerdict);
    }

    @Override
    public int size() {
        int size = super.size();
        // Eight fields are counted regardless of content; an object with one extra inherited key
        // reports 1 + 8 = 9.
        size += 8;
        return size;
    }

    @Override
    public void clear() {
        // Always throws, consistent with remove rejecting each field key.
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        String fieldName = ((BString) key).getValue();
        // The freeze check runs before the key is examined, for field and non-field keys alike.
        super.validateFreezeStatus();
        return (V) remove(fieldName, key);
    }

    /**
     * Only non-field keys are passed to super.remove; field names throw.
     */
    protected Object remove(String key, Object originalKey) {
        switch (key) {
            case "spamVerdict":
                throw new UnsupportedOperationException();
    
            case "action":
                throw new UnsupportedOperationException();
    
            case "dkimVerdict":
                throw new UnsupportedOperationException();
    
            case "processingTimeMillis":
                throw new UnsupportedOperationException();
    
            case "recipients":
                throw new UnsupportedOperationException();
    
            case "timestamp":
                throw new UnsupportedOperationException();
    
            case "virusVerdict":
                throw new UnsupportedOperationException();
    
            case "spfVerdict":
                throw new UnsupportedOperationException();
        }
        return super.remove(originalKey);
    }

    public K[] getKeys() {
        LinkedHashSet<K> keys = new LinkedHashSet<>();
        getKeys(keys);
        keys.addAll(super.keySet());
        // Duplicates from the inherited keySet are dropped by the LinkedHashSet, and the array is
        // built with BString as its component type.
        return (K[]) keys.toArray(new BString[keys.size()]);
    }

    private void getKeys(LinkedHashSet<K> keys) {
        keys.add((K)StringUtils.fromString("recipients"));
        keys.add((K)StringUtils.fromString("timestamp"));
        keys.add((K)StringUtils.fromString("spamVerdict"));
        keys.add((K)StringUtils.fromString("dkimVerdict"));
        keys.add((K)StringUtils.fromString("processingTimeMillis"));
        keys.add((K)StringUtils.fromString("action"));
        keys.add((K)StringUtils.fromString("spfVerdict"));
        keys.add((K)StringUtils.fromString("virusVerdict"));
    }

    @Override
    protected void populateInitialValues(BMapInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    public $value$SESReceipt(TypedescValue type) {
        super(type);
    }
    public $value$SESReceipt(Type type) {
        super(type);
    }

    public static void $init(Strand $ballerina_strand, MapValue $self) {
        // The init body's return value is ignored here.
        SESReceipt$gen$$0046$0060init$0062($ballerina_strand, $self);
    }
}

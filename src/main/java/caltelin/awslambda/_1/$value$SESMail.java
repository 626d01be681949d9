/*
 * Holds a map value whose seven named keys live in typed Java fields, while any other key goes to
 * the inherited MapValueImpl storage. Each lookup or update casts the key to BString, switches on
 * its text, and hands the original key to the superclass when no field name matches. Enumeration
 * methods list the seven fields first in one fixed order and then append the inherited contents,
 * and size adds seven to the inherited count. Field keys can be read and replaced but not removed,
 * and clear is refused. The static $init runs a strand-aware init body that can save and restore
 * its state in the strand's frame stack.
 */
package caltelin.awslambda._1;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.ErrorUtils;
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

public class $value$SESMail<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {
    /**
     * Get, putValue, containsKey and remove intercept these seven names before the inherited map
     * is consulted.
     */
    MapValue commonHeaders;
    BString source;
    BString timestamp;
    ArrayValue destination;
    ArrayValue headers;
    /**
     * Kept as a primitive, so it reads as false until set and is boxed to Boolean whenever it
     * leaves through get, entrySet or values.
     */
    boolean headersTruncated;
    BString messageId;

    // Resumable init body: restores a saved frame on resume, saves one on an unknown state.
    public static Object SESMail$gen$$0046$0060init$0062(Strand $ballerina_strand, MapValue $self) {
        // Checked before any frame is popped, so a cancelled strand throws without consuming saved
        // state.
        if ($ballerina_strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        // A positive resumeIndex means an earlier suspension pushed a frame; pre-decrementing pops
        // it and leaves the index on the slot that the post-increment in the default branch fills.
        if ($ballerina_strand.resumeIndex > 0) {
            SESMail$gen$$0046$0060init$0062Frame frame = (SESMail$gen$$0046$0060init$0062Frame) $ballerina_strand.frames[--$ballerina_strand.resumeIndex];
            result = frame._1;
            $self = frame.$__self;
            state = frame.state;
        }
        switch (state) {
            case 0:
                // State 0 clears result and falls through to the shared break, so states 0 to 3
                // all return result, which for 1 to 3 is the value restored from the frame.
                result = null;
            case 1:
            case 2:
            case 3:
                break;
            default:
                // Any other state is saved with result and self at the current resumeIndex, which
                // then advances, so a later call pops this frame and resumes in that state.
                SESMail$gen$$0046$0060init$0062Frame frame = new SESMail$gen$$0046$0060init$0062Frame();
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
        // A key that is not a BString throws ClassCastException here; the original object is kept
        // for the inherited lookup.
        return (V) get(((BString) key).getValue(), key);
    }

    /**
     * Field names return the field even when it is null; for example a key "x" matches no case and
     * goes to super.get with the original BString.
     */
    public Object get(String key, Object originalKey) {
        switch (key) {
            case "messageId":
                return this.messageId;
            case "destination":
                return this.destination;
            case "headersTruncated":
                return this.headersTruncated;
            case "source":
                return this.source;
            case "timestamp":
                return this.timestamp;
            case "headers":
                return this.headers;
            case "commonHeaders":
                return this.commonHeaders;
        }
        return super.get(originalKey);
    }

    @Override
    protected V putValue(K key, V value) {
        return (V) putValue(((BString) key).getValue(), key, value);
    }

    /**
     * Returns the previous value as Map.put does; each case casts the new value to the field's
     * type, so a value of the wrong type throws ClassCastException before the field changes.
     */
    protected Object putValue(String key, Object originalKey, Object value) {
        switch (key) {
            case "messageId":
                BString oldMessageId = this.messageId;
                this.messageId = (BString) value;
                return oldMessageId;
                
            case "destination":
                ArrayValue oldDestination = this.destination;
                this.destination = (ArrayValue) value;
                return oldDestination;
    
            case "headersTruncated":
                Boolean oldHeadersTruncated = this.headersTruncated;
                // Unboxing means a null value throws NullPointerException here and the field keeps
                // its old value.
                this.headersTruncated = (Boolean) value;
                return oldHeadersTruncated;
    
            case "source":
                BString oldSource = this.source;
                this.source = (BString) value;
                return oldSource;
    
            case "timestamp":
                BString oldTimestamp = this.timestamp;
                this.timestamp = (BString) value;
                return oldTimestamp;
    
            case "headers":
                ArrayValue oldHeaders = this.headers;
                this.headers = (ArrayValue) value;
                return oldHeaders;
    
            case "commonHeaders":
                MapValue oldCommonHeaders = this.commonHeaders;
                this.commonHeaders = (MapValue) value;
                return oldCommonHeaders;   
        }
        return super.putValue((K) originalKey, (V) value);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        LinkedHashSet<Map.Entry<K, V>> entrySet = new LinkedHashSet<>();
        addEntry(entrySet);
        // Field entries are added first, so iteration runs commonHeaders through messageId and
        // then the inherited keys in their own order.
        entrySet.addAll(super.entrySet());
        return entrySet;
    }

    private void addEntry(LinkedHashSet<Map.Entry<K, V>> entrySet) {
        // Each entry gets a fresh BString key and the field's current value; setValue on these
        // entries changes only the entry, not the field.
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("commonHeaders"), this.commonHeaders));
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("source"), this.source));
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("timestamp"), this.timestamp));
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("destination"), this.destination));
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("headers"), this.headers));
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("headersTruncated"), Boolean.valueOf(this.headersTruncated)));
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("messageId"), this.messageId));
    }

    @Override
    public boolean containsKey(Object key) {
        return containsKey(((BString) key).getValue(), key);
    }

    /**
     * Field names count as present whatever their value, so containsKey is true for messageId even
     * while that field is null.
     */
    public boolean containsKey(String key, Object originalKey) {
        switch (key) {
            case "messageId":
                return true;

            case "destination":
                return true;

            case "headersTruncated":
                return true;

            case "source":
                return true;

            case "timestamp":
                return true;

            case "headers":
                return true;

            case "commonHeaders":
                return true;
        }
        return super.containsKey(originalKey);
    }

    @Override
    public Collection<V> values() {
        ArrayList<V> values = new ArrayList<>();
        values(values);
        // The seven field values come first in the same order as addEntry and getKeys, so they
        // line up with the first seven keys from getKeys.
        values.addAll(super.values());
        return values;
    }

    private void values(Collection<V> values) {
        values.add((V) this.commonHeaders);
        values.add((V) this.source);
        values.add((V) this.timestamp);
        values.add((V) this.destination);
        values.add((V) this.headers);
        values.add((V) Boolean.valueOf(this.headersTruncated));
        values.add((V) this.messageId);
    }

    @Override
    public int size() {
        int size = super.size();
        // The seven fields always count, even when null; with two extra keys in the inherited
        // storage size returns 2 + 7 = 9.
        size += 7;
        return size;
    }

    @Override
    public void clear() {
        // Always throws, in line with remove refusing every field key.
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        String fieldName = ((BString) key).getValue();
        // The inherited freeze check runs before dispatch, so it applies to field keys and other
        // keys alike.
        super.validateFreezeStatus();
        return (V) remove(fieldName, key);
    }

    /**
     * Only keys outside the seven field names reach super.remove; the rest throw.
     */
    protected Object remove(String key, Object originalKey) {
        switch (key) {
            case "messageId":
                throw new UnsupportedOperationException();

            case "destination":
                throw new UnsupportedOperationException();

            case "headersTruncated":
                throw new UnsupportedOperationException();

            case "source":
                throw new UnsupportedOperationException();

            case "timestamp":
                throw new UnsupportedOperationException();

            case "headers":
                throw new UnsupportedOperationException();

            case "commonHeaders":
                throw new UnsupportedOperationException();
        }
        return super.remove(originalKey);
    }

    public K[] getKeys() {
        LinkedHashSet<K> keys = new LinkedHashSet<>();
        getKeys(keys);
        keys.addAll(super.keySet());
        // The LinkedHashSet drops any repeat of a field name from the inherited keys, and the
        // returned array's runtime component type is BString.
        return (K[]) keys.toArray(new BString[keys.size()]);
    }

    private void getKeys(LinkedHashSet<K> keys) {
        keys.add((K)StringUtils.fromString("commonHeaders"));
        keys.add((K)StringUtils.fromString("source"));
        keys.add((K)StringUtils.fromString("timestamp"));
        keys.add((K)StringUtils.fromString("destination"));
        keys.add((K)StringUtils.fromString("headers"));
        keys.add((K)StringUtils.fromString("headersTruncated"));
        keys.add((K)StringUtils.fromString("messageId"));
    }

    @Override
    protected void populateInitialValues(BMapInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    public $value$SESMail(TypedescValue type) {
        super(type);
    }
    public $value$SESMail(Type type) {
        super(type);
    }

    public static void $init(Strand $ballerina_strand, MapValue $self) {
        // Entry point for initialisation; the init body's result is discarded.
        SESMail$gen$$0046$0060init$0062($ballerina_strand, $self);
    }
}

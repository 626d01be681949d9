/*
 * Keeps a map-shaped record with four fixed keys, key, size, eTag and sequencer, held in typed
 * fields, and leaves any other key to the inherited MapValueImpl storage. Every map operation
 * unwraps the BString key to a String and switches on it: a fixed key touches its field, and any
 * other key goes to the superclass with the boxed key. Listings return the four fixed entries in
 * declaration order, followed by the inherited ones, and size adds four. Three fields are BStrings
 * taken by cast, while size is a primitive long filled through TypeChecker.anyToInt. Fixed keys
 * cannot be removed and the map cannot be cleared.
 */
package caltelin.awslambda._1;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.ErrorUtils;
import io.ballerina.runtime.internal.TypeChecker;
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
public class $value$S3Object<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    BString key;
    /**
     * A primitive long, so it reads as 0 before any put and is boxed to Long whenever get,
     * entrySet or values hand it out.
     */
    long size;
    BString eTag;
    BString sequencer;

    /**
     * Resumable init routine: it fails at once if the strand is cancelled, restores self, result
     * and state from the top saved frame when resumeIndex is above zero, and returns result for
     * states 0 to 3, with state 0 clearing it first.
     */
    public static Object S3Object$gen$$0046$0060init$0062(Strand strand, MapValue self)
     {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        int state = 0;
        Object result = null;
        if (strand.resumeIndex > 0) {
            S3Object$gen$$0046$0060init$0062Frame frame = (S3Object$gen$$0046$0060init$0062Frame) strand.frames[--strand.resumeIndex];
            self = frame.$__self;
            result = frame._1;
            state = frame.state;
        }
        switch (state) {
            case 0:
                result = null;
            case 1:
            case 2:
            case 3:
                break;
            default: {
                // Unknown state: keep the frame on the strand so it can resume later.
                S3Object$gen$$0046$0060init$0062Frame frame = new S3Object$gen$$0046$0060init$0062Frame();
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
        // A non-BString key fails the cast, and a null key fails on getValue.
        return (V) get(((BString) key).getValue(), key);
    }

    public Object get(String key, Object boxedKey) {

        switch (key) {
            case "key":
                // The parameter named key shadows the field, so this.key is needed to read the
                // field.
                return this.key;
            case "size":
                return size;
            case "eTag":
                return eTag;
            case "sequencer":
                return sequencer;

        }
        return super.get(boxedKey);
    }

    @Override
    protected V putValue(K boxedKey, V value) {
        return (V) putValue(((BString) boxedKey).getValue(), boxedKey, value);
    }

    protected Object putValue(String key, Object boxedKey, Object value) {

        switch (key) {
            case "key": {
                V oldValue = (V) this.key;
                this.key = (BString) value;
                return oldValue;
            }
            case "size": {
                // The old value is boxed before the new one is stored, so the first write returns
                // 0L. The new value is converted with TypeChecker.anyToInt instead of being cast,
                // so it need not already be a Long.
                V oldValue = (V) (Long) size;
                size = TypeChecker.anyToInt(value);
                return oldValue;
            }
            case "eTag": {
                // BString fields are assigned by cast, so a value of another type throws before
                // the field changes.
                V oldValue = (V) eTag;
                eTag = (BString) value;
                return oldValue;
            }
            case "sequencer": {
                V oldValue = (V) sequencer;
                sequencer = (BString) value;
                return oldValue;
            }
        }
        // Unknown keys are stored in the inherited map under the original boxed key.
        return super.putValue((K) boxedKey, (V) value);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        // Insertion order makes the four fixed entries come first, in the order addEntry adds
        // them.
        var entrySet = new LinkedHashSet<Map.Entry<K, V>>();
        addEntry(entrySet);
        entrySet.addAll(super.entrySet());
        return entrySet;
    }

    private void addEntry(LinkedHashSet<Map.Entry<K, V>> entrySet) {
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("key"), key));
        // The long is autoboxed into the entry, so a never-set size appears as 0, not null.
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("size"), size));
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("eTag"), eTag));
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("sequencer"), sequencer));


    }

    @Override
    public boolean containsKey(Object key) {
        return containsKey(((BString) key).getValue(), key);
    }

    public boolean containsKey(String key, Object boxedKey) {
        switch (key) {
            case "key":
                // All four fixed keys count as present even when their fields still hold null or
                // 0.
                return true;
            case "size":
                return true;
            case "eTag":
                return true;
            case "sequencer":
                return true;

        }
        return super.containsKey(boxedKey);
    }

    @Override
    public Collection<V> values() {
        var values = new ArrayList<V>();
        values(values);
        values.addAll(super.values());
        return values;
    }

    private void values(Collection values) {
        values.add(key);
        values.add(size);
        values.add(eTag);
        values.add(sequencer);

    }

    @Override
    public int size() {
        int size = super.size();
        // The four fixed fields are always counted; with two extra inherited entries the result is
        // 6.
        size += 4;
        return size;
    }

    @Override
    public void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        String stringValue = ((BString) key).getValue();
        // The freeze check precedes dispatch, so it runs before the fixed-key refusal below.
        super.validateFreezeStatus();
        return (V) remove(stringValue, key);
    }

    protected Object remove(String key, Object boxedKey) {
        switch (key) {
            case "key":
                throw new UnsupportedOperationException();
            case "size":
                throw new UnsupportedOperationException();
            case "eTag":
                throw new UnsupportedOperationException();
            case "sequencer":
                throw new UnsupportedOperationException();

        }
        return super.remove(boxedKey);
    }

    public K[] getKeys() {
        var keys = new LinkedHashSet<K>();
        getKeys(keys);
        keys.addAll(super.keySet());
        // Fixed keys come first, and duplicates from the inherited key set are dropped by the
        // LinkedHashSet before copying into a BString[].
        return keys.toArray((K[]) new BString[keys.size()]);
    }

    private void getKeys(LinkedHashSet keys) {
        keys.add((K) StringUtils.fromString("key"));
        keys.add((K) StringUtils.fromString("size"));
        keys.add((K) StringUtils.fromString("eTag"));
        keys.add((K) StringUtils.fromString("sequencer"));

    }

    @Override
    protected void populateInitialValues(BMapInitialValueEntry[] initialEntries) {
        super.populateInitialValues(initialEntries);
    }

    public $value$S3Object(TypedescValue type) {
        super(type);
    }

    public $value$S3Object(Type type) {
        super(type);
    }


    /**
     * Runs the init routine for self and ignores its return value.
     */
    public static void $init(Strand strand, MapValue self) {
        S3Object$gen$$0046$0060init$0062(strand, self);
    }

}

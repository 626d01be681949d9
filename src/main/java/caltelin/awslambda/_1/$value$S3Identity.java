/*
 * Keeps a map-shaped record whose single fixed key, principalId, lives in a typed field instead of
 * the inherited map storage, while any other key falls through to MapValueImpl. Each map operation
 * turns the BString key into a Java String and switches on it. A match reads, writes or reports
 * the field, and anything else goes to the superclass with the original boxed key. Listing
 * operations put the fixed entry first and then append the superclass contents, and size counts
 * the field as one extra entry. The fixed key can be neither removed nor cleared, and $init runs
 * the resumable init routine against a strand.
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
public class $value$S3Identity<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    /**
     * Starts as null, and get, entrySet and values report that null until a put sets it, while
     * containsKey reports the key as present either way.
     */
    BString principalId;

    /**
     * Init routine written as a resumable state machine. It checks the strand's cancel flag first,
     * then, when resumeIndex is above zero, pops a saved frame to restore self, result and state.
     * State 0 clears result and falls through to the same exit as states 1 to 3, which return
     * whatever result holds.
     */
    public static Object S3Identity$gen$$0046$0060init$0062(Strand strand, MapValue self)
     {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        int state = 0;
        Object result = null;
        if (strand.resumeIndex > 0) {
            S3Identity$gen$$0046$0060init$0062Frame frame = (S3Identity$gen$$0046$0060init$0062Frame) strand.frames[--strand.resumeIndex];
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
                S3Identity$gen$$0046$0060init$0062Frame frame = new S3Identity$gen$$0046$0060init$0062Frame();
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
        // The key must be a BString: any other type fails the cast, and a null key fails on
        // getValue.
        return (V) get(((BString) key).getValue(), key);
    }

    public Object get(String key, Object boxedKey) {

        // Only an exact, case-sensitive match reads the field; get of "principalid" goes to
        // super.get and sees only the inherited storage.
        switch (key) {
            case "principalId":
                return principalId;

        }
        return super.get(boxedKey);
    }

    @Override
    protected V putValue(K boxedKey, V value) {
        return (V) putValue(((BString) boxedKey).getValue(), boxedKey, value);
    }

    protected Object putValue(String key, Object boxedKey, Object value) {

        switch (key) {
            case "principalId": {
                // Returns the earlier field value, null on first write; a value that is not a
                // BString fails the cast before the field is assigned.
                V oldValue = (V) principalId;
                principalId = (BString) value;
                return oldValue;
            }
        }
        // Keys other than principalId are stored in the inherited map under the original boxed
        // key.
        return super.putValue((K) boxedKey, (V) value);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        // A LinkedHashSet keeps the fixed entry ahead of the inherited ones in iteration order.
        var entrySet = new LinkedHashSet<Map.Entry<K, V>>();
        addEntry(entrySet);
        entrySet.addAll(super.entrySet());
        return entrySet;
    }

    private void addEntry(LinkedHashSet<Map.Entry<K, V>> entrySet) {
        // A fresh BString key is built on each call, and the entry carries the field's current
        // value, which may be null.
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("principalId"), principalId));


    }

    @Override
    public boolean containsKey(Object key) {
        return containsKey(((BString) key).getValue(), key);
    }

    public boolean containsKey(String key, Object boxedKey) {
        switch (key) {
            case "principalId":
                // Reported as present whether or not a value has ever been put.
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
        values.add(principalId);

    }

    @Override
    public int size() {
        int size = super.size();
        // The field is always counted, so an empty inherited map gives a size of 1.
        size += 1;
        return size;
    }

    @Override
    public void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        String stringValue = ((BString) key).getValue();
        // The freeze check runs before dispatch, so it applies even when the key is principalId.
        super.validateFreezeStatus();
        return (V) remove(stringValue, key);
    }

    protected Object remove(String key, Object boxedKey) {
        switch (key) {
            case "principalId":
                throw new UnsupportedOperationException();

        }
        return super.remove(boxedKey);
    }

    public K[] getKeys() {
        var keys = new LinkedHashSet<K>();
        getKeys(keys);
        keys.addAll(super.keySet());
        // The set drops a duplicate principalId coming from the inherited keys, and the result
        // array is a BString[], so every inherited key must be a BString or the copy throws
        // ArrayStoreException.
        return keys.toArray((K[]) new BString[keys.size()]);
    }

    private void getKeys(LinkedHashSet keys) {
        keys.add((K) StringUtils.fromString("principalId"));

    }

    @Override
    protected void populateInitialValues(BMapInitialValueEntry[] initialEntries) {
        super.populateInitialValues(initialEntries);
    }

    public $value$S3Identity(TypedescValue type) {
        super(type);
    }

    public $value$S3Identity(Type type) {
        super(type);
    }


    /**
     * Runs the init routine and discards its result.
     */
    public static void $init(Strand strand, MapValue self) {
        S3Identity$gen$$0046$0060init$0062(strand, self);
    }

}

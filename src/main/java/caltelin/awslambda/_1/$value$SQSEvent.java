/*
 * Represents a map-backed record with a single declared array field, Records, held as an
 * ArrayValue in its own Java field, while extra entries live in the inherited MapValueImpl.
 * Lookups, updates, presence tests and removals switch on the key's string, handle "Records"
 * directly, and hand every other name to the parent. Entry, value and key listings put Records
 * ahead of the parent's contents, and size counts it on top of the parent's total. The static init
 * routine can park or restore a frame on the strand; Records can be replaced but cannot be
 * removed, and clear is refused.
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
import java.util.List;
import java.util.Map;
import java.util.Set;

public class $value$SQSEvent<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    public $value$SQSEvent(TypedescValue typedesc) {
        super(typedesc);
    }

    public $value$SQSEvent(Type type) {
        super(type);
    }

    public static void $init(Strand strand, MapValue self) {
        SQSEvent$gen$$0046$0060init$0062(strand, self);
    }

    /**
     * Cancellation is checked first and raises a cancelled-future error. A positive resumeIndex
     * means a saved frame is waiting: it is popped, and result, self and state are restored from
     * it. States 0 through 3 simply return result, and state 0 nulls it, so a first call returns
     * null without touching the frame stack. Any other state packs result, self and state into a
     * new frame, places it at resumeIndex and advances the index.
     */
    public static Object SQSEvent$gen$$0046$0060init$0062(Strand strand, MapValue self) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }

        Object result = null;
        SQSEvent$gen$$0046$0060init$0062Frame frame;
        int state = 0;

        // Resume from the saved frame if this strand was suspended.
        if (strand.resumeIndex > 0) {
            frame = (SQSEvent$gen$$0046$0060init$0062Frame) strand.frames[--strand.resumeIndex];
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
                frame = new SQSEvent$gen$$0046$0060init$0062Frame();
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
        // A key that is not a BString fails the cast here.
        return (V) this.get(((BString) key).getValue(), key);
    }

    public Object get(String name, Object key) {
        // A null Records field is returned as null rather than falling through to the parent.
        switch (name) {
            case "Records":
                return Records;
        }

        return super.get(key);
    }

    @Override
    protected V putValue(K key, V value) {
        return (V) this.putValue(((BString) key).getValue(), key, value);
    }

    /**
     * Replaces Records and returns the old array; a value that is not an ArrayValue fails the
     * cast.
     */
    protected Object putValue(String name, Object key, Object value) {
        switch (name) {
            case "Records":
                ArrayValue oldRecords = Records;
                Records = (ArrayValue) value;
                return oldRecords;
        }

        return super.putValue((K) key, (V) value);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        // The returned set is a fresh copy with Records first; changing its membership does not
        // change the record.
        LinkedHashSet<Map.Entry<K, V>> entrySet = new LinkedHashSet<>();
        addEntry(entrySet);
        entrySet.addAll(super.entrySet());
        return entrySet;
    }

    private void addEntry(LinkedHashSet entrySet) {
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("Records"), Records));
    }

    @Override
    public boolean containsKey(Object key) {
        return this.containsKey(((BString) key).getValue(), key);
    }

    public boolean containsKey(String name, Object key) {
        switch (name) {
            // Records always counts as present, even before anything is stored in it.
            case "Records":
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
        collection.add(Records);
    }

    @Override
    public int size() {
        // Records is not in the parent's storage, so one is added: a record with no extra entries
        // reports 1.
        int size = super.size();
        size += 1;
        return size;
    }

    @Override
    public void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        String name = ((BString) key).getValue();
        // A frozen record fails here for any key, before the name is looked at.
        super.validateFreezeStatus();
        return (V) this.remove(name, key);
    }

    protected Object remove(String name, Object key) {
        switch (name) {
            // Records cannot be removed; this always throws.
            case "Records":
                throw new UnsupportedOperationException();
        }

        return super.remove(key);
    }

    @Override
    public K[] getKeys() {
        // Keys come back as a BString array, led by Records.
        LinkedHashSet keysSet = new LinkedHashSet<>();
        getKeys(keysSet);
        keysSet.addAll(super.keySet());
        return (K[]) keysSet.toArray(new BString[keysSet.size()]);
    }

    private void getKeys(LinkedHashSet keysSet) {
        keysSet.add(StringUtils.fromString("Records"));
    }

    @Override
    protected void populateInitialValues(BMapInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    // Field Declarations.
    ArrayValue Records;
}

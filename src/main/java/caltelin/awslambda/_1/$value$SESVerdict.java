/*
 * Represents a map-backed record whose one declared field, status, lives in a Java field, while
 * any other entries stay in the inherited MapValueImpl storage. Each map operation first matches
 * the key's string against "status" and passes other names to the parent, so lookups, listings and
 * size combine both stores. The static init routine is a resumable step that can park and restore
 * a frame on the strand. status can be read and replaced, but it can be neither removed nor
 * cleared.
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

public class $value$SESVerdict<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    public $value$SESVerdict(TypedescValue typedesc) {
        super(typedesc);
    }

    public $value$SESVerdict(Type type) {
        super(type);
    }

    public static void $init(Strand strand, MapValue self) {
        SESVerdict$gen$$0046$0060init$0062(strand, self);
    }

    /**
     * Throws at once if the strand is cancelled. If resumeIndex is above zero, it pops the top
     * frame and restores result, self and state from it. States 0 to 3 return result, and state 0
     * first resets it to null, so a fresh call with resumeIndex 0 returns null and leaves
     * strand.frames untouched. Any other state saves result, self and state in a new frame, stores
     * it at resumeIndex and increments that index before returning.
     */
    public static Object SESVerdict$gen$$0046$0060init$0062(Strand strand, MapValue self) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }

        Object result = null;
        SESVerdict$gen$$0046$0060init$0062Frame frame;
        int state = 0;

        // Resume from the saved frame if this strand was suspended.
        if (strand.resumeIndex > 0) {
            frame = (SESVerdict$gen$$0046$0060init$0062Frame) strand.frames[--strand.resumeIndex];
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
                frame = new SESVerdict$gen$$0046$0060init$0062Frame();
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
        // The key must be a BString; any other type fails the cast before the lookup.
        return (V) this.get(((BString) key).getValue(), key);
    }

    public Object get(String name, Object key) {
        // status returns the field even when it is null and never consults the parent for that
        // name.
        switch (name) {
            case "status":
                return status;
        }

        return super.get(key);
    }

    @Override
    protected V putValue(K key, V value) {
        return (V) this.putValue(((BString) key).getValue(), key, value);
    }

    /**
     * Stores the new status in the field and returns the previous one; a value that is not a
     * BString fails the cast.
     */
    protected Object putValue(String name, Object key, Object value) {
        switch (name) {
            case "status":
                BString oldStatus = status;
                status = (BString) value;
                return oldStatus;
        }

        return super.putValue((K) key, (V) value);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        // Builds a new LinkedHashSet with status first, then the parent's entries; adding or
        // removing elements in it leaves this map unchanged.
        LinkedHashSet<Map.Entry<K, V>> entrySet = new LinkedHashSet<>();
        addEntry(entrySet);
        entrySet.addAll(super.entrySet());
        return entrySet;
    }

    private void addEntry(LinkedHashSet entrySet) {
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("status"), status));
    }

    @Override
    public boolean containsKey(Object key) {
        return this.containsKey(((BString) key).getValue(), key);
    }

    public boolean containsKey(String name, Object key) {
        switch (name) {
            case "status":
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
        collection.add(status);
    }

    @Override
    public int size() {
        // The parent counts only its own entries, so status adds one: a record with two extra
        // entries reports 3.
        int size = super.size();
        size += 1;
        return size;
    }

    @Override
    public void clear() {
        // Always throws, which matches the rule that status cannot be removed.
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        String name = ((BString) key).getValue();
        // The freeze check runs before the name is examined, so a frozen record rejects removal of
        // any key.
        super.validateFreezeStatus();
        return (V) this.remove(name, key);
    }

    protected Object remove(String name, Object key) {
        switch (name) {
            // Removing status always throws; only other names reach the parent.
            case "status":
                throw new UnsupportedOperationException();
        }

        return super.remove(key);
    }

    @Override
    public K[] getKeys() {
        // Returns the keys as a BString array with status first.
        LinkedHashSet keysSet = new LinkedHashSet<>();
        getKeys(keysSet);
        keysSet.addAll(super.keySet());
        return (K[]) keysSet.toArray(new BString[keysSet.size()]);
    }

    private void getKeys(LinkedHashSet keysSet) {
        keysSet.add(StringUtils.fromString("status"));
    }

    @Override
    protected void populateInitialValues(BMapInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    // Field Declarations.
    BString status;
}

/*
 * Wraps a map value with three fixed keys, eventVersion, ses and eventSource, held in Java fields,
 * while any further key is stored by the inherited MapValueImpl. Every key-based method casts the
 * key to BString, switches on its string and falls back to the superclass with the original key.
 * Listings put the three fields first, in the order eventVersion, ses, eventSource, then the
 * inherited contents, and size adds three. Field keys cannot be removed and clear throws. The
 * static $init delegates to a resumable init body driven by the strand's frame stack.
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

public class $value$SESRecord<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {
    BString eventVersion;
    /**
     * Holds a nested map value; putValue assigns it by reference with only a cast to MapValue.
     */
    MapValue ses;
    BString eventSource;

    // Resumable init body: restores a saved frame on resume, saves one on an unknown state.
    public static Object SESRecord$gen$$0046$0060init$0062(Strand $ballerina_strand, MapValue $self) {
        // A cancelled strand throws before any saved frame is popped.
        if ($ballerina_strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        // A positive resumeIndex signals a pending frame for this call; it is popped by
        // pre-decrement and its result, self and state restored.
        if ($ballerina_strand.resumeIndex > 0) {
            SESRecord$gen$$0046$0060init$0062Frame frame = (SESRecord$gen$$0046$0060init$0062Frame) $ballerina_strand.frames[--$ballerina_strand.resumeIndex];
            result = frame._1;
            $self = frame.$__self;
            state = frame.state;
        }
        switch (state) {
            case 0:
                // State 0 resets result and falls through; states 1 to 3 return whatever result
                // was restored.
                result = null;
            case 1:
            case 2:
            case 3:
                break;
            default:
                // Any other state is stored in a fresh frame at resumeIndex, and the index is
                // advanced so a later resume pops it.
                SESRecord$gen$$0046$0060init$0062Frame frame = new SESRecord$gen$$0046$0060init$0062Frame();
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
        // The key must be a BString or the cast throws ClassCastException.
        return (V) get(((BString) key).getValue(), key);
    }

    /**
     * Unknown names go to super.get with the original key; field names return the field even if
     * null.
     */
    public Object get(String key, Object originalKey) {
        switch (key) {
            case "ses":
                return this.ses;

            case "eventSource":
                return this.eventSource;

            case "eventVersion":
                return this.eventVersion;
        }
        return super.get(originalKey);
    }

    @Override
    protected V putValue(K key, V value) {
        return (V) putValue(((BString) key).getValue(), key, value);
    }

    /**
     * Returns the old value; a wrong-typed value throws ClassCastException from the cast before
     * assignment.
     */
    protected Object putValue(String key, Object originalKey, Object value) {
        switch (key) {
            case "ses":
                MapValue oldSes = this.ses;
                this.ses = (MapValue) value;
                return oldSes;

            case "eventSource":
                BString oldEventSource = this.eventSource;
                this.eventSource = (BString) value;
                return oldEventSource;

            case "eventVersion":
                BString oldEventVersion = this.eventVersion;
                this.eventVersion = (BString) value;
                return oldEventVersion;
        }
        return super.putValue((K) originalKey, (V) value);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        LinkedHashSet<Map.Entry<K, V>> entrySet = new LinkedHashSet<>();
        addEntry(entrySet);
        // Field entries precede inherited ones, giving eventVersion, ses, eventSource first.
        entrySet.addAll(super.entrySet());
        return entrySet;
    }

    private void addEntry(LinkedHashSet<Map.Entry<K, V>> entrySet) {
        // Keys are new BString objects and values are the fields' current contents; the entries do
        // not write back.
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("eventVersion"), this.eventVersion));
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("ses"), this.ses));
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("eventSource"), this.eventSource));
    }

    @Override
    public boolean containsKey(Object key) {
        return containsKey(((BString) key).getValue(), key);
    }

    /**
     * Field names report true whatever the field holds, including null.
     */
    public boolean containsKey(String key, Object originalKey) {
        switch (key) {
            case "ses":
                return true;

            case "eventSource":
                return true;

            case "eventVersion":
                return true;
        }
        return super.containsKey(originalKey);
    }

    @Override
    public Collection<V> values() {
        ArrayList<V> values = new ArrayList<>();
        values(values);
        // Field values are listed in the same order as getKeys returns the field names.
        values.addAll(super.values());
        return values;
    }

    private void values(Collection<V> values) {
        values.add((V) this.eventVersion);
        values.add((V) this.ses);
        values.add((V) this.eventSource);
    }

    @Override
    public int size() {
        int size = super.size();
        // With no extra inherited keys size is 0 + 3 = 3, since the fields always count.
        size += 3;
        return size;
    }

    @Override
    public void clear() {
        // Always throws, matching the refusal to remove field keys.
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        String fieldName = ((BString) key).getValue();
        // The freeze check runs before any field-name test.
        super.validateFreezeStatus();
        return (V) remove(fieldName, key);
    }

    /**
     * Field names throw; only other keys reach super.remove.
     */
    protected Object remove(String key, Object originalKey) {
        switch (key) {
            case "ses":
                throw new UnsupportedOperationException();
    
            case "eventSource":
                throw new UnsupportedOperationException();
    
            case "eventVersion":
                throw new UnsupportedOperationException();

        }
        return super.remove(originalKey);
    }

    public K[] getKeys() {
        LinkedHashSet<K> keys = new LinkedHashSet<>();
        getKeys(keys);
        keys.addAll(super.keySet());
        // The LinkedHashSet drops repeated names, and the array's runtime type is BString[].
        return (K[]) keys.toArray(new BString[keys.size()]);
    }

    private void getKeys(LinkedHashSet<K> keys) {
        keys.add((K)StringUtils.fromString("eventVersion"));
        keys.add((K)StringUtils.fromString("ses"));
        keys.add((K)StringUtils.fromString("eventSource"));
    }

    @Override
    protected void populateInitialValues(BMapInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    public $value$SESRecord(TypedescValue type) {
        super(type);
    }
    public $value$SESRecord(Type type) {
        super(type);
    }

    public static void $init(Strand $ballerina_strand, MapValue $self) {
        // The init body's result is not used.
        SESRecord$gen$$0046$0060init$0062($ballerina_strand, $self);
    }
}

/*
 * Holds a record-shaped map with one declared field, Records, which is kept in a Java field of
 * type ArrayValue and not in the inherited map storage. Every map operation first turns the
 * BString key into a Java string. The name Records is served from the field, and any other key
 * falls through to MapValueImpl. Records always counts as present: it is listed first in keys,
 * entries and values, adds one to size, and cannot be removed. $init runs the init method on a
 * strand, which only checks cancellation and restores or saves a resume frame.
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

public class $value$DynamoDBEvent<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    /**
     * Backing storage for the Records key. It reads null until put, yet containsKey still reports
     * it.
     */
    ArrayValue Records;

    /**
     * The init method takes its state from a popped frame when the strand is resuming, and
     * otherwise starts at 0.
     */
    @SuppressWarnings("unchecked")
    public static Object DynamoDBEvent$gen$$0046$0060init$0062(Strand strand, MapValue value) {
	// A cancelled strand fails here before any frame is read or written.
	if (strand.cancel) {
	    throw ErrorUtils.createCancelledFutureError();
	}
	Object result = null;
	int state = 0;
	// Restore the saved frame when resuming a suspended strand
	if (strand.resumeIndex > 0) {
	    // resumeIndex is pre-decremented, so this pops the last frame pushed by the default branch
	    // below.
	    DynamoDBEvent$gen$$0046$0060init$0062Frame frame = (DynamoDBEvent$gen$$0046$0060init$0062Frame) strand.frames[--strand.resumeIndex];
	    result = frame._1;
	    value = frame.$__self;
	    state = frame.state;
	}
	switch (state) {
	    // The cases fall through with no break, so any state from 0 to 3 ends at state 3 and
	    // returns result. Only state 0 also clears result.
	    case 0:
		state = 0;
		result = null;
	    case 1:
		state = 1;
	    case 2:
		state = 2;
	    case 3:
		state = 3;
		break;
	    default:
		// Any state outside 0 to 3 stores result, the map and the state in a new frame at
		// resumeIndex. It then post-increments resumeIndex so that a later call pops this frame.
		DynamoDBEvent$gen$$0046$0060init$0062Frame frame = new DynamoDBEvent$gen$$0046$0060init$0062Frame();
		frame._1 = result;
		frame.$__self = value;
		frame.state = state;
		strand.frames[strand.resumeIndex++] = frame;
		return result;
	}
	return result;
    }

    @Override
    public V get(Object key) {
	// The key must be a BString, because any other type throws ClassCastException here.
	return (V) get(((BString) key).getValue(), key);
    }

    public Object get(String fieldName, Object key) {
	switch (fieldName) {
	    case "Records":
		return Records;
	}
	// Keys that are not declared fields read the inherited map storage.
	return super.get(key);
    }

    @Override
    protected V putValue(K key, V value) {
	return (V) putValue(((BString) key).getValue(), key, value);
    }

    protected Object putValue(String fieldName, Object key, Object value) {
	switch (fieldName) {
	    case "Records":
		// The value is cast to ArrayValue, so a value of another type throws before the field
		// changes. The previous field value is returned, which is null on the first put.
		Object oldVal = Records;
		Records = (ArrayValue) value;
		return oldVal;
	}
	return super.putValue((K) key, (V) value);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
	LinkedHashSet<Map.Entry<K, V>> entrySet = new LinkedHashSet<Map.Entry<K, V>>();
	addEntry(entrySet);
	// The field entry is added first, so iteration starts with Records and the extra keys follow
	// in the superclass order.
	entrySet.addAll(super.entrySet());
	return entrySet;
    }

    private void addEntry(LinkedHashSet entrySet) {
	entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("Records"), Records));
    }

    @Override
    public boolean containsKey(Object key) {
	return containsKey(((BString) key).getValue(), key);
    }

    public boolean containsKey(String fieldName, Object key) {
	switch (fieldName) {
	    case "Records":
		return true;
	}
	return super.containsKey(key);
    }

    @Override
    public Collection<V> values() {
	List<V> values = new ArrayList<V>();
	values(values);
	values.addAll(super.values());
	return values;
    }

    private void values(Collection values) {
	values.add(Records);
    }

    @Override
    public int size() {
	int count = super.size();
	// Records is always counted, so a map holding two extra keys reports 3.
	count += 1;
	return count;
    }

    @Override
    public void clear() {
	// The declared field cannot be dropped, so clear always throws, even when no extra keys exist.
	throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
	String fieldName = ((BString) key).getValue();
	// The superclass freeze check runs before dispatch, so it covers every key, including Records.
	super.validateFreezeStatus();
	return (V) remove(fieldName, key);
    }

    protected Object remove(String fieldName, Object key) {
	switch (fieldName) {
	    case "Records":
		// Records is a required field and can never be removed.
		throw new UnsupportedOperationException();
	}
	return super.remove(key);
    }

    public K[] getKeys() {
	LinkedHashSet keys = new LinkedHashSet();
	getKeys(keys);
	keys.addAll(super.keySet());
	// The set drops duplicates, and the BString array is sized from the final count.
	return (K[]) keys.toArray(new BString[keys.size()]);
    }

    private void getKeys(LinkedHashSet keys) {
	keys.add(StringUtils.fromString("Records"));
    }

    @Override
    protected void populateInitialValues(BMapInitialValueEntry[] initialValues) {
	// There is no field-specific handling here, so initial entries go through the superclass.
	super.populateInitialValues(initialValues);
    }

    public $value$DynamoDBEvent(TypedescValue type) {
	super(type);
    }

    public $value$DynamoDBEvent(Type type) {
	super(type);
    }

    public static void $init(Strand strand, MapValue self) {
	// The result of the init method is discarded.
	DynamoDBEvent$gen$$0046$0060init$0062(strand, self);
    }
}

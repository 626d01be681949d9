/*
 * Holds a record-shaped map with seven declared fields: six BString fields and one nested MapValue
 * named dynamodb. Each field is stored in its own Java field and not in the inherited map storage.
 * Map operations convert the BString key to a Java string and switch on it. A declared name reads
 * or writes its field, or refuses removal, while any other name goes to MapValueImpl. All seven
 * fields always count as present, so keys, entries and values list them first in one fixed order
 * and size adds seven. $init drives the init method, which only checks cancellation and handles a
 * resume frame.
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

public class $value$DynamoDBRecord<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    /**
     * Each declared field defaults to null until put, and it still counts as a present key while
     * null.
     */
    BString eventID;
    BString eventVersion;
    MapValue dynamodb;
    BString awsRegion;
    BString eventName;
    BString eventSourceARN;
    BString eventSource;

    /**
     * The init method restores state, result and the map from a popped frame when the strand is
     * resuming, and otherwise starts at state 0.
     */
    @SuppressWarnings("unchecked")
    public static Object DynamoDBRecord$gen$$0046$0060init$0062(Strand strand, MapValue value) {
	// A cancelled strand throws before any frame is touched.
	if (strand.cancel) {
	    throw ErrorUtils.createCancelledFutureError();
	}
	Object result = null;
	int state = 0;
	// Restore the saved frame when resuming a suspended strand
	if (strand.resumeIndex > 0) {
	    // resumeIndex is pre-decremented, which pops the frame most recently pushed by the default
	    // branch.
	    DynamoDBRecord$gen$$0046$0060init$0062Frame frame = (DynamoDBRecord$gen$$0046$0060init$0062Frame) strand.frames[--strand.resumeIndex];
	    result = frame._1;
	    value = frame.$__self;
	    state = frame.state;
	}
	// States 0 to 3 fall through to state 3 and return result. Only state 0 resets result to null.
	switch (state) {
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
		// Any other state pushes a new frame holding result, the map and the state, then advances
		// resumeIndex past it.
		DynamoDBRecord$gen$$0046$0060init$0062Frame frame = new DynamoDBRecord$gen$$0046$0060init$0062Frame();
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
	// A key that is not a BString throws ClassCastException.
	return (V) get(((BString) key).getValue(), key);
    }

    public Object get(String fieldName, Object key) {
	// The switch order differs from the field order, but only the name matters for lookup.
	switch (fieldName) {
	    case "eventID":
		return eventID;
	    case "awsRegion":
		return awsRegion;
	    case "eventSourceARN":
		return eventSourceARN;
	    case "eventName":
		return eventName;
	    case "eventSource":
		return eventSource;
	    case "eventVersion":
		return eventVersion;
	    case "dynamodb":
		return dynamodb;
	}
	// Undeclared names read the inherited map storage.
	return super.get(key);
    }

    @Override
    protected V putValue(K key, V value) {
	return (V) putValue(((BString) key).getValue(), key, value);
    }

    protected Object putValue(String fieldName, Object key, Object value) {
	switch (fieldName) {
	    case "eventID":
		// Each case casts the value to its field type, so a wrong type throws before the field
		// changes. The previous value is returned.
		Object oldVal = eventID;
		eventID = (BString) value;
		return oldVal;
	    case "awsRegion":
		oldVal = awsRegion;
		awsRegion = (BString) value;
		return oldVal;
	    case "eventSourceARN":
		oldVal = eventSourceARN;
		eventSourceARN = (BString) value;
		return oldVal;
	    case "eventName":
		oldVal = eventName;
		eventName = (BString) value;
		return oldVal;
	    case "eventSource":
		oldVal = eventSource;
		eventSource = (BString) value;
		return oldVal;
	    case "eventVersion":
		oldVal = eventVersion;
		eventVersion = (BString) value;
		return oldVal;
	    case "dynamodb":
		oldVal = dynamodb;
		dynamodb = (MapValue) value;
		return oldVal;
	}
	// Undeclared keys are stored in the inherited map.
	return super.putValue((K) key, (V) value);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
	LinkedHashSet<Map.Entry<K, V>> entrySet = new LinkedHashSet<Map.Entry<K, V>>();
	addEntry(entrySet);
	// Declared entries come first and the superclass entries follow, in insertion order.
	entrySet.addAll(super.entrySet());
	return entrySet;
    }

    private void addEntry(LinkedHashSet entrySet) {
	// The order here fixes the iteration order: eventID, eventVersion, dynamodb, awsRegion,
	// eventName, eventSourceARN, eventSource, then any extra keys.
	entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("eventID"), eventID));
	entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("eventVersion"), eventVersion));
	entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("dynamodb"), dynamodb));
	entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("awsRegion"), awsRegion));
	entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("eventName"), eventName));
	entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("eventSourceARN"), eventSourceARN));
	entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("eventSource"), eventSource));
    }

    @Override
    public boolean containsKey(Object key) {
	return containsKey(((BString) key).getValue(), key);
    }

    public boolean containsKey(String fieldName, Object key) {
	switch (fieldName) {
	    // Every declared name reports true whatever its value, including null.
	    case "eventID":
		return true;
	    case "awsRegion":
		return true;
	    case "eventSourceARN":
		return true;
	    case "eventName":
		return true;
	    case "eventSource":
		return true;
	    case "eventVersion":
		return true;
	    case "dynamodb":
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
	// Uses the same field order as addEntry and getKeys.
	values.add(eventID);
	values.add(eventVersion);
	values.add(dynamodb);
	values.add(awsRegion);
	values.add(eventName);
	values.add(eventSourceARN);
	values.add(eventSource);
    }

    @Override
    public int size() {
	int count = super.size();
	// Seven fields are always counted, so a map holding one extra key reports 8.
	count += 7;
	return count;
    }

    @Override
    public void clear() {
	// The seven declared fields cannot be dropped, so clear always throws.
	throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
	String fieldName = ((BString) key).getValue();
	// The superclass freeze check runs first for every key.
	super.validateFreezeStatus();
	return (V) remove(fieldName, key);
    }

    protected Object remove(String fieldName, Object key) {
	switch (fieldName) {
	    // Every declared field refuses removal, so only extra keys reach the superclass remove.
	    case "eventID":
		throw new UnsupportedOperationException();
	    case "awsRegion":
		throw new UnsupportedOperationException();
	    case "eventSourceARN":
		throw new UnsupportedOperationException();
	    case "eventName":
		throw new UnsupportedOperationException();
	    case "eventSource":
		throw new UnsupportedOperationException();
	    case "eventVersion":
		throw new UnsupportedOperationException();
	    case "dynamodb":
		throw new UnsupportedOperationException();
	}
	return super.remove(key);
    }

    public K[] getKeys() {
	LinkedHashSet keys = new LinkedHashSet();
	getKeys(keys);
	keys.addAll(super.keySet());
	// The set keeps first-insertion order and drops duplicates before the BString array is built.
	return (K[]) keys.toArray(new BString[keys.size()]);
    }

    private void getKeys(LinkedHashSet keys) {
	keys.add(StringUtils.fromString("eventID"));
	keys.add(StringUtils.fromString("eventVersion"));
	keys.add(StringUtils.fromString("dynamodb"));
	keys.add(StringUtils.fromString("awsRegion"));
	keys.add(StringUtils.fromString("eventName"));
	keys.add(StringUtils.fromString("eventSourceARN"));
	keys.add(StringUtils.fromString("eventSource"));
    }

    @Override
    protected void populateInitialValues(BMapInitialValueEntry[] initialValues) {
	// Initial entries are handed straight to the superclass.
	super.populateInitialValues(initialValues);
    }

    public $value$DynamoDBRecord(TypedescValue type) {
	super(type);
    }
    
    public $value$DynamoDBRecord(Type type) {
	super(type);
    }

    public static void $init(Strand strand, MapValue self) {
	// The result of the init method is discarded.
	DynamoDBRecord$gen$$0046$0060init$0062(strand, self);
    }
}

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

/**
 * Seven fixed fields are held in Java fields. containsKey reports all of them whatever their
 * value, and remove refuses them, so they are always part of the map.
 */
public class $value$DynamoDBRecord<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    BString eventID;
    BString eventVersion;
    MapValue dynamodb;
    BString awsRegion;
    BString eventName;
    BString eventSourceARN;
    BString eventSource;

    @SuppressWarnings("unchecked")
    public static Object DynamoDBRecord$gen$$0046$0060init$0062(Strand strand, MapValue value) {
	// A cancelled strand fails here, before any saved frame is popped.
	if (strand.cancel) {
	    throw ErrorUtils.createCancelledFutureError();
	}
	Object result = null;
	int state = 0;
	// Restore the saved frame when resuming a suspended strand
	if (strand.resumeIndex > 0) {
	    DynamoDBRecord$gen$$0046$0060init$0062Frame backup = (DynamoDBRecord$gen$$0046$0060init$0062Frame) strand.frames[--strand.resumeIndex];
	    result = backup._1;
	    value = backup.$__self;
	    state = backup.state;
	}
	// States 0 to 3 fall through and return result, which is null on a fresh call. Only a restored
	// state outside that range saves a new frame in default.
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
	// The key must be a BString. Other key types fail the cast, and a null key fails on
	// getValue().
	return (V) get(((BString) key).getValue(), key);
    }

    public Object get(String fieldName, Object fieldNameStr) {
	switch (fieldName) {
	    case "eventID":
		return (Object) eventID;
	    case "awsRegion":
		return (Object) awsRegion;
	    case "eventSourceARN":
		return (Object) eventSourceARN;
	    case "eventName":
		return (Object) eventName;
	    case "eventSource":
		return (Object) eventSource;
	    case "eventVersion":
		return (Object) eventVersion;
	    case "dynamodb":
		return (Object) dynamodb;
	}
	return super.get(fieldNameStr);
    }

    @Override
    protected V putValue(K key, V value) {
	return (V) putValue(((BString) key).getValue(), key, value);
    }

    /**
     * Each case returns the previous field value. A value of the wrong Java type fails the cast,
     * for example a non-BString for eventID or a non-MapValue for dynamodb. Null passes every
     * cast.
     */
    protected Object putValue(String fieldName, Object fieldNameStr, Object value) {
	switch (fieldName) {
	    case "eventID":
		Object oldVal = (Object) eventID;
		eventID = (BString) value;
		return (V) oldVal;
	    case "awsRegion":
		oldVal = (Object) awsRegion;
		awsRegion = (BString) value;
		return (V) oldVal;
	    case "eventSourceARN":
		oldVal = (Object) eventSourceARN;
		eventSourceARN = (BString) value;
		return (V) oldVal;
	    case "eventName":
		oldVal = (Object) eventName;
		eventName = (BString) value;
		return (V) oldVal;
	    case "eventSource":
		oldVal = (Object) eventSource;
		eventSource = (BString) value;
		return (V) oldVal;
	    case "eventVersion":
		oldVal = (Object) eventVersion;
		eventVersion = (BString) value;
		return (V) oldVal;
	    case "dynamodb":
		oldVal = (Object) dynamodb;
		dynamodb = (MapValue) value;
		return (V) oldVal;
	}
	return super.putValue((K) fieldNameStr, (V) value);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
	LinkedHashSet<Map.Entry<K, V>> entrySet = new LinkedHashSet<Map.Entry<K, V>>();
	addEntry(entrySet);
	entrySet.addAll(super.entrySet());
	return entrySet;
    }

    /**
     * The fixed entries follow this order: eventID, eventVersion, dynamodb, awsRegion, eventName,
     * eventSourceARN, eventSource. values() and getKeys() use the same order, so positions line up
     * across all three.
     */
    private void addEntry(LinkedHashSet entrySet) {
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

    public boolean containsKey(String key, Object keyStr) {
	// Fixed keys report true even when their field is null.
	switch (key) {
	    case "eventID":
		return (boolean) true;
	    case "awsRegion":
		return (boolean) true;
	    case "eventSourceARN":
		return (boolean) true;
	    case "eventName":
		return (boolean) true;
	    case "eventSource":
		return (boolean) true;
	    case "eventVersion":
		return (boolean) true;
	    case "dynamodb":
		return (boolean) true;
	}
	return super.containsKey(keyStr);
    }

    @Override
    public Collection<V> values() {
	List<V> values = new ArrayList<V>();
	values(values);
	values.addAll(super.values());
	return values;
    }

    private void values(Collection values) {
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
	// Adds 7 for the fixed fields, so a record with no extra keys has size 7.
	count += 7;
	return count;
    }

    @Override
    public void clear() {
	// The fixed fields cannot be removed, so clearing is refused outright.
	throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
	String fieldName = ((BString) key).getValue();
	// The freeze check runs before the switch, so it applies to fixed and extra keys alike.
	super.validateFreezeStatus();
	return (V) remove(fieldName, key);
    }

    protected Object remove(String fieldName, Object fieldNameStr) {
	switch (fieldName) {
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
	return super.remove(fieldNameStr);
    }

    public K[] getKeys() {
	LinkedHashSet ks = new LinkedHashSet();
	getKeys(ks);
	ks.addAll(super.keySet());
	// Keys from the superclass must be BString, or storing them into the array fails.
	return (K[]) ks.toArray(new BString[ks.size()]);
    }

    private void getKeys(LinkedHashSet ks) {
	ks.add(StringUtils.fromString("eventID"));
	ks.add(StringUtils.fromString("eventVersion"));
	ks.add(StringUtils.fromString("dynamodb"));
	ks.add(StringUtils.fromString("awsRegion"));
	ks.add(StringUtils.fromString("eventName"));
	ks.add(StringUtils.fromString("eventSourceARN"));
	ks.add(StringUtils.fromString("eventSource"));
    }

    @Override
    protected void populateInitialValues(BMapInitialValueEntry[] initialValues) {
	super.populateInitialValues(initialValues);
    }

    public $value$DynamoDBRecord(TypedescValue type) {
	super(type);
    }
    
    public $value$DynamoDBRecord(Type type) {
	super(type);
    }

    public static void $init(Strand strand, MapValue callbackSelf) {
	DynamoDBRecord$gen$$0046$0060init$0062(strand, callbackSelf);
    }
}

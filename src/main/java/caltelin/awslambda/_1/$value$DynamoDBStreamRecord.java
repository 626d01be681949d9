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
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Keys, StreamViewType, SequenceNumber and SizeBytes are required. OldImage and NewImage are
 * optional and tracked by presence flags, not by null. A present image can therefore hold null,
 * and an absent one reads as null.
 */
public class $value$DynamoDBStreamRecord<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    MapValue Keys;
    MapValue NewImage;
    boolean newImagePresent;
    MapValue OldImage;
    boolean oldImagePresent;
    BString StreamViewType;
    BString SequenceNumber;
    long SizeBytes;

    @SuppressWarnings("unchecked")
    public static Object DynamoDBStreamRecord$gen$$0046$0060init$0062(Strand strand, MapValue value) {
	// A cancelled strand fails here, before any saved frame is popped.
	if (strand.cancel) {
	    throw ErrorUtils.createCancelledFutureError();
	}
	Object result = null;
	int state = 0;
	// Restore the saved frame when resuming a suspended strand
	if (strand.resumeIndex > 0) {
	    DynamoDBStreamRecord$gen$$0046$0060init$0062Frame backup = (DynamoDBStreamRecord$gen$$0046$0060init$0062Frame) strand.frames[--strand.resumeIndex];
	    result = backup._1;
	    value = backup.$__self;
	    state = backup.state;
	}
	// States 0 to 3 fall through and return result. Only a restored state outside that range saves
	// a frame in default.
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
		DynamoDBStreamRecord$gen$$0046$0060init$0062Frame frame = new DynamoDBStreamRecord$gen$$0046$0060init$0062Frame();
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
	return (V) get(((BString) key).getValue(), key);
    }

    public Object get(String fieldName, Object fieldNameStr) {
	switch (fieldName) {
	    case "SizeBytes":
		// SizeBytes is stored as a primitive long and comes back boxed as a Long.
		return (long) SizeBytes;
	    case "Keys":
		return (Object) Keys;
	    case "OldImage":
		// While the flag is clear, this key reads as null, the same as a key the map does not
		// hold.
		if (!oldImagePresent) {
		    return null;
		}
		return (Object) OldImage;
	    case "NewImage":
		if (!newImagePresent) {
		    return null;
		}
		return (Object) NewImage;
	    case "SequenceNumber":
		return (Object) SequenceNumber;
	    case "StreamViewType":
		return (Object) StreamViewType;
	}
	return super.get(fieldNameStr);
    }

    @Override
    protected V putValue(K key, V value) {
	return (V) putValue(((BString) key).getValue(), key, value);
    }

    protected Object putValue(String fieldName, Object fieldNameStr, Object value) {
	switch (fieldName) {
	    case "SizeBytes":
		Object oldVal = (Object) SizeBytes;
		// TypeChecker.anyToInt converts the incoming value to a long. The previous value is
		// returned boxed.
		SizeBytes = TypeChecker.anyToInt(value);
		return (V) oldVal;
	    case "Keys":
		oldVal = (Object) Keys;
		Keys = (MapValue) value;
		return (V) oldVal;
	    case "OldImage":
		oldVal = (Object) OldImage;
		OldImage = (MapValue) value;
		// Any put marks OldImage present, a null value included. containsKey then reports true.
		oldImagePresent = true;
		return (V) oldVal;
	    case "NewImage":
		oldVal = (Object) NewImage;
		NewImage = (MapValue) value;
		// Same rule as OldImage: any put, null included, marks NewImage present.
		newImagePresent = true;
		return (V) oldVal;
	    case "SequenceNumber":
		oldVal = (Object) SequenceNumber;
		SequenceNumber = (BString) value;
		return (V) oldVal;
	    case "StreamViewType":
		oldVal = (Object) StreamViewType;
		StreamViewType = (BString) value;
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

    private void addEntry(LinkedHashSet entrySet) {
	entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("Keys"), Keys));
	// Optional entries appear only while flagged. The order is Keys, NewImage, OldImage,
	// StreamViewType, SequenceNumber, SizeBytes, which matches values() and getKeys().
	if (newImagePresent) {
	    entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("NewImage"), NewImage));
	}
	if (oldImagePresent) {
	    entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("OldImage"), OldImage));
	}
	entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("StreamViewType"), StreamViewType));
	entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("SequenceNumber"), SequenceNumber));
	entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("SizeBytes"), SizeBytes));
    }

    @Override
    public boolean containsKey(Object key) {
	return containsKey(((BString) key).getValue(), key);
    }

    public boolean containsKey(String key, Object keyStr) {
	switch (key) {
	    case "SizeBytes":
		return (boolean) true;
	    case "Keys":
		return (boolean) true;
	    case "OldImage":
		// Reports the flag, not whether the field is null.
		return oldImagePresent;
	    case "NewImage":
		return newImagePresent;
	    case "SequenceNumber":
		return (boolean) true;
	    case "StreamViewType":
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
	values.add(Keys);
	if (newImagePresent) {
	    values.add(NewImage);
	}
	if (oldImagePresent) {
	    values.add(OldImage);
	}
	values.add(StreamViewType);
	values.add(SequenceNumber);
	values.add(SizeBytes);
    }

    @Override
    public int size() {
	int count = super.size();
	if (newImagePresent) {
	    count += 1;
	}
	if (oldImagePresent) {
	    count += 1;
	}
	// Adds 4 for the required fields plus 1 per present image. Both images present gives
	// super.size() + 6; neither gives + 4.
	count += 4;
	return count;
    }

    @Override
    public void clear() {
	throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
	String fieldName = ((BString) key).getValue();
	// The freeze check runs before any key is looked at, including the removable images.
	super.validateFreezeStatus();
	return (V) remove(fieldName, key);
    }

    protected Object remove(String fieldName, Object fieldNameStr) {
	switch (fieldName) {
	    case "SizeBytes":
		throw new UnsupportedOperationException();
	    case "Keys":
		throw new UnsupportedOperationException();
	    case "OldImage":
		// Removing an image clears both its flag and its field and returns the prior value.
		// Removing one that was never set returns null.
		oldImagePresent = false;
		Object oldVal = (Object) OldImage;
		OldImage = null;
		return (V) oldVal;
	    case "NewImage":
		newImagePresent = false;
		oldVal = (Object) NewImage;
		NewImage = null;
		return (V) oldVal;
	    case "SequenceNumber":
		throw new UnsupportedOperationException();
	    case "StreamViewType":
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
	ks.add(StringUtils.fromString("Keys"));
	if (newImagePresent) {
	    ks.add(StringUtils.fromString("NewImage"));
	}
	if (oldImagePresent) {
	    ks.add(StringUtils.fromString("OldImage"));
	}
	ks.add(StringUtils.fromString("StreamViewType"));
	ks.add(StringUtils.fromString("SequenceNumber"));
	ks.add(StringUtils.fromString("SizeBytes"));
    }

    @Override
    protected void populateInitialValues(BMapInitialValueEntry[] initialValues) {
	super.populateInitialValues(initialValues);
    }

    public $value$DynamoDBStreamRecord(TypedescValue type) {
	super(type);
    }
    
    public $value$DynamoDBStreamRecord(Type type) {
	super(type);
    }

    public static void $init(Strand strand, MapValue callbackSelf) {
	DynamoDBStreamRecord$gen$$0046$0060init$0062(strand, callbackSelf);
    }
}

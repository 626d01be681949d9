/*
 * Holds a record-shaped map whose declared fields live in Java fields. Keys, StreamViewType,
 * SequenceNumber and a long SizeBytes are always present, while OldImage and NewImage are optional
 * and tracked by presence flags. Map operations turn the BString key into a Java string and switch
 * on it, and other names go to MapValueImpl. Putting an optional field sets its flag, and removing
 * it clears both the flag and the field. Keys, entries, values, containsKey and size all read the
 * flags, so an absent image is hidden everywhere. $init drives the init method, which only checks
 * cancellation and handles a resume frame.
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
import java.util.List;
import java.util.Map;
import java.util.Set;

public class $value$DynamoDBStreamRecord<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    MapValue Keys;
    MapValue NewImage;
    /**
     * This flag is set by put and cleared by remove. While it is false, NewImage is left out of
     * keys, entries, values and size.
     */
    boolean newImagePresent;
    MapValue OldImage;
    /**
     * This flag plays the same role for OldImage as newImagePresent does for NewImage.
     */
    boolean oldImagePresent;
    BString StreamViewType;
    BString SequenceNumber;
    /**
     * SizeBytes is held as a primitive long, so get boxes it to a Long that is never null, and a
     * fresh map reads 0.
     */
    long SizeBytes;

    /**
     * The init method restores state, result and the map from a popped frame when resuming, and
     * otherwise starts at state 0.
     */
    @SuppressWarnings("unchecked")
    public static Object DynamoDBStreamRecord$gen$$0046$0060init$0062(Strand strand, MapValue value) {
	// A cancelled strand throws before any frame is read or written.
	if (strand.cancel) {
	    throw ErrorUtils.createCancelledFutureError();
	}
	Object result = null;
	int state = 0;
	// Restore the saved frame when resuming a suspended strand
	if (strand.resumeIndex > 0) {
	    // The pre-decrement pops the frame most recently pushed by the default branch.
	    DynamoDBStreamRecord$gen$$0046$0060init$0062Frame frame = (DynamoDBStreamRecord$gen$$0046$0060init$0062Frame) strand.frames[--strand.resumeIndex];
	    result = frame._1;
	    value = frame.$__self;
	    state = frame.state;
	}
	// States 0 to 3 fall through to state 3 and return result. Only state 0 clears result.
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
		// Any other state saves result, the map and the state in a new frame and advances
		// resumeIndex so it can be popped later.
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
	// A key that is not a BString throws ClassCastException.
	return (V) get(((BString) key).getValue(), key);
    }

    public Object get(String fieldName, Object key) {
	switch (fieldName) {
	    case "SizeBytes":
		return SizeBytes;
	    case "Keys":
		return Keys;
	    case "OldImage":
		// An absent image returns null directly and does not fall through to the superclass map.
		if (!oldImagePresent) {
		    return null;
		}
		return OldImage;
	    case "NewImage":
		if (!newImagePresent) {
		    return null;
		}
		return NewImage;
	    case "SequenceNumber":
		return SequenceNumber;
	    case "StreamViewType":
		return StreamViewType;
	}
	return super.get(key);
    }

    @Override
    protected V putValue(K key, V value) {
	return (V) putValue(((BString) key).getValue(), key, value);
    }

    protected Object putValue(String fieldName, Object key, Object value) {
	switch (fieldName) {
	    case "SizeBytes":
		Object oldVal = SizeBytes;
		// TypeChecker.anyToInt converts the incoming value to the long field, and the old value is
		// returned boxed.
		SizeBytes = TypeChecker.anyToInt(value);
		return oldVal;
	    case "Keys":
		oldVal = Keys;
		Keys = (MapValue) value;
		return oldVal;
	    case "OldImage":
		oldVal = OldImage;
		OldImage = (MapValue) value;
		// The flag is set even when the value is null, so containsKey then reports true while get
		// returns null.
		oldImagePresent = true;
		return oldVal;
	    case "NewImage":
		oldVal = NewImage;
		NewImage = (MapValue) value;
		newImagePresent = true;
		return oldVal;
	    case "SequenceNumber":
		oldVal = SequenceNumber;
		SequenceNumber = (BString) value;
		return oldVal;
	    case "StreamViewType":
		oldVal = StreamViewType;
		StreamViewType = (BString) value;
		return oldVal;
	}
	// Undeclared keys are stored in the inherited map.
	return super.putValue((K) key, (V) value);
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
	// Optional entries are added only when their flag is set, which keeps entrySet in step with
	// containsKey and size.
	if (newImagePresent) {
	    entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("NewImage"), NewImage));
	}
	if (oldImagePresent) {
	    entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("OldImage"), OldImage));
	}
	entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("StreamViewType"), StreamViewType));
	entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("SequenceNumber"), SequenceNumber));
	// SizeBytes is boxed to a Long inside the entry.
	entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("SizeBytes"), SizeBytes));
    }

    @Override
    public boolean containsKey(Object key) {
	return containsKey(((BString) key).getValue(), key);
    }

    public boolean containsKey(String fieldName, Object key) {
	switch (fieldName) {
	    case "SizeBytes":
		return true;
	    case "Keys":
		return true;
	    case "OldImage":
		// Optional names report their presence flag, not whether the field is non-null.
		return oldImagePresent;
	    case "NewImage":
		return newImagePresent;
	    case "SequenceNumber":
		return true;
	    case "StreamViewType":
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

    /**
     * The order matches addEntry and getKeys: Keys, NewImage, OldImage, StreamViewType,
     * SequenceNumber, then SizeBytes.
     */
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
	// Four fields are always counted, plus one for each present image. With both images and no
	// extra keys the size is 6, and with neither it is 4.
	count += 4;
	return count;
    }

    @Override
    public void clear() {
	// The required fields cannot be dropped, so clear always throws.
	throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
	String fieldName = ((BString) key).getValue();
	// The superclass freeze check runs before dispatch, so it covers every key.
	super.validateFreezeStatus();
	return (V) remove(fieldName, key);
    }

    protected Object remove(String fieldName, Object key) {
	switch (fieldName) {
	    case "SizeBytes":
		// Required fields refuse removal.
		throw new UnsupportedOperationException();
	    case "Keys":
		throw new UnsupportedOperationException();
	    case "OldImage":
		// The flag is cleared and the field nulled, and the old value is returned. Removing an
		// image that was never put returns null.
		oldImagePresent = false;
		Object oldVal = OldImage;
		OldImage = null;
		return oldVal;
	    case "NewImage":
		newImagePresent = false;
		oldVal = NewImage;
		NewImage = null;
		return oldVal;
	    case "SequenceNumber":
		throw new UnsupportedOperationException();
	    case "StreamViewType":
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
	keys.add(StringUtils.fromString("Keys"));
	if (newImagePresent) {
	    keys.add(StringUtils.fromString("NewImage"));
	}
	if (oldImagePresent) {
	    keys.add(StringUtils.fromString("OldImage"));
	}
	keys.add(StringUtils.fromString("StreamViewType"));
	keys.add(StringUtils.fromString("SequenceNumber"));
	keys.add(StringUtils.fromString("SizeBytes"));
    }

    @Override
    protected void populateInitialValues(BMapInitialValueEntry[] initialValues) {
	// Initial entries go through the superclass, which has no knowledge of the presence flags
	// here.
	super.populateInitialValues(initialValues);
    }

    public $value$DynamoDBStreamRecord(TypedescValue type) {
	super(type);
    }
    
    public $value$DynamoDBStreamRecord(Type type) {
	super(type);
    }

    public static void $init(Strand strand, MapValue self) {
	// The result of the init method is discarded.
	DynamoDBStreamRecord$gen$$0046$0060init$0062(strand, self);
    }
}

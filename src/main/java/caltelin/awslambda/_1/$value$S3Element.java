/*
 * Stores a map value whose four fixed fields, s3SchemaVersion and configurationId as BString and
 * bucket and object as nested MapValue, are kept in Java fields and not in the inherited map
 * storage. Every key-based method casts the key to BString and switches on its text, so fixed
 * names are read or written through the fields and other keys fall through to MapValueImpl. The
 * switches test bucket first, but entrySet, values and getKeys always list s3SchemaVersion,
 * configurationId, bucket, object, then the inherited entries. size adds 4 to the inherited count,
 * and $init runs one resumable step over the strand's frame stack.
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

// Type definition representation
public class $value$S3Element<K, V>
        extends MapValueImpl<K,V> implements MapValue<K,V> {
    /**
     * These hold the four fixed field values, and putValue is the path shown that sets them. Each
     * one is null until it is assigned.
     */
    BString s3SchemaVersion;
    BString configurationId;
    MapValue bucket;
    MapValue object;

    // Looks up a value by key, checking the record fields first
    public V get(Object bval) {
        // A non-BString key throws ClassCastException here before any field or map lookup.
        BString str =  ((BString)bval);
        return (V)get(str.getValue(), str);
    }

    // get V by considering fields
    public Object get(String fieldName, Object bval) {
        
        // Only the string value picks the case, and the order of the cases does not change the
        // result. For example, get("object") returns this.object, while get("eventName") goes on
        // to super.get.
        switch (fieldName) {
            case "bucket":
                return this.bucket;
            case "object":
                return this.object;
            case "configurationId":
                return this.configurationId;
            case "s3SchemaVersion":
                return this.s3SchemaVersion;
        }
        return super.get(bval);
    }

    // Function to assign V to BVal when keys has fields
    protected V putValue(K key, V value) {
        // Inherited writes come through here, so a fixed key never becomes an entry in the
        // inherited map.
        return (V)putValue(((BString)key).getValue(), key, value);
    }

    // Assign V by considering fields
    protected Object putValue (String fieldName, Object key, Object value) {
        Object returnValue;
        // Each fixed case returns the previous field value. A value of the wrong type, such as a
        // BString put under "bucket", fails the cast and leaves the field unchanged.
        switch (fieldName) {
            case "bucket":
                returnValue = this.bucket;
                this.bucket = ((MapValue)value);
                return returnValue;
            case "object":
                returnValue = this.object;
                this.object = ((MapValue)value);
                return returnValue;
            case "configurationId":
                returnValue = this.configurationId;
                this.configurationId = ((BString)value);
                return returnValue;
            case "s3SchemaVersion":
                returnValue = this.s3SchemaVersion;
                this.s3SchemaVersion = ((BString)value);
                return returnValue;
        }
        // Keys outside the four fixed names are stored by the inherited map.
        return super.putValue((K) key, (V) value);
    }

    // Function to return a Set, containing entry sets of the MapValueImpl
    public Set<Map.Entry<K, V>> entrySet() {
        Set<Map.Entry<K, V>> superSet =  super.entrySet();
        // A LinkedHashSet keeps the four fixed entries ahead of the inherited ones in iteration.
        LinkedHashSet<Map.Entry<K, V>> entrySet = new LinkedHashSet<>();
        addEntry(entrySet);
        entrySet.addAll(superSet);
        return entrySet;
    }

    //Add all entries fields aray to given entry set
    private void addEntry(LinkedHashSet<Map.Entry<K, V>> entrySet) {
        // The key objects are built with StringUtils.fromString. Each SimpleEntry holds a snapshot
        // of a field, so changing the entry does not update the field.
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("s3SchemaVersion"), s3SchemaVersion));
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("configurationId"), configurationId));
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("bucket"), bucket));
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("object"), object));
    }

    // Functions to check whether key provided contains in key set
    public  boolean containsKey(Object o) {
        BString str = (BString)o;
       return containsKey(str.getValue(), str);
    }

    public  boolean containsKey(String key, Object bval) {
        // Every fixed name counts as present, even when its field is null.
        switch (key) {

            case "bucket":
                    return true;

            case "object":
                    return true;

            case "configurationId":
                    return true;

            case "s3SchemaVersion":
                    return true;

        }
        // Only keys that are not fixed are checked against the inherited map.
        return super.containsKey(bval);
    }


    // Functions to return all the values in the Type
    public Collection<V> values() {
        Collection<V> superList = super.values();
        List<V> vals = new ArrayList<>();
        // Fixed values, null ones included, fill the first four positions of the list in
        // declaration order, and the inherited values follow.
        values(vals);
        vals.addAll(superList);
        return  vals;
    }

    private void values(Collection<V> vals) {

        vals.add(((V)this.s3SchemaVersion));
        vals.add(((V)this.configurationId));
        vals.add(((V)this.bucket));
        vals.add(((V)this.object));
    }

    // Returns the size of the Map
    public int size() {
        // All four fixed fields are counted whether they are set or not. With no extra keys, size
        // returns 4, and with three extra keys it returns 7.
        return super.size() + 4;
    }

    // MAP does not allow to remove essential fields so will throw an exception
    public void clear() {
        // Clearing is refused because the fixed fields cannot be dropped.
        throw new UnsupportedOperationException();
    }

    // virtual map does not allow remove values of fixed fields
    public V remove (Object o) {
        String fieldName = ((BString)o).getValue();
        // The freeze check comes before the field-name check, so a frozen value is checked even
        // when the key is fixed.
        super.validateFreezeStatus();
        return (V)(remove(fieldName, o));
    }

    protected Object remove (String fieldName, Object k) {
        // Removing any of the four fixed names throws. Other keys are removed from the inherited
        // map.
        switch (fieldName) {
            case "bucket":
                throw new UnsupportedOperationException();
            case "object":
                throw new UnsupportedOperationException();
            case "configurationId":
                throw new UnsupportedOperationException();
            case "s3SchemaVersion":
                throw new UnsupportedOperationException();
        }
        return super.remove(k);
    }


    // Return all keys in the Map, which includes fields and normal 
    public K[] getKeys() {
        LinkedHashSet<K> keySet = new LinkedHashSet<>();
        // Fixed keys go in first, so the returned array begins with s3SchemaVersion,
        // configurationId, bucket and object.
        getKeys(keySet);
        keySet.addAll(super.keySet());
        // The array is sized from the set after the inherited keys are merged, so its length
        // matches the number of distinct keys.
        return keySet.toArray((K[]) new BString[keySet.size()]);
    }

    // Add fields to given key set
    private void getKeys(LinkedHashSet<K> keys) {
        keys.add((K)StringUtils.fromString("s3SchemaVersion"));
        keys.add((K)StringUtils.fromString("configurationId"));
        keys.add((K)StringUtils.fromString("bucket"));
        keys.add((K)StringUtils.fromString("object"));
    }

    @Override
    protected void populateInitialValues(BMapInitialValueEntry[] initialValues) {
        // Delegates to the inherited method without any field-specific handling.
        super.populateInitialValues(initialValues);
    }

    

    @SuppressWarnings("unchecked")
 public $value$S3Element(TypedescValue type) {
        super(type);
        }

    @SuppressWarnings("unchecked")
 public $value$S3Element(Type type) {
        super(type);
        }

/**
 * Runs the init step and ignores the value it returns.
 */
public static void $init(Strand $ballerina$strand, MapValue $obj) {
    S3Element$gen$$0046$0060init$0062($ballerina$strand,$obj);
}

    /**
     * A cancelled strand throws before any work is done. A positive resumeIndex means a frame was
     * saved earlier, and it is popped to restore the result, the object and the state.
     */
    public static Object S3Element$gen$$0046$0060init$0062(Strand $ballerina$strand, MapValue $obj) {
        if ($ballerina$strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        Object $ballerina$result = null;
        int $ballerina$state = 0;
        if ($ballerina$strand.resumeIndex > 0) {
            // The pre-decrement takes the most recently pushed frame, matching the post-increment
            // in the default case.
            S3Element$gen$$0046$0060init$0062Frame $ballerina$frame = (S3Element$gen$$0046$0060init$0062Frame) $ballerina$strand.frames[--$ballerina$strand.resumeIndex];
            $ballerina$result = $ballerina$frame._1;
                $obj = $ballerina$frame.$__self;
                $ballerina$state = $ballerina$frame.state;
        }
            switch($ballerina$state) {
                // State 0 resets the result and falls into state 1. States 1, 2 and 3 each record
                // their number and exit with a null result.
                case 0:
                    $ballerina$result = null;
                    
            case 1:
                    $ballerina$state = 1;
                    break;
                    
            case 2:
                    $ballerina$state = 2;
                    break;
                    
            case 3:
                    $ballerina$state = 3;
                    break;
        
                // A state outside 0 to 3 is saved in a new frame on the strand, and resumeIndex is
                // advanced so that the next call restores it.
                default:
                    // unknown state: save the frame so the strand can resume later
                    S3Element$gen$$0046$0060init$0062Frame $ballerina$frame = new S3Element$gen$$0046$0060init$0062Frame();
                    $ballerina$frame._1 = $ballerina$result;
                    $ballerina$frame.$__self = $obj;
                    $ballerina$frame.state = $ballerina$state;
                    $ballerina$strand.frames[$ballerina$strand.resumeIndex++] = $ballerina$frame;
                    return $ballerina$result;
            }
        return $ballerina$result;
    }
}

/*
 * Stores a map value whose three fixed fields, name, ownerIdentity and arn, live in Java fields
 * instead of the inherited map storage. Each key-based method casts the key to BString, switches
 * on its string value, serves a fixed name from the matching field and hands any other key to
 * MapValueImpl. The views entrySet, values and getKeys list the three fixed fields first, in that
 * order, and then the inherited entries, while size adds 3 to the inherited count. The static
 * $init runs one resumable step that saves and restores its state on the strand's frame stack.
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
public class $value$S3Bucket<K, V>
        extends MapValueImpl<K,V> implements MapValue<K,V> {
    /**
     * These hold the fixed field values, and putValue is the path shown that assigns them. name
     * and arn take BString and ownerIdentity takes a nested MapValue.
     */
    BString name;
    MapValue ownerIdentity;
    BString arn;

    // Looks up a value by key, checking the record fields first
    public V get(Object bval) {
        // A key that is not a BString fails this cast with ClassCastException before any lookup
        // happens.
        BString str =  ((BString)bval);
        return (V)get(str.getValue(), str);
    }

    // get V by considering fields
    public Object get(String fieldName, Object bval) {
        
        // Fixed names are answered from the fields even when a field is still null. For example,
        // get("arn") returns this.arn, while get("region") goes on to super.get.
        switch (fieldName) {
            case "name":
                return this.name;
            case "ownerIdentity":
                return this.ownerIdentity;
            case "arn":
                return this.arn;
        }
        return super.get(bval);
    }

    // Function to assign V to BVal when keys has fields
    protected V putValue(K key, V value) {
        // Writes made through the inherited map API arrive here, so fixed keys are routed to the
        // fields and not stored in the map.
        return (V)putValue(((BString)key).getValue(), key, value);
    }

    // Assign V by considering fields
    protected Object putValue (String fieldName, Object key, Object value) {
        Object returnValue;
        // Each fixed case reads the old value before it casts and assigns the new one. A value of
        // the wrong type throws ClassCastException and leaves the field unchanged.
        switch (fieldName) {
            case "name":
                returnValue = this.name;
                this.name = ((BString)value);
                return returnValue;
            case "ownerIdentity":
                returnValue = this.ownerIdentity;
                this.ownerIdentity = ((MapValue)value);
                return returnValue;
            case "arn":
                returnValue = this.arn;
                this.arn = ((BString)value);
                return returnValue;
        }
        // Only keys outside the three fixed names reach the inherited storage.
        return super.putValue((K) key, (V) value);
    }

    // Function to return a Set, containing entry sets of the MapValueImpl
    public Set<Map.Entry<K, V>> entrySet() {
        Set<Map.Entry<K, V>> superSet =  super.entrySet();
        // A LinkedHashSet keeps insertion order, so the fixed entries come first and the inherited
        // entries follow them.
        LinkedHashSet<Map.Entry<K, V>> entrySet = new LinkedHashSet<>();
        addEntry(entrySet);
        entrySet.addAll(superSet);
        return entrySet;
    }

    //Add all entries fields aray to given entry set
    private void addEntry(LinkedHashSet<Map.Entry<K, V>> entrySet) {
        // Each SimpleEntry is a new snapshot, so calling setValue on it changes the entry only and
        // does not write back to the field.
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("name"), name));
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("ownerIdentity"), ownerIdentity));
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("arn"), arn));
    }

    // Functions to check whether key provided contains in key set
    public  boolean containsKey(Object o) {
        BString str = (BString)o;
       return containsKey(str.getValue(), str);
    }

    public  boolean containsKey(String key, Object bval) {
        // Fixed names report true whether or not their field has been set.
        switch (key) {

            case "name":
                    return true;

            case "ownerIdentity":
                    return true;

            case "arn":
                    return true;

        }
        return super.containsKey(bval);
    }


    // Functions to return all the values in the Type
    public Collection<V> values() {
        Collection<V> superList = super.values();
        List<V> vals = new ArrayList<>();
        // Fixed values go in first, in the order name, ownerIdentity, arn, and null values are
        // included. The inherited values follow.
        values(vals);
        vals.addAll(superList);
        return  vals;
    }

    private void values(Collection<V> vals) {

        vals.add(((V)this.name));
        vals.add(((V)this.ownerIdentity));
        vals.add(((V)this.arn));
    }

    // Returns the size of the Map
    public int size() {
        // The three fixed fields are counted whether they are set or not. With two extra keys in
        // the inherited map, size returns 5.
        return super.size() + 3;
    }

    // MAP does not allow to remove essential fields so will throw an exception
    public void clear() {
        // Clearing would have to drop the fixed fields, so the call is refused outright.
        throw new UnsupportedOperationException();
    }

    // virtual map does not allow remove values of fixed fields
    public V remove (Object o) {
        String fieldName = ((BString)o).getValue();
        // The freeze check runs before the field name is examined, so it applies to fixed keys and
        // other keys alike.
        super.validateFreezeStatus();
        return (V)(remove(fieldName, o));
    }

    protected Object remove (String fieldName, Object k) {
        // Removing a fixed field always throws. Only other keys are passed on to the inherited
        // remove.
        switch (fieldName) {
            case "name":
                throw new UnsupportedOperationException();
            case "ownerIdentity":
                throw new UnsupportedOperationException();
            case "arn":
                throw new UnsupportedOperationException();
        }
        return super.remove(k);
    }


    // Return all keys in the Map, which includes fields and normal 
    public K[] getKeys() {
        // The fixed keys are added first, so the array begins with name, ownerIdentity and arn,
        // followed by the inherited keys.
        LinkedHashSet<K> keySet = new LinkedHashSet<>();
        getKeys(keySet);
        keySet.addAll(super.keySet());
        // The array is created as BString[], so its runtime element type is BString whatever K is.
        return keySet.toArray((K[]) new BString[keySet.size()]);
    }

    // Add fields to given key set
    private void getKeys(LinkedHashSet<K> keys) {
        keys.add((K)StringUtils.fromString("name"));
        keys.add((K)StringUtils.fromString("ownerIdentity"));
        keys.add((K)StringUtils.fromString("arn"));
    }

    @Override
    protected void populateInitialValues(BMapInitialValueEntry[] initialValues) {
        // Adds no handling of its own, and initial entries are processed by the inherited method.
        super.populateInitialValues(initialValues);
    }

    

    @SuppressWarnings("unchecked")
 public $value$S3Bucket(TypedescValue type) {
        super(type);
        }

    @SuppressWarnings("unchecked")
 public $value$S3Bucket(Type type) {
        super(type);
        }

/**
 * Runs the init step and discards the value it returns.
 */
public static void $init(Strand $ballerina$strand, MapValue $obj) {
    S3Bucket$gen$$0046$0060init$0062($ballerina$strand,$obj);
}

    /**
     * A cancelled strand throws at once. A strand with a positive resumeIndex restores the result,
     * the object and the state from its most recently saved frame.
     */
    public static Object S3Bucket$gen$$0046$0060init$0062(Strand $ballerina$strand, MapValue $obj) {
        if ($ballerina$strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        Object $ballerina$result = null;
        int $ballerina$state = 0;
        if ($ballerina$strand.resumeIndex > 0) {
            // The pre-decrement pops the top frame, which pairs with the post-increment push in
            // the default case.
            S3Bucket$gen$$0046$0060init$0062Frame $ballerina$frame = (S3Bucket$gen$$0046$0060init$0062Frame) $ballerina$strand.frames[--$ballerina$strand.resumeIndex];
            $ballerina$result = $ballerina$frame._1;
                $obj = $ballerina$frame.$__self;
                $ballerina$state = $ballerina$frame.state;
        }
            switch($ballerina$state) {
                // State 0 clears the result and falls through into state 1. States 1 to 3 record
                // their state and leave with a null result.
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
        
                // A state outside 0 to 3 stores the result, the object and the state in a new
                // frame and pushes it, so a later call sees resumeIndex above 0 and resumes from
                // that frame.
                default:
                    // unknown state: save the frame so the strand can resume later
                    S3Bucket$gen$$0046$0060init$0062Frame $ballerina$frame = new S3Bucket$gen$$0046$0060init$0062Frame();
                    $ballerina$frame._1 = $ballerina$result;
                    $ballerina$frame.$__self = $obj;
                    $ballerina$frame.state = $ballerina$state;
                    $ballerina$strand.frames[$ballerina$strand.resumeIndex++] = $ballerina$frame;
                    return $ballerina$result;
            }
        return $ballerina$result;
    }
}

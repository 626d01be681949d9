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
public class $value$NameValue<K, V>
        extends MapValueImpl<K,V> implements MapValue<K,V> {
    BString name;
    BString value;

    // Looks up a value by key, checking the record fields first
    public V get(Object bval) {
        // Keys must be BString: any other key type throws ClassCastException, and a null key
        // throws NullPointerException here.
        BString str =  ((BString)bval);
        return (V)get(str.getValue(), str);
    }

    // get V by considering fields
    public Object get(String fieldName, Object bval) {
        
        // The fixed fields are answered from the Java fields even when unset, so an unset "name"
        // yields null rather than falling through to the extra entries.
        switch (fieldName) {
            case "name":
                return this.name;
            case "value":
                return this.value;
        }
        // Only keys other than "name" and "value" reach the inherited entries, looked up with the
        // original BString key.
        return super.get(bval);
    }

    // Function to assign V to BVal when keys has fields
    protected V putValue(K key, V value) {
        return (V)putValue(((BString)key).getValue(), key, value);
    }

    // Assign V by considering fields
    protected Object putValue (String fieldName, Object key, Object value) {
        Object returnValue;
        switch (fieldName) {
            case "name":
                // The old value is read first so the call can return it, as a map put does. A
                // value that is not a BString fails the cast and leaves the field unchanged.
                returnValue = this.name;
                this.name = ((BString)value);
                return returnValue;
            case "value":
                returnValue = this.value;
                this.value = ((BString)value);
                return returnValue;
        }
        return super.putValue((K) key, (V) value);
    }

    // Function to return a Set, containing entry sets of the MapValueImpl
    public Set<Map.Entry<K, V>> entrySet() {
        Set<Map.Entry<K, V>> superSet =  super.entrySet();
        LinkedHashSet<Map.Entry<K, V>> entrySet = new LinkedHashSet<>();
        // The fixed fields go in first, so iteration always lists "name" and "value" before any
        // extra entries.
        addEntry(entrySet);
        entrySet.addAll(superSet);
        return entrySet;
    }

    //Add all entries fields aray to given entry set
    private void addEntry(LinkedHashSet<Map.Entry<K, V>> entrySet) {
        // These entries hold the current field references, so setValue on them changes only the
        // entry and not this map.
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("name"), name));
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("value"), value));
    }

    // Functions to check whether key provided contains in key set
    public  boolean containsKey(Object o) {
        BString str = (BString)o;
       return containsKey(str.getValue(), str);
    }

    public  boolean containsKey(String key, Object bval) {
        switch (key) {

            case "name":
                    // Fixed fields count as present even when their value is null.
                    return true;

            case "value":
                    return true;

        }
        return super.containsKey(bval);
    }


    // Functions to return all the values in the Type
    public Collection<V> values() {
        Collection<V> superList = super.values();
        List<V> vals = new ArrayList<>();
        values(vals);
        vals.addAll(superList);
        return  vals;
    }

    private void values(Collection<V> vals) {

        vals.add(((V)this.name));
        vals.add(((V)this.value));
    }

    // Returns the size of the Map
    public int size() {
        // This must match the number of fixed fields in getKeys, values and addEntry. For example,
        // one extra entry gives 2 + 1 = 3.
        return super.size() + 2;
    }

    // MAP does not allow to remove essential fields so will throw an exception
    public void clear() {
        // This throws even when there are no extra entries, because the fixed fields can never be
        // removed.
        throw new UnsupportedOperationException();
    }

    // virtual map does not allow remove values of fixed fields
    public V remove (Object o) {
        String fieldName = ((BString)o).getValue();
        // The freeze check runs before the field check, so it applies to fixed and extra keys
        // alike.
        super.validateFreezeStatus();
        return (V)(remove(fieldName, o));
    }

    protected Object remove (String fieldName, Object k) {
        switch (fieldName) {
            case "name":
                throw new UnsupportedOperationException();
            case "value":
                throw new UnsupportedOperationException();
        }
        return super.remove(k);
    }


    // Return all keys in the Map, which includes fields and normal 
    public K[] getKeys() {
        LinkedHashSet<K> keySet = new LinkedHashSet<>();
        getKeys(keySet);
        keySet.addAll(super.keySet());
        // The array is sized to the merged set, with the fixed keys first.
        return keySet.toArray((K[]) new BString[keySet.size()]);
    }

    // Add fields to given key set
    private void getKeys(LinkedHashSet<K> keys) {
        keys.add((K)StringUtils.fromString("name"));
        keys.add((K)StringUtils.fromString("value"));
    }

    @Override
    protected void populateInitialValues(BMapInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    

    @SuppressWarnings("unchecked")
 public $value$NameValue(TypedescValue type) {
        super(type);
        }

    @SuppressWarnings("unchecked")
 public $value$NameValue(Type type) {
        super(type);
        }

public static void $init(Strand $ballerina$strand, MapValue $obj) {
    NameValue$gen$$0046$0060init$0062($ballerina$strand,$obj);
}

    public static Object NameValue$gen$$0046$0060init$0062(Strand $ballerina$strand, MapValue $obj) {
        // Cancellation is checked before any frame is popped, so a cancelled strand keeps its
        // saved frames.
        if ($ballerina$strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        Object $ballerina$result = null;
        int $ballerina$state = 0;
        if ($ballerina$strand.resumeIndex > 0) {
            // This pops the top saved frame. The pre-decrement pairs with the post-increment push
            // below, so frames resume last in, first out.
            NameValue$gen$$0046$0060init$0062Frame $ballerina$frame = (NameValue$gen$$0046$0060init$0062Frame) $ballerina$strand.frames[--$ballerina$strand.resumeIndex];
            $ballerina$result = $ballerina$frame._1;
                $obj = $ballerina$frame.$__self;
                $ballerina$state = $ballerina$frame.state;
        }
            switch($ballerina$state) {
                // A fresh call falls through into case 1 and ends with state 1 and a null result.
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
        
                // Only states outside 0 to 3 reach this branch.
                default:
                    // unknown state: save the frame so the strand can resume later
                    NameValue$gen$$0046$0060init$0062Frame $ballerina$frame = new NameValue$gen$$0046$0060init$0062Frame();
                    $ballerina$frame._1 = $ballerina$result;
                    $ballerina$frame.$__self = $obj;
                    $ballerina$frame.state = $ballerina$state;
                    // The frame is stored at resumeIndex before the increment, so the next resume
                    // pops this same slot.
                    $ballerina$strand.frames[$ballerina$strand.resumeIndex++] = $ballerina$frame;
                    return $ballerina$result;
            }
        return $ballerina$result;
    }
}

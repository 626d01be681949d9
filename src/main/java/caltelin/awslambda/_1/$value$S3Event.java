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

// Type definition representation
public class $value$S3Event<K, V>
        extends MapValueImpl<K,V> implements MapValue<K,V> {
    ArrayValue Records;

    // Looks up a value by key, checking the record fields first
    public V get(Object bval) {
        // Keys must be BString: other key types throw ClassCastException, and a null key throws
        // NullPointerException.
        BString str =  ((BString)bval);
        return (V)get(str.getValue(), str);
    }

    // get V by considering fields
    public Object get(String fieldName, Object bval) {
        
        // "Records" is always served from the Java field, even when unset, so an unset value
        // returns null instead of checking the extra entries.
        switch (fieldName) {
            case "Records":
                return this.Records;
        }
        // Every other key goes to the inherited entries with the original BString key.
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
            case "Records":
                // The old array is kept for the return value. A value that is not an ArrayValue
                // fails the cast before the field changes.
                returnValue = this.Records;
                this.Records = ((ArrayValue)value);
                return returnValue;
        }
        return super.putValue((K) key, (V) value);
    }

    // Function to return a Set, containing entry sets of the MapValueImpl
    public Set<Map.Entry<K, V>> entrySet() {
        Set<Map.Entry<K, V>> superSet =  super.entrySet();
        LinkedHashSet<Map.Entry<K, V>> entrySet = new LinkedHashSet<>();
        // "Records" is added first, so it always precedes any extra entries.
        addEntry(entrySet);
        entrySet.addAll(superSet);
        return entrySet;
    }

    //Add all entries fields aray to given entry set
    private void addEntry(LinkedHashSet<Map.Entry<K, V>> entrySet) {
        // The entry holds the current field value, so setValue on it leaves the field unchanged.
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("Records"), Records));
    }

    // Functions to check whether key provided contains in key set
    public  boolean containsKey(Object o) {
        BString str = (BString)o;
       return containsKey(str.getValue(), str);
    }

    public  boolean containsKey(String key, Object bval) {
        switch (key) {

            // "Records" counts as present even when it is null.
            case "Records":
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

        // A null "Records" is still added, so values() always has at least one element.
        vals.add(((V)this.Records));
    }

    // Returns the size of the Map
    public int size() {
        // This must equal the single fixed field. With no extra entries the size is 1 + 0 = 1.
        return super.size() + 1;
    }

    // MAP does not allow to remove essential fields so will throw an exception
    public void clear() {
        // This throws even on a map with no extra entries, since "Records" can never be removed.
        throw new UnsupportedOperationException();
    }

    // virtual map does not allow remove values of fixed fields
    public V remove (Object o) {
        String fieldName = ((BString)o).getValue();
        // The freeze check comes before the field check, covering "Records" and extra keys alike.
        super.validateFreezeStatus();
        return (V)(remove(fieldName, o));
    }

    protected Object remove (String fieldName, Object k) {
        switch (fieldName) {
            case "Records":
                throw new UnsupportedOperationException();
        }
        return super.remove(k);
    }


    // Return all keys in the Map, which includes fields and normal 
    public K[] getKeys() {
        LinkedHashSet<K> keySet = new LinkedHashSet<>();
        getKeys(keySet);
        keySet.addAll(super.keySet());
        // "Records" comes first in the array, and the array length is taken from the merged set.
        return keySet.toArray((K[]) new BString[keySet.size()]);
    }

    // Add fields to given key set
    private void getKeys(LinkedHashSet<K> keys) {
        keys.add((K)StringUtils.fromString("Records"));
    }

    @Override
    protected void populateInitialValues(BMapInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    

    @SuppressWarnings("unchecked")
 public $value$S3Event(TypedescValue type) {
        super(type);
        }

    @SuppressWarnings("unchecked")
 public $value$S3Event(Type type) {
        super(type);
        }

public static void $init(Strand $ballerina$strand, MapValue $obj) {
    S3Event$gen$$0046$0060init$0062($ballerina$strand,$obj);
}

    public static Object S3Event$gen$$0046$0060init$0062(Strand $ballerina$strand, MapValue $obj) {
        // Cancellation is tested before any frame is popped, so a cancel leaves the saved frames
        // alone.
        if ($ballerina$strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        Object $ballerina$result = null;
        int $ballerina$state = 0;
        if ($ballerina$strand.resumeIndex > 0) {
            // This pops the last saved frame. The decrement here mirrors the increment in the push
            // below.
            S3Event$gen$$0046$0060init$0062Frame $ballerina$frame = (S3Event$gen$$0046$0060init$0062Frame) $ballerina$strand.frames[--$ballerina$strand.resumeIndex];
            $ballerina$result = $ballerina$frame._1;
                $obj = $ballerina$frame.$__self;
                $ballerina$state = $ballerina$frame.state;
        }
            switch($ballerina$state) {
                // A fresh call falls through into case 1, leaving state 1 and a null result.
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
        
                // Only states outside 0 to 3 take this branch.
                default:
                    // unknown state: save the frame so the strand can resume later
                    S3Event$gen$$0046$0060init$0062Frame $ballerina$frame = new S3Event$gen$$0046$0060init$0062Frame();
                    $ballerina$frame._1 = $ballerina$result;
                    $ballerina$frame.$__self = $obj;
                    $ballerina$frame.state = $ballerina$state;
                    // The frame is stored at the current index before it is advanced, so the next
                    // resume reads it back.
                    $ballerina$strand.frames[$ballerina$strand.resumeIndex++] = $ballerina$frame;
                    return $ballerina$result;
            }
        return $ballerina$result;
    }
}

/*
 * Stores a record with two nested map fields, mail and receipt, in Java fields, and sends other
 * keys to the inherited MapValueImpl storage. Each map operation turns the BString key into a
 * string and switches on it, so the two names bypass the parent map entirely. entrySet, values and
 * getKeys put mail and receipt ahead of the inherited entries, and size always counts both. $init
 * runs the init routine below on the given strand.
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

public class $value$SESElement<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {
  MapValue mail;
  
  MapValue receipt;
  
  /**
   * Throws a cancelled-future error if the strand is cancelled. A positive resumeIndex pops a
   * saved frame and restores result, self and the step. Steps 0 to 3 return result (null on a
   * fresh call), and any other step pushes a new frame before returning.
   */
  public static Object SESElement$gen$$0046$0060init$0062(Strand strand, MapValue self) {
    if (strand.cancel) throw ErrorUtils.createCancelledFutureError();
    Object result = null;
    int step = 0;
    if (strand.resumeIndex > 0) {
      SESElement$gen$$0046$0060init$0062Frame frame = (SESElement$gen$$0046$0060init$0062Frame)strand.frames[--strand.resumeIndex];
      result = frame._1;
      self = frame.$__self;
      step = frame.state;
    } 
    switch (step) {
      case 0:
        result = null;
        break;
      case 1:
      case 2:
      case 3:
        break;
      default:
        // Unknown state: park the frame on the strand so it can be resumed later
        SESElement$gen$$0046$0060init$0062Frame frame = new SESElement$gen$$0046$0060init$0062Frame();
        frame._1 = result;
        frame.$__self = self;
        frame.state = step;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    } 
    return result;
  }
  
  public V get(Object k) {
    String key = ((BString)k).getValue();
    return (V)get(key, k);
  }
  
  public Object get(String key, Object k) {
    switch (key) {
      case "mail":
        return this.mail;
      case "receipt":
        return this.receipt;
    } 
    return super.get(k);
  }
  
  protected V putValue(K k, V v) {
    String key = ((BString)k).getValue();
    return (V)putValue(key, k, v);
  }
  
  /**
   * mail and receipt are cast to MapValue, so any other value type throws ClassCastException and
   * the field is left as it was; the old field value is returned, or null if the field was unset.
   */
  protected Object putValue(String key, Object k, Object v) {
    Object oldValue;
    switch (key) {
      case "mail":
        oldValue = this.mail;
        this.mail = (MapValue)v;
        return oldValue;
      case "receipt":
        oldValue = this.receipt;
        this.receipt = (MapValue)v;
        return oldValue;
    } 
    return super.putValue((K) k, (V) v);
  }
  
  /**
   * mail and receipt come first, then the inherited entries, in insertion order.
   */
  public Set<Map.Entry<K, V>> entrySet() {
    LinkedHashSet<Map.Entry<K, V>> entrySet = new LinkedHashSet<>();
    addEntry(entrySet);
    entrySet.addAll(super.entrySet());
    return entrySet;
  }
  
  private void addEntry(LinkedHashSet<Map.Entry<K, V>> entrySet) {
    entrySet.add(new AbstractMap.SimpleEntry<>((K)StringUtils.fromString("mail"), (V)this.mail));
    entrySet.add(new AbstractMap.SimpleEntry<>((K)StringUtils.fromString("receipt"), (V)this.receipt));
  }
  
  public boolean containsKey(Object k) {
    String key = ((BString)k).getValue();
    return containsKey(key, k);
  }
  
  /**
   * Both field names answer true even while the field is null, matching the fixed count in size.
   */
  public boolean containsKey(String key, Object k) {
    switch (key) {
      case "mail":
        return true;
      case "receipt":
        return true;
    } 
    return super.containsKey(k);
  }
  
  public Collection<V> values() {
    List<V> values = new ArrayList<>();
    values(values);
    values.addAll(super.values());
    return values;
  }
  
  private void values(Collection<V> values) {
    values.add((V)this.mail);
    values.add((V)this.receipt);
  }
  
  /**
   * Adds two for the fields, so an empty parent map still gives a size of 0 + 2 = 2.
   */
  public int size() {
    int count = super.size();
    count += 2;
    return count;
  }
  
  public void clear() {
    throw new UnsupportedOperationException();
  }
  
  public V remove(Object k) {
    String key = ((BString)k).getValue();
    super.validateFreezeStatus();
    return (V)remove(key, k);
  }
  
  /**
   * Field names throw UnsupportedOperationException; only inherited keys are removed through the
   * parent map.
   */
  protected Object remove(String key, Object k) {
    switch (key) {
      case "mail":
        throw new UnsupportedOperationException();
      case "receipt":
        throw new UnsupportedOperationException();
    } 
    return super.remove(k);
  }
  
  /**
   * Returns a BString[] with mail and receipt first and the inherited keys after them.
   */
  public K[] getKeys() {
    LinkedHashSet<K> keys = new LinkedHashSet<>();
    getKeys(keys);
    keys.addAll(super.keySet());
    return keys.toArray((K[]) new BString[keys.size()]);
  }
  
  private void getKeys(LinkedHashSet<K> keys) {
    keys.add((K)StringUtils.fromString("mail"));
    keys.add((K)StringUtils.fromString("receipt"));
  }
  
  protected void populateInitialValues(BMapInitialValueEntry[] initialValues) {
    super.populateInitialValues(initialValues);
  }
  
  public $value$SESElement(TypedescValue type) {
    super(type);
  }
  
  public $value$SESElement(Type type) {
    super(type);
  }
  
  public static void $init(Strand strand, MapValue self) {
    SESElement$gen$$0046$0060init$0062(strand, self);
  }
}

/*
 * Stores a record with one array field, Records, in a Java field, and keeps every other key in the
 * inherited MapValueImpl storage. Map operations turn the BString key into a string and dispatch
 * on it, so Records is read, written and listed from the field, and other names go to the parent.
 * The views list Records first, size always counts it, and $init runs the init routine below on
 * the caller's strand.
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

public class $value$SESEvent<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {
  ArrayValue Records;
  
  /**
   * A cancelled strand throws before any work. A positive resumeIndex restores result, self and
   * the step from the top frame. Steps 0 to 3 return result, null on a first call, and any other
   * step is stored back as a new frame.
   */
  public static Object SESEvent$gen$$0046$0060init$0062(Strand strand, MapValue self) {
    if (strand.cancel) throw ErrorUtils.createCancelledFutureError();
    Object result = null;
    int step = 0;
    if (strand.resumeIndex > 0) {
      SESEvent$gen$$0046$0060init$0062Frame frame = (SESEvent$gen$$0046$0060init$0062Frame)strand.frames[--strand.resumeIndex];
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
        SESEvent$gen$$0046$0060init$0062Frame frame = new SESEvent$gen$$0046$0060init$0062Frame();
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
  
  /**
   * Records is returned from the field even when it is null; other names use the parent lookup.
   */
  public Object get(String key, Object k) {
    switch (key) {
      case "Records":
        return this.Records;
    } 
    return super.get(k);
  }
  
  protected V putValue(K k, V v) {
    String key = ((BString)k).getValue();
    return (V)putValue(key, k, v);
  }
  
  /**
   * A value for Records is cast to ArrayValue, so any other type throws ClassCastException; the
   * previous array is returned, or null if Records was never set.
   */
  protected Object putValue(String key, Object k, Object v) {
    Object oldValue;
    switch (key) {
      case "Records":
        oldValue = this.Records;
        this.Records = (ArrayValue)v;
        return oldValue;
    } 
    return super.putValue((K) k, (V) v);
  }
  
  /**
   * Records is placed first, then the inherited entries, and LinkedHashSet preserves that order.
   */
  public Set<Map.Entry<K, V>> entrySet() {
    LinkedHashSet<Map.Entry<K, V>> entrySet = new LinkedHashSet<>();
    addEntry(entrySet);
    entrySet.addAll(super.entrySet());
    return entrySet;
  }
  
  private void addEntry(LinkedHashSet<Map.Entry<K, V>> entrySet) {
    entrySet.add(new AbstractMap.SimpleEntry<>((K)StringUtils.fromString("Records"), (V)this.Records));
  }
  
  public boolean containsKey(Object k) {
    String key = ((BString)k).getValue();
    return containsKey(key, k);
  }
  
  public boolean containsKey(String key, Object k) {
    switch (key) {
      case "Records":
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
    values.add((V)this.Records);
  }
  
  /**
   * Counts Records as always present, so an empty parent map gives a size of 1.
   */
  public int size() {
    int count = super.size();
    count++;
    return count;
  }
  
  public void clear() {
    throw new UnsupportedOperationException();
  }
  
  /**
   * The freeze check comes first; for an unfrozen value, Records then throws
   * UnsupportedOperationException, and other keys are removed from the parent map.
   */
  public V remove(Object k) {
    String key = ((BString)k).getValue();
    super.validateFreezeStatus();
    return (V)remove(key, k);
  }
  
  protected Object remove(String key, Object k) {
    switch (key) {
      case "Records":
        throw new UnsupportedOperationException();
    } 
    return super.remove(k);
  }
  
  /**
   * Sizes the BString[] from the merged key set, with Records at index 0.
   */
  public K[] getKeys() {
    LinkedHashSet<K> keys = new LinkedHashSet<>();
    getKeys(keys);
    keys.addAll(super.keySet());
    return keys.toArray((K[]) new BString[keys.size()]);
  }
  
  private void getKeys(LinkedHashSet<K> keys) {
    keys.add((K)StringUtils.fromString("Records"));
  }
  
  protected void populateInitialValues(BMapInitialValueEntry[] initialValues) {
    super.populateInitialValues(initialValues);
  }
  
  public $value$SESEvent(TypedescValue type) {
    super(type);
  }
  
  public $value$SESEvent(Type type) {
    super(type);
  }
  
  public static void $init(Strand strand, MapValue self) {
    SESEvent$gen$$0046$0060init$0062(strand, self);
  }
}

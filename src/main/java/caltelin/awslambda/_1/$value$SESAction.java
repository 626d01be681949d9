/*
 * Stores a record with three string fields, type, invocationType and functionArn, in Java fields,
 * and sends any other key to the inherited map storage. Each public map call turns the BString key
 * into a Java string and dispatches through a switch: a field name reads or writes its field, and
 * any other name goes to MapValueImpl. The entrySet, values and getKeys views list the three
 * fields first, in a fixed order, and then the inherited entries. size counts the fields as always
 * present, and the static $init runs the init routine below on the caller's strand.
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

public class $value$SESAction<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {
  BString type;
  BString invocationType;
  BString functionArn;

  /**
   * Checks the strand's cancel flag first, so a cancelled strand raises an error instead of
   * running. When resumeIndex is above zero, it pops the top saved frame and restores result, self
   * and the step from it; with no saved frame the step stays 0. Steps 0 to 3 return result
   * directly, which is null on a fresh call; any other step is pushed back onto the strand as a
   * new frame before returning.
   */
  public static Object SESAction$gen$$0046$0060init$0062(Strand strand, MapValue self) {
    if (strand.cancel) throw ErrorUtils.createCancelledFutureError();
    Object result = null;
    int step = 0;
    if (strand.resumeIndex > 0) {
      SESAction$gen$$0046$0060init$0062Frame frame = (SESAction$gen$$0046$0060init$0062Frame)strand.frames[--strand.resumeIndex];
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
        SESAction$gen$$0046$0060init$0062Frame frame = new SESAction$gen$$0046$0060init$0062Frame();
        frame._1 = result;
        frame.$__self = self;
        frame.state = step;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    } 
    return result;
  }
  
  /**
   * Casts the key to BString, so a key of any other type throws ClassCastException; the key's
   * string form then selects the field in the two-argument overload.
   */
  public V get(Object k) {
    String key = ((BString)k).getValue();
    return (V)get(key, k);
  }
  
  /**
   * A field name returns its field even when the field holds null; only other names reach the
   * inherited lookup.
   */
  public Object get(String key, Object k) {
    switch (key) {
      case "functionArn":
        return this.functionArn;
      case "type":
        return this.type;
      case "invocationType":
        return this.invocationType;
    } 
    return super.get(k);
  }
  
  protected V putValue(K k, V v) {
    String key = ((BString)k).getValue();
    return (V)putValue(key, k, v);
  }
  
  /**
   * Returns the previous field value, or null if the field was never set. A value stored under a
   * field name is cast to BString, so a value of another type throws ClassCastException and the
   * field keeps its old value.
   */
  protected Object putValue(String key, Object k, Object v) {
    Object oldValue;
    switch (key) {
      case "functionArn":
        oldValue = this.functionArn;
        this.functionArn = (BString)v;
        return oldValue;
      case "type":
        oldValue = this.type;
        this.type = (BString)v;
        return oldValue;
      case "invocationType":
        oldValue = this.invocationType;
        this.invocationType = (BString)v;
        return oldValue;
    } 
    return super.putValue((K) k, (V) v);
  }
  
  /**
   * The three fields come first in declaration order, followed by the inherited entries;
   * LinkedHashSet keeps that insertion order when iterated.
   */
  public Set<Map.Entry<K, V>> entrySet() {
    LinkedHashSet<Map.Entry<K, V>> entrySet = new LinkedHashSet<>();
    addEntry(entrySet);
    entrySet.addAll(super.entrySet());
    return entrySet;
  }
  
  private void addEntry(LinkedHashSet<Map.Entry<K, V>> entrySet) {
    entrySet.add(new AbstractMap.SimpleEntry<>((K)StringUtils.fromString("type"), (V)this.type));
    entrySet.add(new AbstractMap.SimpleEntry<>((K)StringUtils.fromString("invocationType"), (V)this.invocationType));
    entrySet.add(new AbstractMap.SimpleEntry<>((K)StringUtils.fromString("functionArn"), (V)this.functionArn));
  }
  
  public boolean containsKey(Object k) {
    String key = ((BString)k).getValue();
    return containsKey(key, k);
  }
  
  /**
   * Field names report true whether or not the field has been assigned, which matches size, since
   * size always counts them.
   */
  public boolean containsKey(String key, Object k) {
    switch (key) {
      case "functionArn":
        return true;
      case "type":
        return true;
      case "invocationType":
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
    values.add((V)this.type);
    values.add((V)this.invocationType);
    values.add((V)this.functionArn);
  }
  
  /**
   * Adds the three fields to the inherited count; with two extra keys in the parent map, this
   * returns 2 + 3 = 5.
   */
  public int size() {
    int count = super.size();
    count += 3;
    return count;
  }
  
  public void clear() {
    throw new UnsupportedOperationException();
  }
  
  /**
   * The freeze check runs before the key is examined, so a frozen value fails first. An unfrozen
   * value then throws UnsupportedOperationException for any field name.
   */
  public V remove(Object k) {
    String key = ((BString)k).getValue();
    super.validateFreezeStatus();
    return (V)remove(key, k);
  }
  
  protected Object remove(String key, Object k) {
    switch (key) {
      case "functionArn":
        throw new UnsupportedOperationException();
      case "type":
        throw new UnsupportedOperationException();
      case "invocationType":
        throw new UnsupportedOperationException();
    } 
    return super.remove(k);
  }
  
  /**
   * Builds the key array as BString[], with type, invocationType and functionArn first and the
   * inherited keys after them.
   */
  public K[] getKeys() {
    LinkedHashSet<K> keys = new LinkedHashSet<>();
    getKeys(keys);
    keys.addAll(super.keySet());
    return keys.toArray((K[]) new BString[keys.size()]);
  }
  
  private void getKeys(LinkedHashSet<K> keys) {
    keys.add((K)StringUtils.fromString("type"));
    keys.add((K)StringUtils.fromString("invocationType"));
    keys.add((K)StringUtils.fromString("functionArn"));
  }
  
  protected void populateInitialValues(BMapInitialValueEntry[] initialValues) {
    super.populateInitialValues(initialValues);
  }
  
  public $value$SESAction(TypedescValue type) {
    super(type);
  }
  
  public $value$SESAction(Type type) {
    super(type);
  }
  
  public static void $init(Strand strand, MapValue self) {
    SESAction$gen$$0046$0060init$0062(strand, self);
  }
}

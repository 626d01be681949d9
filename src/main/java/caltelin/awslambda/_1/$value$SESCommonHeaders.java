/*
 * Stores a record with six fields: from and to as arrays, and returnPath, messageId, date and
 * subject as strings. These live in Java fields, and any other key goes to the inherited
 * MapValueImpl storage. Every map operation turns the BString key into a string and switches on
 * it: field names touch the matching field, and everything else is delegated. The views list the
 * six fields ahead of the inherited entries, size always counts all six, and $init runs the init
 * routine on the caller's strand.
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

public class $value$SESCommonHeaders<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {
  ArrayValue from;
  
  ArrayValue to;
  
  BString returnPath;
  
  BString messageId;
  
  BString date;
  
  BString subject;
  
  /**
   * Throws at once if the strand is cancelled. Otherwise it restores result, self and the step
   * from the top saved frame when resumeIndex is positive. Steps 0 to 3 return result, which is
   * null on a first call, while any other step is saved again onto strand.frames before returning.
   */
  public static Object SESCommonHeaders$gen$$0046$0060init$0062(Strand strand, MapValue self) {
    if (strand.cancel) throw ErrorUtils.createCancelledFutureError();
    Object result = null;
    int step = 0;
    if (strand.resumeIndex > 0) {
      SESCommonHeaders$gen$$0046$0060init$0062Frame frame = (SESCommonHeaders$gen$$0046$0060init$0062Frame)strand.frames[--strand.resumeIndex];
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
        SESCommonHeaders$gen$$0046$0060init$0062Frame frame = new SESCommonHeaders$gen$$0046$0060init$0062Frame();
        frame._1 = result;
        frame.$__self = self;
        frame.state = step;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    } 
    return result;
  }
  
  /**
   * A non-BString key throws ClassCastException here, before any lookup takes place.
   */
  public V get(Object k) {
    String key = ((BString)k).getValue();
    return (V)get(key, k);
  }
  
  /**
   * Field names always return their field, null included; only other names reach the inherited
   * map.
   */
  public Object get(String key, Object k) {
    switch (key) {
      case "subject":
        return this.subject;
      case "messageId":
        return this.messageId;
      case "to":
        return this.to;
      case "date":
        return this.date;
      case "from":
        return this.from;
      case "returnPath":
        return this.returnPath;
    } 
    return super.get(k);
  }
  
  protected V putValue(K k, V v) {
    String key = ((BString)k).getValue();
    return (V)putValue(key, k, v);
  }
  
  /**
   * from and to are cast to ArrayValue and the other four fields to BString. A value of the wrong
   * kind throws ClassCastException and the field is left unchanged. The method returns the old
   * field value, or null if the field was unset.
   */
  protected Object putValue(String key, Object k, Object v) {
    Object oldValue;
    switch (key) {
      case "subject":
        oldValue = this.subject;
        this.subject = (BString)v;
        return oldValue;
      case "messageId":
        oldValue = this.messageId;
        this.messageId = (BString)v;
        return oldValue;
      case "to":
        oldValue = this.to;
        this.to = (ArrayValue)v;
        return oldValue;
      case "date":
        oldValue = this.date;
        this.date = (BString)v;
        return oldValue;
      case "from":
        oldValue = this.from;
        this.from = (ArrayValue)v;
        return oldValue;
      case "returnPath":
        oldValue = this.returnPath;
        this.returnPath = (BString)v;
        return oldValue;
    } 
    return super.putValue((K) k, (V) v);
  }
  
  /**
   * The six fields are added first, then the inherited entries, so iteration always begins with
   * from and ends the field section with subject.
   */
  public Set<Map.Entry<K, V>> entrySet() {
    LinkedHashSet<Map.Entry<K, V>> entrySet = new LinkedHashSet<>();
    addEntry(entrySet);
    entrySet.addAll(super.entrySet());
    return entrySet;
  }
  
  /**
   * Uses the same field order as values and getKeys (from, to, returnPath, messageId, date,
   * subject), so the three views line up position by position.
   */
  private void addEntry(LinkedHashSet<Map.Entry<K, V>> entrySet) {
    entrySet.add(new AbstractMap.SimpleEntry<>((K)StringUtils.fromString("from"), (V)this.from));
    entrySet.add(new AbstractMap.SimpleEntry<>((K)StringUtils.fromString("to"), (V)this.to));
    entrySet.add(new AbstractMap.SimpleEntry<>((K)StringUtils.fromString("returnPath"), (V)this.returnPath));
    entrySet.add(new AbstractMap.SimpleEntry<>((K)StringUtils.fromString("messageId"), (V)this.messageId));
    entrySet.add(new AbstractMap.SimpleEntry<>((K)StringUtils.fromString("date"), (V)this.date));
    entrySet.add(new AbstractMap.SimpleEntry<>((K)StringUtils.fromString("subject"), (V)this.subject));
  }
  
  public boolean containsKey(Object k) {
    String key = ((BString)k).getValue();
    return containsKey(key, k);
  }
  
  /**
   * Returns true for all six field names even before they are assigned, keeping it consistent with
   * size.
   */
  public boolean containsKey(String key, Object k) {
    switch (key) {
      case "subject":
        return true;
      case "messageId":
        return true;
      case "to":
        return true;
      case "date":
        return true;
      case "from":
        return true;
      case "returnPath":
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
    values.add((V)this.from);
    values.add((V)this.to);
    values.add((V)this.returnPath);
    values.add((V)this.messageId);
    values.add((V)this.date);
    values.add((V)this.subject);
  }
  
  /**
   * Adds six to the inherited count; one extra key in the parent map gives 1 + 6 = 7.
   */
  public int size() {
    int count = super.size();
    count += 6;
    return count;
  }
  
  /**
   * Always throws, whatever the contents; remove likewise refuses field names.
   */
  public void clear() {
    throw new UnsupportedOperationException();
  }
  
  /**
   * Rejects a frozen value through the freeze check before the key is looked at; a field name then
   * throws UnsupportedOperationException.
   */
  public V remove(Object k) {
    String key = ((BString)k).getValue();
    super.validateFreezeStatus();
    return (V)remove(key, k);
  }
  
  protected Object remove(String key, Object k) {
    switch (key) {
      case "subject":
        throw new UnsupportedOperationException();
      case "messageId":
        throw new UnsupportedOperationException();
      case "to":
        throw new UnsupportedOperationException();
      case "date":
        throw new UnsupportedOperationException();
      case "from":
        throw new UnsupportedOperationException();
      case "returnPath":
        throw new UnsupportedOperationException();
    } 
    return super.remove(k);
  }
  
  /**
   * The array is sized from the combined set, so its length is six plus the number of inherited
   * keys the set holds.
   */
  public K[] getKeys() {
    LinkedHashSet<K> keys = new LinkedHashSet<>();
    getKeys(keys);
    keys.addAll(super.keySet());
    return keys.toArray((K[]) new BString[keys.size()]);
  }
  
  private void getKeys(LinkedHashSet<K> keys) {
    keys.add((K)StringUtils.fromString("from"));
    keys.add((K)StringUtils.fromString("to"));
    keys.add((K)StringUtils.fromString("returnPath"));
    keys.add((K)StringUtils.fromString("messageId"));
    keys.add((K)StringUtils.fromString("date"));
    keys.add((K)StringUtils.fromString("subject"));
  }
  
  protected void populateInitialValues(BMapInitialValueEntry[] initialValues) {
    super.populateInitialValues(initialValues);
  }
  
  public $value$SESCommonHeaders(TypedescValue type) {
    super(type);
  }
  
  public $value$SESCommonHeaders(Type type) {
    super(type);
  }
  
  public static void $init(Strand strand, MapValue self) {
    SESCommonHeaders$gen$$0046$0060init$0062(strand, self);
  }
}

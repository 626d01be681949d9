package io.ballerina.runtime.internal.values;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BString;

import java.util.LinkedHashMap;

/**
 * Stand-in for the Ballerina runtime's map value. Entries keep their insertion order. put, remove
 * and clear pass the freeze check, and a put goes through putValue, where a record class keeps its
 * declared fields in Java fields and hands any other key back here.
 */
public class MapValueImpl<K, V> extends LinkedHashMap<K, V> implements MapValue<K, V> {
    private final Type type;
    private boolean frozen;

    public MapValueImpl(Type type) {
        this.type = type;
    }

    public MapValueImpl(TypedescValue typedesc) {
        this(typedesc.getDescribingType());
    }

    @Override
    public Type getType() {
        return type;
    }

    @Override
    public V put(K key, V value) {
        validateFreezeStatus();
        return putValue(key, value);
    }

    protected V putValue(K key, V value) {
        return super.put(key, value);
    }

    @Override
    public V remove(Object key) {
        validateFreezeStatus();
        return super.remove(key);
    }

    @Override
    public void clear() {
        validateFreezeStatus();
        super.clear();
    }

    @Override
    public K[] getKeys() {
        return keySet().toArray((K[]) new BString[0]);
    }

    /**
     * Makes the map read-only: every later change fails.
     */
    public void freezeDirect() {
        frozen = true;
    }

    protected void validateFreezeStatus() {
        if (frozen) {
            throw new ErrorValue(StringUtils.fromString("cannot update a read-only value of type '" + type + "'"));
        }
    }

    protected void populateInitialValues(BMapInitialValueEntry[] initialValues) {
        for (BMapInitialValueEntry entry : initialValues) {
            MappingInitialValueEntry keyValue = (MappingInitialValueEntry) entry;
            put((K) keyValue.key, (V) keyValue.value);
        }
    }
}

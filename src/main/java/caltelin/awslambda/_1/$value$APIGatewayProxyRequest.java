/*
 * A map value whose twelve declared keys live in Java fields, while any other key falls through to
 * the inherited map. get, putValue, containsKey and remove read the BString key's text and either
 * handle a declared name or delegate to the superclass. entrySet, values and getKeys list the
 * declared fields first in a fixed order, then the inherited contents, and size adds 12 to match.
 * Declared keys cannot be removed and clear is refused. A static init routine that can be resumed
 * through strand frames is run by $init.
 */
package caltelin.awslambda._1;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

public class $value$APIGatewayProxyRequest<K, V> extends io.ballerina.runtime.internal.values.MapValueImpl<K, V>
        implements io.ballerina.runtime.internal.values.MapValue<K, V> {

    /**
     * Each declared field holds one record key. putValue routes that key here, so the inherited
     * map never stores it, and size plus the listing methods rely on that.
     */
    io.ballerina.runtime.api.values.BString resource;

    io.ballerina.runtime.api.values.BString path;

    io.ballerina.runtime.api.values.BString httpMethod;

    /**
     * These three are typed as MapValue, so putValue casts and rejects any other value type for
     * them with ClassCastException.
     */
    io.ballerina.runtime.internal.values.MapValue requestContext;

    io.ballerina.runtime.internal.values.MapValue headers;

    io.ballerina.runtime.internal.values.MapValue multiValueHeaders;

    /**
     * These five are plain Object fields, so putValue stores any value for them without a cast.
     */
    Object queryStringParameters;

    Object multiValueQueryStringParameters;

    Object pathParameters;

    Object stageVariables;

    Object body;

    /**
     * Primitive, so it reads as false until set. get, entrySet and values box it to Boolean.
     */
    boolean isBase64Encoded;

    /**
     * Init routine written as a state machine that can be resumed through the strand's frame
     * stack. For this record no state does any work beyond yielding a null result.
     */
    public static Object APIGatewayProxyRequest$gen$$0046$0060init$0062(io.ballerina.runtime.internal.scheduling.Strand $ballerinaStrand$0,
            io.ballerina.runtime.internal.values.MapValue $obj$0) {
        // A cancelled strand fails at once with a cancelled-future error, before any frame is
        // read.
        if ($ballerinaStrand$0.cancel) {
            throw io.ballerina.runtime.internal.ErrorUtils.createCancelledFutureError();
        }
        Object $returnValue$0 = null;
        int $_state$0 = 0;
        // A positive resumeIndex means a frame was saved earlier. The index is decremented before
        // reading, so frames act as a stack and resumeIndex is its size.
        if ($ballerinaStrand$0.resumeIndex > 0) {
            APIGatewayProxyRequest$gen$$0046$0060init$0062Frame
                    $_frame$0 = (APIGatewayProxyRequest$gen$$0046$0060init$0062Frame) $ballerinaStrand$0.frames[--$ballerinaStrand$0.resumeIndex];
            $returnValue$0 = $_frame$0._1;
            $obj$0 = $_frame$0.$__self;
            $_state$0 = $_frame$0.state;
        }
        // Trace for a fresh call: state 0 sets the result to null and falls through to case 2,
        // which leaves the loop, so the call returns null. States 1, 2 and 3 also leave at once.
        next: while (true) {
            switch ($_state$0) {
                case 3:
                    break next;
                case 0:
                    $returnValue$0 = null;

                case 2:
                    break next;
                case 1:
                    break next;
                // Any other state saves the locals in a new frame at resumeIndex and then
                // increments it, so a later call pops this frame and resumes.
                default:
                    // Stores the execution state.
                    APIGatewayProxyRequest$gen$$0046$0060init$0062Frame
                            $_frame$0 = new APIGatewayProxyRequest$gen$$0046$0060init$0062Frame();
                    $_frame$0._1 = $returnValue$0;
                    $_frame$0.$__self = $obj$0;
                    $_frame$0.state = $_state$0;
                    $ballerinaStrand$0.frames[$ballerinaStrand$0.resumeIndex++] = $_frame$0;
                    return $returnValue$0;
            }
        }
        return $returnValue$0;
    }

    /**
     * The key must be a BString or the cast throws ClassCastException. Its Java string selects the
     * field.
     */
    @Override
    public V get(Object key) {
        return (V) get(((io.ballerina.runtime.api.values.BString) key).getValue(), key);
    }

    /**
     * A declared name returns its field, even when that field is null. Any other name falls back
     * to the inherited map using the original key.
     */
    public Object get(java.lang.String fieldName, Object key) {
        switch (fieldName) {
            case "resource":
                return resource;
            case "path":
                return path;
            case "httpMethod":
                return httpMethod;
            case "requestContext":
                return requestContext;
            case "headers":
                return headers;
            case "multiValueHeaders":
                return multiValueHeaders;
            case "queryStringParameters":
                return queryStringParameters;
            case "multiValueQueryStringParameters":
                return multiValueQueryStringParameters;
            case "pathParameters":
                return pathParameters;
            case "stageVariables":
                return stageVariables;
            case "body":
                return body;
            case "isBase64Encoded":
                return isBase64Encoded;
        }
        return super.get(key);
    }

    /**
     * Uses the same dispatch as get: the BString key's text decides whether a field or the
     * inherited map takes the value.
     */
    @Override
    protected V putValue(K key, V value) {
        return (V) putValue(((io.ballerina.runtime.api.values.BString) key).getValue(), key, value);
    }

    /**
     * Returns the previous value, as Map.put does. Each value is cast to its field's type, so a
     * wrong type throws ClassCastException before the field changes.
     */
    protected Object putValue(java.lang.String fieldName, Object key, Object value) {
        switch (fieldName) {
            case "resource": {
                io.ballerina.runtime.api.values.BString oldVal = this.resource;
                this.resource = (io.ballerina.runtime.api.values.BString) value;
                return oldVal;
            }
            case "path": {
                io.ballerina.runtime.api.values.BString oldVal = this.path;
                this.path = (io.ballerina.runtime.api.values.BString) value;
                return oldVal;
            }
            case "httpMethod": {
                io.ballerina.runtime.api.values.BString oldVal = this.httpMethod;
                this.httpMethod = (io.ballerina.runtime.api.values.BString) value;
                return oldVal;
            }
            case "requestContext": {
                io.ballerina.runtime.internal.values.MapValue oldVal = this.requestContext;
                this.requestContext = (io.ballerina.runtime.internal.values.MapValue) value;
                return oldVal;
            }
            case "headers": {
                io.ballerina.runtime.internal.values.MapValue oldVal = this.headers;
                this.headers = (io.ballerina.runtime.internal.values.MapValue) value;
                return oldVal;
            }
            case "multiValueHeaders": {
                io.ballerina.runtime.internal.values.MapValue oldVal = this.multiValueHeaders;
                this.multiValueHeaders = (io.ballerina.runtime.internal.values.MapValue) value;
                return oldVal;
            }
            case "queryStringParameters": {
                Object oldVal = this.queryStringParameters;
                this.queryStringParameters = value;
                return oldVal;
            }
            case "multiValueQueryStringParameters": {
                Object oldVal = this.multiValueQueryStringParameters;
                this.multiValueQueryStringParameters = value;
                return oldVal;
            }
            case "pathParameters": {
                Object oldVal = this.pathParameters;
                this.pathParameters = value;
                return oldVal;
            }
            case "stageVariables": {
                Object oldVal = this.stageVariables;
                this.stageVariables = value;
                return oldVal;
            }
            case "body": {
                Object oldVal = this.body;
                this.body = value;
                return oldVal;
            }
            // The value must be a non-null Boolean, since it is unboxed into the primitive field.
            // The old flag is returned boxed.
            case "isBase64Encoded": {
                Boolean oldVal = this.isBase64Encoded;
                this.isBase64Encoded = (Boolean) value;
                return oldVal;
            }
        }
        // Undeclared keys are stored in the inherited map.
        return super.putValue((K) key, (V) value);
    }

    /**
     * The twelve declared entries come first in declaration order, then the inherited map's
     * entries. The LinkedHashSet keeps that order, and null fields still appear as entries.
     */
    @Override
    public java.util.Set<java.util.Map.Entry<K, V>> entrySet() {
        LinkedHashSet entrySet = new LinkedHashSet();
        addEntry(entrySet);
        entrySet.addAll(super.entrySet());
        return entrySet;
    }

    /**
     * Each entry gets a fresh BString key and the field's current value, so later puts do not
     * change entries already returned.
     */
    private void addEntry(LinkedHashSet entrySet) {
        entrySet.add(new java.util.AbstractMap.SimpleEntry(io.ballerina.runtime.api.utils.StringUtils.fromString("resource"), resource));
        entrySet.add(new java.util.AbstractMap.SimpleEntry(io.ballerina.runtime.api.utils.StringUtils.fromString("path"), path));
        entrySet.add(new java.util.AbstractMap.SimpleEntry(io.ballerina.runtime.api.utils.StringUtils.fromString("httpMethod"), httpMethod));
        entrySet.add(new java.util.AbstractMap.SimpleEntry(io.ballerina.runtime.api.utils.StringUtils.fromString("requestContext"), requestContext));
        entrySet.add(new java.util.AbstractMap.SimpleEntry(io.ballerina.runtime.api.utils.StringUtils.fromString("headers"), headers));
        entrySet.add(new java.util.AbstractMap.SimpleEntry(io.ballerina.runtime.api.utils.StringUtils.fromString("multiValueHeaders"), multiValueHeaders));
        entrySet.add(new java.util.AbstractMap.SimpleEntry(io.ballerina.runtime.api.utils.StringUtils.fromString("queryStringParameters"), queryStringParameters));
        entrySet.add(new java.util.AbstractMap.SimpleEntry(io.ballerina.runtime.api.utils.StringUtils.fromString("multiValueQueryStringParameters"), multiValueQueryStringParameters));
        entrySet.add(new java.util.AbstractMap.SimpleEntry(io.ballerina.runtime.api.utils.StringUtils.fromString("pathParameters"), pathParameters));
        entrySet.add(new java.util.AbstractMap.SimpleEntry(io.ballerina.runtime.api.utils.StringUtils.fromString("stageVariables"), stageVariables));
        entrySet.add(new java.util.AbstractMap.SimpleEntry(io.ballerina.runtime.api.utils.StringUtils.fromString("body"), body));
        entrySet.add(new java.util.AbstractMap.SimpleEntry(io.ballerina.runtime.api.utils.StringUtils.fromString("isBase64Encoded"), this.isBase64Encoded));
    }

    @Override
    public boolean containsKey(Object key) {
        // As in get, the key must be a BString.
        return containsKey(((io.ballerina.runtime.api.values.BString) key).getValue(), key);
    }

    /**
     * Declared names are always reported as present, even when the field is null.
     */
    public boolean containsKey(java.lang.String fieldName, Object key) {
        switch (fieldName) {
            case "resource":
                return true;
            case "path":
                return true;
            case "httpMethod":
                return true;
            case "requestContext":
                return true;
            case "headers":
                return true;
            case "multiValueHeaders":
                return true;
            case "queryStringParameters":
                return true;
            case "multiValueQueryStringParameters":
                return true;
            case "pathParameters":
                return true;
            case "stageVariables":
                return true;
            case "body":
                return true;
            case "isBase64Encoded":
                return true;
        }
        // Only undeclared names are looked up in the inherited map.
        return super.containsKey(key);
    }

    @Override
    public java.util.Collection<V> values() {
        // A new list each call: declared values first, nulls included, then the inherited map's
        // values.
        List valueList = new ArrayList();
        values(valueList);
        valueList.addAll(super.values());
        return valueList;
    }

    private void values(java.util.Collection values) {
        values.add(resource);
        values.add(path);
        values.add(httpMethod);
        values.add(requestContext);
        values.add(headers);
        values.add(multiValueHeaders);
        values.add(queryStringParameters);
        values.add(multiValueQueryStringParameters);
        values.add(pathParameters);
        values.add(stageVariables);
        values.add(body);
        values.add(this.isBase64Encoded);
    }

    /**
     * Declared fields always count, matching containsKey. With three extra keys in the inherited
     * map, the size is 3 + 12 = 15.
     */
    @Override
    public int size() {
        int size = super.size();
        size += 12;
        return size;
    }

    @Override
    public void clear() {
        // Clearing would mean removing declared fields, which remove refuses, so clear always
        // throws.
        throw new java.lang.UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        // The key is cast and read first, then the freeze status is validated. That check
        // therefore runs before the declared-field test.
        java.lang.String fieldName = ((io.ballerina.runtime.api.values.BString) key).getValue();
        super.validateFreezeStatus();
        return (V) remove(fieldName, key);
    }

    /**
     * Declared fields can never be removed; only extra keys reach the backing map.
     */
    protected Object remove(java.lang.String fieldName, Object key) {
        switch (fieldName) {
            case "resource":
                throw new java.lang.UnsupportedOperationException();
            case "path":
                throw new java.lang.UnsupportedOperationException();
            case "httpMethod":
                throw new java.lang.UnsupportedOperationException();
            case "requestContext":
                throw new java.lang.UnsupportedOperationException();
            case "headers":
                throw new java.lang.UnsupportedOperationException();
            case "multiValueHeaders":
                throw new java.lang.UnsupportedOperationException();
            case "queryStringParameters":
                throw new java.lang.UnsupportedOperationException();
            case "multiValueQueryStringParameters":
                throw new java.lang.UnsupportedOperationException();
            case "pathParameters":
                throw new java.lang.UnsupportedOperationException();
            case "stageVariables":
                throw new java.lang.UnsupportedOperationException();
            case "body":
                throw new java.lang.UnsupportedOperationException();
            case "isBase64Encoded":
                throw new java.lang.UnsupportedOperationException();
        }
        // Extra keys are removed from the inherited map and its result is returned.
        return super.remove(key);
    }

    /**
     * Returns the keys as a BString array sized to the collected set: the twelve declared names
     * first, then the inherited map's keys.
     */
    public K[] getKeys() {
        LinkedHashSet keys = new LinkedHashSet();
        getKeys(keys);
        keys.addAll(super.keySet());
        return (K[]) keys.toArray(new io.ballerina.runtime.api.values.BString[keys.size()]);
    }

    /**
     * These names must stay in step with the switches in get, putValue, containsKey and remove,
     * and with the count 12 in size.
     */
    private void getKeys(LinkedHashSet keys) {
        keys.add(io.ballerina.runtime.api.utils.StringUtils.fromString("resource"));
        keys.add(io.ballerina.runtime.api.utils.StringUtils.fromString("path"));
        keys.add(io.ballerina.runtime.api.utils.StringUtils.fromString("httpMethod"));
        keys.add(io.ballerina.runtime.api.utils.StringUtils.fromString("requestContext"));
        keys.add(io.ballerina.runtime.api.utils.StringUtils.fromString("headers"));
        keys.add(io.ballerina.runtime.api.utils.StringUtils.fromString("multiValueHeaders"));
        keys.add(io.ballerina.runtime.api.utils.StringUtils.fromString("queryStringParameters"));
        keys.add(io.ballerina.runtime.api.utils.StringUtils.fromString("multiValueQueryStringParameters"));
        keys.add(io.ballerina.runtime.api.utils.StringUtils.fromString("pathParameters"));
        keys.add(io.ballerina.runtime.api.utils.StringUtils.fromString("stageVariables"));
        keys.add(io.ballerina.runtime.api.utils.StringUtils.fromString("body"));
        keys.add(io.ballerina.runtime.api.utils.StringUtils.fromString("isBase64Encoded"));
    }

    /**
     * This only delegates. Redeclaring the protected method in this package lets other classes
     * here call it, as the shown instantiate methods do on their own value classes.
     */
    @Override
    protected void populateInitialValues(io.ballerina.runtime.api.values.BMapInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    /**
     * Both constructors only pass the descriptor or type to the base map. The shown instantiate
     * methods use the TypedescValue form.
     */
    public $value$APIGatewayProxyRequest(io.ballerina.runtime.internal.values.TypedescValue type) {
        super(type);
    }

    public $value$APIGatewayProxyRequest(io.ballerina.runtime.api.types.Type type) {
        super(type);
    }

    /**
     * Runs the init routine on the given strand for a value that already exists, and ignores its
     * result.
     */
    public static void $init(io.ballerina.runtime.internal.scheduling.Strand $ballerinaStrand$0, io.ballerina.runtime.internal.values.MapValue $obj$0) {
        {
            APIGatewayProxyRequest$gen$$0046$0060init$0062($ballerinaStrand$0, $obj$0);
        }
    }
}

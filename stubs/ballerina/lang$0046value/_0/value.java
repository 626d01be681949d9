package ballerina.lang$0046value._0;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.cfg.JsonNodeFeature;
import com.fasterxml.jackson.databind.json.JsonMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.fasterxml.jackson.databind.node.ObjectNode;

import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.api.flags.SymbolFlags;
import io.ballerina.runtime.api.types.Field;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BArrayType;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.types.BUnionType;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.DecimalValue;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValueImpl;
import io.ballerina.runtime.internal.values.MappingInitialValueEntry;
import io.ballerina.runtime.internal.values.TypedescValue;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for ballerina/lang.value:0: JSON text to values and back, through Jackson, and the
 * conversion of a value to a type.
 */
public class value {
    private static final ObjectMapper MAPPER = JsonMapper.builder().enable(DeserializationFeature.USE_BIG_DECIMAL_FOR_FLOATS,
            DeserializationFeature.FAIL_ON_TRAILING_TOKENS).disable(JsonNodeFeature.STRIP_TRAILING_BIGDECIMAL_ZEROES).build();
    private static final JsonNodeFactory NODES = JsonNodeFactory.instance;
    private static final Type MAP_OF_JSON = new BMapType(PredefinedTypes.TYPE_JSON, false);
    private static final Type ARRAY_OF_JSON = new BArrayType(PredefinedTypes.TYPE_JSON, -1, false);

    /**
     * The value as the typedesc's type, or an error naming the type when it does not fit. Records
     * are made by their type's typedesc, from their declared fields and any other fields as rest
     * fields; an optional field may be absent, a required one may not.
     */
    public static Object cloneWithType(Strand strand, Object value, TypedescValue typedesc) {
        Type type = typedesc.getDescribingType();
        try {
            return convert(strand, value, type, "");
        } catch (Mismatch mismatch) {
            return new ErrorValue(StringUtils.fromString("'" + typeName(value) + "' value cannot be converted to '"
                    + type + "': " + mismatch.getMessage()));
        }
    }

    private static class Mismatch extends Exception {
        Mismatch(String message) {
            super(message);
        }
    }

    private static String pathTo(String path, Object name) {
        return path.isEmpty() ? name.toString() : path + "." + name;
    }

    private static Object convert(Strand strand, Object value, Type type, String path) throws Mismatch {
        // A json or anydata target returns the value itself here, not a copy, whereas the library
        // clones it. Of the basic types only string, int, boolean and nil are checked, each
        // against its own kind of value. So a decimal or float target never fits and no numeric
        // conversion is made, while the library's cloneWithType converts, for example, an int to a
        // float.
        if (type == PredefinedTypes.TYPE_JSON || type == PredefinedTypes.TYPE_ANYDATA
                || type == PredefinedTypes.TYPE_STRING && value instanceof BString
                || type == PredefinedTypes.TYPE_INT && value instanceof Long
                || type == PredefinedTypes.TYPE_BOOLEAN && value instanceof Boolean
                || type == PredefinedTypes.TYPE_NULL && value == null) {
            return value;
        }
        if (type instanceof BUnionType union) {
            for (Type member : union.getMemberTypes()) {
                try {
                    return convert(strand, value, member, path);
                } catch (Mismatch ignored) {
                    // the next member may fit
                }
            }
        } else if (type instanceof BArrayType arrayType && value instanceof ArrayValue array) {
            ArrayValue converted = new ArrayValue(arrayType);
            for (long i = 0; i < array.size(); i++) {
                converted.append(convert(strand, array.get(i), arrayType.getElementType(), path + "[" + i + "]"));
            }
            return converted;
        } else if (type instanceof BMapType mapType && value instanceof Map<?, ?> map) {
            MapValueImpl<Object, Object> converted = new MapValueImpl<>(mapType);
            for (Map.Entry<?, ?> entry : map.entrySet()) {
                converted.put(entry.getKey(), convert(strand, entry.getValue(), mapType.getConstrainedType(), pathTo(path, entry.getKey())));
            }
            return converted;
        } else if (type instanceof BRecordType recordType && value instanceof Map<?, ?> map) {
            List<BMapInitialValueEntry> entries = new ArrayList<>();
            for (Field field : recordType.getFields().values()) {
                BString name = StringUtils.fromString(field.getFieldName());
                if (!map.containsKey(name) && !SymbolFlags.isFlagOn(field.getFlags(), SymbolFlags.OPTIONAL)) {
                    throw new Mismatch("missing required field '" + pathTo(path, name) + "' of type '" + field.getFieldType()
                            + "' in record '" + recordType + "'");
                }
            }
            for (Map.Entry<?, ?> entry : map.entrySet()) {
                Field field = recordType.getFields().get(entry.getKey().toString());
                entries.add(new MappingInitialValueEntry(entry.getKey(), convert(strand, entry.getValue(),
                        field == null ? recordType.restFieldType : field.getFieldType(), pathTo(path, entry.getKey()))));
            }
            return recordType.typedesc.instantiate(strand, entries.toArray(new BMapInitialValueEntry[0]));
        }
        // Tuple, table, XML and finite types also end here and are rejected, though the library
        // converts values to them.
        throw new Mismatch("value '" + toJsonString(value).getValue() + "' at '" + path + "' should be of type '" + type + "'");
    }

    /**
     * The JSON text as a value: objects become map&lt;json&gt;, arrays json[], integers int, other
     * numbers decimal. Text that is not JSON gives an error.
     */
    public static Object fromJsonString(BString text) {
        try {
            JsonNode node = MAPPER.readTree(text.getValue());
            return node.isMissingNode() ? new ErrorValue(StringUtils.fromString("no JSON value in the text")) : toValue(node);
        } catch (JsonProcessingException e) {
            return new ErrorValue(StringUtils.fromString(e.getOriginalMessage()));
        }
    }

    /**
     * The value as JSON text; a map gives the entries it lists, a record's present fields first.
     */
    public static BString toJsonString(Object value) {
        try {
            return StringUtils.fromString(MAPPER.writeValueAsString(toNode(value)));
        } catch (JsonProcessingException e) {
            throw new ErrorValue(StringUtils.fromString(e.getOriginalMessage()));
        }
    }

    private static Object toValue(JsonNode node) {
        if (node == null || node.isNull()) {
            return null;
        }
        if (node.isObject()) {
            MapValueImpl<BString, Object> map = new MapValueImpl<>(MAP_OF_JSON);
            for (Iterator<Map.Entry<String, JsonNode>> fields = node.fields(); fields.hasNext(); ) {
                Map.Entry<String, JsonNode> field = fields.next();
                map.put(StringUtils.fromString(field.getKey()), toValue(field.getValue()));
            }
            return map;
        }
        if (node.isArray()) {
            ArrayValue array = new ArrayValue(ARRAY_OF_JSON);
            node.forEach(element -> array.append(toValue(element)));
            return array;
        }
        if (node.isIntegralNumber() && node.canConvertToLong()) {
            return node.longValue();
        }
        if (node.isNumber()) {
            return new DecimalValue(node.decimalValue());
        }
        if (node.isBoolean()) {
            return node.booleanValue();
        }
        return StringUtils.fromString(node.textValue());
    }

    private static JsonNode toNode(Object value) {
        if (value == null) {
            return NODES.nullNode();
        }
        if (value instanceof BString string) {
            return NODES.textNode(string.getValue());
        }
        if (value instanceof Long number) {
            return NODES.numberNode(number);
        }
        if (value instanceof DecimalValue decimal) {
            return NODES.numberNode(decimal.value());
        }
        if (value instanceof Boolean bool) {
            return NODES.booleanNode(bool);
        }
        if (value instanceof Map<?, ?> map) {
            ObjectNode object = NODES.objectNode();
            map.entrySet().forEach(entry -> object.set(entry.getKey().toString(), toNode(entry.getValue())));
            return object;
        }
        if (value instanceof ArrayValue array) {
            ArrayNode list = NODES.arrayNode();
            for (long i = 0; i < array.size(); i++) {
                list.add(toNode(array.get(i)));
            }
            return list;
        }
        // A float ends here and panics, as does any other type not handled above. The library's
        // toJsonString gives text for any anydata value and writes a float as a JSON number.
        throw new ErrorValue(StringUtils.fromString("'" + typeName(value) + "' value cannot be converted to 'json'"));
    }

    private static String typeName(Object value) {
        if (value == null) {
            return "()";
        }
        if (value instanceof MapValueImpl<?, ?> map) {
            return map.getType().toString();
        }
        if (value instanceof ArrayValue array) {
            return array.getType().toString();
        }
        return value instanceof BString ? "string" : value instanceof Long ? "int"
                : value instanceof DecimalValue ? "decimal" : value instanceof Boolean ? "boolean" : value.getClass().getSimpleName();
    }
}

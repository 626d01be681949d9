/*
 * Checks what starting the module makes public: the record, object and tuple types with their
 * links to one another, the typedescs, the functions map and the read-only annotation data, and
 * that the record, object and error creators reject names they do not know.
 */
package caltelin.awslambda._1;

import caltelin.awslambda._1.creators.$_errors;
import caltelin.awslambda._1.creators.$_objects;
import caltelin.awslambda._1.creators.$_records;

import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.internal.types.BArrayType;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.types.BMethodType;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.values.MapValue;
import org.junit.jupiter.api.Test;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class ModuleStartTest {

    @Test
    void mainPublishesTypesFunctionsAndAnnotations() {
        // main runs the module's init, which must come before any type or value below is read.
        $_init.main(new String[0]);

        BRecordType s3Event = (BRecordType) $_init.$type$S3Event;
        // S3Event's Records field is an array whose element type is the very same S3Record type
        // object.
        assertSame($_init.$type$S3Record, ((BArrayType) s3Event.getFields().get("Records").getFieldType()).getElementType());
        assertSame(PredefinedTypes.TYPE_INT, ((BRecordType) $_init.$type$S3Object).getFields().get("size").getFieldType());
        assertSame(s3Event, $_init.$typedesce$S3Event.getDescribingType());
        List<String> methods = Arrays.stream(((BObjectType) $_init.$type$Context).getMethods()).map(BMethodType::getName).toList();
        // Methods are listed in their declared order, the four getters and then
        // getRemainingExecutionTime.
        assertEquals(List.of("getRequestId", "getDeadlineMs", "getInvokedFunctionArn", "getTraceId", "getRemainingExecutionTime"), methods);

        assertSame($_init.$type$FunctionEntry, ((BMapType) $_init.functions.getType()).getConstrainedType());
        MapValue annotations = (MapValue) $_init.$annotation_data.get(StringUtils.fromString("__process"));
        Map<?, ?> strand = (Map<?, ?>) annotations.get(StringUtils.fromString("ballerina/lang.annotations:0:strand"));
        assertEquals(StringUtils.fromString("any"), strand.get(StringUtils.fromString("thread")));
        // The annotation map is frozen, so adding a key raises a BError instead of changing it.
        assertThrows(BError.class, () -> annotations.put(StringUtils.fromString("x"), null));
    }

    @Test
    void creatorsRefuseUnknownNames() {
        $_init.$currentModuleInit();
        // Each creator throws a BError whose message contains the unknown name; each name differs
        // from a real one by one letter.
        BError record = assertThrows(BError.class, () -> $_records.createRecordValue("S3Evnt"));
        assertTrue(record.getMessage().contains("S3Evnt"));
        BError object = assertThrows(BError.class, () -> $_objects.createObjectValue("Contxt", null, null, null, new Object[0]));
        assertTrue(object.getMessage().contains("Contxt"));
        BError error = assertThrows(BError.class, () -> $_errors.createErrorValue("Oops", StringUtils.fromString("m"), null, null));
        assertTrue(error.getMessage().contains("Oops"));
    }
}

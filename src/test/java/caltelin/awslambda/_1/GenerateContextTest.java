/*
 * Checks how generateContext turns the headers of a next-invocation response into a Context: the
 * four Lambda-Runtime headers give its fields, and a missing header or a deadline that is not a
 * number gives an error instead of an object. Each case wraps a header map in an HTTP response and
 * reads the result through the Context getters.
 */
package caltelin.awslambda._1;

import ballerina.http._2.$value$Response;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.internal.scheduling.Strand;
import org.junit.jupiter.api.Test;

import java.net.http.HttpHeaders;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

class GenerateContextTest {
    private final Strand strand = new Strand(null, null, null, null, null);

    private Object contextFrom(Map<String, List<String>> headers) {
        $_init.$currentModuleInit();
        // Status 200, body {} and a filter that keeps every header, so only the header map varies
        // between cases.
        return code.generateContext(strand, new $value$Response(200, HttpHeaders.of(headers, (name, value) -> true), "{}"), true);
    }

    private static Map<String, List<String>> headers() {
        Map<String, List<String>> headers = new HashMap<>();
        headers.put("Lambda-Runtime-Aws-Request-Id", List.of("req-7"));
        // Read back as the same long value by getDeadlineMs.
        headers.put("Lambda-Runtime-Deadline-Ms", List.of("1700000000000"));
        headers.put("Lambda-Runtime-Invoked-Function-Arn", List.of("arn:fn"));
        headers.put("Lambda-Runtime-Trace-Id", List.of("Root=1-x"));
        return headers;
    }

    @Test
    void contextComesFromTheInvocationHeaders() {
        BObject context = (BObject) contextFrom(headers());
        assertEquals(StringUtils.fromString("req-7"), context.call(strand, "getRequestId"));
        assertEquals(1700000000000L, context.call(strand, "getDeadlineMs"));
        assertEquals(StringUtils.fromString("arn:fn"), context.call(strand, "getInvokedFunctionArn"));
        assertEquals(StringUtils.fromString("Root=1-x"), context.call(strand, "getTraceId"));
    }

    @Test
    void aMissingHeaderOrBadDeadlineIsAnError() {
        Map<String, List<String>> missing = headers();
        missing.remove("Lambda-Runtime-Trace-Id");
        BError error = assertInstanceOf(BError.class, contextFrom(missing));
        // The error message names the header that was absent.
        assertTrue(error.getErrorMessage().getValue().contains("Lambda-Runtime-Trace-Id"));

        Map<String, List<String>> badDeadline = headers();
        badDeadline.put("Lambda-Runtime-Deadline-Ms", List.of("soon"));
        // A deadline of soon cannot be read as a number, and the message quotes the text.
        assertTrue(assertInstanceOf(BError.class, contextFrom(badDeadline)).getErrorMessage().getValue().contains("soon"));
    }
}

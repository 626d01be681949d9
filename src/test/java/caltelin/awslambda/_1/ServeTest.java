/*
 * Runs the serving loop against a local runtime API server and drives it with invocation requests
 * as a caller would. Each test starts the module and the server, registers a function under the id
 * handler, then starts __process on another thread; the invocation endpoint answers with what the
 * function returned, or with an Unhandled error body. Teardown stops the server and waits for
 * __process to return, which it does once the server is gone, so no loop runs on into the next
 * test.
 */
package caltelin.awslambda._1;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.sun.net.httpserver.HttpServer;
import lambdaruntime.RuntimeApi;

import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.FPValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MapValueImpl;
import io.ballerina.runtime.internal.values.TypedescValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * Serves invocations as a program does: the runtime API stand-in on the port that
 * AWS_LAMBDA_RUNTIME_API names, and __process serving the function registered as "handler", the
 * last part of _HANDLER.
 */
class ServeTest {
    private static final ObjectMapper JSON = new ObjectMapper();
    private static final HttpClient HTTP = HttpClient.newHttpClient();
    /**
     * Host and port in the form host:port, used both for the server's port and for the invocation
     * URL.
     */
    private static final String API = System.getenv("AWS_LAMBDA_RUNTIME_API");
    private static final BString HANDLER = StringUtils.fromString("handler");

    private final Strand strand = new Strand(null, null, null, null, null);
    private HttpServer api;
    private CompletableFuture<Object> serving;

    @BeforeEach
    void startModuleAndApi() throws Exception {
        $_init.main(new String[0]);
        api = RuntimeApi.start(Integer.parseInt(API.substring(API.indexOf(':') + 1)), 3000);
    }

    /**
     * Stops the stand-in and waits for __process to end, so it does not serve the next test.
     */
    @AfterEach
    void stopApi() throws Exception {
        // api is null when a test has already stopped the server itself.
        if (api != null) {
            api.stop(0);
        }
        if (serving != null) {
            // Waits at most 10 seconds, so a loop that never ends fails the test with a timeout
            // instead of hanging the run.
            serving.get(10, TimeUnit.SECONDS);
        }
    }

    private void register(Function<Object[], Object> function, TypedescValue eventType) {
        code.__register(strand, HANDLER, true, new FPValue<>(function), true, eventType, true);
    }

    private CompletableFuture<Object> serve() {
        // __process blocks while it waits for invocations, so it runs on a pool thread with its
        // own strand and the test thread stays free to send requests.
        serving = CompletableFuture.supplyAsync(() -> code.__process(new Strand(null, null, null, null, null)));
        return serving;
    }

    private static HttpResponse<String> invoke(String event) throws Exception {
        return HTTP.send(HttpRequest.newBuilder(URI.create("http://" + API + "/2015-03-31/functions/function/invocations"))
                .POST(HttpRequest.BodyPublishers.ofString(event)).build(), HttpResponse.BodyHandlers.ofString());
    }

    @Test
    void registerKeepsTheFunctionAndEventTypeUnderItsId() {
        FPValue<Object[], Object> function = new FPValue<>(args -> null);
        code.__register(strand, StringUtils.fromString("f"), true, function, true, $_init.$typedesce$S3Event, true);
        ArrayValue entry = (ArrayValue) $_init.functions.get(StringUtils.fromString("f"));
        assertSame($_init.$type$FunctionEntry, entry.getType());
        assertSame(function, entry.get(0));
        assertSame($_init.$typedesce$S3Event, entry.get(1));
    }

    @Test
    void twoInvocationsEachGetTheirOwnAnswerAndContext() throws Exception {
        register(args -> {
            // The function receives the strand, the Context and the event, in that order.
            BObject context = (BObject) args[1];
            MapValue<BString, Object> result = new MapValueImpl<>(new BMapType(PredefinedTypes.TYPE_JSON, false));
            for (String method : new String[] {"getRequestId", "getDeadlineMs", "getInvokedFunctionArn", "getTraceId", "getRemainingExecutionTime"}) {
                result.put(StringUtils.fromString(method), context.call((Strand) args[0], method));
            }
            result.put(StringUtils.fromString("event"), args[2]);
            return result;
        }, new TypedescValueImpl(PredefinedTypes.TYPE_JSON, null));
        serve();

        long before = System.currentTimeMillis();
        JsonNode first = JSON.readTree(invoke("{\"n\": 1}").body());
        JsonNode second = JSON.readTree(invoke("[2, \"two\", null]").body());
        // Each answer carries its own event, so two invocations in a row are not mixed up.
        assertEquals(JSON.readTree("{\"n\": 1}"), first.get("event"));
        assertEquals(JSON.readTree("[2, \"two\", null]"), second.get("event"));
        assertNotEquals(first.get("getRequestId"), second.get("getRequestId"));
        assertEquals("arn:aws:lambda:us-east-1:000000000000:function:function", first.get("getInvokedFunctionArn").asText());
        assertTrue(first.get("getTraceId").asText().startsWith("Root=1-"));
        long deadline = first.get("getDeadlineMs").asLong();
        // The deadline lies 3000 ms after some moment between the start of the first request and
        // now.
        assertTrue(deadline >= before + 3000 && deadline <= System.currentTimeMillis() + 3000);
        long remaining = first.get("getRemainingExecutionTime").asLong();
        assertTrue(remaining > 0 && remaining <= 3000, "remaining " + remaining);
    }

    @Test
    void failuresAreReportedAndServingGoesOn() throws Exception {
        // A null event yields an error value with message no event; any other event is returned as
        // it is.
        register(args -> args[2] == null ? new ErrorValue(StringUtils.fromString("no event")) : args[2],
                new TypedescValueImpl(PredefinedTypes.TYPE_JSON, null));
        serve();

        HttpResponse<String> failed = invoke("null");
        assertEquals("Unhandled", failed.headers().firstValue("X-Amz-Function-Error").orElse(""));
        // An error value with no other type is reported with errorType error and its own message.
        assertEquals(JSON.readTree("{\"errorType\": \"error\", \"errorMessage\": \"no event\"}"), JSON.readTree(failed.body()));

        HttpResponse<String> notJson = invoke("{");
        assertEquals("Unhandled", notJson.headers().firstValue("X-Amz-Function-Error").orElse(""));
        // Text that does not parse as JSON is reported as a ClientError.
        assertEquals("ClientError", JSON.readTree(notJson.body()).get("errorType").asText());

        // Empty text and two values in a row are not a single JSON value, and both get the same
        // ClientError report.
        for (String text : new String[] {"", "{\"ok\": true} {"}) {
            HttpResponse<String> notOneValue = invoke(text);
            assertEquals("ClientError", JSON.readTree(notOneValue.body()).get("errorType").asText(), text);
        }

        HttpResponse<String> served = invoke("{\"ok\": true, \"n\": [0.12345678901234567890123, 1.50, 1E+400]}");
        assertTrue(served.headers().firstValue("X-Amz-Function-Error").isEmpty());
        // The answer keeps each number's text: digits past double precision, the trailing zero of
        // 1.50 and an exponent beyond the double range, with only whitespace dropped.
        assertEquals("{\"ok\":true,\"n\":[0.12345678901234567890123,1.50,1E+400]}", served.body());
    }

    @Test
    void eventThatDoesNotConvertIsReported() throws Exception {
        register(args -> args[2], $_init.$typedesce$S3Event);
        serve();

        // Records must be an array of records, so a string there fails conversion and the message
        // names S3Event.
        HttpResponse<String> unconverted = invoke("{\"Records\": \"none\"}");
        assertEquals("Unhandled", unconverted.headers().firstValue("X-Amz-Function-Error").orElse(""));
        assertTrue(JSON.readTree(unconverted.body()).get("errorMessage").asText().contains("S3Event"), unconverted.body());
    }

    @Test
    void unknownHandlerIsAnInitError() throws Exception {
        // With no function under handler, __process ends with an error naming test.handler, the
        // _HANDLER value, and the next invocation is answered with that same message.
        $_init.functions.remove(HANDLER);
        Object result = serve().get(10, TimeUnit.SECONDS);
        assertTrue(((BError) result).getErrorMessage().getValue().contains("test.handler"));
        HttpResponse<String> answer = invoke("{}");
        assertEquals("Unhandled", answer.headers().firstValue("X-Amz-Function-Error").orElse(""));
        assertEquals(((BError) result).getErrorMessage().getValue(), JSON.readTree(answer.body()).get("errorMessage").asText());
    }

    @Test
    void runtimeApiGoneEndsServingWithItsError() throws Exception {
        register(args -> args[2], new TypedescValueImpl(PredefinedTypes.TYPE_JSON, null));
        // Stopping the server before serving starts makes __process return the HTTP client's
        // ClientError.
        api.stop(0);
        api = null;
        BError error = assertInstanceOf(BError.class, serve().get(10, TimeUnit.SECONDS));
        assertEquals("ClientError", error.getType().getName());
    }
}

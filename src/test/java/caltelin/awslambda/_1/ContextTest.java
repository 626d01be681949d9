/*
 * Builds a Context object straight from its four fields, in the order request id, deadline in
 * epoch milliseconds, invoked function ARN and trace id, then checks that each getter returns its
 * field and that the remaining time counts down from the deadline.
 */
package caltelin.awslambda._1;

import caltelin.awslambda._1.creators.$_objects;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.internal.scheduling.Strand;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

class ContextTest {

    @Test
    void contextGivesItsValuesAndTheTimeLeft() {
        // Module init makes the Context type, which must exist before the object is created.
        $_init.$currentModuleInit();
        Strand strand = new Strand(null, null, null, null, null);
        long deadline = System.currentTimeMillis() + 3000;
        BObject context = $_objects.createObjectValue("Context", null, strand, null, new Object[] {
                StringUtils.fromString("req-1"), deadline, StringUtils.fromString("arn:fn"), StringUtils.fromString("trace-1")});

        assertEquals(StringUtils.fromString("req-1"), context.call(strand, "getRequestId"));
        assertEquals(deadline, context.call(strand, "getDeadlineMs"));
        assertEquals(StringUtils.fromString("arn:fn"), context.call(strand, "getInvokedFunctionArn"));
        assertEquals(StringUtils.fromString("trace-1"), context.call(strand, "getTraceId"));
        long remaining = (Long) context.call(strand, "getRemainingExecutionTime");
        // With a deadline 3000 ms ahead, any result above 2000 passes, allowing up to a second
        // between setup and the call.
        assertTrue(remaining > 2000 && remaining <= 3000, "remaining " + remaining);
    }
}

/*
 * Holds one invocation's request id, deadline in milliseconds, function ARN and trace id, and
 * answers the Context methods on them. call dispatches by name: $init$ forwards to init, init
 * stores the four values, and the getters read them back. Each method first checks the strand for
 * cancellation. When the strand is resuming (resumeIndex above zero), each method pops a saved
 * frame and returns or restores from it instead of starting over. getRemainingExecutionTime
 * subtracts the current UTC time, in milliseconds, from the stored deadline.
 */
package caltelin.awslambda._1;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.ErrorUtils;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.values.AbstractObjectValue;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.DecimalValue;
import io.ballerina.runtime.internal.values.ErrorValue;

/**
 * The Context object a Lambda function gets: the invocation's request id, deadline, function ARN and
 * trace id. Each method is a resumable step machine, as the module's functions are.
 */
public class $value$Context extends AbstractObjectValue {
    /**
     * Scales the fractional seconds from utcNow to milliseconds, for example 0.25 to 250.
     */
    private static final DecimalValue MILLIS_PER_SECOND = new DecimalValue("1000");

    /**
     * These fields are null, or 0 for deadlineMs, until init runs. get and the getters read them.
     */
    BString requestId;
    long deadlineMs;
    BString invokedFunctionArn;
    BString traceId;

    public $value$Context(BObjectType type) {
        super(type);
    }

    /**
     * Calls a method by name. $init$ and init take requestId, deadlineMs, invokedFunctionArn and
     * traceId in that order.
     */
    @Override
    public Object call(Strand strand, String funcName, Object... args) {
        // Arguments are cast by position: args[1] must be a boxed Long. Too few arguments, or
        // values of other types, fail with Java exceptions rather than Ballerina errors. Main's
        // echo calls getRequestId and getRemainingExecutionTime with no arguments.
        switch (funcName) {
            case "$init$":
                return $init$(strand, (BString) args[0], true, (Long) args[1], true, (BString) args[2], true, (BString) args[3], true);
            case "init":
                return init(strand, (BString) args[0], true, (Long) args[1], true, (BString) args[2], true, (BString) args[3], true);
            case "getRequestId":
                return getRequestId(strand);
            case "getDeadlineMs":
                return getDeadlineMs(strand);
            case "getInvokedFunctionArn":
                return getInvokedFunctionArn(strand);
            case "getTraceId":
                return getTraceId(strand);
            case "getRemainingExecutionTime":
                return getRemainingExecutionTime(strand);
            default:
                throw new ErrorValue(StringUtils.fromString("No such method: ".concat(funcName)));
        }
    }

    @Override
    public Object get(BString fieldName) {
        // The long deadlineMs comes back boxed as a Long. An unknown field name raises an error
        // instead of returning null.
        switch (fieldName.getValue()) {
            case "requestId":
                return requestId;
            case "deadlineMs":
                return deadlineMs;
            case "invokedFunctionArn":
                return invokedFunctionArn;
            case "traceId":
                return traceId;
            default:
                throw new ErrorValue(StringUtils.fromString("No such field: ".concat(fieldName.getValue())));
        }
    }

    /**
     * The generated initializer: it runs init with the same arguments.
     */
    public Object $init$(Strand strand, BString requestId, boolean _syn0, long deadlineMs, boolean _syn1,
                         BString invokedFunctionArn, boolean _syn2, BString traceId, boolean _syn3) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        // On resume, the saved arguments replace the ones passed in, so init continues with the
        // values from the original call.
        if (strand.resumeIndex > 0) {
            Context_$init$Frame frame = (Context_$init$Frame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            requestId = frame._2;
            _syn0 = frame._syn0;
            deadlineMs = frame._3;
            _syn1 = frame._syn1;
            invokedFunctionArn = frame._4;
            _syn2 = frame._syn2;
            traceId = frame._5;
            _syn3 = frame._syn3;
            state = frame.state;
        }
        switch (state) {
            case 0:
                // Only init does the work. A yield inside it sends control to the frame save
                // below, with state still 0.
                result = init(strand, requestId, _syn0, deadlineMs, _syn1, invokedFunctionArn, _syn2, traceId, _syn3);
                if (strand.isYielded()) {
                    break;
                }
                return result;
            default:
                break;
        }
        Context_$init$Frame frame = new Context_$init$Frame();
        frame._1 = result;
        frame._2 = requestId;
        frame._syn0 = _syn0;
        frame._3 = deadlineMs;
        frame._syn1 = _syn1;
        frame._4 = invokedFunctionArn;
        frame._syn2 = _syn2;
        frame._5 = traceId;
        frame._syn3 = _syn3;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Keeps the four values in the object's fields.
     */
    public Object init(Strand strand, BString requestId, boolean _syn0, long deadlineMs, boolean _syn1,
                       BString invokedFunctionArn, boolean _syn2, BString traceId, boolean _syn3) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        // A resumed init returns the saved result and leaves the fields as they are.
        if (strand.resumeIndex > 0) {
            Context_initFrame frame = (Context_initFrame) strand.frames[--strand.resumeIndex];
            return frame._1;
        }
        // Each call overwrites all four fields, so the most recent init wins.
        this.requestId = requestId;
        this.deadlineMs = deadlineMs;
        this.invokedFunctionArn = invokedFunctionArn;
        this.traceId = traceId;
        return null;
    }

    public BString getRequestId(Strand strand) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        // On resume, the getters return the value saved in their frame, which may differ from the
        // current field.
        if (strand.resumeIndex > 0) {
            return ((Context_getRequestIdFrame) strand.frames[--strand.resumeIndex])._1;
        }
        return requestId;
    }

    public long getDeadlineMs(Strand strand) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        if (strand.resumeIndex > 0) {
            return ((Context_getDeadlineMsFrame) strand.frames[--strand.resumeIndex])._1;
        }
        return deadlineMs;
    }

    public BString getInvokedFunctionArn(Strand strand) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        if (strand.resumeIndex > 0) {
            return ((Context_getInvokedFunctionArnFrame) strand.frames[--strand.resumeIndex])._1;
        }
        return invokedFunctionArn;
    }

    public BString getTraceId(Strand strand) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        if (strand.resumeIndex > 0) {
            return ((Context_getTraceIdFrame) strand.frames[--strand.resumeIndex])._1;
        }
        return traceId;
    }

    /**
     * The milliseconds left until the deadline: the deadline less the current UTC time in
     * milliseconds, its fraction of a second rounded to the nearest millisecond.
     */
    public long getRemainingExecutionTime(Strand strand) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        long result = 0;
        long seconds = 0;
        DecimalValue fraction = null;
        ArrayValue now = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            Context_getRemainingExecutionTimeFrame frame = (Context_getRemainingExecutionTimeFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            seconds = frame._2;
            fraction = frame._8;
            now = frame._19;
            state = frame.state;
        }
        switch (state) {
            case 0:
                // The code reads element 0 of utcNow's tuple as whole seconds (a Long) and element
                // 1 as the fraction of a second (a DecimalValue).
                now = ballerina.time._2.time.utcNow();
                seconds = (Long) now.get(0);
                fraction = (DecimalValue) now.get(1);
                // Example: seconds 100, fraction 0.25 and deadlineMs 103000 give 103000 - (100000
                // + 250) = 2750. A deadline already past gives a negative result.
                result = deadlineMs - (seconds * 1000 + fraction.multiply(MILLIS_PER_SECOND).intValue());
                return result;
            default:
                break;
        }
        // Case 0 always returns, so the frame save below is reached only when a resumed frame
        // carried some other state.
        Context_getRemainingExecutionTimeFrame frame = new Context_getRemainingExecutionTimeFrame();
        frame._1 = result;
        frame._2 = seconds;
        frame._8 = fraction;
        frame._19 = now;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }
}

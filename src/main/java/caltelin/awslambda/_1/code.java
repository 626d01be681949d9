package caltelin.awslambda._1;

import caltelin.awslambda._1.constants.$_string_constants;
import caltelin.awslambda._1.constants.$_tuple_type_constants;
import caltelin.awslambda._1.creators.$_objects;

import ballerina.http._2.$value$Client;
import ballerina.lang$0046value._0.value;
import ballerina.os._1.os;

import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.ErrorUtils;
import io.ballerina.runtime.internal.MapUtils;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.FPValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MapValueImpl;
import io.ballerina.runtime.internal.values.MappingInitialValueEntry;
import io.ballerina.runtime.internal.values.TypedescValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

/**
 * The module's functions, each a resumable step machine on its strand: a resumed call pops the
 * frame it saved when it yielded and goes on from the saved state.
 */
public class code {

    /**
     * The annotations of __process, read-only: strand annotation {thread: "any"}, since it serves
     * invocations in a loop of blocking calls.
     */
    public static MapValue $annot_func$_0(Strand strand) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        MapValue result = null;
        TypedescValue annotationsType = null;
        MapValue strandData = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            $annot_func$_0Frame frame = ($annot_func$_0Frame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            annotationsType = frame._1;
            strandData = frame._4;
            state = frame.state;
        }
        switch (state) {
            case 0:
                annotationsType = new TypedescValueImpl(new BMapType(PredefinedTypes.TYPE_ANYDATA, false), new MapValue[0]);
                strandData = (MapValue) annotationsType.instantiate(strand, new BMapInitialValueEntry[] {
                        new MappingInitialValueEntry($_string_constants.$bString35, $_string_constants.$bString36)});
                ((MapValueImpl) strandData).freezeDirect();
                result = (MapValue) annotationsType.instantiate(strand, new BMapInitialValueEntry[] {
                        new MappingInitialValueEntry($_string_constants.$bString34, strandData)});
                ((MapValueImpl) result).freezeDirect();
                return result;
            default:
                break;
        }
        $annot_func$_0Frame frame = new $annot_func$_0Frame();
        frame._0 = result;
        frame._1 = annotationsType;
        frame._4 = strandData;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * The module's init: its variables, through awslambda's init. Returns the error that step
     * returned.
     */
    public static Object $gen$$0046$0060init$0062(Strand strand) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        Object result = null;
        Object initResult = null;
        boolean isError = false;
        ErrorValue error = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            $gen$$0046$0060init$0062Frame frame = ($gen$$0046$0060init$0062Frame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            initResult = frame._3;
            isError = frame._8;
            error = frame._14;
            state = frame.state;
        }
        switch (state) {
            case 0:
                initResult = awslambda.$gen$caltelin$0047awslambda$00581$00460$00460$0046$0060init$00620(strand);
                if (strand.isYielded()) {
                    break;
                }
                isError = initResult instanceof BError;
                if (isError) {
                    error = (ErrorValue) initResult;
                    result = error;
                }
                return result;
            default:
                break;
        }
        $gen$$0046$0060init$0062Frame frame = new $gen$$0046$0060init$0062Frame();
        frame._0 = result;
        frame._3 = initResult;
        frame._8 = isError;
        frame._14 = error;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * The module's start. It has no listeners, so there is nothing to start.
     */
    public static Object $gen$$0046$0060start$0062(Strand strand) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        if (strand.resumeIndex > 0) {
            $gen$$0046$0060start$0062Frame frame = ($gen$$0046$0060start$0062Frame) strand.frames[--strand.resumeIndex];
            return frame._0;
        }
        return null;
    }

    /**
     * The module's stop. It has no listeners, so there is nothing to stop.
     */
    public static Object $gen$$0046$0060stop$0062(Strand strand) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        if (strand.resumeIndex > 0) {
            $gen$$0046$0060stop$0062Frame frame = ($gen$$0046$0060stop$0062Frame) strand.frames[--strand.resumeIndex];
            return frame._0;
        }
        return null;
    }

    /**
     * Keeps the function and the type of its event under the id in functions, as a FunctionEntry,
     * in place of one registered under that id before.
     */
    public static Object __register(Strand strand, BString id, boolean _syn0, FPValue func, boolean _syn1,
                                    TypedescValue eventType, boolean _syn2) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        if (strand.resumeIndex > 0) {
            return ((__registerFrame) strand.frames[--strand.resumeIndex])._0;
        }
        MapUtils.handleMapStore($_init.functions, id, new ArrayValue($_tuple_type_constants.$tupleType1, func, eventType));
        return null;
    }

    /**
     * Serves invocations from the runtime API that AWS_LAMBDA_RUNTIME_API (host:port) points at,
     * with the function registered under the last dot-separated part of _HANDLER, until a call to
     * the runtime API fails; that error is returned. A handler that names no registered function is
     * reported to the runtime API as an init error, and returned.
     */
    public static Object __process(Strand strand) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        Object result = null;
        BObject clientEP = null;
        Object entry = null;
        Object callResult = null;
        BString handler = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            __processFrame frame = (__processFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            clientEP = frame._1;
            entry = frame._16;
            callResult = frame._7;
            handler = frame._10;
            state = frame.state;
        }
        serve:
        switch (state) {
            case 0:
                clientEP = new $value$Client(ballerina.http._2.$_init.$type$Client);
                callResult = clientEP.call(strand, "$init$", StringUtils.fromString("http://" + os.getEnv($_string_constants.$bString0).getValue()));
                if (callResult instanceof BError) {
                    return callResult;
                }
                handler = os.getEnv($_string_constants.$bString1);
                entry = $_init.functions.get(StringUtils.fromString(handler.getValue().substring(handler.getValue().lastIndexOf('.') + 1)));
                if (entry == null) {
                    result = new ErrorValue(StringUtils.fromString("no function registered for handler '" + handler.getValue() + "'"));
                    callResult = clientEP.call(strand, "post", $_string_constants.$bString3, $errorPayload((BError) result));
                    return callResult instanceof BError ? callResult : result;
                }
                state = 1;
            case 1:
                while (true) {
                    callResult = clientEP.call(strand, "get", $_string_constants.$bString2);
                    if (callResult instanceof BError) {
                        return callResult;
                    }
                    Object status = ((BObject) callResult).get($_string_constants.$bString6);
                    if ((Long) status != 200) {
                        return new ErrorValue(StringUtils.fromString("runtime API answered " + status + " for the next invocation"));
                    }
                    callResult = processEvent(strand, clientEP, true, (BObject) callResult, true, (ArrayValue) entry, true);
                    if (strand.isYielded()) {
                        break serve;
                    }
                    if (callResult instanceof BError) {
                        return callResult;
                    }
                }
            default:
                break;
        }
        __processFrame frame = new __processFrame();
        frame._0 = result;
        frame._1 = clientEP;
        frame._16 = entry;
        frame._7 = callResult;
        frame._10 = handler;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Runs the entry's function on one invocation and posts its JSON result to the invocation's
     * response, or posts to its error an error the function returned or an event that does not
     * convert to the function's event type. Returns an error from the runtime API.
     */
    public static Object processEvent(Strand strand, BObject clientEP, boolean _syn0, BObject response, boolean _syn1,
                                      ArrayValue funcEntry, boolean _syn2) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        Object result = null;
        Object context = null;
        Object event = null;
        Object funcResult = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            processEventFrame frame = (processEventFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            clientEP = frame._1;
            response = frame._2;
            funcEntry = frame._3;
            context = frame._22;
            event = frame._29;
            funcResult = frame._44;
            state = frame.state;
        }
        switch (state) {
            case 0:
                context = generateContext(strand, response, true);
                if (strand.isYielded()) {
                    break;
                }
                if (context instanceof BError) {
                    return context;
                }
                state = 1;
            case 1:
                event = response.call(strand, "getJsonPayload");
                if (!(event instanceof BError)) {
                    event = jsonToEventType(strand, event, true, (TypedescValue) funcEntry.get(1), true);
                    if (strand.isYielded()) {
                        break;
                    }
                }
                funcResult = event instanceof BError ? event : ((FPValue) funcEntry.get(0)).call(new Object[] {strand, context, event});
                BString path = StringUtils.fromString("/2018-06-01/runtime/invocation/"
                        + ((BObject) context).call(strand, "getRequestId") + (funcResult instanceof BError ? "/error" : "/response"));
                Object posted = clientEP.call(strand, "post", path, funcResult instanceof BError ? $errorPayload((BError) funcResult) : funcResult);
                return posted instanceof BError ? posted : result;
            default:
                break;
        }
        processEventFrame frame = new processEventFrame();
        frame._0 = result;
        frame._1 = clientEP;
        frame._2 = response;
        frame._3 = funcEntry;
        frame._22 = context;
        frame._29 = event;
        frame._44 = funcResult;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * The invocation's Context, from the runtime API's headers. Returns an error when a header is
     * missing or the deadline is not an int.
     */
    public static Object generateContext(Strand strand, BObject response, boolean _syn0) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        if (strand.resumeIndex > 0) {
            return ((generateContextFrame) strand.frames[--strand.resumeIndex])._0;
        }
        Object[] values = new Object[4];
        BString[] headers = {$_string_constants.$bString7, $_string_constants.$bString8, $_string_constants.$bString9, $_string_constants.$bString10};
        for (int i = 0; i < headers.length; i++) {
            values[i] = response.call(strand, "getHeader", headers[i]);
            if (values[i] instanceof BError) {
                return values[i];
            }
        }
        try {
            values[1] = Long.parseLong(((BString) values[1]).getValue());
        } catch (NumberFormatException e) {
            return new ErrorValue(StringUtils.fromString("'" + values[1] + "' is not a valid int deadline"));
        }
        return $_objects.createObjectValue("Context", null, strand, null, values);
    }

    /**
     * The JSON event as the event type: json and anydata as they are, a record of this module as its
     * record class, or an error naming the type when the event does not fit it.
     */
    public static Object jsonToEventType(Strand strand, Object input, boolean _syn0, TypedescValue eventType, boolean _syn1) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        if (strand.resumeIndex > 0) {
            return ((jsonToEventTypeFrame) strand.frames[--strand.resumeIndex])._0;
        }
        return value.cloneWithType(strand, input, eventType);
    }

    /**
     * {"errorType": the error's type name, "errorMessage": its message}, as the runtime API takes
     * an error.
     */
    private static MapValue $errorPayload(BError error) {
        MapValue payload = new MapValueImpl<>(new BMapType(PredefinedTypes.TYPE_JSON, false));
        payload.put($_string_constants.$bString4, StringUtils.fromString(error.getType().getName()));
        payload.put($_string_constants.$bString5, error.getErrorMessage());
        return payload;
    }
}

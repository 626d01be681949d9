package caltelin.awslambda._1;

import caltelin.awslambda._1.constants.$_string_constants;

import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BInitialValueEntry;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.internal.ErrorUtils;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.values.ErrorValue;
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
                strandData = (MapValue) annotationsType.instantiate(strand, (BInitialValueEntry[]) (Object) new BMapInitialValueEntry[] {
                        new MappingInitialValueEntry($_string_constants.$bString35, $_string_constants.$bString36)});
                ((MapValueImpl) strandData).freezeDirect();
                result = (MapValue) annotationsType.instantiate(strand, (BInitialValueEntry[]) (Object) new BMapInitialValueEntry[] {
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
}

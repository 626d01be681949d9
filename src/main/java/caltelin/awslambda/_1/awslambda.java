/*
 * Fills module data on a Ballerina strand: an empty map into $_init.functions, then the map from
 * code.$annot_func$_0 into $_init.$annotation_data. If that call yields, a frame holding locals
 * and state is pushed on the strand, and the next call pops it and resumes.
 */
package caltelin.awslambda._1;

import caltelin.awslambda._1.constants.$_string_constants;
import caltelin.awslambda._1.constants.$_tuple_type_constants;

import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.internal.ErrorUtils;
import io.ballerina.runtime.internal.MapUtils;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

public class awslambda {

    public static Object $gen$caltelin$0047awslambda$00581$00460$00460$0046$0060init$00620(Strand __strand) {
        // Checked first, so a cancelled strand throws before touching any frame.
        if (__strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        MapValue annotation = null;
        Object result = null;
        int resumeState = 0;
        if (__strand.resumeIndex > 0) {
            // Pre-decrement pops the frame pushed at the last yield, restoring result, annotation
            // and state.
            $gen$caltelin$0047awslambda$00581$00460$00460$0046$0060init$00620Frame frame = ($gen$caltelin$0047awslambda$00581$00460$00460$0046$0060init$00620Frame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            annotation = frame._4;
            resumeState = frame.state;
        }
        switch (resumeState) {
            case 0: {
                $_init.functions = (MapValue) new TypedescValueImpl(new BMapType($_tuple_type_constants.$tupleType1, false), new MapValue[0]).instantiate(__strand, new BMapInitialValueEntry[0]);
            }
            case 1: {
                // Set before the call so a resume repeats only the annotation call, not the map
                // creation above.
                resumeState = 1;
                annotation = code.$annot_func$_0(__strand);
                // Yielded: nothing is stored yet; break leads to the frame save below.
                if (__strand.isYielded()) {
                    break;
                }
                MapUtils.handleMapStore($_init.$annotation_data, $_string_constants.$bString33, annotation);
                result = null;
            }
            case 2: {
                return result;
            }
            case 3: {
                return result;
            }
            case 4: {
                return result;
            }
            default:
                break;
        }
        // Save the state so the strand can resume here after yielding.
        $gen$caltelin$0047awslambda$00581$00460$00460$0046$0060init$00620Frame frame = new $gen$caltelin$0047awslambda$00581$00460$00460$0046$0060init$00620Frame();
        frame._0 = result;
        frame._4 = annotation;
        frame.state = resumeState;
        // Post-increment push mirrors the pre-decrement pop, so frames unwind in stack order.
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }
}

/*
 * Holds the module's shared static state (its types, type descriptors, function registry and
 * annotation data) and runs its lifecycle. main installs a shutdown hook, applies configuration,
 * then runs $moduleInit and, only if that gave no error, $moduleStart, each on a Scheduler.
 * $moduleInit creates the types through $currentModuleInit before it calls the module's own init.
 * $moduleInit and $moduleStart are resumable: when the strand yields, each pushes a frame holding
 * its state, and a later call with resumeIndex above zero pops that frame and goes on from the
 * saved state.
 */
package caltelin.awslambda._1;

import caltelin.awslambda._1.constants.$_module_constants;
import caltelin.awslambda._1.constants.$_tuple_type_constants;
import caltelin.awslambda._1.types.$_types;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.api.async.StrandMetadata;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.internal.ErrorUtils;
import io.ballerina.runtime.internal.scheduling.Scheduler;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MapValueImpl;
import io.ballerina.runtime.internal.values.TypedescValue;

import java.nio.file.Path;

/**
 * The module's static state, its init, start and stop, and its start as a program.
 */
public class $_init {
    public static final Module $moduleName = $_module_constants.$module1;
    /**
     * Names the strands that main and $moduleStop run, for init, start and stop.
     */
    static final StrandMetadata $strand_metadata$main = new StrandMetadata("caltelin", "awslambda", "1", null, "main");

    public static Type $type$S3Identity;
    public static Type $type$S3Bucket;
    public static Type $type$S3Object;
    public static Type $type$S3Element;
    public static Type $type$S3Record;
    public static Type $type$S3Event;
    public static Type $type$SQSRecord;
    public static Type $type$SQSEvent;
    public static Type $type$APIGatewayProxyRequest;
    public static Type $type$DynamoDBStreamRecord;
    public static Type $type$DynamoDBRecord;
    public static Type $type$DynamoDBEvent;
    public static Type $type$SESCommonHeaders;
    public static Type $type$NameValue;
    public static Type $type$SESMail;
    public static Type $type$SESVerdict;
    public static Type $type$SESAction;
    public static Type $type$SESReceipt;
    public static Type $type$SESElement;
    public static Type $type$SESRecord;
    public static Type $type$SESEvent;
    public static Type $type$FunctionEntry;
    public static Type $type$Context;
    public static Type $type$$anonIntersectionErrorType$_0;
    public static Type $type$$anonType$_0;

    /**
     * None of these is assigned in this file. Other code reads them as public statics, as Main
     * passes $typedesce$S3Event as the event type of its s3 function.
     */
    public static TypedescValue $typedesce$S3Identity;
    public static TypedescValue $typedesce$S3Bucket;
    public static TypedescValue $typedesce$S3Object;
    public static TypedescValue $typedesce$S3Element;
    public static TypedescValue $typedesce$S3Record;
    public static TypedescValue $typedesce$S3Event;
    public static TypedescValue $typedesce$SQSRecord;
    public static TypedescValue $typedesce$SQSEvent;
    public static TypedescValue $typedesce$APIGatewayProxyRequest;
    public static TypedescValue $typedesce$DynamoDBStreamRecord;
    public static TypedescValue $typedesce$DynamoDBRecord;
    public static TypedescValue $typedesce$DynamoDBEvent;
    public static TypedescValue $typedesce$SESCommonHeaders;
    public static TypedescValue $typedesce$NameValue;
    public static TypedescValue $typedesce$SESMail;
    public static TypedescValue $typedesce$SESVerdict;
    public static TypedescValue $typedesce$SESAction;
    public static TypedescValue $typedesce$SESReceipt;
    public static TypedescValue $typedesce$SESElement;
    public static TypedescValue $typedesce$SESRecord;
    public static TypedescValue $typedesce$SESEvent;

    /**
     * The registered Lambda functions, a FunctionEntry under each id.
     */
    public static MapValue functions;
    public static MapValue $annotation_data;

    /**
     * Guard for $currentModuleInit. It stays true even if type creation throws, so a later call
     * does not retry.
     */
    private static boolean $typesCreated;

    /**
     * Makes this module's types and its annotation data map, once however often it is called.
     */
    public static void $currentModuleInit() {
        if ($typesCreated) {
            return;
        }
        // Set before the creation calls, so a call made again while they run returns at once
        // instead of creating the types twice.
        $typesCreated = true;
        $_types.$createTypes();
        $_tuple_type_constants.$init();
        $annotation_data = new MapValueImpl<>(new BMapType(PredefinedTypes.TYPE_ANYDATA, false));
    }

    /**
     * Runs the module's init on the strand: its variables, then its init function. Returns an error
     * that init returned.
     */
    public static Object $moduleInit(Strand strand) {
        // A cancelled strand stops here with a cancelled-future error before any work or frame
        // handling.
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        Object result = null;
        boolean isError = false;
        int state = 0;
        // A resumeIndex above zero means the strand is resuming after a yield. The frame this
        // method pushed when it yielded is the top one, so the index is decremented first and then
        // used to read that frame.
        if (strand.resumeIndex > 0) {
            $moduleInitFrame frame = ($moduleInitFrame) strand.frames[--strand.resumeIndex];
            result = frame._ret;
            isError = frame._0;
            state = frame.state;
        }
        // State 0 creates the types and falls through to state 1, which runs the module's init. A
        // resume saved in state 1 skips type creation and calls init again to continue it.
        switch (state) {
            case 0:
                $currentModuleInit();
                state = 1;
            case 1:
                result = code.$gen$$0046$0060init$0062(strand);
                // On a yield, the code leaves the switch to save its frame instead of judging the
                // partial result.
                if (strand.isYielded()) {
                    break;
                }
                isError = result instanceof BError;
                // Only an error is passed up; any other init result becomes null, so the caller in
                // main tests only for BError.
                return isError ? result : null;
            default:
                break;
        }
        $moduleInitFrame frame = new $moduleInitFrame();
        frame._ret = result;
        frame._0 = isError;
        frame.state = state;
        // The frame is stored at the current index and the index is then incremented. Frames of
        // nested calls therefore stack, and the innermost is popped first on resume.
        strand.frames[strand.resumeIndex++] = frame;
        // While yielded, this value is not final: the caller must check the strand's yield state,
        // not the result.
        return result;
    }

    /**
     * Runs the module's start on the strand. Returns an error that start returned.
     */
    public static Object $moduleStart(Strand strand) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        Object result = null;
        boolean isError = false;
        int state = 0;
        if (strand.resumeIndex > 0) {
            $moduleStartFrame frame = ($moduleStartFrame) strand.frames[--strand.resumeIndex];
            result = frame._ret;
            isError = frame._0;
            state = frame.state;
        }
        // Start has a single step, so a resumed state 0 simply runs start again to continue its
        // yielded call.
        switch (state) {
            case 0:
                result = code.$gen$$0046$0060start$0062(strand);
                if (strand.isYielded()) {
                    break;
                }
                isError = result instanceof BError;
                return isError ? result : null;
            default:
                break;
        }
        $moduleStartFrame frame = new $moduleStartFrame();
        frame._ret = result;
        frame._0 = isError;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Runs the module's stop. The module registers no listeners, so the registry holds none to stop.
     */
    public static void $moduleStop(Scheduler.ListenerRegistry listenerRegistry) {
        // Stop runs synchronously on its own new Scheduler, not on the one main used.
        new Scheduler().run("stop", $strand_metadata$main, code::$gen$$0046$0060stop$0062);
    }

    /**
     * Starts the module: configuration, init, start, and a shutdown hook that stops it. An error from
     * any step is printed and ends the program with exit code 1.
     */
    public static void main(String[] args) {
        Scheduler scheduler = new Scheduler();
        // The hook is added before any step runs, so it is in place for every later exit,
        // including the System.exit(1) below.
        Runtime.getRuntime().addShutdownHook(new $_init$SignalListener(new Scheduler.ListenerRegistry()));
        Object result;
        try {
            // Configuration is applied with the program arguments and an empty array of
            // configuration file paths, before init runs.
            $configurationMapper.$configureInit(args, new Path[0], null);
            result = scheduler.run("init", $strand_metadata$main, $_init::$moduleInit);
            if (!(result instanceof BError)) {
                // Start runs only when init returned no error, so a failed init never reaches
                // start.
                result = scheduler.run("start", $strand_metadata$main, $_init::$moduleStart);
            }
        } catch (BError error) {
            // An error thrown by configuration, init or start joins the same exit path as an error
            // they return.
            result = error;
        }
        if (result instanceof BError) {
            System.err.println("error: " + ((BError) result).getErrorMessage().getValue());
            System.exit(1);
        }
    }
}

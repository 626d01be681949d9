package ballerina.time._2;

import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.internal.types.BTupleType;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.DecimalValue;

import java.math.BigDecimal;
import java.time.Instant;
import java.util.List;

/**
 * Stand-in for ballerina/time:2's current UTC time, read from the system clock.
 */
public class time {
    private static final BTupleType UTC = new BTupleType("Utc", $_init.$moduleName, 0, false, true);

    static {
        UTC.setMemberTypes(List.of(PredefinedTypes.TYPE_INT, PredefinedTypes.TYPE_DECIMAL), null);
    }

    /**
     * Now as a Utc, [seconds since 1970-01-01T00:00:00Z, fraction of the second as a decimal].
     */
    public static ArrayValue utcNow() {
        Instant now = Instant.now();
        return new ArrayValue(UTC, now.getEpochSecond(), new DecimalValue(BigDecimal.valueOf(now.getNano(), 9)));
    }
}

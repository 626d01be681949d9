package io.ballerina.runtime.internal.values;

import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;

/**
 * Stand-in for the Ballerina runtime's decimal value: 34 significant digits.
 */
public class DecimalValue {
    private final BigDecimal value;

    public DecimalValue(BigDecimal value) {
        this.value = value.round(MathContext.DECIMAL128);
    }

    public DecimalValue(String value) {
        this(new BigDecimal(value));
    }

    public BigDecimal value() {
        return value;
    }

    public DecimalValue multiply(DecimalValue other) {
        return new DecimalValue(value.multiply(other.value));
    }

    /**
     * The nearest int, ties to even, as Ballerina's conversion of a decimal to int gives it.
     */
    public long intValue() {
        return value.setScale(0, RoundingMode.HALF_EVEN).longValueExact();
    }

    @Override
    public String toString() {
        return value.toPlainString();
    }
}

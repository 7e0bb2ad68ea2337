/*
 * JalvedorEvent carrying one int setting, with value equality: instances compare and hash by value
 * alone.
 */
package app.ticket;

public final class SetTaxOptimizationValue extends JalvedorEvent {
    public final int value;
    
    public SetTaxOptimizationValue(int value) {
        super();
        this.value = value;
    }
    
    @Override
    public final boolean equals(final java.lang.Object other) {
        if (this == other) {
            return true;
        }
        // A null or an event of any other type fails instanceof, so equals returns false.
        if (!(other instanceof SetTaxOptimizationValue)) {
            return false;
        }
        SetTaxOptimizationValue that = (SetTaxOptimizationValue) other;
        return value == that.value;
    }
    
    @Override
    public final int hashCode() {
        // Integer.hashCode is the identity, so value 2 hashes to 2 and equal events always share a
        // hash.
        return Integer.hashCode(value);
    }
    
    @Override
    public final java.lang.String toString() {
        return androidx.compose.a_2.s(new StringBuilder("SetTaxOptimizationValue(value="), value, ")");
    }
}

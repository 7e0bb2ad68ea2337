/*
 * Form event holding mutable street text; two events are equal when their texts are equal.
 */
package app.event2;

public final class StreetTextChanged extends FormEvent {
    public String value;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StreetTextChanged)) {
            return false;
        }
        // value must be non-null here and in hashCode, since both call methods on it.
        return this.value.equals(((StreetTextChanged) obj).value);
    }

    @Override
    public int hashCode() {
        // The string hash is offset by a fixed constant, so equal texts still give equal hashes.
        return this.value.hashCode() - 1163903907;
    }

    @Override
    public String toString() {
        return "OnStreetTextChanged(fieldId=STREET, fieldValue=" + this.value + ")";
    }
}

/*
 * Immutable pair of packed text-unit values for the indent of the first line and of the other
 * lines. Equality and the string form go through TextUnitOps.
 */
package text.style;

import shared.Strings;

import unit.TextUnitOps;
import unit.TextUnitType;

public final class TextIndent {
    /**
     * Both indents are built with Strings.packedUnit(0).
     */
    public static final TextIndent Default = new TextIndent(Strings.packedUnit(0), Strings.packedUnit(0));
    public final long firstLine;
    public final long restLine;

    public TextIndent(long firstLine, long restLine) {
        this.firstLine = firstLine;
        this.restLine = restLine;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TextIndent)) return false;
        TextIndent that = (TextIndent) other;
        // The values are compared with TextUnitOps.valueEquals rather than with raw long equality.
        return TextUnitOps.valueEquals(this.firstLine, that.firstLine) && TextUnitOps.valueEquals(this.restLine, that.restLine);
    }

    @Override
    public final int hashCode() {
        TextUnitType[] units = TextUnitOps.TYPES;
        // The hash is 31 times the firstLine hash plus the restLine hash.
        return Long.hashCode(this.restLine) + (Long.hashCode(this.firstLine) * 31);
    }

    @Override
    public final String toString() {
        return "TextIndent(firstLine=" + TextUnitOps.describe(this.firstLine) + ", restLine=" + TextUnitOps.describe(this.restLine) + ")";
    }
}

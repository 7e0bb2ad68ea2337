/*
 * Immutable value holder for a set of long colour values, one per field, all set once by the
 * constructor. equals compares every field pairwise through ColorPalette.areEqual, hashCode folds
 * every field into one int, and toString renders every field through ColorPalette.describe into a
 * labelled list. All three methods walk the fields in declaration order. A field that is added or
 * removed therefore has to be handled in the constructor and in each of these methods for them to
 * stay consistent.
 */
package app.theme;

import app.graphics.ColorPalette;

import app.view.ViewInflater;

import com.google.crypto.tink.shaded.protobuf.a_2;

import kotlin.sequences.d_2;

public final class AppV4Colors {
    /**
     * Each field holds a long colour value of the kind ColorPalette.areEqual and
     * ColorPalette.describe accept; no field is checked or defaulted.
     */
    public final long yellow_FACC01;
    public final long darkGreen;
    public final long lightGreen;
    public final long green_17BB00;
    public final long red_AD0A0C;
    public final long lightGrey_A1ABAE;
    public final long lightGrey;
    public final long blue_E5E5E5;
    public final long darkGrey;
    public final long darkRed;
    public final long red_D11101;
    public final long background;
    public final long transparent;
    public final long black;
    public final long white;
    public final long red_C10202;
    public final long red_FF0000;
    public final long yellow_FACC00;
    public final long blue_0091FF;
    public final long grey_414042;
    public final long red_E50101;
    public final long grey_999FA7;
    public final long grey_CACACA;
    public final long red_BC0D08;
    public final long dark_blue_262626;
    public final long dark_blue_80000000;
    public final long blue_16232A;
    public final long yellow_735E1E;
    public final long overlay;

    /**
     * Parameters are taken positionally in field order. Because all are long, swapping two
     * arguments still compiles and silently swaps those colours.
     */
    public AppV4Colors(long yellow_FACC01, long darkGreen, long lightGreen, long green_17BB00, long red_AD0A0C, long lightGrey_A1ABAE, long lightGrey, long blue_E5E5E5, long darkGrey, long darkRed, long red_D11101, long background, long transparent, long black, long white, long red_C10202, long red_FF0000, long yellow_FACC00, long blue_0091FF, long grey_414042, long red_E50101, long grey_999FA7, long grey_CACACA, long red_BC0D08, long dark_blue_262626, long dark_blue_80000000, long blue_16232A, long yellow_735E1E, long overlay) {
        this.yellow_FACC01 = yellow_FACC01;
        this.darkGreen = darkGreen;
        this.lightGreen = lightGreen;
        this.green_17BB00 = green_17BB00;
        this.red_AD0A0C = red_AD0A0C;
        this.lightGrey_A1ABAE = lightGrey_A1ABAE;
        this.lightGrey = lightGrey;
        this.blue_E5E5E5 = blue_E5E5E5;
        this.darkGrey = darkGrey;
        this.darkRed = darkRed;
        this.red_D11101 = red_D11101;
        this.background = background;
        this.transparent = transparent;
        this.black = black;
        this.white = white;
        this.red_C10202 = red_C10202;
        this.red_FF0000 = red_FF0000;
        this.yellow_FACC00 = yellow_FACC00;
        this.blue_0091FF = blue_0091FF;
        this.grey_414042 = grey_414042;
        this.red_E50101 = red_E50101;
        this.grey_999FA7 = grey_999FA7;
        this.grey_CACACA = grey_CACACA;
        this.red_BC0D08 = red_BC0D08;
        this.dark_blue_262626 = dark_blue_262626;
        this.dark_blue_80000000 = dark_blue_80000000;
        this.blue_16232A = blue_16232A;
        this.yellow_735E1E = yellow_735E1E;
        this.overlay = overlay;
    }

    public final boolean equals(Object obj) {
        // The same reference is equal without comparing any field.
        if (this == obj) {
            return true;
        }
        // AppV4Colors is final, so this instanceof test admits only instances of this exact class;
        // null and other types are unequal.
        if (!(obj instanceof AppV4Colors)) {
            return false;
        }
        AppV4Colors other = (AppV4Colors) obj;
        // Comparison goes through ColorPalette.areEqual rather than ==, and the || chain stops at
        // the first field pair it reports unequal.
        if (!ColorPalette.areEqual(this.yellow_FACC01, other.yellow_FACC01) || !ColorPalette.areEqual(this.darkGreen, other.darkGreen) || !ColorPalette.areEqual(this.lightGreen, other.lightGreen) || !ColorPalette.areEqual(this.green_17BB00, other.green_17BB00) || !ColorPalette.areEqual(this.red_AD0A0C, other.red_AD0A0C) || !ColorPalette.areEqual(this.lightGrey_A1ABAE, other.lightGrey_A1ABAE) || !ColorPalette.areEqual(this.lightGrey, other.lightGrey) || !ColorPalette.areEqual(this.blue_E5E5E5, other.blue_E5E5E5) || !ColorPalette.areEqual(this.darkGrey, other.darkGrey) || !ColorPalette.areEqual(this.darkRed, other.darkRed) || !ColorPalette.areEqual(this.red_D11101, other.red_D11101) || !ColorPalette.areEqual(this.background, other.background) || !ColorPalette.areEqual(this.transparent, other.transparent) || !ColorPalette.areEqual(this.black, other.black) || !ColorPalette.areEqual(this.white, other.white) || !ColorPalette.areEqual(this.red_C10202, other.red_C10202) || !ColorPalette.areEqual(this.red_FF0000, other.red_FF0000) || !ColorPalette.areEqual(this.yellow_FACC00, other.yellow_FACC00) || !ColorPalette.areEqual(this.blue_0091FF, other.blue_0091FF) || !ColorPalette.areEqual(this.grey_414042, other.grey_414042) || !ColorPalette.areEqual(this.red_E50101, other.red_E50101) || !ColorPalette.areEqual(this.grey_999FA7, other.grey_999FA7) || !ColorPalette.areEqual(this.grey_CACACA, other.grey_CACACA) || !ColorPalette.areEqual(this.red_BC0D08, other.red_BC0D08) || !ColorPalette.areEqual(this.dark_blue_262626, other.dark_blue_262626) || !ColorPalette.areEqual(this.dark_blue_80000000, other.dark_blue_80000000) || !ColorPalette.areEqual(this.blue_16232A, other.blue_16232A) || !ColorPalette.areEqual(this.yellow_735E1E, other.yellow_735E1E) || !ColorPalette.areEqual(this.overlay, other.overlay)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int i = ColorPalette.HASH_SEED;
        // Long.hashCode(yellow_FACC01) * 31 seeds the innermost call. Each enclosing d_2.d call
        // takes the next field in declaration order, the running value and 31. Two steps are
        // written out by hand: dark_blue_262626 adds its Long.hashCode to the running value and
        // the sum is multiplied by 31 before the next call, and overlay's Long.hashCode is added
        // last with no multiplier. A field left out of this fold only weakens the hash, whereas a
        // field left out of equals breaks the equals and hashCode contract.
        return Long.hashCode(this.overlay) + d_2.d(this.yellow_735E1E, d_2.d(this.blue_16232A, d_2.d(this.dark_blue_80000000, (Long.hashCode(this.dark_blue_262626) + d_2.d(this.red_BC0D08, d_2.d(this.grey_CACACA, d_2.d(this.grey_999FA7, d_2.d(this.red_E50101, d_2.d(this.grey_414042, d_2.d(this.blue_0091FF, d_2.d(this.yellow_FACC00, d_2.d(this.red_FF0000, d_2.d(this.red_C10202, d_2.d(this.white, d_2.d(this.black, d_2.d(this.transparent, d_2.d(this.background, d_2.d(this.red_D11101, d_2.d(this.darkRed, d_2.d(this.darkGrey, d_2.d(this.blue_E5E5E5, d_2.d(this.lightGrey, d_2.d(this.lightGrey_A1ABAE, d_2.d(this.red_AD0A0C, d_2.d(this.green_17BB00, d_2.d(this.lightGreen, d_2.d(this.darkGreen, Long.hashCode(this.yellow_FACC01) * 31, 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31)) * 31, 31), 31), 31);
    }

    public final String toString() {
        // Every field is converted with ColorPalette.describe up front, so the calls below receive
        // only these strings and the label literals.
        String yellow_FACC01 = ColorPalette.describe(this.yellow_FACC01);
        String darkGreen = ColorPalette.describe(this.darkGreen);
        String lightGreen = ColorPalette.describe(this.lightGreen);
        String green_17BB00 = ColorPalette.describe(this.green_17BB00);
        String red_AD0A0C = ColorPalette.describe(this.red_AD0A0C);
        String lightGrey_A1ABAE = ColorPalette.describe(this.lightGrey_A1ABAE);
        String lightGrey = ColorPalette.describe(this.lightGrey);
        String blue_E5E5E5 = ColorPalette.describe(this.blue_E5E5E5);
        String darkGrey = ColorPalette.describe(this.darkGrey);
        String darkRed = ColorPalette.describe(this.darkRed);
        String red_D11101 = ColorPalette.describe(this.red_D11101);
        String background = ColorPalette.describe(this.background);
        String transparent = ColorPalette.describe(this.transparent);
        String black = ColorPalette.describe(this.black);
        String white = ColorPalette.describe(this.white);
        String red_C10202 = ColorPalette.describe(this.red_C10202);
        String red_FF0000 = ColorPalette.describe(this.red_FF0000);
        String yellow_FACC00 = ColorPalette.describe(this.yellow_FACC00);
        String blue_0091FF = ColorPalette.describe(this.blue_0091FF);
        String grey_414042 = ColorPalette.describe(this.grey_414042);
        String red_E50101 = ColorPalette.describe(this.red_E50101);
        String grey_999FA7 = ColorPalette.describe(this.grey_999FA7);
        String grey_CACACA = ColorPalette.describe(this.grey_CACACA);
        String red_BC0D08 = ColorPalette.describe(this.red_BC0D08);
        String dark_blue_262626 = ColorPalette.describe(this.dark_blue_262626);
        String dark_blue_80000000 = ColorPalette.describe(this.dark_blue_80000000);
        String blue_16232A = ColorPalette.describe(this.blue_16232A);
        String yellow_735E1E = ColorPalette.describe(this.yellow_735E1E);
        String overlay = ColorPalette.describe(this.overlay);
        // Arguments run as label, value, label, value, next label. Each a_2.t call below continues
        // with value, label, value, next label, so every call ends with the label of the field
        // whose value opens the next call.
        StringBuilder builder = a_2.i("MeridianV4Colors(yellow_FACC01=", yellow_FACC01, ", darkGreen=", darkGreen, ", lightGreen=");
        a_2.t(builder, lightGreen, ", green_17BB00=", green_17BB00, ", red_AD0A0C=");
        a_2.t(builder, red_AD0A0C, ", lightGrey_A1ABAE=", lightGrey_A1ABAE, ", lightGrey=");
        a_2.t(builder, lightGrey, ", blue_E5E5E5=", blue_E5E5E5, ", darkGrey=");
        a_2.t(builder, darkGrey, ", darkRed=", darkRed, ", red_D11101=");
        a_2.t(builder, red_D11101, ", background=", background, ", transparent=");
        a_2.t(builder, transparent, ", black=", black, ", white=");
        a_2.t(builder, white, ", red_C10202=", red_C10202, ", red_FF0000=");
        a_2.t(builder, red_FF0000, ", yellow_FACC00=", yellow_FACC00, ", blue_0091FF=");
        a_2.t(builder, blue_0091FF, ", grey_414042=", grey_414042, ", red_E50101=");
        a_2.t(builder, red_E50101, ", grey_999FA7=", grey_999FA7, ", grey_CACACA=");
        a_2.t(builder, grey_CACACA, ", red_BC0D08=", red_BC0D08, ", dark_blue_262626=");
        a_2.t(builder, dark_blue_262626, ", dark_blue_80000000=", dark_blue_80000000, ", blue_16232A=");
        a_2.t(builder, blue_16232A, ", yellow_735E1E=", yellow_735E1E, ", overlay=");
        // ViewInflater.appendToString receives the last value and the closing parenthesis. A new
        // field's label and value go into this chain at its declaration position, keeping each
        // call's trailing label matched with the next call's first value.
        return ViewInflater.appendToString(builder, overlay, ")");
    }
}

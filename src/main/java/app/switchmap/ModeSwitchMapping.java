package app.switchmap;

public abstract class ModeSwitchMapping {

    // Maps enum ordinals to the branch indices of a when expression.
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[s.i_2.e(3).length];
        // Ordinal 1 maps to branch 1 and ordinal 0 to branch 2. Other ordinals stay 0.
        mapping[1] = 1;
        mapping[0] = 2;
        $EnumSwitchMapping$0 = mapping;
    }
}

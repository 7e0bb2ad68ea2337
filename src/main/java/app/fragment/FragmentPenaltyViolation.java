package app.fragment;

import androidx.fragment.app.H_2;

/**
 * Extends FragmentViolationBase directly, so this is not a FragmentViolation.
 */
public final class FragmentPenaltyViolation extends FragmentViolationBase {
    public FragmentPenaltyViolation(H_2 source, String str) {
        super(source, str);
    }
}

package app.fragment;

import androidx.fragment.app.Fragment;

/**
 * Extends FragmentViolationBase directly, so this is not a FragmentViolation.
 */
public final class FragmentPenaltyViolation extends FragmentViolationBase {
    public FragmentPenaltyViolation(Fragment source, String str) {
        super(source, str);
    }
}

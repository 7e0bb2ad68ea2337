package app.fragment;

import androidx.fragment.app.H_2;

/**
 * Extends FragmentViolationBase directly, so this is not a FragmentViolation.
 */
public final class FragmentLogViolation extends FragmentViolationBase {
    public FragmentLogViolation(H_2 source, String str) {
        super(source, str);
    }
}

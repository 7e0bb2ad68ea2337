package app.fragment;

import androidx.fragment.app.Fragment;

/**
 * Extends FragmentViolationBase directly, so this is not a FragmentViolation.
 */
public final class FragmentReuseViolation extends FragmentViolationBase {
    public FragmentReuseViolation(Fragment source, String str) {
        super(source, str);
    }
}

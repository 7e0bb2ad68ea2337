package app.fragment;

import androidx.fragment.app.Fragment;

/**
 * Extends the fragment Violation directly, so this is not a FragmentViolation.
 */
public final class FragmentDeathViolation extends androidx.fragment.app.strictmode.Violation {
    public FragmentDeathViolation(Fragment source, String str) {
        super(source, str);
    }
}

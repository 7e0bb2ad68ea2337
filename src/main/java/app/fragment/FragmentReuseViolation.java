package app.fragment;

import androidx.fragment.app.Fragment;

/**
 * Extends the fragment Violation directly, so this is not a FragmentViolation.
 */
public final class FragmentReuseViolation extends androidx.fragment.app.strictmode.Violation {
    public FragmentReuseViolation(Fragment source, String str) {
        super(source, str);
    }
}

package app.fragment;

import androidx.fragment.app.Fragment;

/**
 * Extends the fragment Violation directly, so this is not a FragmentViolation.
 */
public final class FragmentTagViolation extends androidx.fragment.app.strictmode.Violation {
    public FragmentTagViolation(Fragment source, String str) {
        super(source, str);
    }
}

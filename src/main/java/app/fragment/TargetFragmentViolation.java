package app.fragment;

import androidx.fragment.app.H_2;

/**
 * A FragmentViolation subtype that passes the source and message through unchanged.
 */
public final class TargetFragmentViolation extends FragmentViolation {
    public TargetFragmentViolation(H_2 source, String str) {
        super(source, str);
    }
}

package app.fragment;

import androidx.fragment.app.H_2;

/**
 * A FragmentViolation subtype that passes the source and message through unchanged.
 */
public final class FragmentContainerViolation extends FragmentViolation {
    public FragmentContainerViolation(H_2 source, String str) {
        super(source, str);
    }
}

package app.fragment;

import androidx.fragment.app.H_2;

/**
 * A FragmentViolation subtype that passes the source and message through unchanged.
 */
public final class RetainInstanceViolation extends FragmentViolation {
    public RetainInstanceViolation(H_2 source, String str) {
        super(source, str);
    }
}

/*
 * A FragmentViolation subtype that only forwards its source fragment and message upward.
 */
package app.fragment;

import androidx.fragment.app.Fragment;

public final class RetainInstanceViolation extends FragmentViolation {
    public RetainInstanceViolation(Fragment source, String str) {
        super(source, str);
    }
}

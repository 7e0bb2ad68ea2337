/*
 * A FragmentViolation subtype carrying just the source fragment and message given to it.
 */
package app.fragment;

import androidx.fragment.app.Fragment;

public final class TargetFragmentViolation extends FragmentViolation {
    public TargetFragmentViolation(Fragment source, String str) {
        super(source, str);
    }
}

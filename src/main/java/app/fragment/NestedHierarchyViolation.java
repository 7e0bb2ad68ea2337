package app.fragment;

import androidx.fragment.app.H_2;

/**
 * A FragmentViolation subtype that passes the source and message through unchanged.
 */
public final class NestedHierarchyViolation extends FragmentViolation {
    public NestedHierarchyViolation(H_2 source, String str) {
        super(source, str);
    }
}

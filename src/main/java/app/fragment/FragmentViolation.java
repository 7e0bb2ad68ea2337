/*
 * Abstract base for this package's violation subtypes; passes the source fragment and message to
 * the library Violation.
 */
package app.fragment;

import androidx.fragment.app.Fragment;

public abstract class FragmentViolation extends androidx.fragment.app.strictmode.Violation {
    public FragmentViolation(Fragment source, String str) {
        super(source, str);
    }
}

package app.fragment;

import androidx.fragment.app.Fragment;

/**
 * An abstract middle layer. Only some violation types extend it; the others extend the base
 * directly.
 */
public abstract class FragmentViolation extends FragmentViolationBase {
    public FragmentViolation(Fragment source, String str) {
        super(source, str);
    }
}

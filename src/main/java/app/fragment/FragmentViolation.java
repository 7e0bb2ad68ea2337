package app.fragment;

import androidx.fragment.app.H_2;

/**
 * An abstract middle layer. Only some violation types extend it; the others extend the base
 * directly.
 */
public abstract class FragmentViolation extends FragmentViolationBase {
    public FragmentViolation(H_2 source, String str) {
        super(source, str);
    }
}

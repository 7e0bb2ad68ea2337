package c1;

import androidx.compose.ui.Modifier;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.ConstraintLayoutScope;
import kotlin.jvm.functions.Function1;

/**
 * ConstraintLayoutScope under its compiled name (package c1). constrainAs is called statically, as the
 * compiled calls do: it only builds the modifier and reads no state of a scope that animates no
 * changes. An instance wraps the scope of a ConstraintLayout's content: d() resets it, b() creates a
 * reference, and c() gives the references' holder, whose scope is e.
 */
public final class i_2 {
    private static final ConstraintLayoutScope SCOPE = new ConstraintLayoutScope();

    private final ConstraintLayoutScope scope;

    /** The scope that c() hands out the references of. */
    public final i_2 e;

    public i_2(ConstraintLayoutScope scope) {
        this.scope = scope;
        this.e = this;
    }

    public static Modifier a(Modifier modifier, ConstrainedLayoutReference ref, Function1 block) {
        return SCOPE.constrainAs(modifier, ref, block);
    }

    /** a() under its own name, as the rollover dialog's compose group calls it. */
    public static Modifier constrainAs(Modifier modifier, ConstrainedLayoutReference ref, Function1 block) {
        return a(modifier, ref, block);
    }

    public void d() {
        scope.reset();
    }

    public i_2 c() {
        return this;
    }

    public ConstrainedLayoutReference b() {
        return scope.createRef();
    }
}

package c1;

import androidx.compose.ui.Modifier;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.ConstraintLayoutScope;
import kotlin.jvm.functions.Function1;

/**
 * ConstraintLayoutScope.constrainAs, called statically as the compiled calls do (package c1).
 * constrainAs only builds the modifier; it reads no state of a scope that animates no changes.
 */
public final class i_2 {
    private i_2() {}

    private static final ConstraintLayoutScope SCOPE = new ConstraintLayoutScope();

    public static Modifier a(Modifier modifier, ConstrainedLayoutReference ref, Function1 block) {
        return SCOPE.constrainAs(modifier, ref, block);
    }
}

package app.casino.ui3;

import androidx.constraintlayout.compose.ConstrainScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A constraint block that links nothing: the item keeps its place at the layout's top start. */
public final class ConstrainNothing implements Function1<ConstrainScope, Unit> {
    public static final ConstrainNothing INSTANCE = new ConstrainNothing();

    private ConstrainNothing() {}

    @Override
    public Unit invoke(ConstrainScope scope) {
        return Unit.INSTANCE;
    }
}

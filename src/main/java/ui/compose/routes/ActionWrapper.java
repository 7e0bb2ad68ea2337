/*
 * Adapts a Kotlin no-argument function to the local Function0 interface. invoke runs the wrapped
 * action and returns the shared unit value. actionIndex chooses a switch branch, but every branch
 * does the same work, including the default for indexes outside 0 to 9.
 */
package ui.compose.routes;

import app.coroutine.result.UnitValue;

import functions.Function0;

public final class ActionWrapper implements Function0 {
    /**
     * Fixed at construction; it only chooses which branch runs.
     */
    public final int actionIndex;

    public final kotlin.jvm.functions.Function0 action;

    public ActionWrapper(kotlin.jvm.functions.Function0 action, int actionIndex) {
        this.actionIndex = actionIndex;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        kotlin.jvm.functions.Function0 action = this.action;
        // Negative or large indexes, such as -1 or 42, fall to default, which acts like the
        // numbered cases.
        switch (actionIndex) {
            case 0:
                action.invoke();
                return UnitValue.instance;
            case 1:
                action.invoke();
                return UnitValue.instance;
            case 2:
                action.invoke();
                return UnitValue.instance;
            case 3:
                action.invoke();
                return UnitValue.instance;
            case 4:
                action.invoke();
                return UnitValue.instance;
            case 5:
                action.invoke();
                return UnitValue.instance;
            case 6:
                action.invoke();
                return UnitValue.instance;
            case 7:
                action.invoke();
                return UnitValue.instance;
            case 8:
                action.invoke();
                return UnitValue.instance;
            case 9:
                action.invoke();
                return UnitValue.instance;
            default:
                action.invoke();
                return UnitValue.instance;
        }
    }
}

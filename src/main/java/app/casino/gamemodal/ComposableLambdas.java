/*
 * Holds three composable lambdas, built once when the class is initialised, wrapping
 * GameInfoButton, CloseIconContent and PlayForBonusButton, so all callers share the same
 * instances.
 */
package app.casino.gamemodal;

public abstract class ComposableLambdas {
    public static final androidx.compose.runtime.internal.ComposableLambda gameInfoLambda;
    public static final androidx.compose.runtime.internal.ComposableLambda closeIconLambda;
    public static final androidx.compose.runtime.internal.ComposableLambda playForBonusLambda;
    static {
        // Each lambda gets its own fixed key and is created with tracking off.
        gameInfoLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-2060534883, false, GameInfoButton.INSTANCE);
        closeIconLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1371716048, false, CloseIconContent.instance);
        playForBonusLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(558841428, false, PlayForBonusButton.INSTANCE);
    }
}

package app.casino.gamemodal;

/**
 * Each wrapper pairs a shared singleton lambda with a fixed integer key and false.
 */
public abstract class ComposableLambdas {
    public static final W.b gameInfoLambda;
    public static final W.b closeIconLambda;
    public static final W.b playForBonusLambda;
    static {
        gameInfoLambda = new W.b(GameInfoButton.INSTANCE, -2060534883, false);
        closeIconLambda = new W.b(CloseIconContent.instance, 1371716048, false);
        playForBonusLambda = new W.b(PlayForBonusButton.INSTANCE, 558841428, false);
    }
}

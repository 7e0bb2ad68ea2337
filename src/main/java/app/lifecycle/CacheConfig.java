/*
 * Fixed cache settings: three enable flags, all true, and a memory limit of 4, set once in the
 * constructor.
 */
package app.lifecycle;

public final class CacheConfig {
    public final boolean enableAfterHome;
    public final boolean enableAfterGame;
    public final boolean enableAfterLive;
    public final int memoryLimit;

    public CacheConfig() {
        this.enableAfterHome = true;
        this.enableAfterGame = true;
        this.enableAfterLive = true;
        this.memoryLimit = 4;
    }
}

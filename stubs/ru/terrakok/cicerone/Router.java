// Stand-in for Cicerone (see Screen.java).
package ru.terrakok.cicerone;

import ru.terrakok.cicerone.commands.Back;
import ru.terrakok.cicerone.commands.BackTo;
import ru.terrakok.cicerone.commands.Forward;
import ru.terrakok.cicerone.commands.Replace;

/** The navigation calls: open a screen, replace it, go back, or leave the screen host. */
public class Router extends BaseRouter {

    public void navigateTo(Screen screen) {
        executeCommands(new Forward(screen));
    }

    public void newRootScreen(Screen screen) {
        executeCommands(new BackTo(null), new Replace(screen));
    }

    public void replaceScreen(Screen screen) {
        executeCommands(new Replace(screen));
    }

    /** Goes back one screen; from the first one, leaves the screen host. */
    public void exit() {
        executeCommands(new Back());
    }

    /** Leaves the screen host with all its screens. */
    public void finishChain() {
        executeCommands(new BackTo(null), new Back());
    }
}

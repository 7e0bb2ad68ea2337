// Stand-in for Cicerone (see Screen.java).
package ru.terrakok.cicerone;

import ru.terrakok.cicerone.commands.Command;

/** Carries out navigation commands on a screen host. */
public interface Navigator {
    void applyCommands(Command[] commands);
}

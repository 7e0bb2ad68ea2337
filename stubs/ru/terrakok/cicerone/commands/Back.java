// Stand-in for Cicerone (see Screen.java).
package ru.terrakok.cicerone.commands;

/** Goes back one screen. */
public final class Back implements Command {
}

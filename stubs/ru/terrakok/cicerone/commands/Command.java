// Stand-in for Cicerone (see Screen.java).
package ru.terrakok.cicerone.commands;

/** One navigation step. */
public interface Command {
}

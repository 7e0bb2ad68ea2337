// Stand-in for the Cicerone navigation library (ru.terrakok.cicerone 5.x), which no registry serves
// under this package: only what the identity-check SDK calls.
package ru.terrakok.cicerone;

/** A navigation target, told apart by its key (the class name unless a subclass says otherwise). */
public abstract class Screen {
    public String getScreenKey() {
        return getClass().getName();
    }
}

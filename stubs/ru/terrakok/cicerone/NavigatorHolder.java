// Stand-in for Cicerone (see Screen.java).
package ru.terrakok.cicerone;

/** Where the current screen host hooks its navigator. */
public interface NavigatorHolder {
    void setNavigator(Navigator navigator);

    void removeNavigator();
}

package ui.permission;

import androidx.appcompat.app.p_2;

/**
 * Abstract base for activities; it declares no members of its own.
 */
public abstract class BaseActivity2 extends p_2 {}

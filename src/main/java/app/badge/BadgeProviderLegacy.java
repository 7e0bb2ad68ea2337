package app.badge;

/**
 * Abstract and empty; a subclass supplies every interface method.
 */
public abstract class BadgeProviderLegacy implements Wc.a_2 {}

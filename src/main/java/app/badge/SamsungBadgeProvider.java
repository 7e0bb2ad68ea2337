package app.badge;

/**
 * Abstract and empty; a subclass supplies every interface method.
 */
public abstract class SamsungBadgeProvider implements Wc.a_2 {}

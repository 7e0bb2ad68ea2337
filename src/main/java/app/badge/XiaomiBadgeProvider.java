package app.badge;

/**
 * Abstract and empty; a subclass supplies every interface method.
 */
public abstract class XiaomiBadgeProvider implements Wc.a_2 {}

/*
 * Stateless Listener implementation with no members, shared through SentinelHolder.
 */
package app.core2;

import app.event.Listener;

public final class Sentinel implements Listener {}

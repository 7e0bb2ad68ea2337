/*
 * Holds one shared Sentinel created when this class is initialized.
 */
package app.core2;

public abstract class SentinelHolder {
	public static final Sentinel sentinel = new Sentinel();
}

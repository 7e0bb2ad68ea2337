/*
 * Holds nothing, and the private constructor stops other classes from creating an instance.
 */
package be.evvaria.meridianbet.auth;

public final class AuthResources {

	private AuthResources() {
	}
}

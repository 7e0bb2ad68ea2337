/*
 * Three named outcomes for a connection: connected, disconnected or failed.
 */
package app.bots.net;

public enum ConnectionState {
    CONNECTED, DISCONNECTED, FAILED;

    ConnectionState() {
    }
}

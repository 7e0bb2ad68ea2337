/*
 * Mutable holder for request settings; createRequest fills url and callFactory.
 */
package app.jackpot.socket;

import okhttp3.Call;

public final class RequestOptions {
    public String url;
    public String method;
    public String query;
    public Call.Factory callFactory;
}

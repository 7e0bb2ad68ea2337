/*
 * Builds a polling HTTP request for the transport's configured endpoint. createRequest assembles
 * the URL from scheme, host, optional port, path and encoded query, and fills in the options. It
 * returns a PollingRequest whose header events are relayed back through HeaderListener.
 */
package app.jackpot.socket;

import engine.ConfigManager;

import Logger2.AppConfigHolder;

import app.id.IdEncoder;

import app.image.UrlBuilder;

import text.Strings;

import util.ViewInflater;

import java.util.HashMap;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import okhttp3.OkHttpClient;

public final class HttpPolling extends BaseFragment2 {
  public static final Logger LOGGER = Logger.getLogger(HttpPolling.class.getName());
  public static final boolean DEBUG_ENABLED = LOGGER.isLoggable(Level.FINE);
  public final PollingRequest createRequest(RequestOptions options) {
    options = options != null ? options : new RequestOptions();
    Map headers = query != null ? query : new HashMap();
    String scheme = secure ? "https" : "http";
    // A fresh id is added for each request; when query is non-null, it is stored in that same map.
    if (timestampRequests) {
      headers.put(timestampParam, IdEncoder.nextId());
    }
    String encodedQuery = AppConfigHolder.encodeQuery(headers);
    int port = this.port;
    // Default ports are left out. https on 443 or http on 80 gives an empty suffix, while http on
    // 8080 gets one built from the port. A port of 0 or below gives none.
    String portSuffix = (port > 0) && (
        ("https".equals(scheme) && port != 443) || ("http".equals(scheme) && port != 80)
    )
        ? ViewInflater.concat(port, ":")
        : "";
    String qs = encodedQuery.length() > 0 ? "?" + encodedQuery : encodedQuery;
    String host = hostname;
    // A colon in the host marks an IPv6 literal, which must sit inside square brackets in a URL.
    boolean ipv6 = host.contains(":");
    options.url = ViewInflater.appendAll(
        Strings.builderOf(scheme, "://")
            .append(ipv6 ? UrlBuilder.concat("[", host, "]") : host)
            .append(portSuffix),
        path,
        qs
    );
    options.callFactory = callFactory;
    PollingRequest request = new PollingRequest(4);
    request.method = options.method != null ? options.method : "GET";
    request.url = options.url;
    request.data = options.query;
    request.callFactory = options.callFactory != null ? options.callFactory : new OkHttpClient();
    // Mode 1 re-emits the request's header map on this transport, and mode 0 dispatches response
    // headers asynchronously.
    request.on("requestHeaders", new HeaderListener(this, 1));
    request.on("responseHeaders", new HeaderListener(this, 0));
    return request;
  }
  public HttpPolling(ConfigManager options) {
    super(options);
  }
}

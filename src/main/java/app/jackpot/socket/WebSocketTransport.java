/*
 * Runs the transport over an OkHttp WebSocket. doOpen collects extra headers from requestHeaders
 * listeners and builds a ws or wss URL from host, port, path and query. It then opens the socket
 * with a SocketListener. doClose shuts the socket, and doWrite encodes outgoing packets one by one
 * against a shared remaining-count.
 */
package app.jackpot.socket;

import app.cache.sql.MultiRoleTask;

import app.dispatch.DispatchRunnable;

import engine.ConfigManager;
import engine.BaseTransport;

import Logger2.AppConfigHolder;

import app.id.IdEncoder;

import app.image.UrlBuilder;

import text.Strings;

import util.ViewInflater;

import parser.Packet;
import parser.PacketCodec;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.logging.Logger;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.WebSocket;

public final class WebSocketTransport extends BaseTransport {
  public WebSocket socket;
  public static final Logger LOGGER = Logger.getLogger(HttpPolling.class.getName());

  @Override
  public final void doClose() {
    if (socket != null) {
      // 1000 is the standard normal-closure code. Clearing the field makes a second call do
      // nothing.
      socket.close(1000, "");
      socket = null;
    }
  }

  @Override
  public final void doOpen() {
    // Case-insensitive keys merge headers that differ only in case. Listeners fill this map during
    // the emit, before the request is built.
    Map headers = new TreeMap(String.CASE_INSENSITIVE_ORDER);
    emit("requestHeaders", new Object[]{headers});
    WebSocket.Factory wsFactory = webSocketFactory;
    // Without a configured factory, a new OkHttpClient is created for this connection.
    if (wsFactory == null) {
      wsFactory = new OkHttpClient();
    }
    Request.Builder builder = new Request.Builder();
    Map params = query != null ? query : new HashMap();
    String scheme = secure ? "wss" : "ws";
    int port = this.port;
    String portSuffix = (port > 0) && (
        ("wss".equals(scheme) && port != 443) || ("ws".equals(scheme) && port != 80)
    )
        ? ViewInflater.concat(port, ":")
        : "";
    // The timestamp id goes into the query map before encoding, so it appears in the URL.
    if (timestampRequests) {
      params.put(timestampParam, IdEncoder.nextId());
    }
    String encodedQuery = AppConfigHolder.encodeQuery(params);
    String qs = encodedQuery.length() > 0 ? "?" + encodedQuery : encodedQuery;
    String host = hostname;
    boolean ipv6 = host.contains(":");
    builder.h(
        Strings.builderOf(scheme, "://")
            .append(ipv6 ? UrlBuilder.concat("[", host, "]") : host)
            .append(portSuffix)
            .append(path)
            .append(qs)
            .toString()
    );
    Iterator entryIterator = headers.entrySet().iterator();
    while (entryIterator.hasNext()) {
      Map.Entry entry = (Map.Entry) entryIterator.next();
      // Each value must be a List of Strings, and each element is added as a separate header with
      // the same name.
      Iterator valueIterator = ((List) entry.getValue()).iterator();
      while (valueIterator.hasNext()) {
        String value = (String) valueIterator.next();
        builder.a((String) entry.getKey(), value);
      }
    }
    socket = wsFactory.b(
        builder.b(),
        new SocketListener(this, 0)
    );
  }

  @Override
  public final void doWrite(Packet[] packets) {
    // remaining starts at the packet count. It is shared with every encoding task, together with
    // done.
    writable = false;
    DispatchRunnable done = new DispatchRunnable(this, 13);
    int[] remaining = new int[]{packets.length};
    for (Packet packet : packets) {
      // Encoding stops at the first packet met while readyState is neither 1 nor 2.
      if (readyState != 1 && readyState != 2) break;
      PacketCodec.encode(
          packet,
          new MultiRoleTask(this, remaining, done, 15)
      );
    }
  }

  public WebSocketTransport(ConfigManager options) {
    super(options);
  }
}

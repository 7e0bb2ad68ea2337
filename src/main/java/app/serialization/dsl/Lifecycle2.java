/*
 * Contract for a component driven through start, stop, pause, connect and disconnect, and
 * configured with a mode, an options set and a resolver.
 */
package app.serialization.dsl;

import java.util.Set;

public interface Lifecycle2 {
  public void start();
  public void stop();
  public void pause();
  public void attach(Mode mode);
  public void setOptions(Set set);
  public void flush();
  public void setResolver(Resolver resolver);
  public void reset();
  public void close();
  public void connect();
  public void disconnect();
}

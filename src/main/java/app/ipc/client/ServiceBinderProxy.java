/*
 * Binder client proxy for ServiceBinder that passes the binder, interface descriptor and timeout
 * unchanged to its base class.
 */
package app.ipc.client;

import android.os.IBinder;

import binder.ServiceProxyBase;

public final class ServiceBinderProxy extends ServiceProxyBase implements ServiceBinder {

    public ServiceBinderProxy(IBinder binder, String descriptor, int timeout) {
        super(binder, descriptor, timeout);
    }
}

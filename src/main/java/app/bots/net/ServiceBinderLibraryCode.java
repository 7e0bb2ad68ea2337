// Out of the build: the install referrer role (kind 1, the measurement library's referrer client
// under renamed names: app.push2.ReferrerClient and the obfuscated
// com.google.android.gms.internal.measurement.I_2/J_2/L_2) of app/bots/net/ServiceBinder.java,
// moved unchanged. No app code binds a ServiceBinder for a referrer client.
package app.bots.net;

import app.dispatch4.TaskRunner;
import app.push2.Checks;
import app.push2.ReferrerClient;
import app.push2.ServiceLogger;
import app.push2.TaskExecutor;

import android.content.ComponentName;
import android.os.IBinder;
import android.os.IInterface;

import com.google.android.gms.internal.measurement.I_2;
import com.google.android.gms.internal.measurement.J_2;
import com.google.android.gms.internal.measurement.L_2;

final class ServiceBinderLibraryCode {
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        switch (kind) {
            default:
                ReferrerClient referrerClient = (ReferrerClient) instance;
                // A null binder is logged and the connection is otherwise ignored.
                if (iBinder == null) {
                    ServiceLogger logger = referrerClient.host.logger;
                    Checks.ensureInitialized(logger);
                    logger.errorLog.log("Install Referrer connection returned with null binder");
                    return;
                }
                try {
                    int stubMarker = I_2.a;
                    J_2 referrerService;
                    String descriptor = "com.google.android.finsky.externalreferrer.IGetInstallReferrerService";
                    // A same-process binder that already implements J_2 is used directly. Any
                    // other binder is wrapped in L_2 under the same descriptor.
                    IInterface queryLocalInterface = iBinder.queryLocalInterface(descriptor);
                    if (queryLocalInterface instanceof J_2) {
                        referrerService = (J_2) queryLocalInterface;
                    } else {
                        referrerService = new L_2(iBinder, descriptor, 5);
                    }
                    if (referrerService == null) {
                        ServiceLogger logger2 = referrerClient.host.logger;
                        Checks.ensureInitialized(logger2);
                        logger2.errorLog.log("Install Referrer Service implementation was not found");
                        return;
                    }
                    ServiceLogger logger3 = referrerClient.host.logger;
                    Checks.ensureInitialized(logger3);
                    logger3.verboseLog.log("Install Referrer Service connected");
                    TaskExecutor executor = referrerClient.host.executor;
                    Checks.ensureInitialized(executor);
                    // The referrer call runs on the host executor, not on this binding callback.
                    executor.post(new TaskRunner(this, referrerService, this));
                    return;
                } catch (RuntimeException e) {
                    ServiceLogger logger4 = referrerClient.host.logger;
                    Checks.ensureInitialized(logger4);
                    logger4.errorLog.logWithValue(e, "Exception occurred while calling Install Referrer API");
                    return;
                }
        }
    }

    public final void onServiceDisconnected(ComponentName componentName) {
        switch (kind) {
            default:
                ReferrerClient referrerClient = (ReferrerClient) instance;
                ServiceLogger logger = referrerClient.host.logger;
                Checks.ensureInitialized(logger);
                logger.verboseLog.log("Install Referrer Service disconnected");
                break;
        }
    }

    /**
     * Binding for the install referrer client, with a log tag supplied by the caller.
     */
    public ServiceBinder(ReferrerClient client, String tag) {
        kind = 1;
        instance = client;
        this.tag = tag;
    }
}

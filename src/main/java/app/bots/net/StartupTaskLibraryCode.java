// Out of the build: job 2 of app/bots/net/StartupTask.java, a counter of the measurement library's
// internals under the obfuscated name com.google.android.gms.internal.measurement.X1_2, moved
// unchanged. No app code runs a StartupTask with job 2.
package app.bots.net;

import com.google.android.gms.internal.measurement.X1_2;

final class StartupTaskLibraryCode {
    public final void run() {
        switch (this.i) {
            case 2:
                X1_2.i.incrementAndGet();
                break;
        }
    }
}

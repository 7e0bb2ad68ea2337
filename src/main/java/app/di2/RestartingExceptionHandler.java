/*
 * Handles uncaught exceptions. An AbstractMethodError restarts the home activity with a boolean
 * error extra set to true and then kills the process. Any other throwable goes to the wrapped
 * previous handler, if one was given.
 */
package app.di2;

import android.content.Intent;
import android.os.Process;

import be.evvaria.meridianbet.MeridianApp;
import be.evvaria.meridianbet.common.util.BuildConfigUtil;

public final class RestartingExceptionHandler implements Thread.UncaughtExceptionHandler {

    public final MeridianApp app;
    public final Thread.UncaughtExceptionHandler defaultHandler;

    public RestartingExceptionHandler(MeridianApp app, Thread.UncaughtExceptionHandler uncaughtExceptionHandler) {
        this.app = app;
        this.defaultHandler = uncaughtExceptionHandler;
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable th) {
        int i = MeridianApp.DEFAULT_VALUE;
        MeridianApp app = this.app;
        // The restart intent is started before the process is killed, and the previous handler is
        // never called for this error type.
        if (th instanceof AbstractMethodError) {
            Intent intent = new Intent(app, BuildConfigUtil.INSTANCE.getHomeActivityClass());
            intent.addFlags(335544320);
            intent.putExtra("ORACLE_CHAT_ERROR", true);
            app.startActivity(intent);
            Process.killProcess(Process.myPid());
            return;
        }
        Thread.UncaughtExceptionHandler uncaughtExceptionHandler = this.defaultHandler;
        if (uncaughtExceptionHandler != null) {
            uncaughtExceptionHandler.uncaughtException(thread, th);
        }
    }
}

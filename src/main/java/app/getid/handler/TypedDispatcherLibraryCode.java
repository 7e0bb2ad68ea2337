// Out of the build: the measurement service dispatcher's logger role (Firebase measurement
// internals under app.push2, not written) of app/getid/handler/TypedDispatcher.java, moved
// unchanged. Only app/bots/net/UploadTaskLibraryCode.java, itself out of the build, reads it.
package app.getid.handler;

import app.push2.ServiceLogger;

abstract class TypedDispatcherLibraryCode {
    public ServiceLogger logger;

    public ServiceLogger getLogger() {
        return logger;
    }
}

package app.tflite.config

import android.os.IBinder
import app.binder.RemoteProxy

/** Client side of [LoggerCreator] over a remote binder; calls go through [RemoteProxy.call]. */
class LoggerCreatorProxy(remote: IBinder, descriptor: String, kind: Int) :
    RemoteProxy(remote, descriptor, kind), LoggerCreator

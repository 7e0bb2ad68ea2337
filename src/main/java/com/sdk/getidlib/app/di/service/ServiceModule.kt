package com.sdk.getidlib.app.di.service

import Y1.b

import android.content.Context

class ServiceModule(context: Context) : ServiceComponent {
    /**
     * Created eagerly when the module is constructed, not on first read.
     */
    override val localBroadcast: b = b.a(context)
}

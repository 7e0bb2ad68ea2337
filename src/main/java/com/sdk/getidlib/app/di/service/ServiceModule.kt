/*
 * Supplies ServiceComponent's broadcast manager, obtained from the given context once when the
 * module is built.
 */
package com.sdk.getidlib.app.di.service

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import android.content.Context

class ServiceModule(context: Context) : ServiceComponent {
    override val localBroadcast: LocalBroadcastManager = LocalBroadcastManager.getInstance(context)
}

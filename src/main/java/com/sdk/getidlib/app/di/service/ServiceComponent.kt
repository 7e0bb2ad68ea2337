/*
 * Declares the dependency that supplies a LocalBroadcastManager for in-process broadcasts.
 */
package com.sdk.getidlib.app.di.service

import androidx.localbroadcastmanager.content.LocalBroadcastManager

interface ServiceComponent {

    val localBroadcast: LocalBroadcastManager

}

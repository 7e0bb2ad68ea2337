package com.sdk.getidlib.app.di.service

import Y1.b

/**
 * Component contract; ServiceModule supplies the single value read through it.
 */
interface ServiceComponent {

    val localBroadcast: b

}

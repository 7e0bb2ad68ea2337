// Stand-in for the Salesforce Marketing Cloud SDK (the SDK is not served): listener of the SDK
// becoming ready.
package com.salesforce.marketingcloud.sfmcsdk

fun interface SFMCSdkReadyListener {
    fun ready(sdk: SFMCSdk)
}

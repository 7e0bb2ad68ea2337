// Stand-in for the Salesforce Marketing Cloud SDK (the SDK is not served): listener of the push
// module becoming ready.
package com.salesforce.marketingcloud.sfmcsdk.modules.push

fun interface PushModuleReadyListener {
    fun ready(it: PushModuleInterface)
}

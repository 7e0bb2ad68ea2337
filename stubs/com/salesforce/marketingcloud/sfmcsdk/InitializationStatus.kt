// Stand-in for the Salesforce Marketing Cloud SDK (the SDK is not served): the outcome of
// configuring it, 1 for success and 0 for a configuration that is not complete.
package com.salesforce.marketingcloud.sfmcsdk

class InitializationStatus(val status: Int)

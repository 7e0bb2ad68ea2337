// Stand-in for the Salesforce Marketing Cloud SDK (the SDK is not served): an analytics event,
// kept by the SDK it is tracked on; nothing is sent.
package com.salesforce.marketingcloud.sfmcsdk.components.events

class Event(val name: String, val attributes: Map<String, Any?> = emptyMap())

// Stand-in for the Huawei HMS push SDK's message (not served by any registry here): the key/value
// data a push carries.
package com.huawei.hms.push

class RemoteMessage(val dataOfMap: Map<String, String> = emptyMap())

package oracle

import data.DataContainer
import android.content.Context
import android.content.SharedPreferences
import android.text.TextUtils
import android.util.Log
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.util.ArrayDeque
import java.util.Arrays
import java.util.TreeMap
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedQueue
import kotlin.math.max
import org.json.JSONException
import org.json.JSONObject

abstract class OracleDataContainer : DataContainer {
    // kind (inherited) selects which of the behaviours below this instance serves; data holds the matching backing object.
    constructor(kind: Int, flag: Boolean) : super(kind, flag)

    constructor(data: Any?, kind: Int) : super(data, kind)
}

package app.monri

import com.monri.android.Monri

/**
 * The card-payment client, built once by BaseActivity2.initMonri.
 */
object MonriHolder {
    @JvmStatic
    var instance: Monri? = null
}

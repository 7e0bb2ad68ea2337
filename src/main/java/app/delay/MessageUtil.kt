package app.delay

import app.base.BaseActivity2

/**
 * BaseActivity2.showToast in the compiled default-argument form its callers use: bit 2 of the mask
 * keeps isSuccess at its default (false) and bit 4 leaves the dialog without a confirm action.
 */
object MessageUtil {
    @JvmStatic
    fun show(host: Any?, message: String, isSuccess: Boolean, mask: Int) {
        (host as? BaseActivity2)?.showToast(message, if (mask and 2 != 0) false else isSuccess)
    }
}

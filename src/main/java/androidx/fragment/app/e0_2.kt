package androidx.fragment.app

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.journeyapps.barcodescanner.ScanContract
import com.journeyapps.barcodescanner.ScanOptions

/**
 * The app's activity-result contracts under one compiled name, chosen by kind: 1 picks content
 * of a MIME type, 2 asks for several permissions, 3 for one permission, 4 starts an activity for
 * its result, 5 scans a code with the embedded ZXing scanner. Each hands on to the real
 * contract.
 */
@Suppress("UNCHECKED_CAST")
class e0_2<O>(kind: Int) : ActivityResultContract<Any?, O>() {

    private val contract: ActivityResultContract<Any?, *> = when (kind) {
        1 -> ActivityResultContracts.GetContent()
        2 -> ActivityResultContracts.RequestMultiplePermissions()
        3 -> ActivityResultContracts.RequestPermission()
        5 -> ScanQrCode()
        else -> ActivityResultContracts.StartActivityForResult()
    } as ActivityResultContract<Any?, *>

    override fun createIntent(context: Context, input: Any?): Intent = contract.createIntent(context, input)

    override fun parseResult(resultCode: Int, intent: Intent?): O = contract.parseResult(resultCode, intent) as O

    override fun getSynchronousResult(context: Context, input: Any?): SynchronousResult<O>? =
        contract.getSynchronousResult(context, input) as SynchronousResult<O>?
}

/**
 * Scans with the embedded ZXing scanner (ScanContract, options ScanOptions); its text and
 * format come back as a ZXing Result, null when the scan was cancelled.
 */
private class ScanQrCode : ActivityResultContract<Any?, Result?>() {
    override fun createIntent(context: Context, input: Any?): Intent =
        ScanContract().createIntent(context, input as? ScanOptions ?: ScanOptions())

    override fun parseResult(resultCode: Int, intent: Intent?): Result? {
        val scan = ScanContract().parseResult(resultCode, intent)
        val text = scan.contents
        if (resultCode != Activity.RESULT_OK || text == null) return null
        val format = scan.formatName?.let { runCatching { BarcodeFormat.valueOf(it) }.getOrNull() }
        return Result(text, null, null, format ?: BarcodeFormat.QR_CODE)
    }
}

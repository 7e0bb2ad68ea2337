package androidx.fragment.app

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts

/**
 * The app's activity-result contracts under one compiled name, chosen by kind: 1 picks content
 * of a MIME type, 2 asks for several permissions, 3 for one permission, 4 starts an activity for
 * its result. Each hands on to the real contract.
 */
@Suppress("UNCHECKED_CAST")
class e0_2<O>(kind: Int) : ActivityResultContract<Any?, O>() {

    private val contract: ActivityResultContract<Any?, *> = when (kind) {
        1 -> ActivityResultContracts.GetContent()
        2 -> ActivityResultContracts.RequestMultiplePermissions()
        3 -> ActivityResultContracts.RequestPermission()
        else -> ActivityResultContracts.StartActivityForResult()
    } as ActivityResultContract<Any?, *>

    override fun createIntent(context: Context, input: Any?): Intent = contract.createIntent(context, input)

    override fun parseResult(resultCode: Int, intent: Intent?): O = contract.parseResult(resultCode, intent) as O

    override fun getSynchronousResult(context: Context, input: Any?): SynchronousResult<O>? =
        contract.getSynchronousResult(context, input) as SynchronousResult<O>?
}

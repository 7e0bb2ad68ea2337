package intent

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

/**
 * ActivityResultContract under its compiled name, with its two members under their compiled
 * names: a builds the launch intent (createIntent), c reads the result (parseResult).
 */
abstract class b<I, O> : ActivityResultContract<I, O>() {

    abstract fun a(context: Context, input: I): Intent

    abstract fun c(resultCode: Int, intent: Intent?): O

    override fun createIntent(context: Context, input: I): Intent = a(context, input)

    override fun parseResult(resultCode: Int, intent: Intent?): O = c(resultCode, intent)
}

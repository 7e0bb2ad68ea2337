/*
 * Contract: a builds the launch Intent, b optionally returns an immediate result (default null),
 * and c turns resultCode and intent into output.
 */
package i

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

abstract class b<I, O> {
   abstract fun a(context: Context, input: I): Intent

   open fun b(context: Context, input: I): ActivityResultContract.SynchronousResult<O>? {
      return null
   }

   abstract fun c(resultCode: Int, intent: Intent?): O
}

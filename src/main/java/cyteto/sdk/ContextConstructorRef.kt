/*
 * A shared function object that builds an SdkHelper and sets the given context as its keyAndClaim.
 */
package cyteto.sdk

import android.content.Context

class ContextConstructorRef : (Context) -> SdkHelper {
    companion object {
        @JvmField
        val INSTANCE = ContextConstructorRef()
    }

    override fun invoke(context: Context): SdkHelper {
        return SdkHelper().apply { keyAndClaim = context }
    }
}

package app.ui.dialogs

import app.base.BaseActivity2
import parcel.model.ParcelableTags

/** handleDeepLink of DeepLinkHandler.kt under the name the activity calls it by. */
object DeepLinkHandler {
    @JvmStatic
    fun handleDeepLink(activity: BaseActivity2, data: ParcelableTags?) = activity.handleDeepLink(data)
}

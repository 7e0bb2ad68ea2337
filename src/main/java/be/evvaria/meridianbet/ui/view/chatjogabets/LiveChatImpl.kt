package be.evvaria.meridianbet.ui.view.chatjogabets

import app.config.StringResolver

import androidx.core.app.ActivityCompat
import androidx.core.content.PermissionChecker
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.ChatUserData
import be.evvaria.meridianbet.ui.HomeActivity

import android.content.Intent
import android.net.Uri
import android.webkit.WebViewClient.ERROR_HOST_LOOKUP

import com.livechatinc.inappchat.ChatWindowViewImpl

import app.chat.ui.ClickHandler
import app.chat.webview.BannerChromeClient
import app.chat.webview.ChatWebViewClient
import com.livechatinc.inappchat.ChatWindowConfiguration as a_2
import com.livechatinc.inappchat.ChatWindowErrorType as b
import com.livechatinc.inappchat.ChatWindowEventsListener as c_2
import com.livechatinc.inappchat.ChatWindowView as e_2
import com.livechatinc.inappchat.models.NewMessageModel

class LiveChatImpl(private val activity: HomeActivity) : c_2 {
    private var chatWindowView: e_2? = null

    /**
     * The activity is bound as the first argument, so callers pass only a string resource id.
     */
    private val translator: (Int) -> String = { id -> StringResolver.string(activity, id) }


    private fun checkReadPermission(intent: Intent?, requestCode: Int) {
        val permission = PermissionChecker.PERMISSION_GRANTED ==
                ContextCompat.checkSelfPermission(
                    activity,
                    "android.permission.READ_EXTERNAL_STORAGE"
                )

        // With no rationale to show, the toast offers a retry action that requests the permission;
        // otherwise it only reports that access is denied.
        if (!permission) {
            if (!ActivityCompat.shouldShowRequestPermissionRationale(
                    activity,
                    "android.permission.READ_EXTERNAL_STORAGE"
                )
            ) {
                activity.showToast(translator(R.string.permissions_need_to_allow_access),
                    true,
                    { requestReadPermission(this@LiveChatImpl) })
            } else {
                activity.showToast(translator(R.string.permissions_error_no_access))
            }
        } else {
            // Only runs once read access is granted; the result goes to onPermissionResult with
            // the original request code. A null intent launches nothing.
            // Registered through the activity's registry, which accepts a registration at any
            // point of the lifecycle (the chat asks for a file long after onCreate).
            val requestPostNotificationsPermission = activity.activityResultRegistry
                .register("livechat_file_chooser_$requestCode", ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
                    onPermissionResult(
                        this@LiveChatImpl,
                        requestCode,
                        result
                    )
                }
            intent?.let {
                requestPostNotificationsPermission.launch(intent)
            }
        }
    }

    override fun onWindowInitialized() {}

    override fun onChatWindowVisibilityChanged(visible: Boolean) {
        if (!visible)
            activity.chatClosedByOwnButton()
    }

    override fun onRequestAudioPermissions(permissions: Array<String>, requestCode: Int) {}

    override fun onError(
        errorType: b,
        errorCode: Int,
        errorDescription: String?
    ): Boolean {
        // A WebView host lookup failure while flag m is set returns false and shows no toast.
        if ((errorType == b.WebViewClient) && errorCode == ERROR_HOST_LOOKUP) {
            val chatView = this.chatWindowView as ChatWindowViewImpl?
            if (chatView != null) {
                if (chatView.m) {
                    return false
                }
            }
        }
        // Falls back to a fixed message when no description is given.
        activity.showToast(errorDescription ?: "Error load chat")
        return true
    }

    override fun onNewMessage(message: NewMessageModel?, windowVisible: Boolean) {
        // A message seen in the open window leaves the badge alone.
        if (windowVisible) return

        activity.updateLiveChatBadge(1)
    }

    override fun onStartFilePickerActivity(intent: Intent?, requestCode: Int) {
        this.checkReadPermission(intent, requestCode)
    }

    override fun handleUri(uri: Uri?): Boolean {
        return false
    }

    /**
     * Calls e() before the new config is assigned. With no chat view, nothing happens.
     */
    fun reload(chatUserData: ChatUserData) {
        this.chatWindowView?.let {
            (it as ChatWindowViewImpl).e()
        }
        this.chatWindowView?.let {
            val config = getConfig(chatUserData.locale, chatUserData)
            val chatView = it as ChatWindowViewImpl
            chatView.k?.equals(config)
            chatView.k = config
        }
    }

    fun startEmmbeddedChat(
        chatWindowView: e_2,
        chatUserData: ChatUserData,
        forceCreate: Boolean = false
    ) {
        // The window is set up once; later calls only show it again. Its web view gets the chat's
        // clients and the error view retries on click.
        if (this.chatWindowView !== chatWindowView || forceCreate) {
            this.chatWindowView = chatWindowView
            val chatView = chatWindowView as ChatWindowViewImpl
            chatView.d.webViewClient = ChatWebViewClient(chatView, 10)
            chatView.d.webChromeClient = BannerChromeClient(chatView, 3)
            chatView.errorView().setOnClickListener(ClickHandler(chatView, 7))
            chatWindowView.setUpWindow(getConfig(chatUserData.locale, chatUserData))
            chatWindowView.setUpListener(this)
            chatWindowView.initialize()
        }
        chatWindowView.showChatWindow()
    }

    private fun getConfig(locale: String, member: ChatUserData): a_2 {
        return a_2(getGroup(locale), member.name, member.email)
    }

    private fun getGroup(locale: String): String? {
        // "en" maps to "2", "pt" to "1", and any other locale, empty included, to "0".
        return if (locale == "en") "2" else if (locale == "pt") "1" else "0"
    }

    companion object {
        private fun onPermissionResult(
            liveChat: LiveChatImpl,
            requestCode: Int,
            result: ActivityResult,
        ) {
            val chatWindowPrev = liveChat.chatWindowView
            // Without a chat view there is no callback to answer.
            if (chatWindowPrev == null) {
                return
            }
            val chatWindowView = chatWindowPrev as ChatWindowViewImpl
            // only the chat's file picker request is handled here
            if (requestCode != 21354) {
                return
            }
            val resultCode = result.resultCode
            var uriArr: Array<Uri?>? = null
            // -1 is Activity.RESULT_OK.
            if (resultCode == -1 && result.data != null) {
                if (chatWindowView.j != null) {
                    val data = result.data
                    try {
                        if (data?.dataString != null) {
                            uriArr = arrayOf(Uri.parse(data.dataString))
                        }
                    } catch (unused: Exception) {
                    }
                    // Receives null when the data string is missing or fails to parse. Clearing j
                    // means it is answered only once.
                    chatWindowView.j?.onReceiveValue(uriArr)
                    chatWindowView.j = null
                    return
                } else {
                    // No file chooser is waiting (the widget keeps only the multi-file callback),
                    // so the picked file has nobody to go to.
                    return
                }
            }
            // A cancelled or empty result still answers the pending callback, with null.
            val valueCallback = chatWindowView.j
            if (valueCallback != null) {
                valueCallback.onReceiveValue(null)
                chatWindowView.j = null
            }
        }


        private fun requestReadPermission(liveChat: LiveChatImpl): Unit {
            // Uses 2424, which differs from the 21354 code handled in onPermissionResult.
            ActivityCompat.requestPermissions(
                liveChat.activity,
                arrayOf("android.permission.READ_EXTERNAL_STORAGE"),
                2424
            )
        }
    }
}

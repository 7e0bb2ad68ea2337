/*
 * Turns user actions in a media gallery into Android navigation: opening a map, an image viewer, a
 * web page, the dialer or a share sheet, or sending a chosen reply through the bot service. Every
 * method casts data to MediaGalleryFragment and starts activities from it, so these methods need
 * an instance built with a fragment, as the one-argument constructor does. The size field is
 * filled there from the app config's link handling and decides whether media links open in an
 * outside app or in the in-app web view.
 */
package app.core

import android.content.Intent
import android.net.Uri
import app.api.model.Attachment
import app.api.model.ButtonAttachment
import app.api.model.KeyValueSection
import app.api.model.LinkAttachment
import app.api.model.UrlAttachment
import app.api.model.VideoAttachment
import app.bots.net.BotsServiceController
import config.AppConfig
import app.media.gallery.MediaGalleryFragment
import ui.permission.PermissionCallback
import app.ui2.ConversationController
import oracle.cloud.bots.mobile.ui.activity.WebViewActivity
import oracle.cloud.bots.mobile.ui.adapter.ImageActivity

class ImageCache {
    /**
     * Only read as a link handling mode in handleAction, where the value 2 forces the in-app web
     * view.
     */
    var size : Int = 0
    var data : Any? = null
    /**
     * Set to 8 by the fragment constructor; no method here reads it.
     */
    val type : Int

    constructor(size : Int, data : Any?, type : Int) {
        this.type = type
        this.size = size
        this.data = data
    }

    constructor(fragment : MediaGalleryFragment) : this(
        AppConfig.getConfig().linkHandling,
        fragment,
        8
    )

    /**
     * Same as the first constructor with size and data swapped in the parameter list.
     */
    constructor(data : Any?, size : Int, type : Int) : this(size, data, type)

    fun openMapLocation(lat: Double,lng: Double) {
        // Coordinates go in as Kotlin's Double text, so lat 1.5 and lng -2.25 give the query
        // q=1.5,-2.25.
        val url = "https://maps.google.com/maps?q=${lat},${lng}"
        val gmmIntentUri: Uri = Uri.parse(url)
        val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
        (data as MediaGalleryFragment).startActivity(mapIntent)

    }

    fun handleAction(attach: Attachment) {
        val fragment = data as MediaGalleryFragment
        // Attachment types with no branch here are ignored.
        when (attach.type) {
            1 -> {
                val mediaPresenter = fragment.presenter
                val media = attach as LinkAttachment
                // Nothing happens at all when the presenter has no view; prepareSend runs only
                // past this check.
                if (mediaPresenter.view != null) {
                    mediaPresenter.prepareSend()
                    if (AppConfig.isInitialized()) {
                        val serviceController =
                            AppConfig.session.controller as BotsServiceController?
                        if (serviceController != null) {
                            // The reply is sent only when the controller reports state 2; in any
                            // other state, or with no controller, prepareSend has run but nothing
                            // is sent.
                            if (serviceController.state == 2) {
                                val eventSink = serviceController.service.sink
                                eventSink.send(KeyValueSection(media.label, media.payload))
                            }
                        }
                    } else {
                        // When the config is not initialized, a method name is logged and no reply
                        // is sent.
                        val methodName = com.bumptech.glide.c_2.m()[0].methodName
                        AppConfig.logNotInitialized(methodName)
                    }
                }
            }
            3, 6 -> {
                val audio = attach as VideoAttachment
                val url = Uri.parse(audio.url)
                // For example, size 0 with no video opens the URL with ACTION_VIEW in another app,
                // while size 2, or any attachment with video, loads it in WebViewActivity through
                // the webview_url extra.
                if (size != 2 && !audio.hasVideo) {
                    val audioIntent = Intent(Intent.ACTION_VIEW, url)
                    fragment.startActivity(audioIntent)
                } else {
                    val context = fragment.context
                    val media = Intent(context, WebViewActivity::class.java)
                    media.putExtra("webview_url", url.toString())
                    fragment.startActivity(media)
                }
            }
            2 -> {
                val telephone = attach as ButtonAttachment
                val callUri = Uri.parse("tel:" + telephone.text)
                // ACTION_DIAL only fills the dialer with the number; the user still places the
                // call, so no call permission is needed.
                val callIntent = Intent(Intent.ACTION_DIAL, callUri)
                callIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                fragment.startActivity(callIntent)
            }
            5 -> {
                val share = attach as UrlAttachment
                val shareIntent = Intent()
                shareIntent.action = Intent.ACTION_SEND
                shareIntent.type = "text/plain"
                shareIntent.putExtra(Intent.EXTRA_TEXT, share.url)
                // The chooser lets the user pick the target app; its title comes from the
                // fragment's resources, so the fragment must be attached or requireContext throws.
                fragment.startActivity(Intent.createChooser(shareIntent, fragment.requireContext().resources.getString(2131952679)))
            }
            4 -> {
                val mediaPresenter = fragment.presenter
                mediaPresenter.prepareSend()
                val locationRequest = mediaPresenter.state
                // Each null link in this chain ends the action quietly, after prepareSend has
                // already run.
                if (locationRequest != null) {
                    val callback = locationRequest.view
                    if (callback != null) {
                        val permissionCallback = callback as ConversationController
                        val locationController = permissionCallback.activity.locationHelper
                        if (locationController != null) {
                            locationController.requested = true
                            permissionCallback.ensureLocationEnabled()
                        }
                    }
                }
            }
        }
    }

    fun openImage(url : String) {
        val galleryFragment = data as MediaGalleryFragment
        val galleryActivity = galleryFragment.activity
        // The fragment's activity serves as the context, and the URL reaches ImageActivity under
        // the imageUrl extra.
        val im = Intent(galleryActivity,ImageActivity::class.java)
        im.putExtra("imageUrl",url)
        galleryFragment.startActivity(im)
    }

}

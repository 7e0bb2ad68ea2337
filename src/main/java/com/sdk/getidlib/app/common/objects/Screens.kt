/*
 * Declares navigation destinations as Cicerone screens. Each is a singleton that supplies a key
 * string and builds its fragment on demand, and a Cicerone navigator asks it for that fragment or,
 * for the browser screen, an activity intent. Some screens also expose a string resource id for a
 * title. The form screen is the companion object, and it reads its title from shared mutable state
 * that must be set beforehand.
 */
package com.sdk.getidlib.app.common.objects

import android.content.Context
import android.content.Intent
import android.net.Uri

import com.sdk.getidlib.R as AppResources
import com.sdk.getidlib.helpers.getEmpty
import com.sdk.getidlib.ui.features.consent.ConsentFragment
import com.sdk.getidlib.ui.features.data_check.DataCheckFragment
import com.sdk.getidlib.ui.features.document_action.BackDocumentActionFragment
import com.sdk.getidlib.ui.features.document_action.FrontDocumentActionFragment
import com.sdk.getidlib.ui.features.document_type.PickDocumentImageFragment
import com.sdk.getidlib.ui.features.form.FormFieldsFragment
import com.sdk.getidlib.ui.features.guideline.BackGuidelineFragment
import com.sdk.getidlib.ui.features.guideline.FrontGuidelineFragment
import com.sdk.getidlib.ui.features.guideline.PassportGuidelineFragment
import com.sdk.getidlib.ui.features.guideline.SelfieGuidelineFragment
import com.sdk.getidlib.ui.features.liveness.LivenessFragment
import com.sdk.getidlib.ui.features.loading.LoadingFragment
import com.sdk.getidlib.ui.features.photo_document.BackPhotoDocumentFragment
import com.sdk.getidlib.ui.features.photo_document.FrontPhotoDocumentFragment
import com.sdk.getidlib.ui.features.photo_document.LibraryDocumentFragment
import com.sdk.getidlib.ui.features.selfie.SelfieFragment
import com.sdk.getidlib.ui.features.signature.SignatureFragment
import com.sdk.getidlib.ui.features.thank_you.ThankYouFragment
import com.sdk.getidlib.ui.features.video_recording.VideoRecordingFragment
import com.sdk.getidlib.ui.features.video_recording.VideoRecordingPreviewFragment
import com.sdk.getidlib.ui.features.welcome.WelcomeFragment

import ru.terrakok.cicerone.android.support.SupportAppScreen

/**
 * getFragment returns a new instance on every call, so no fragment state carries over between
 * navigations to the same screen.
 */
internal class Screens {
    object Welcome : SupportAppScreen() {
        override fun getScreenKey(): String = "Welcome"
        override fun getFragment() = WelcomeFragment()
    }

    object Loading : SupportAppScreen() {
        override fun getScreenKey(): String = "Loading"
        override fun getFragment() = LoadingFragment()
    }

    object LivenessCheck : SupportAppScreen() {
        override fun getScreenKey(): String = "Liveness check"
        override fun getFragment() = LivenessFragment()
    }

    object Selfie : SupportAppScreen() {
        override fun getScreenKey(): String = "Selfie"
        override fun getFragment() = SelfieFragment()
    }

    object Signature : SupportAppScreen() {
        override fun getScreenKey(): String = "Signature"
        override fun getFragment() = SignatureFragment()
    }

    object DataCheck : SupportAppScreen() {
        override fun getScreenKey(): String = "Data check"
        override fun getFragment() = DataCheckFragment()
    }

    object Consent : SupportAppScreen() {
        override fun getScreenKey(): String = "Consent"
        override fun getFragment() = ConsentFragment()
    }

    object ThankYou : SupportAppScreen() {
        override fun getScreenKey(): String = "Thank you"
        override fun getFragment() = ThankYouFragment()
    }

    object Nfc : SupportAppScreen() {
        override fun getScreenKey(): String = "Nfc"
        /**
         * Keyed Nfc, but builds the same welcome fragment as Welcome.
         */
        override fun getFragment() = WelcomeFragment()

    }

    ///Document type
    object ChooseDocumentType : SupportAppScreen() {
        /**
         * Same key string and fragment class as Welcome, so any code that compares screen keys
         * treats the two as one screen.
         */
        override fun getScreenKey(): String = "Welcome"
        override fun getFragment() = WelcomeFragment()
    }

    object PickDocumentImage : SupportAppScreen() {
        override fun getScreenKey(): String = "Pick document image"
        override fun getFragment() = PickDocumentImageFragment()
        /**
         * Holds a string resource id, not text; callers resolve it with a Context.
         */
        val title = AppResources.string.screen_title_choosing_document_type
    }

    object LibraryPhotoDocument : SupportAppScreen() {
        override fun getScreenKey(): String = "Photo document"
        override fun getFragment() = LibraryDocumentFragment()
    }

    ///DocumentAction
    object BackDocumentAction : SupportAppScreen() {
        override fun getScreenKey(): String = "Back document action"
        override fun getFragment() = BackDocumentActionFragment()
    }

    object FrontDocumentAction : SupportAppScreen() {
        override fun getScreenKey(): String = "Front document action"
        override fun getFragment() = FrontDocumentActionFragment()
    }

    ///Guidelines
    object SelfieGuideline : SupportAppScreen() {
        override fun getScreenKey(): String = "SelfieGuideline"
        override fun getFragment() = SelfieGuidelineFragment()
        val title = AppResources.string.screen_title_selfie_photo
    }

    object BackGuideline : SupportAppScreen() {
        override fun getScreenKey(): String = "BackGuideline"
        override fun getFragment() = BackGuidelineFragment()
        val title = AppResources.string.screen_title_back_side_photo
    }

    object FrontGuideline : SupportAppScreen() {
        override fun getScreenKey(): String = "FrontGuideline"
        override fun getFragment() = FrontGuidelineFragment()
        val title = AppResources.string.screen_title_front_side_photo
    }

    object PassportGuideline : SupportAppScreen() {
        override fun getScreenKey(): String = "PassportGuideline"
        override fun getFragment() = PassportGuidelineFragment()
        val title = AppResources.string.passport
    }

    ///Photo Document
    object FrontPhotoDocument : SupportAppScreen() {
        override fun getScreenKey(): String = "Front photo document"
        override fun getFragment() = FrontPhotoDocumentFragment()
    }

    object BackPhotoDocument : SupportAppScreen() {
        override fun getScreenKey(): String = "Back photo document"
        override fun getFragment() = BackPhotoDocumentFragment()
    }

    /**
     * As the companion, Form's members are reachable both as Screens.Form and directly on Screens.
     * formTitle is process-wide state read when getFragment runs.
     */
    companion object Form : SupportAppScreen() {
        override fun getScreenKey(): String = "Form"
        var formTitle: String = String.getEmpty()
        /**
         * The title is fixed when the fragment is built, so calling setTitle afterwards does not
         * change a fragment already created.
         */
        override fun getFragment() = FormFieldsFragment.create(formTitle)
        val title = AppResources.string.screen_title_form

        /**
         * Must be called before navigating to Form for the title to apply; otherwise the last
         * value set, or the empty default, is used.
         */
        fun setTitle(title: String) {
            formTitle = title
        }
    }

    ///Video recording
    object VideoRecording : SupportAppScreen() {
        override fun getScreenKey(): String = "Video recording"
        override fun getFragment() = VideoRecordingFragment()
        val title = AppResources.string.screen_title_video_recording
    }
    object VideoRecordingPreview : SupportAppScreen() {
        override fun getScreenKey(): String = "Video recording preview"
        override fun getFragment() = VideoRecordingPreviewFragment()
        /**
         * Reuses the video recording title resource.
         */
        val title = AppResources.string.screen_title_video_recording
    }

    /**
     * Overrides only the activity intent, so the navigator opens the URL in an external handler
     * instead of a fragment. Being a data class, two instances with the same url compare equal.
     */
    data class ExternalBrowserFlow(private val url: String) : SupportAppScreen() {
        /**
         * Uri.parse does not validate the string, so a malformed url only fails when the system
         * looks for an activity to handle the intent.
         */
        override fun getActivityIntent(context: Context) = Intent(Intent.ACTION_VIEW, Uri.parse(url))
    }
}

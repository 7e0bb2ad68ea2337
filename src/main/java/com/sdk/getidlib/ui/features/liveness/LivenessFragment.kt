/*
 * Runs the liveness check screen: it makes sure the camera permission is granted, sets up the
 * front camera, sends throttled and re-encoded frames to the presenter, and shows the presenter's
 * commands, warnings and loading state in a task overlay. Control starts in onStart, which either
 * adds a PermissionRequestFragment whose callbacks come back to this fragment, or goes straight to
 * initCamera, which ends with presenter.startRecognize. Frames only flow once
 * showLivenessInfoDialog attaches the frame processor. From then on sendLivenessFrame runs on
 * camera threads, so view updates go through runOnUiThread, mostly inside updateLivenessCommand.
 * Colours and strings are read from ThemeInstance and translation on every update.
 */
package com.sdk.getidlib.ui.features.liveness

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageFormat
import android.graphics.Rect
import android.graphics.YuvImage
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.Interpolator
import androidx.core.content.ContextCompat
import com.otaliastudios.cameraview.controls.Audio
import com.otaliastudios.cameraview.controls.Engine
import com.otaliastudios.cameraview.controls.Facing
import com.otaliastudios.cameraview.controls.Hdr
import com.otaliastudios.cameraview.controls.Mode
import com.otaliastudios.cameraview.controls.Preview
import com.otaliastudios.cameraview.gesture.Gesture
import com.otaliastudios.cameraview.gesture.GestureAction
import com.sdk.getidlib.R
import com.sdk.getidlib.app.common.PermissionRequestFragment
import com.sdk.getidlib.app.common.objects.Localization.Companion.translation
import com.sdk.getidlib.app.common.objects.ThemeInstance
import com.sdk.getidlib.app.common.objects.TranslationKey
import com.sdk.getidlib.helpers.gone
import com.sdk.getidlib.app.utils.hide
import com.sdk.getidlib.app.utils.show
import com.sdk.getidlib.config.GetIDSDK
import com.sdk.getidlib.databinding.FragmentLivenessBinding
import com.sdk.getidlib.helpers.BitmapUtil
import com.sdk.getidlib.presentation.features.liveness.LivenessContract
import com.sdk.getidlib.ui.global.BaseFragment
import com.sdk.getidlib.ui.listener.OnGlobalErrorDismissListener
import com.sdk.getidlib.utils.ColorUtils
import com.sdk.getidlib.utils.createSolidButtonSelectorStateDrawable
import com.sdk.getidlib.utils.makeButtonSelector
import java.io.ByteArrayOutputStream
import kotlin.math.floor
import kotlin.jvm.internal.Ref
import com.otaliastudios.cameraview.frame.Frame

/**
 * Serves as the presenter's view, as the permission fragment's listener and as the global error
 * listener, so the presenter, the permission flow and the error dialog all call back into this one
 * object.
 */
class LivenessFragment : BaseFragment<FragmentLivenessBinding, LivenessContract.Presenter>(), LivenessContract.View,
    PermissionRequestFragment.Listener, OnGlobalErrorDismissListener {

    companion object {
        /**
         * Log tag used when removing the permission fragment fails.
         */
        val TAG = "LivenessFragment"
        /**
         * Number of discrete steps the loading spinner takes per cycle; with the 1000 ms duration
         * set in loadAnimation, each step lasts 50 ms.
         */
        private const val ANIM_FRAME_COUNT = 20

        /**
         * The liveness camera's frame processor (FrameDispatcher kind 0). It runs on the camera's
         * frame-processing threads, not the UI thread. Each accepted frame goes NV21 → JPEG → Bitmap,
         * is scaled, rotated, mirrored, re-encoded and handed to the presenter.
         */
        @JvmStatic
        fun sendLivenessFrame(lastFrameTime: Ref.LongRef, fragment: LivenessFragment, frame: Frame) {
            val frameTime = frame.time
            // Skip frames that arrive less than 75 ms after the last one that was sent
            synchronized(lastFrameTime) {
                // The check and the store sit in one lock because initCamera sets four frame
                // executors, so two threads could otherwise both pass the check for nearby frames.
                // Example: with 1000 stored, a frame at 1060 gives 60 and is dropped, while a
                // frame at 1080 gives 80, is sent, and becomes the new stored value. An older
                // frame that arrives late gives a negative difference and is also dropped.
                if (frameTime - lastFrameTime.element < 75L) return
                lastFrameTime.element = frameTime
            }
            val frameSize = frame.size
            val frameData: ByteArray = frame.getData()
            // The frame bytes are read as NV21 with null strides, so the rows are taken as tightly
            // packed at the frame's width.
            val image = YuvImage(
                frameData, ImageFormat.NV21,
                frameSize.width, frameSize.height, null
            )
            val outputStream = ByteArrayOutputStream()
            // The whole frame is compressed at quality 100 only so BitmapFactory can decode it
            // into a Bitmap. The quality of what the presenter receives is set by the later encode
            // at 75.
            image.compressToJpeg(
                Rect(0, 0, frameSize.width, frameSize.height), 100,
                outputStream
            )
            val imageByteArray = outputStream.toByteArray()
            val bitmap = BitmapFactory.decodeByteArray(imageByteArray, 0, imageByteArray.size)
            // Scaling, rotating and then mirroring happen in this order on each frame. The
            // rotation is fixed at 270 degrees and does not follow how the device is held;
            // initCamera also turns useDeviceOrientation off.
            val scaledBitmap = with(BitmapUtil) { bitmap!!.scale() }
            val rotatedBitmap = with(BitmapUtil) { scaledBitmap.rotate(270f) }
            val mirroredBitmap = with(BitmapUtil) { rotatedBitmap.mirrorImage() }

            val capturedByteArray = ByteArrayOutputStream().also {
                mirroredBitmap.compress(Bitmap.CompressFormat.JPEG, 75, it)
            }

            // Called on a camera thread, so any view method the presenter invokes from here may
            // also run off the UI thread.
            fragment.presenter.sendFrame(capturedByteArray.toByteArray())
        }
    }

    /**
     * Created on first access. GetIDSDK.di must already be set by then, because the !! throws a
     * NullPointerException if it is not.
     */
    override val presenter: LivenessContract.Presenter by lazy { GetIDSDK.di!!.presentation.livenessCheck() }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentLivenessBinding =
        FragmentLivenessBinding::inflate

    /**
     * The view is attached before presenter.onStart so that anything the presenter does at start
     * can already reach this fragment.
     */
    override fun setup() {
        changeToolbarContentColor(ThemeInstance.theme.mobileCameraButtonColor)
        presenter.apply {
            setView(this@LivenessFragment)
            onStart()
        }
        setDesign()
    }

    /**
     * Sets the initial texts. The task line shows the connecting message until the presenter sends
     * a command.
     */
    override fun setTranslation() = with(binding) {
        tvPageTitle.text = translation(TranslationKey.LIVENESS_SHARED_HEADER)
        tvPageSubtitle.text = translation(TranslationKey.LIVENESS_RULES_KEEPFACEINFRAME)
        livenessTask.tvTask.text = translation(TranslationKey.LIVENESS_ESTABLISHING_CONNECTION)
    }

    /**
     * This runs on every start, including the return from system settings, so the permission is
     * checked again and initCamera can run more than once over the fragment's life.
     */
    override fun onStart() {
        super.onStart()
        checkPermissionBeforeStartCamera()
    }

    /**
     * Starts the camera first, then removes the permission fragment that asked for access.
     */
    override fun permissionGranted(permissionName: String) {
        initCamera()
        removePermissionFragment()
    }

    /**
     * The presenter decides what to show after a denial; this method only removes the request
     * fragment.
     */
    override fun permissionDenied(messageDenied: String?, permissionName: String) {
        presenter.permissionDenied()
        removePermissionFragment()
    }

    /**
     * Opens the system page for this app's details, where the user can grant the camera. The
     * onStart check picks up the change on return.
     */
    override fun openAppSettings() {
        startActivity(
            Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                data = Uri.fromParts("package", requireActivity().packageName, null)
            }
        )
    }

    /**
     * True shows the no-camera panel with themed texts and a settings button, and switches the
     * toolbar to primaryTextColor because the panel has the primary background instead of the
     * camera. False hides the panel and detaches the click listener.
     */
    override fun changeCameraPermissionLayoutVisibility(visibility: Boolean) {
        val cameraPermission = binding.cameraPermission
        if (visibility) {
            cameraPermission.root.show()
            changeToolbarContentColor(ThemeInstance.theme.primaryTextColor)
            cameraPermission.tvPermision.text = translation(TranslationKey.ERRORS_SHARED_NOACCESSTOCAMERA)
            cameraPermission.tvPermissionDescription.text =
                translation(TranslationKey.GLOBAL_SHARED_ACCESSTOCAMERADESCRIPTION_MOBILE)
            cameraPermission.tvGoToSettings.text =
                translation(TranslationKey.GLOBAL_SHARED_GOTOSETTINGS_MOBILE)

            cameraPermission.tvPermision.setTextColor(ColorUtils.parse(ThemeInstance.theme.primaryTextColor))
            cameraPermission.tvPermissionDescription.setTextColor(
                ColorUtils.parse(
                    ThemeInstance.theme.primaryMutedTextColor,
                )
            )
            cameraPermission.tvGoToSettings.setTextColor(ColorUtils.parse(ThemeInstance.theme.primaryButtonTextColor))

            cameraPermission.tvGoToSettings.setBackgroundDrawable(
                makeButtonSelector(
                    createSolidButtonSelectorStateDrawable(ColorUtils.parse(ThemeInstance.theme.primaryButtonBackgroundColor), resources),
                    createSolidButtonSelectorStateDrawable(ColorUtils.parse(ThemeInstance.theme.primaryButtonHoverBackgroundColor), resources)
                )
            )

            cameraPermission.root.setBackgroundColor(ColorUtils.parse(ThemeInstance.theme.primaryBackgroundColor))

            cameraPermission.tvGoToSettings.setOnClickListener(::onCameraPermissionSettingsClick)
        } else {
            cameraPermission.root.gone()
            cameraPermission.tvGoToSettings.setOnClickListener(null)
        }
    }

    /**
     * Each call adds another frame processor with its own LongRef, so throttling applies per
     * processor rather than across all of them.
     */
    override fun showLivenessInfoDialog() {
        with(binding) {
            presenter.onClickStatusInfoDialog()

            // The last sent frame's time is shared by the processor's calls. Starting at 0 lets the
            // first frame through whenever its time is at least 75.
            camera.addFrameProcessor(FrameDispatcher(0, Ref.LongRef(), this@LivenessFragment))

            showLivenessLoading(translation(TranslationKey.LIVENESS_ESTABLISHING_CONNECTION))
        }
    }

    /**
     * No tint is passed, so the warning icon keeps its own colours. The presenter is notified
     * right away, before the posted UI update has run.
     */
    override fun showLivenessWarning(text: String) {
        requireActivity().runOnUiThread {
            updateLivenessCommand(
                text = text,
                taskImageId = R.drawable.ic_warning_icon,
                textColor = ColorUtils.parse(ThemeInstance.theme.cameraOverlayTextColor),
            )
        }

        presenter.onClickStatusWarningDialog()
    }

    override fun hideLivenessWarning() {
        // nothing to do
    }

    override fun showLivenessCheckStatusOk() {}

    override fun showLivenessCheckStatusError(text: String) {}

    /**
     * Restores the camera toolbar colour after the error dialog closes and asks the presenter to
     * go through the info step again.
     */
    override fun onGlobalErrorDismissed() {
        changeToolbarContentColor(ThemeInstance.theme.mobileCameraButtonColor)
        presenter.onClickStatusInfoDialog()
    }
    override fun showLivenessCommandCloseEyes() {
        updateLivenessCommand(
            text = translation(TranslationKey.LIVENESS_COMMAND_CLOSEEYES),
            taskImageId = R.drawable.ic_close_eye,
            imageTintColor = ColorUtils.parse(ThemeInstance.theme.cameraOverlayTextColor),
            textColor = ColorUtils.parse(ThemeInstance.theme.cameraOverlayTextColor),
        )
    }

    override fun showLivenessCommandTurnLeft() {
        updateLivenessCommand(
            text = translation(TranslationKey.LIVENESS_COMMAND_TURNLEFT),
            taskImageId = R.drawable.ic_turn_left,
            imageTintColor = ColorUtils.parse(ThemeInstance.theme.cameraOverlayTextColor),
            textColor = ColorUtils.parse(ThemeInstance.theme.cameraOverlayTextColor)
        )
    }

    override fun showLivenessCommandTurnRight() {
        updateLivenessCommand(
            text = translation(TranslationKey.LIVENESS_COMMAND_TURNRIGHT),
            taskImageId = R.drawable.ic_turn_right,
            imageTintColor = ColorUtils.parse(ThemeInstance.theme.cameraOverlayTextColor),
            textColor = ColorUtils.parse(ThemeInstance.theme.cameraOverlayTextColor)
        )
    }

    override fun showLivenessCommandSmile() {
        updateLivenessCommand(
            text = translation(TranslationKey.LIVENESS_COMMAND_SMILE),
            taskImageId = R.drawable.ic_smile,
            imageTintColor = ColorUtils.parse(ThemeInstance.theme.cameraOverlayTextColor),
            textColor = ColorUtils.parse(ThemeInstance.theme.cameraOverlayTextColor)
        )
    }

    /**
     * Shows the success state and buzzes for 150 ms. API 26 and later use a one-shot
     * VibrationEffect at default amplitude; older versions fall back to the deprecated duration
     * call.
     */
    override fun showLivenessCommandGood() {
        requireActivity().runOnUiThread {
            updateLivenessCommand(
                text = translation(TranslationKey.LIVENESS_SESSION_TASKCOMPLETE),
                taskImageId = R.drawable.sdk_liveness_command_success,
                imageTintColor = ColorUtils.parse(ThemeInstance.theme.successColor),
                textColor = ColorUtils.parse(ThemeInstance.theme.cameraOverlayTextColor),
            )

            val vibrator = requireContext().getSystemService("vibrator") as Vibrator
            if (Build.VERSION.SDK_INT >= 26) {
                vibrator.vibrate(VibrationEffect.createOneShot(150L, VibrationEffect.DEFAULT_AMPLITUDE))
            } else {
                @Suppress("DEPRECATION")
                vibrator.vibrate(150L)
            }
        }
    }

    override fun showLivenessCommandCloseAnyEyes() {
        updateLivenessCommand(
            text = translation(TranslationKey.LIVENESS_ACTIONS_CLOSEANYEYECOMMAND),
            taskImageId = R.drawable.ic_liveness_close_left_eye,
            imageTintColor = ColorUtils.parse(ThemeInstance.theme.cameraOverlayTextColor),
            textColor = ColorUtils.parse(ThemeInstance.theme.cameraOverlayTextColor)
        )
    }

    /**
     * Builds two lines, the expected action and then the detected one, each run through
     * getCorrectError. For example, task "smile" and detected "turnLeft" become the translated
     * smile and turn-left labels. Names that are not known pass through as raw text.
     */
    override fun showLivenessWarningOtherAction(detected: String, task: String) {
        showLivenessWarning(
            translation(TranslationKey.LIVENESS_SESSION_EXPECTEDTASK) + " " +
                    getCorrectError(task) + "\n" +
                    translation(TranslationKey.LIVENESS_SESSION_DETECTEDTASK) + " " + getCorrectError(detected)
        )
    }

    /**
     * updateLivenessCommand posts its work to the UI thread, and the animation start is posted
     * after it, so the icon is replaced before it starts spinning. activity?. skips the animation
     * when the fragment is not attached.
     */
    override fun showLivenessLoading(text: String) {
        updateLivenessCommand(
            text = text,
            taskImageId = R.drawable.ic_loading,
            imageTintColor = ColorUtils.parse(ThemeInstance.theme.accentColor),
            textColor = ColorUtils.parse(ThemeInstance.theme.cameraOverlayTextColor)
        )
        with(binding.livenessTask) {
            activity?.runOnUiThread {
                ivTask.startAnimation(loadAnimation)
            }
        }
    }

    /**
     * Maps the presenter's action identifiers to translated labels. Any identifier not listed is
     * returned unchanged.
     */
    private fun getCorrectError(name: String): String {
        return when (name) {
            "leanForward" -> translation(TranslationKey.LIVENESS_ACTIONS_LEANFORWARDACTIONNAME)
            "leanBack" -> translation(TranslationKey.LIVENESS_ACTIONS_LEANBACKACTIONNAME)
            "turnLeft" -> translation(TranslationKey.LIVENESS_COMMAND_TURNLEFT)
            "turnRight" -> translation(TranslationKey.LIVENESS_COMMAND_TURNRIGHT)
            "tiltLeft" -> translation(TranslationKey.LIVENESS_ACTIONS_TILTLEFTACTIONNAME)
            "tiltRight" -> translation(TranslationKey.LIVENESS_ACTIONS_TILTRIGHTACTIONNAME)
            "closeEyes" -> translation(TranslationKey.LIVENESS_COMMAND_CLOSEEYES)
            "closeAnyEye" -> translation(TranslationKey.LIVENESS_ACTIONS_CLOSEANYEYEACTIONNAME)
            "smile" -> translation(TranslationKey.LIVENESS_COMMAND_SMILE)
            else -> name
        }
    }

    /**
     * Posted to the UI thread because the presenter may call this from a camera thread.
     */
    override fun hideLivenessCommandDialog() {
        requireActivity().runOnUiThread {
            binding.livenessTask.root.hide()
        }
    }

    /**
     * Hides the permission panel first, in case it was shown after an earlier denial. Four
     * executors let several frames be processed at once, which is why sendLivenessFrame locks
     * around its time check. The settings give a front-facing Camera2 preview without audio, with
     * tap mapped to autofocus. Recognition starts only after the camera is set up.
     */
    private fun initCamera() {
        changeCameraPermissionLayoutVisibility(false)
        binding.camera.apply {
            setLifecycleOwner(viewLifecycleOwner)
            setFrameProcessingExecutors(4)
            frameProcessingPoolSize = 5
            audio = Audio.OFF
            engine = Engine.CAMERA2
            facing = Facing.FRONT
            useDeviceOrientation = false
            mapGesture(Gesture.TAP, GestureAction.AUTO_FOCUS)
            mode = Mode.PICTURE
            preview = Preview.GL_SURFACE
            hdr = Hdr.ON
        }

        presenter.startRecognize()
    }

    /**
     * True when the camera permission has not yet been granted.
     */
    private fun checkIsNeedToShowCameraPermission(): Boolean =
        ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED

    private fun checkPermissionBeforeStartCamera() {
        if (checkIsNeedToShowCameraPermission()) {
            startPermissionFragment(Manifest.permission.CAMERA)
        } else {
            initCamera()
        }
    }

    /**
     * The permission name and the maximum attempt count are passed as arguments. The fragment is
     * added under PermissionRequestFragment.TAG so removePermissionFragment can find it again by
     * that tag.
     */
    private fun startPermissionFragment(permission: String) {
        val fragment = PermissionRequestFragment()
        fragment.permissionListener = this
        fragment.arguments = Bundle().apply {
            putString("PERMISSION NAME", permission)
            putInt("ATTEMPT_COUNT_MAX", 4)
        }
        parentFragmentManager.beginTransaction()
            .add(R.id.fragment_permission, fragment, PermissionRequestFragment.TAG)
            .commit()
    }

    private fun clearLoadingAnimation() {
        binding.livenessTask.ivTask.clearAnimation()
    }

    /**
     * The getter builds a new Animation on every access, so each loading call starts the spinner
     * from its first step.
     */
    private val loadAnimation: Animation
        get() {
            val loadAnimation: Animation = AnimationUtils.loadAnimation(
                context,
                R.anim.progress_anim
            ).apply {
                duration = 1000
                // Steps the progress so the spinner advances frame by frame
                interpolator = Interpolator { progress ->
                    floor(progress * ANIM_FRAME_COUNT) / ANIM_FRAME_COUNT
                }
            }

            return loadAnimation
        }

    /**
     * Returns null when no permission fragment is present. commit can throw IllegalStateException
     * once the host state is saved; that case is logged instead of crashing.
     */
    private fun removePermissionFragment(): Int? {
        return parentFragmentManager.findFragmentByTag(PermissionRequestFragment.TAG)?.let {
            try {
                parentFragmentManager.beginTransaction().remove(it).commit()
            } catch (ex: IllegalStateException) {
                Log.e(TAG, ex.toString())
            }
        }
    }

    private fun setBlurredOverlay() {
        with(binding) {
            // The cast requires border_rectangle_liveness to be a shape drawable. Its stroke
            // becomes 3 dp in the success colour before it is set as the face frame.
            val overlayFrame =
                resources.getDrawable(R.drawable.border_rectangle_liveness, null)
            (overlayFrame as GradientDrawable).setStroke(
                resources.getDimension(R.dimen.three_dp).toInt(),
                ColorUtils.parse(ThemeInstance.theme.successColor)
            )
            viewOverlayFrame.setImageDrawable(overlayFrame)
            // The blurred overlay takes the frame view as its frame and uses a 31 px corner
            // radius. Its background, when present, is tinted with the camera background colour.
            blurredOverlay.setOverlayFrame(viewOverlayFrame)
            blurredOverlay.setCornerRadius(31F)
            blurredOverlay.background?.setTint(ColorUtils.parse(ThemeInstance.theme.mobileCameraBackgroundColor))
        }
    }

    /**
     * Applies the camera-mode colours to the title and subtitle, then builds the overlay.
     */
    private fun setDesign() {
        with(binding) {
            tvPageTitle.setTextColor(ColorUtils.parse(ThemeInstance.theme.mobileCameraButtonColor))
            tvPageSubtitle.setTextColor(ColorUtils.parse(ThemeInstance.theme.mobileCameraButtonColor))
            setBlurredOverlay()
        }
    }

    /**
     * Callable from any thread, because all view work is posted to the UI thread. A null
     * imageTintColor leaves the icon's own colours untouched.
     */
    private fun updateLivenessCommand(
        text: String,
        taskImageId: Int,
        imageTintColor: Int? = null,
        textColor: Int,
    ) {
        requireActivity().runOnUiThread {
            val livenessTaskDialog = binding.livenessTask

            // The overlay background is re-tinted on every update, so a theme change shows up on
            // the next command.
            livenessTaskDialog.livenessTaskDialogConstraint.background.setTint(
                ColorUtils.parse(ThemeInstance.theme.cameraOverlayBackgroundColor)
            )

            if (text !== translation(TranslationKey.LIVENESS_SESSION_SUCCESS) &&
                text !== translation(TranslationKey.LIVENESS_ESTABLISHING_CONNECTION)
            ) {
                clearLoadingAnimation()
            }

            livenessTaskDialog.ivTask.setImageResource(taskImageId)
            // The tint is applied after setImageResource, so it affects the newly set drawable.
            imageTintColor?.let { livenessTaskDialog.ivTask.drawable?.setTint(it) }
            livenessTaskDialog.tvTask.text = text
            livenessTaskDialog.tvTask.setTextColor(textColor)
            // Shown on every update, which undoes an earlier hideLivenessCommandDialog.
            livenessTaskDialog.root.show()
        }
    }

    /**
     * The View parameter is needed only so a function reference to this method can serve as the
     * click listener.
     */
    private fun onCameraPermissionSettingsClick(@Suppress("UNUSED_PARAMETER") view: View) {
        presenter.onClickToGoSettings()
    }
}

/*
 * Records a short front-camera video with sound for the presenter. When the view is created, it
 * checks the camera permission and then the audio permission, opening a permission fragment for
 * the first one missing and checking again after each grant. Once both are granted, the camera is
 * set up and a press on the capture button calls startPauseVideo, which toggles isPlaying, starts
 * or stops capture and runs a countdown that writes mm:ss into progressText. takeVideo and
 * stopVideo drive the camera, and cameraListener hands the finished file to
 * presenter.onVideoTaken. After a stop, the recorded-video button replaces the capture button and
 * leads to the preview.
 */
package com.sdk.getidlib.ui.features.video_recording

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.commit
import com.otaliastudios.cameraview.CameraListener
import com.otaliastudios.cameraview.VideoResult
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
import com.sdk.getidlib.app.common.objects.Localization
import com.sdk.getidlib.app.common.objects.TranslationKey
import com.sdk.getidlib.helpers.gone
import com.sdk.getidlib.app.utils.isVisible
import com.sdk.getidlib.app.utils.show
import com.sdk.getidlib.config.GetIDSDK
import com.sdk.getidlib.databinding.FragmentVideoRecordBinding
import com.sdk.getidlib.presentation.features.video_recording.VideoRecordingContract
import com.sdk.getidlib.ui.global.BaseFragment
import com.sdk.getidlib.ui.view.customViews.OnRecordListener
import java.io.File

class VideoRecordingFragment : BaseFragment<FragmentVideoRecordBinding, VideoRecordingContract.Presenter>(),
    VideoRecordingContract.View, PermissionRequestFragment.Listener {

    companion object {

        const val VIDEO_NAME = "video.mp4"
        /**
         * Used as the log tag for every Log.e call here.
         */
        val TAG = "VideoRecordingFragment"

        /** VideoRecordingClickListener's kind 0: the camera permission layout's go to settings. */
        @JvmStatic
        fun onCameraSettingsClick(fragment: VideoRecordingFragment, view: View?) {
            fragment.presenter.onClickToGoSettings()
        }

        /** VideoRecordingClickListener's other kinds: the recorded video's button, as stoppedVideoRecording sets it. */
        @JvmStatic
        fun onVideoRecordedClick(fragment: VideoRecordingFragment, view: View?) {
            // Clears the flag before the preview, the same way the click listener set in
            // stoppedVideoRecording does.
            fragment.isPlaying = false
            fragment.presenter.showPreview()
        }
    }

    /**
     * True from the press that starts recording until the one that stops it. startPauseVideo
     * branches on it, and countdown ticks update the text only while it is true.
     */
    private var isPlaying = false
    override val presenter: VideoRecordingContract.Presenter by lazy {
        // Built on first access. The !! throws if the SDK's di is still null at that point.
        GetIDSDK.di!!.presentation.videoRecording()
    }

    // <-------------------------------------------------------------------------------------------------------------------------->
    // override
    // <-------------------------------------------------------------------------------------------------------------------------->
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentVideoRecordBinding =
        FragmentVideoRecordBinding::inflate

    /**
     * Kept in a field so the same instance that initCamera adds can be removed in onDestroyView.
     */
    private val cameraListener = object : CameraListener() {
        override fun onVideoTaken(result: VideoResult) {
            presenter.onVideoTaken(result.file)
        }
    }

    /**
     * Checked with isInitialized before each cancel except in stoppedVideoRecording. That method
     * is reached only after startPauseVideo has already started a timer.
     */
    private lateinit var timer: CountDownTimer
    /**
     * Recording limit in milliseconds. The 10 s default holds only until setViews replaces it with
     * the presenter's value.
     */
    private var duration = 10_000
    /**
     * Returns true when RECORD_AUDIO is not granted, meaning it still has to be requested.
     */
    private fun checkIsNeedToRecordAudioPermission(): Boolean {
        return ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.RECORD_AUDIO
        ) != PackageManager.PERMISSION_GRANTED
    }

    /**
     * Returns true when CAMERA is not granted.
     */
    private fun checkIsNeedToShowCameraPermission(): Boolean {
        return ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.CAMERA
        ) != PackageManager.PERMISSION_GRANTED
    }

    /**
     * Camera comes before audio, and each missing permission returns early. With both missing, the
     * flow runs camera request, grant, audio request (through permissionGranted), grant, then
     * initCamera.
     */
    private fun checkPermissionBeforeStartCamera() {
        if (checkIsNeedToShowCameraPermission()) {
            startPermissionFragment(Manifest.permission.CAMERA)
            return
        }
        if (checkIsNeedToRecordAudioPermission()) {
            startPermissionFragment(Manifest.permission.RECORD_AUDIO)
            return
        }
        initCamera()
    }

    private fun initCamera(): VideoRecordingContract.Presenter {
        // Hides the camera permission layout, since both permissions are held by the time this
        // runs.
        changeCameraPermissionLayoutVisibility(false)
        binding.cameraVideoRecording.apply {
            // Binds opening and closing of the camera to the view's lifecycle rather than the
            // fragment's.
            setLifecycleOwner(viewLifecycleOwner)
            addCameraListener(cameraListener)
            audio = Audio.ON
            setEngine(Engine.CAMERA2)
            facing = Facing.FRONT
            mapGesture(Gesture.TAP, GestureAction.AUTO_FOCUS)
            mode = Mode.VIDEO
            preview = Preview.GL_SURFACE
            setUseDeviceOrientation(false)
            hdr = Hdr.ON
        }

        // setListeners returns the presenter from apply, which is where this method's return value
        // comes from.
        return setListeners()
    }

    /**
     * Both branches yield an Int. The try gives commit's return value, and the catch gives Log.e's
     * return value when the transaction throws IllegalStateException.
     */
    private fun removePermissionFragment(): Int {

        val permissionFragment =
            parentFragmentManager.findFragmentByTag(PermissionRequestFragment.TAG)
        return try {
            parentFragmentManager.beginTransaction()
                .remove(permissionFragment!!)
                .commit()
        } catch (e: IllegalStateException) {
            Log.e(TAG, e.toString())
        }
    }

    private fun setListeners() = presenter.apply {
        // Recording is driven by this touch handler, not by a click listener.
        binding.btnCapture.setOnTouchListener { view, event -> onRecordButtonTouch(view, event) }
    }

    internal fun onRecordButtonTouch(view: View?, event: MotionEvent?): Boolean {
        // Acts only on ACTION_DOWN, so each press toggles recording once however long it is held.
        if (event?.action == MotionEvent.ACTION_DOWN) {
            startPauseVideo()
            view?.performClick()
        }
        // Passes the event on to the button's own handling. When view is null, it reports the
        // event as consumed.
        return view?.onTouchEvent(event) ?: true
    }

    private fun setViews() = binding.apply {
        tvReadableText.text = presenter.getReadableText()
        // Replaces the 10_000 ms default with the presenter's duration, given in seconds, converted
        // to ms before it becomes the button's limit. The countdown reads the same field.
        this@VideoRecordingFragment.duration = presenter.getDuration() * 1000
        // For example, a presenter duration of 15 becomes 15000 ms here.
        binding.btnCapture.setMaxMilliSecond(duration)
        // Of the four callbacks only onRecordFinish does anything: it calls startPauseVideo, which
        // stops recording while isPlaying is true.
        binding.btnCapture.setRecordListener(object : OnRecordListener {
            override fun onRecord() {
                Log.e(TAG, "onRecord: ")
            }

            override fun onRecordCancel() {
                Log.e(TAG, "onRecordCancel: ")
            }

            override fun onRecordFinish() {
                Log.e(TAG, "onRecordFinish: ")
                startPauseVideo()
            }

            override fun onRecordStart() {
                Log.e(TAG, "onRecordStart: ")
            }
        })
    }

    private fun startPauseVideo() {
        // Stop path: clears the flag first so stoppedVideoRecording's listener and the timer ticks
        // see recording as over.
        if (isPlaying) {
            isPlaying = false
            stoppedVideoRecording()
        } else {
            isPlaying = true
            presenter.onCaptureClicked()
            // Hides the tutorial overlay once the first recording starts.
            binding.videoRecordingTutorialLayout.gone()
            startTimer()
        }
    }

    private fun startPermissionFragment(permission: String) {
        val permissionFragment = PermissionRequestFragment()
        permissionFragment.permissionListener = this
        // Packs the permission name and an attempt limit of 4 under the keys shown as the request
        // fragment's arguments.
        Bundle().apply {
            putString(
                "PERMISSION NAME",
                permission
            )
            putInt(
                "ATTEMPT_COUNT_MAX",
                4
            )
            permissionFragment.arguments = this

            // Added with PermissionRequestFragment.TAG so removePermissionFragment can find it
            // again by that tag.
            parentFragmentManager.commit {
                add(
                    R.id.fragment_permission,
                    permissionFragment,
                    PermissionRequestFragment.TAG
                )
            }
        }

    }

    private fun startTimer() {
        if (this::timer.isInitialized) {
            // Cancels any earlier countdown so only one timer writes to progressText.
            timer.cancel()
        }
        // Counts down from duration with a tick every 1000 ms. onFinish does nothing, so only
        // onTick shows time.
        timer = object : CountDownTimer(duration.toLong(), 1000) {
            override fun onFinish() {
            }

            override fun onTick(millisUntilFinished: Long) {

                // Worked example: 75400 ms gives second 75, so min 1 and secondCount 15, shown as
                // "01:15". 9800 ms gives "00:09".
                val second = millisUntilFinished / 1000
                var min = 0
                if (second >= 60) {
                    min = (second / 60).toInt()
                }
                val secondCount = (second % 60).toInt()
                val msg = (if (min < 10) "0$min:" else "$min:") + if (secondCount < 10) "0$secondCount" else "$secondCount"
                // Skips late ticks once the recorded button is visible or recording stopped, so
                // the well-done text is not overwritten.
                if (!this@VideoRecordingFragment.binding.btnVideoRecorded.isVisible && isPlaying)
                    this@VideoRecordingFragment.binding.progressText.text = msg
            }

        }.start()
    }

    private fun stoppedVideoRecording() {
        // Swaps the capture button for the recorded-video button, so a stopped recording cannot be
        // restarted from here.
        binding.btnCapture.gone()
        binding.btnVideoRecorded.show()
        binding.progressText.text = Localization.translation(TranslationKey.GLOBAL_SHARED_WELLDONE)
        binding.btnVideoRecorded.setOnClickListener {
            isPlaying = false
            presenter.showPreview()
        }
        // Stops the countdown before the presenter is told the video stopped.
        timer.cancel()
        presenter.onStopVideo()
    }

    override fun blink() {
        binding.blinkView.blink()
    }

    override fun changeCameraPermissionLayoutVisibility(visibility: Boolean) {
        // When true, shows the permission layout with black toolbar content, translated texts and
        // a settings click. When false, hides it and drops that click listener.
        binding.cameraPermission.run {
            if (visibility) {
                this.root.show()
                changeToolbarContentColor("#000000")
                this.tvPermision.text =
                    Localization.translation(TranslationKey.ERRORS_SHARED_NOACCESSTOCAMERA)
                this.tvPermissionDescription.text =
                    Localization.translation(TranslationKey.GLOBAL_SHARED_ACCESSTOCAMERADESCRIPTION_MOBILE)
                this.tvGoToSettings.text =
                    Localization.translation(TranslationKey.GLOBAL_SHARED_GOTOSETTINGS_MOBILE)
                this.tvGoToSettings.setOnClickListener {
                    presenter.onClickToGoSettings()
                }
            } else {
                this.root.gone()
                tvGoToSettings.setOnClickListener(null)
            }
        }
    }

    /**
     * The listener is removed before super, while binding is still usable.
     * A running countdown is cancelled too, since its ticks read the binding.
     */
    override fun onDestroyView() {
        binding.cameraVideoRecording.removeCameraListener(cameraListener)
        if (this::timer.isInitialized) timer.cancel()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The permission flow starts only after the view exists, because it touches binding and
        // parentFragmentManager.
        checkPermissionBeforeStartCamera()
    }

    override fun openAppSettings() {
        with(Intent()) {
            this.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            // The package URI sends the settings screen to this app's own details page.
            val uri = Uri.fromParts("package", requireActivity().packageName, null)
            this.data = uri
            startActivity(this)
        }
    }

    override fun permissionDenied(messageDenied: String?, permissionName: String) {
        // The presenter hears of the denial before the request fragment is removed.
        presenter.permissionDenied()
        removePermissionFragment()
    }

    override fun permissionGranted(permissionName: String) {
        // Removes the request fragment, then checks again, so the next missing permission is asked
        // or the camera starts.
        removePermissionFragment()
        checkPermissionBeforeStartCamera()
    }

    override fun setTranslation() {
        binding.videoRecordingInstruction.text =
            Localization.translation(TranslationKey.VIDEO_PREPARATIONS_INSTRUCTIONS_MOBILE)
        // The ready prompt stays until the first countdown tick replaces it.
        binding.progressText.text = Localization.translation(TranslationKey.VIDEO_PREPARATIONS_TAPWHENREADY_MOBILE)

    }

    override fun setup() {
        // Views read presenter values, such as the duration, before the presenter gets this view
        // and onStart.
        setViews()
        presenter.apply {
            setView(this@VideoRecordingFragment)
            onStart()
        }

        setDesign()
    }

    override fun stopVideo() {
        // Guarded by isTakingVideo so a second stop has no effect.
        if (binding.cameraVideoRecording.isTakingVideo()) binding.cameraVideoRecording.stopVideo()
    }

    override fun takeVideo() {
        if (!binding.cameraVideoRecording.isTakingVideo()) {
            // Records a snapshot into video.mp4 under the app's filesDir, and only when no
            // recording is running. The file reaches onVideoTaken through cameraListener.
            binding.cameraVideoRecording.takeVideoSnapshot(File(requireContext().filesDir, VIDEO_NAME))
        }
    }

    /**
     * Empty, though setup still calls it last.
     */
    private fun setDesign() {}
}

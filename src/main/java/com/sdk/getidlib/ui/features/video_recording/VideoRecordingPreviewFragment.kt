/*
 * Previews a recorded video file so the user can play it back, retake it or approve it, and can
 * then show a completion panel with a Next action. The contract's View methods showPreview,
 * showVideoRecordingFinishScreen and retakeVideo switch between these states. One MediaPlayer
 * field is shared by showPreview, the play handler and releaseMediaPlayer, and it is null once
 * released. The back press either closes the completion panel and calls the presenter's onStart
 * again, or releases the player and leaves the screen.
 */
package com.sdk.getidlib.ui.features.video_recording

import android.media.AudioAttributes
import android.media.MediaPlayer
import android.view.SurfaceHolder
import android.view.View

import com.sdk.getidlib.app.common.objects.Localization
import com.sdk.getidlib.app.common.objects.TranslationKey
import com.sdk.getidlib.helpers.gone
import com.sdk.getidlib.app.utils.show
import com.sdk.getidlib.config.GetIDSDK
import com.sdk.getidlib.databinding.FragmentVideoRecordReviewBinding
import com.sdk.getidlib.presentation.features.video_recording.VideoRecordingPreviewContract
import com.sdk.getidlib.ui.global.BaseFragment

import java.io.File

class VideoRecordingPreviewFragment :
    BaseFragment<FragmentVideoRecordReviewBinding, VideoRecordingPreviewContract.Presenter>(),
    VideoRecordingPreviewContract.View {

    /**
     * Each helper ignores its View argument. The use-video pair both call onUseVideoClicked, and
     * the finish pair reach private handlers that both call finishVideoRecordingStep.
     */
    companion object {
        /** VideoRecordingPresenterClickListener's kinds: Use video's text and its icon, as setListeners sets them. */
        @JvmStatic
        fun handleUseVideoClick(presenter: VideoRecordingPreviewContract.Presenter, view: View?) {
            presenter.onUseVideoClicked()
        }

        @JvmStatic
        fun handleUseVideoIconClick(presenter: VideoRecordingPreviewContract.Presenter, view: View?) {
            presenter.onUseVideoClicked()
        }

        /** VideoRecordingPreviewClickListener's kinds: the finish screen's Next text and icon. */
        @JvmStatic
        fun handleFinishStepTextClick(fragment: VideoRecordingPreviewFragment, view: View?) {
            fragment.handleFinishStepTextClick()
        }

        @JvmStatic
        fun handleFinishStepIconClick(fragment: VideoRecordingPreviewFragment, view: View?) {
            fragment.handleFinishStepIconClick()
        }
    }

    /**
     * This is resolved on first access, so GetIDSDK.di must already be set by then or the !!
     * throws.
     */
    override val presenter by lazy { GetIDSDK.di!!.presentation.videoRecordingPreview() }

    /**
     * This is null until showPreview creates it and again after releaseMediaPlayer.
     */
    private var mediaPlayer: MediaPlayer? = null
    /**
     * It is assigned in showPreview before the preview click listener is attached, so the play
     * handler only reads it once it is set.
     */
    private lateinit var surfaceHolder: SurfaceHolder

    override val bindingInflater = FragmentVideoRecordReviewBinding::inflate

    override fun setup() {
        presenter.setView(this)
        presenter.onStart()

        // setViews only attaches the click listeners, and setDesign does nothing.
        this.setViews()
        this.setDesign()
    }

    override fun onBackPressed() {
        // With the completion panel visible, back restores the preview state (onStart again, play
        // icon shown, panel hidden) instead of leaving the screen.
        if (binding.videoRecordingFinish.clVideoRecordingFinish.isShown) {
            presenter.onStart()
            binding.ivPlayVideo.show()
            binding.videoRecordingFinish.clVideoRecordingFinish.gone()
        } else {
            this.releaseMediaPlayer()
            super.onBackPressed()
        }
    }

    override fun showPreview(videoRecorded: File) {
        with(binding) {
            try {
                // Any failure in this setup, such as a bad path or a prepare error, is only
                // printed and nothing is shown to the user.
                mediaPlayer = MediaPlayer()
                mediaPlayer?.let { mediaPlayer ->
                    mediaPlayer.setDataSource(videoRecorded!!.absolutePath)
                    mediaPlayer.setAudioAttributes(
                        AudioAttributes.Builder()
                            .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                            .setUsage(AudioAttributes.USAGE_MEDIA)
                            .build()
                    )
                    surfaceHolder = ivPreviewVideo.holder
                    ivPreviewVideo.invalidate()
                    // When the surface exists, the player is bound to it and seeks to 1 ms so a
                    // frame is shown before playback starts.
                    surfaceHolder.addCallback(object : SurfaceHolder.Callback {
                        override fun surfaceCreated(holder: SurfaceHolder) {
                            this@VideoRecordingPreviewFragment.mediaPlayer?.setDisplay(surfaceHolder)
                            this@VideoRecordingPreviewFragment.mediaPlayer?.seekTo(1)
                        }

                        override fun surfaceChanged(
                            holder: SurfaceHolder,
                            format: Int,
                            width: Int,
                            height: Int,
                        ) {
                        }

                        override fun surfaceDestroyed(holder: SurfaceHolder) {
                        }
                    })
                    // prepare runs synchronously, and the tap and completion listeners are
                    // attached only after it returns. On completion the play icon reappears so the
                    // user can tap again.
                    mediaPlayer.prepare()
                    ivPreviewVideo.setOnClickListener { handlePreviewPlayClick() }
                    mediaPlayer.setOnCompletionListener { ivPlayVideo.show() }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Each tap rebinds the display and rewinds to 1 ms before start, so playback always begins
     * from the start.
     */
    private fun handlePreviewPlayClick() = with(binding) {
        ivPlayVideo.gone()
        mediaPlayer!!.setDisplay(surfaceHolder)
        mediaPlayer!!.seekTo(1)
        mediaPlayer!!.start()
    }

    override fun showVideoRecordingFinishScreen() {
        // The player is released first, so any playback stops before the completion panel covers
        // the preview.
        this.releaseMediaPlayer()
        binding.videoRecordingFinish.apply {
            clVideoRecordingFinish.show()
            ivVideoRecordedFinishNext.setOnClickListener { handleFinishStepIconClick() }
            tvVideoRecordedFinishNext.setOnClickListener { handleFinishStepTextClick() }
        }
    }

    override fun retakeVideo() {
        // The toast reuses the retake label's key. onBackPressed then either restores the preview
        // from the completion panel or releases the player and leaves.
        showToast(Localization.translation(TranslationKey.VIDEO_PREVIEW_RETAKE))
        onBackPressed()
    }

    private fun handleFinishStepTextClick() {
        presenter.finishVideoRecordingStep()
    }

    private fun handleFinishStepIconClick() {
        presenter.finishVideoRecordingStep()
    }

    private fun setViews() {
        setListeners()
    }

    private fun setDesign() {

    }

    override fun setTranslation() {
        // The retake label shares its translation key with the toast in retakeVideo.
        binding.run {
            tvRetake.text = Localization.translation(TranslationKey.VIDEO_PREVIEW_RETAKE)
            tvUseVideo.text = Localization.translation(TranslationKey.VIDEO_PREVIEW_APPROVE)
            videoRecordingFinish.run {
                videoRecorded.text = Localization.translation(TranslationKey.VIDEO_COMPLETION_TITLE)
                shortDescr.text = Localization.translation(TranslationKey.VIDEO_COMPLETION_DESCRIPTION)
                tvVideoRecordedFinishNext.text = Localization.translation(TranslationKey.GLOBAL_SHARED_NEXT)
            }
        }
    }

    private fun releaseMediaPlayer() {
        try {
            // Free up MediaPlayer resources.
            if (mediaPlayer != null) {
                // stop is called only while playing. release follows in every case, and clearing
                // the field makes later calls do nothing.
                if (mediaPlayer?.isPlaying == true) {
                    mediaPlayer!!.stop()
                }
                mediaPlayer?.release()
                mediaPlayer = null
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun setListeners() {
        binding.run {
            tvRetake.setOnClickListener {
                // The player is released before the presenter handles the retake, so the preview
                // stops first.
                releaseMediaPlayer()
                presenter.onRetakeClicked()
            }
            tvUseVideo.setOnClickListener { presenter.onUseVideoClicked() }
            ivUseVideo.setOnClickListener { presenter.onUseVideoClicked() }
        }
    }
}

/*
 * Shows a loading screen that switches between a sending-data progress view and an error view with
 * cancel and try-again buttons. setup binds the presenter, then wires the clicks and starts the
 * stepped progress animation, and finally applies the theme colours. showProgressView and
 * showErrorView switch between the two views by hiding one container and showing the other.
 */
package com.sdk.getidlib.ui.features.loading

import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.Interpolator

import com.sdk.getidlib.R
import com.sdk.getidlib.app.common.objects.Localization
import com.sdk.getidlib.app.common.objects.ThemeInstance
import com.sdk.getidlib.app.common.objects.TranslationKey
import com.sdk.getidlib.app.utils.ColorTransparentUtils
import com.sdk.getidlib.app.utils.addTint
import com.sdk.getidlib.helpers.gone
import com.sdk.getidlib.app.utils.show
import com.sdk.getidlib.config.GetIDSDK
import com.sdk.getidlib.databinding.FragmentLoadingBinding
import com.sdk.getidlib.presentation.features.loading.LoadingContract
import com.sdk.getidlib.ui.global.BaseFragment
import com.sdk.getidlib.utils.ColorUtils

import colorfilter.createColorFilter
import drawables.Action

import kotlin.math.floor

class LoadingFragment : BaseFragment<FragmentLoadingBinding, LoadingContract.Presenter>(),
    LoadingContract.View {

    override val presenter: LoadingContract.Presenter by lazy {
        // Resolved on first access, and di!! throws if the SDK container is null at that time.
        GetIDSDK.di!!.getPresentation().loading()
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentLoadingBinding = FragmentLoadingBinding::inflate

    companion object {
        /**
         * Number of discrete steps the progress animation is split into.
         */
        private const val ANIM_FRAME_COUNT = 20
    }

    /**
     * Loads the gradient button drawable, tints it with the primary button background colour and
     * sets it as the try-again button background. setDesign calls this last.
     */
    private fun changeAcceptBackground() {
        val cropButton = Action.getDrawable(
            R.drawable.ic_btn_main_gradient,
            requireContext()
        )
        cropButton.addTint(
            ColorUtils.getHex(ThemeInstance.theme.primaryButtonBackgroundColor),
            true
        )

        binding.loadingError.btnTryAgain.background = cropButton
    }

    private fun getLoadAnimation(): Animation {
        val fadeInAnimation = AnimationUtils.loadAnimation(context, R.anim.progress_anim)

        // Over 1000 ms with 20 frames, each step lasts 50 ms. For example, progress 0.37 maps to
        // floor(7.4)/20 = 0.35, so the output changes only in jumps of 0.05.
        fadeInAnimation.duration = 1000
        // Steps the animation through a fixed number of frames
        fadeInAnimation.interpolator = Interpolator { progress ->
            floor(progress * ANIM_FRAME_COUNT) / ANIM_FRAME_COUNT
        }

        return fadeInAnimation
    }

    /**
     * Методы инициализации UI
     */
    private fun initView() {
        with(binding) {
            sendingData.ivAnim.startAnimation(getLoadAnimation())
            // The buttons only forward their clicks to the presenter.
            loadingError.btnCancel.setOnClickListener { presenter.onClickCancel() }
            loadingError.btnTryAgain.setOnClickListener { presenter.onClickTryAgain() }
        }
    }

    private fun setDesign() {
        with(binding) {
            loadingContainer.background.setTint(
                ColorUtils.parse(ThemeInstance.theme.primaryBackgroundColor)
            )

            with(sendingData) {
                // SRC_IN keeps the image's shape and replaces its colour with the value from
                // transparentColor80.
                ivAnim.setColorFilter(
                    ColorTransparentUtils.transparentColor80(
                        ColorUtils.getHex(ThemeInstance.theme.primaryButtonBackgroundColor)
                    ),
                    PorterDuff.Mode.SRC_IN
                )

                tvSending.setTextColor(
                    ColorTransparentUtils.transparentColor70(
                        ColorUtils.getHex(ThemeInstance.theme.primaryTextColor)
                    )
                )
            }

            with(loadingError) {
                // The cancel button's background may be null, and in that case no filter is set.
                btnCancel.background?.run {
                    colorFilter = createColorFilter(
                        ColorTransparentUtils.transparentColor80(
                            ColorUtils.getHex(ThemeInstance.theme.primaryButtonBackgroundColor)
                        )
                    )
                }

                tvError.setTextColor(
                    ColorTransparentUtils.transparentColor90(
                        ColorUtils.getHex(ThemeInstance.theme.primaryTextColor)
                    )
                )

                tvErrorDescription.setTextColor(
                    ColorTransparentUtils.transparentColor70(
                        ColorUtils.getHex(ThemeInstance.theme.secondaryTextColor)
                    )
                )

                btnCancel.setTextColor(
                    ColorTransparentUtils.transparentColor90(
                        ColorUtils.getHex(ThemeInstance.theme.secondaryButtonTextColor)
                    )
                )
            }
        }
        // Replaces the try-again button background with a newly tinted drawable.
        changeAcceptBackground()
    }

    /**
     * Fills the texts of both the sending and the error views from Localization by translation
     * key.
     */
    override fun setTranslation() {
        with(binding) {
            sendingData.tvSending.text = Localization.translation(TranslationKey.SUBMISSION__SENDINGDATA)
            with(loadingError) {
                tvError.text = Localization.translation(TranslationKey.ERRORS_VERIFYDATA_TITLE)
                tvErrorDescription.text =
                    Localization.translation(TranslationKey.ERRORS_VERIFYDATA_DESCRIPTION)
                btnCancel.text = Localization.translation(TranslationKey.GLOBAL_SHARED_CANCEL)
                btnTryAgain.text = Localization.translation(TranslationKey.GLOBAL_SHARED_TRYAGAIN)
            }
        }
    }

    /**
     * Конфигурируем слой View
     */
    override fun setup() {
        // setView comes before onStart, so the presenter already holds this fragment as its view
        // when it starts.
        presenter.run {
            setView(this@LoadingFragment)
            onStart()
        }

        // Click listeners and design are applied after the presenter has started.
        initView()
        setDesign()
    }

    /**
     * Back presses are ignored while this screen is shown.
     */
    override fun onBackPressed() {
        /*no action*/
    }

    /**
     * Hides the progress container and shows the error container. showProgressView does the
     * reverse, so only one of them is visible after either call.
     */
    override fun showErrorView() {
        with(binding) {
            sendingData.clSending.gone()
            loadingError.clLoadingError.show()
        }
    }

    override fun showProgressView() {
        with(binding) {
            sendingData.clSending.show()
            loadingError.clLoadingError.gone()
        }
    }
}

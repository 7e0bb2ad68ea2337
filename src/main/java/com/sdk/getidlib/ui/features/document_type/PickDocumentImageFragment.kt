/*
 * Shows the screen where the user picks whether a document image comes from the gallery or the
 * camera, and colours it from the current theme. setup gets things going: it shows the logo,
 * attaches this view to the presenter and starts it, then wires the two choices and applies the
 * theme. Each choice only forwards a tap to the presenter, which owns what happens next. Both
 * choice buttons get the same gradient drawable resource, each tinted with its own theme colour.
 */
package com.sdk.getidlib.ui.features.document_type

import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.ViewGroup
import com.sdk.getidlib.R
import drawables.Action
import com.sdk.getidlib.app.common.objects.Localization
import com.sdk.getidlib.app.common.objects.ThemeInstance
import com.sdk.getidlib.app.common.objects.TranslationKey
import com.sdk.getidlib.app.utils.ColorTransparentUtils
import com.sdk.getidlib.app.utils.addTint
import com.sdk.getidlib.app.utils.setTextColor
import com.sdk.getidlib.config.GetIDSDK
import com.sdk.getidlib.databinding.FragmentPickDocumentImageBinding
import com.sdk.getidlib.presentation.features.document_type.PickDocumentImageContract
import com.sdk.getidlib.ui.global.BaseFragment
import com.sdk.getidlib.utils.ColorUtils

class PickDocumentImageFragment : BaseFragment<FragmentPickDocumentImageBinding, PickDocumentImageContract.Presenter>(),
    PickDocumentImageContract.View {
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentPickDocumentImageBinding =
        FragmentPickDocumentImageBinding::inflate
    /**
     * Built on first access from the SDK's dependency container; the !! throws if that container
     * has not been set up by then.
     */
    override val presenter: PickDocumentImageContract.Presenter by lazy { GetIDSDK.di!!.presentation.pickDocumentImage() }

    override fun setTranslation() {
        binding.apply {
            tvPickDocumentImageDescription.text = Localization.translation(TranslationKey.DOCUMENT_SOURCECHOICE_DESCRIPTION)
            tvPickDocumentFromGallery.text = Localization.translation(TranslationKey.DOCUMENT_SOURCECHOICE_GALLERYOPTION_MOBILE)
            btnPickDocumentFromCamera.text = Localization.translation(TranslationKey.GLOBAL_SHARED_MAKEPHOTO)
        }
    }

    override fun setup() {
        setLogoImageView(binding.ivPoweredby)
        presenter.apply {
            // The view is attached before onStart so the presenter can call back into this
            // fragment while starting.
            setView(this@PickDocumentImageFragment)
            onStart()
        }
        setViews()
        setDesign()
    }

    private fun setViews() {
        binding.apply {
            // The gallery choice is a text view, not a button, yet it takes taps the same way as
            // the camera button.
            tvPickDocumentFromGallery.setOnClickListener { presenter.showDocumentImageLibrary() }
            btnPickDocumentFromCamera.setOnClickListener { presenter.showDocumentImageCamera() }
        }
    }

    private fun setDesign() {
        binding.apply {
            tvPickDocumentImageDescription.setTextColor(ColorUtils.getHex(ThemeInstance.theme.secondaryTextColor))
            // Tints the container's existing background drawable rather than replacing it.
            pickDocumentImageContainer.background.setTint(ColorUtils.parse(ThemeInstance.theme.primaryBackgroundColor))
            // SRC_IN keeps the icon's shape but replaces its colour with the faded primary button
            // colour.
            ivPassportStatus.setColorFilter(
                ColorTransparentUtils.transparentColor80(ColorUtils.getHex(ThemeInstance.theme.primaryButtonBackgroundColor)),
                PorterDuff.Mode.SRC_IN
            )
            tvPickDocumentFromGallery.setTextColor(ColorUtils.parse(ThemeInstance.theme.secondaryButtonTextColor))
            btnPickDocumentFromCamera.setTextColor(ColorUtils.parse(ThemeInstance.theme.primaryButtonTextColor))
            changeAcceptBackground()
            changeSecondaryBackground()
        }
    }

    private fun changeAcceptBackground() {
        // Loads the shared gradient button drawable and tints it in place
        val drawable = Action.getDrawable(R.drawable.ic_btn_main_gradient, requireContext())
        drawable.addTint(
            ColorUtils.getHex(ThemeInstance.theme.primaryButtonBackgroundColor),
            true
        )
        binding.btnPickDocumentFromCamera.background = drawable
    }

    /**
     * Uses the same gradient resource as the camera button but tints it with the secondary button
     * colour, so the two choices look different.
     */
    private fun changeSecondaryBackground() {
        val drawable =
            Action.getDrawable(R.drawable.ic_btn_main_gradient, requireContext())
        drawable.addTint(ColorUtils.getHex(ThemeInstance.theme.secondaryButtonBackgroundColor), true)
        binding.tvPickDocumentFromGallery.background = drawable
    }
}

/*
 * Shows the closing thank-you screen, styled from ThemeInstance colors and Localization strings.
 * Its one button asks the presenter to finish the SDK flow. The presenter comes lazily from the
 * SDK's DI container, and setup registers this fragment as its view before starting it.
 */
package com.sdk.getidlib.ui.features.thank_you

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.sdk.getidlib.app.common.objects.Localization
import com.sdk.getidlib.app.common.objects.ThemeInstance
import com.sdk.getidlib.app.common.objects.TranslationKey
import com.sdk.getidlib.config.GetIDSDK
import com.sdk.getidlib.databinding.FragmentThankYouBinding
import com.sdk.getidlib.presentation.features.thank_you.ThankYouContract
import com.sdk.getidlib.ui.global.BaseFragment
import com.sdk.getidlib.utils.ColorUtils
import com.sdk.getidlib.utils.createSolidButtonSelectorStateDrawable
import com.sdk.getidlib.utils.makeButtonSelector

class ThankYouFragment : BaseFragment<FragmentThankYouBinding, ThankYouContract.Presenter>(),
    ThankYouContract.View {
    /**
     * Resolved on first access; di!! throws NullPointerException if the SDK container was never
     * set.
     */
    override val presenter: ThankYouContract.Presenter by lazy {
        GetIDSDK.di!!.presentation.thankYou()
    }
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentThankYouBinding
        get() = FragmentThankYouBinding::inflate

    override fun setup() {
        // The view is attached before onStart so the presenter can already call back into it.
        presenter.setView(this)
        presenter.onStart()
        setUi()
    }

    /**
     * Left empty because setUi sets all the screen's texts.
     */
    override fun setTranslation() {
    }

    private fun setUi() {
        changeToolbarContentColor(ThemeInstance.theme.primaryTextColor)
        // Tints the root layout's existing background drawable in place instead of replacing it.
        binding.rootLayout.background.setTint(
            ColorUtils.parse(
                ThemeInstance.theme.primaryBackgroundColor
            )
        )
        binding.buttonContinue.setOnClickListener { onContinueClick(it) }
        binding.pageTitleView.text = Localization.translation(TranslationKey.THANK_YOU_SCREEN_TITLE)
        binding.pageSubTitleView.text = Localization.translation(TranslationKey.THANK_YOU_SCREEN_SUBTITLE)
        binding.buttonContinue.text = Localization.translation(TranslationKey.THANK_YOU_SCREEN_CTA)
        binding.pageTitleView.setTextColor(
            ColorUtils.parse(
                ThemeInstance.theme.primaryTextColor
            )
        )
        binding.pageSubTitleView.setTextColor(
            ColorUtils.parse(
                ThemeInstance.theme.primaryTextColor
            )
        )
        binding.buttonContinue.setTextColor(ColorUtils.parse(ThemeInstance.theme.primaryButtonTextColor))
        // The background is a selector built from two solid drawables, one in the primary button
        // color and one in the hover color.
        binding.buttonContinue.setBackgroundDrawable(
            makeButtonSelector(
                createSolidButtonSelectorStateDrawable(
                    ColorUtils.parse(ThemeInstance.theme.primaryButtonBackgroundColor), resources
                ),
                createSolidButtonSelectorStateDrawable(ColorUtils.parse(ThemeInstance.theme.primaryButtonHoverBackgroundColor), resources)
            )
        )
    }

    /**
     * The clicked view is unused; every tap just asks the presenter to finish the SDK.
     */
    private fun onContinueClick(view: View) {
        presenter.finishSdk()
    }
}

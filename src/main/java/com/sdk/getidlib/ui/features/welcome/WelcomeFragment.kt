/*
 * Shows the welcome screen: setup attaches this fragment to the presenter, starts it, then applies
 * theme colors, translated texts and the button click handler. The presenter supplies a list of
 * screen keys through setItemsList, which the private extension maps to card data, and each entry
 * becomes a WelcomeCardView appended to the container. The Get Started button hands control back
 * to the presenter through next.
 */
package com.sdk.getidlib.ui.features.welcome

import android.view.LayoutInflater
import android.view.ViewGroup
import com.sdk.getidlib.R
import com.sdk.getidlib.app.common.objects.Localization
import com.sdk.getidlib.app.common.objects.Screens
import com.sdk.getidlib.app.common.objects.ThemeInstance
import com.sdk.getidlib.app.common.objects.TranslationKey
import com.sdk.getidlib.config.GetIDSDK
import com.sdk.getidlib.databinding.FragmentWelcomeBinding
import com.sdk.getidlib.model.app.welcome.WelcomeItem
import com.sdk.getidlib.presentation.features.welcome.WelcomeContract
import com.sdk.getidlib.ui.global.BaseFragment
import com.sdk.getidlib.utils.ColorUtils
import com.sdk.getidlib.utils.createSolidButtonSelectorStateDrawable
import com.sdk.getidlib.utils.makeButtonSelector

/**
 * Fragment representing the welcome screen.
 */
class WelcomeFragment :
    BaseFragment<FragmentWelcomeBinding, WelcomeContract.Presenter>(),
    WelcomeContract.View {

    /**
     * Resolved on first access, so GetIDSDK.di must already be initialized by then or the !!
     * throws a NullPointerException.
     */
    override val presenter: WelcomeContract.Presenter by lazy {
        GetIDSDK.di!!.presentation
            .welcome()
    }

    // Inflate the layout using ViewBinding
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentWelcomeBinding =
        FragmentWelcomeBinding::inflate

    /**
     * Sets up the initial configuration and presenter for this fragment.
     */
    override fun setup() {
        // The view is attached before onStart so that any callback the presenter makes while
        // starting has a target.
        presenter.apply {
            setView(this@WelcomeFragment)
            onStart()
        }
        setUi()
    }

    /**
     * Left empty because every visible text on this screen is set in setUi.
     */
    override fun setTranslation() {}

    /**
     * Sets up the UI elements, applying theme colors and texts.
     */
    private fun setUi() {
        changeToolbarContentColor(ThemeInstance.theme.primaryTextColor)
        with(binding) {
            // Tints the drawable already set as the layout's background, so rootLayout needs a
            // background in the XML or this call fails on null.
            rootLayout.background.setTint(ColorUtils.parse(ThemeInstance.theme.primaryBackgroundColor))
            buttonGetStarted.setOnClickListener { presenter.next() }
            pageTitleView.text = Localization.translation(TranslationKey.WELCOME_SCREEN_TITLE)
            buttonGetStarted.text = Localization.translation(TranslationKey.WELCOME_SCREEN_CTA)
            pageTitleView.setTextColor(ColorUtils.parse(ThemeInstance.theme.primaryTextColor))
            buttonGetStarted.setTextColor(
                ColorUtils.parse(
                    ThemeInstance.theme.primaryButtonTextColor
                )
            )
            // Builds the button background from two solid drawables, one for the normal background
            // color and one for the hover color, combined by makeButtonSelector.
            buttonGetStarted.setBackgroundDrawable(
                makeButtonSelector(
                    createSolidButtonSelectorStateDrawable(
                        ColorUtils.parse(
                            ThemeInstance.theme.primaryButtonBackgroundColor
                        ),
                        resources
                    ),
                    createSolidButtonSelectorStateDrawable(
                        ColorUtils.parse(
                            ThemeInstance.theme.primaryButtonHoverBackgroundColor
                        ),
                        resources
                    )
                )
            )
        }
    }

    /**
     * Card order is fixed, not taken from the input order. For example, a list holding only the
     * Signature key gives two cards, scan document then signature. An empty list still gives the
     * scan-document card alone.
     */
    private fun List<String>.toWelcomeItems(): List<WelcomeItem> {
        val items = mutableListOf<WelcomeItem>()

        items.add(
            WelcomeItem(
                title = Localization.translation(TranslationKey.WELCOME_SCAN_DOCUMENT_TITLE),
                description = Localization.translation(TranslationKey.WELCOME_SCAN_DOCUMENT_SUBTITLE),
                icon = R.drawable.ic_welcome_scan_document
            )
        )

        // Either key, or both, adds one shared selfie card, never two.
        if (contains(Screens.Selfie.screenKey) || contains(Screens.LivenessCheck.screenKey)) {
            items.add(
                WelcomeItem(
                    title = Localization.translation(TranslationKey.WELCOME_SELFIE_CAMERA_TITLE),
                    description = Localization.translation(TranslationKey.WELCOME_SELFIE_CAMERA_SUBTITLE),
                    icon = R.drawable.ic_welcome_selfie
                )
            )
        }

        if (contains(Screens.Signature.screenKey)) {
            items.add(
                WelcomeItem(
                    title = Localization.translation(TranslationKey.WELCOME_SIGNATURE_TITLE),
                    description = Localization.translation(TranslationKey.WELCOME_SIGNATURE_SUBTITLE),
                    icon = R.drawable.ic_welcome_signature
                )
            )
        }

        return items
    }

    /**
     * Updates UI with a list of screen items.
     * @param items List of screen items to be displayed as cards.
     */
    override fun setItemsList(items: List<String>) {
        // Cards are appended without clearing the container, so a second call adds a second set
        // next to the first.
        for (item in items.toWelcomeItems()) {
            binding.welcomeCardContainer.addView(
                WelcomeCardView(requireContext())
                    .apply {
                        setData(
                            item.title,
                            item.description,
                            item.icon
                        )
                    }
            )
        }
    }
}

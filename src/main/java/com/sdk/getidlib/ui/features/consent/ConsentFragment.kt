package com.sdk.getidlib.ui.features.consent

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.sdk.getidlib.R
import com.sdk.getidlib.app.common.objects.Localization
import com.sdk.getidlib.app.common.objects.ThemeInstance
import com.sdk.getidlib.app.common.objects.TranslationKey
import com.sdk.getidlib.app.utils.addTint
import com.sdk.getidlib.config.GetIDSDK
import com.sdk.getidlib.databinding.FragmentConsentBinding
import com.sdk.getidlib.presentation.features.consent.ConsentContract
import com.sdk.getidlib.ui.global.BaseFragment
import com.sdk.getidlib.utils.ColorUtils

/**
 * The consent step: the statement, a checkbox the user ticks, and the agree button, which is
 * enabled only while the box is ticked.
 */
internal class ConsentFragment : BaseFragment<FragmentConsentBinding, ConsentContract.Presenter>(),
    ConsentContract.View {

    companion object {
        @JvmStatic
        fun onAgreeClick(fragment: ConsentFragment, @Suppress("UNUSED_PARAMETER") view: View) {
            fragment.presenter.onClickAgree()
        }

        @JvmStatic
        fun onConsentIconClick(fragment: ConsentFragment, @Suppress("UNUSED_PARAMETER") view: View) {
            fragment.presenter.changeConsentState()
        }

        @JvmStatic
        fun onCheckMarkClick(fragment: ConsentFragment, @Suppress("UNUSED_PARAMETER") view: View) {
            fragment.presenter.changeConsentState()
        }
    }

    override val presenter: ConsentContract.Presenter by lazy { GetIDSDK.di!!.presentation.contract() }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentConsentBinding =
        FragmentConsentBinding::inflate

    override fun setup() {
        setLogoImageView(binding.ivPoweredby)
        with(binding) {
            btnAgree.setOnClickListener(ConsentClickListener(this@ConsentFragment, 0))
            ivConsentState.setOnClickListener(ConsentClickListener(this@ConsentFragment, 1))
            tvCheckMark.setOnClickListener(ConsentClickListener(this@ConsentFragment, 2))
            root.layoutDirection = if (presenter.isRTL()) View.LAYOUT_DIRECTION_RTL else View.LAYOUT_DIRECTION_LTR
            root.setBackgroundColor(ColorUtils.parse(ThemeInstance.theme.primaryBackgroundColor))
            tvConsentText.setTextColor(ColorUtils.parse(ThemeInstance.theme.primaryTextColor))
            tvCheckMark.setTextColor(ColorUtils.parse(ThemeInstance.theme.primaryTextColor))
            btnAgree.setTextColor(ColorUtils.parse(ThemeInstance.theme.primaryButtonTextColor))
        }
        presenter.setView(this)
        presenter.onStart()
    }

    override fun setTranslation() {
        binding.tvCheckMark.text = Localization.translation(TranslationKey.CONSENT__IAGREE)
    }

    override fun changeConsentStateIcon(isChecked: Boolean) {
        val icon = ContextCompat.getDrawable(
            requireContext(),
            if (isChecked) R.drawable.ic_cb_main_active else R.drawable.ic_cb_main_inactive
        )
        icon?.addTint(ColorUtils.getHex(ThemeInstance.theme.primaryButtonBackgroundColor), isChecked)
        binding.ivConsentState.setImageDrawable(icon)
    }

    override fun changeAcceptButtonState(isChecked: Boolean) {
        binding.btnAgree.isEnabled = isChecked
        binding.btnAgree.background?.setTint(
            ColorUtils.parse(
                if (isChecked) ThemeInstance.theme.primaryButtonBackgroundColor
                else ThemeInstance.theme.secondaryButtonBackgroundColor
            )
        )
    }
}

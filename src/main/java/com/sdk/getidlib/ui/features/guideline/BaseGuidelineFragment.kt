/*
 * Provides the shared guideline screen that the front and back subclasses fill in. Each subclass
 * supplies the presenter, title, rule texts and asset name, and setup wires them into one common
 * layout. Setup fills the views first, then attaches this view to the presenter and starts it, and
 * applies theme colours last. The button tap goes through the abstract clickAgree, so each
 * subclass decides what reaches its presenter.
 */
package com.sdk.getidlib.ui.features.guideline

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.sdk.getidlib.app.common.objects.Localization
import com.sdk.getidlib.app.common.objects.ThemeInstance
import com.sdk.getidlib.app.common.objects.TranslationKey
import com.sdk.getidlib.databinding.FragmentSelfieGuidelineBinding
import com.sdk.getidlib.presentation.features.guidelines.BaseGuidelineContract
import com.sdk.getidlib.ui.global.BaseFragment
import com.sdk.getidlib.utils.ColorUtils

abstract class BaseGuidelineFragment :
    BaseFragment<FragmentSelfieGuidelineBinding, BaseGuidelineContract.Presenter>(),
    BaseGuidelineContract.View {
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentSelfieGuidelineBinding =
        FragmentSelfieGuidelineBinding::inflate
    abstract val rules: List<String>
    abstract val svg: String
    abstract val title: String

    /**
     * setViews reads presenter.isRTL before setView runs, so the presenter must answer that
     * without an attached view; this first access is also what creates a subclass's lazy
     * presenter.
     */
    override fun setup() {
        setLogoImageView(binding.ivPoweredby)
        setViews()
        presenter.setView(this)
        presenter.onStart()
        setDesign()
    }

    private fun setDesign() {
        // Theme colours are stored as strings and parsed here; the tint is applied to the button's
        // existing background drawable.
        binding.btnChooseDocument.background.setTint(ColorUtils.parse(ThemeInstance.theme.primaryButtonBackgroundColor))
        binding.btnChooseDocument.setTextColor(ColorUtils.parse(ThemeInstance.theme.primaryButtonTextColor))
        binding.tvGuidelineTitle.setTextColor(ColorUtils.parse(ThemeInstance.theme.primaryTextColor))
    }

    private fun setViews() {
        binding.rulesList.layoutManager = LinearLayoutManager(requireContext())
        // The rules getter is read once at this point, so the adapter keeps the list as it was at
        // setup, in the order the subclass built it.
        binding.rulesList.adapter = GuidelineRulesAdapter(rules, requireActivity(), presenter.isRTL)
        binding.btnChooseDocument.setOnClickListener {
            clickAgree()
        }
        binding.btnChooseDocument.text = Localization.translation(TranslationKey.GLOBAL_SHARED_OKGOTIT)
        binding.tvGuidelineTitle.text = title
    }

    abstract fun clickAgree()

    override fun setTranslation() {

    }
}

/*
 * Shows a form as a list of fields and passes edits, file picks and the accept click to a
 * presenter taken from the SDK's dependency container. setup builds the adapter before it hands
 * the view to the presenter and calls onStart, because presenter callbacks such as showFields and
 * preLoadCountriesToDropDown write into that adapter. For file fields, getFile stores the row
 * position and opens a chooser. The result callback attaches the chosen file to that row's
 * FormField, rebinds the row and sends the whole item list back through onUpdateData. Colors for
 * the views and buttons are read from ThemeInstance.
 */
package com.sdk.getidlib.ui.features.form

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.sdk.getidlib.R
import com.sdk.getidlib.app.common.objects.Localization
import com.sdk.getidlib.app.common.objects.ThemeInstance
import com.sdk.getidlib.app.common.objects.TranslationKey
import com.sdk.getidlib.app.utils.ColorTransparentUtils
import com.sdk.getidlib.app.utils.addTint
import com.sdk.getidlib.config.GetIDSDK
import com.sdk.getidlib.databinding.FragmentFormFieldsBinding
import com.sdk.getidlib.databinding.RecyclerFormFieldItemBinding
import com.sdk.getidlib.helpers.gone
import com.sdk.getidlib.helpers.visible
import com.sdk.getidlib.model.app.form.FormField
import com.sdk.getidlib.presentation.features.form.FormFieldsContract
import com.sdk.getidlib.ui.activity.GetIdActivity
import com.sdk.getidlib.ui.common.recycler.CommonVH
import com.sdk.getidlib.ui.common.recycler.RecyclerActionListener
import com.sdk.getidlib.ui.global.BaseFragment
import com.sdk.getidlib.utils.BundleExtractorDelegate
import com.sdk.getidlib.utils.ColorUtils
import com.sdk.getidlib.utils.FilePath
import app.formfield.FormFieldsAdapter
import drawables.Action
import java.io.IOException

internal class FormFieldsFragment :
    BaseFragment<FragmentFormFieldsBinding, FormFieldsContract.Presenter>(),
    FormFieldsContract.View,
    RecyclerActionListener {

    companion object {
        /**
         * create and formTitle both use this key, so the string given to create is the value
         * formTitle returns.
         */
        private const val ARG_FORM_TITLE = "arg_form_id"

        fun create(fieldId: String): FormFieldsFragment {
            return FormFieldsFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_FORM_TITLE, fieldId)
                }
            }
        }
    }

    private lateinit var recyclerAdapter: FormFieldsAdapter
    /**
     * Resolved lazily on first access, so GetIDSDK.di must already be set by then, or the !!
     * throws.
     */
    override val presenter: FormFieldsContract.Presenter by lazy {
        GetIDSDK.di!!.presentation.formFields()
    }
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentFormFieldsBinding = FragmentFormFieldsBinding::inflate

    // Fragment properties
    private val formTitle: String by BundleExtractorDelegate { thisRef: Fragment ->
        val value = thisRef.arguments?.get(ARG_FORM_TITLE) ?: ""
        // A missing argument falls back to an empty string, while a stored value of another type
        // fails here.
        if (value !is String) {
            throw ClassCastException("Property $ARG_FORM_TITLE has different class type")
        }
        value
    }

    // Fields and variables
    private var currentPosition = -1

    /**
     * Registered while the fragment is constructed, as the Activity Result API requires
     * registration before the fragment is started.
     */
    private val chooseFileResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()){ result ->
            if (result.resultCode == Activity.RESULT_OK) {
                try {
                    // FilePath.from turns the returned content Uri into a File; an IOException
                    // from it goes to the catch below.
                    val file = FilePath.from(requireContext(), result.data!!.data!!)

                    // Integer division by 1,000,000 means 5,999,999 bytes gives 5 and is accepted,
                    // while 6,000,000 bytes gives 6 and is rejected.
                    if (((file.length() / 1000000) < 6)) {
                        if (currentPosition != -1) {
                            (recyclerAdapter.itemList[currentPosition] as FormField).file = file
                            recyclerAdapter.notifyItemChanged(currentPosition)
                            currentPosition = -1
                            // Sends the full item list, including the new file, to the presenter.
                            onUpdateData()
                        }
                    } else {
                        // A rejected file only rebinds the row. currentPosition stays set, so the
                        // same row receives the next pick.
                        recyclerAdapter.notifyItemChanged(currentPosition)
                        showToast(Localization.translation(TranslationKey.PROFILEDATA_FORM_FILETOOBIG))
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                    // Rebinds the requesting row and clears the pending row; no file is stored.
                    if (currentPosition != -1) {
                        recyclerAdapter.notifyItemChanged(currentPosition)
                        currentPosition = -1
                    }
                    showToast(Localization.translation(TranslationKey.ERRORS_SHARED_SOMETHINGWENTWRONG))
                }
            }
        }

    /**
     * setViews must run first because the presenter calls below can push data into
     * recyclerAdapter.
     */
    override fun setup() {
        // Set views and pass arguments to presenter
        setViews()
        presenter.setView(this)
        presenter.setFormTitle(formTitle)

        // Presenter method calls
        presenter.onStart()
        // Theme colors are applied after onStart, over whatever the presenter set.
        setDesign()

        // Update RTL orientation
        if (presenter.isRTL){
            (activity as GetIdActivity).setRTLDirection(presenter.getLocale(),true)
        }
    }

    override fun setTranslation() = with(binding) {
        // The prefill header replaces the normal title when the presenter requires prefill.
        tvPageTitle.text = when {
            presenter.isPrefillRequired -> Localization.translation(TranslationKey.PROFILEDATA_FORM_PREFILL_HEADER)
            else -> Localization.translation(TranslationKey.PROFILEDATA_FORM_TITLE)
        }

        when {
            // With a consent hint, the hint takes the first subtitle and the regular subheader
            // moves to the second one. Otherwise the second subtitle is hidden.
            presenter.isConsentHintRequired -> {
                tvPageSubtitle.text = Localization.translation(TranslationKey.PROFILEDATA_FORM_SUBHEADER_HINT)
                tvPageSubtitle2.visible()
                tvPageSubtitle2.text = Localization.translation(TranslationKey.PROFILEDATA_FORM_SUBHEADER)
            }
            else -> {
                tvPageSubtitle.text = Localization.translation(TranslationKey.PROFILEDATA_FORM_SUBHEADER)
                tvPageSubtitle2.gone()
            }
        }

        btnAccept.text = Localization.translation(TranslationKey.GLOBAL_SHARED_CONTINUE)
    }

    override fun onResume() {
        // Reinstalls the focus listeners on every resume, before the base class resumes.
        handleKeyBoardVisibility()
        super.onResume()
    }

    override fun onStart() {
        super.onStart()
        changeToolbarContentColor(ThemeInstance.theme.primaryTextColor)
    }

    override fun onStop() {
        // Clears the toolbar background when leaving, which pairs with the content color set in
        // onStart.
        setToolbarBackgroundColor(R.color.transparentColor)
        super.onStop()
    }

    override fun preLoadCountriesToDropDown(countryList: List<String>) {
        // The country names become the adapter's dropdown items.
        recyclerAdapter.items = countryList
    }

    override fun preLoadSexListToDropDown(sexList: ArrayList<String>) {
        // Only requires the adapter to be initialized; the list itself is not used
        recyclerAdapter
    }

    private fun setViews() = with(binding) {
        // The adapter receives the RTL flag when it is constructed and is not rebuilt later.
        recyclerAdapter = FormFieldsAdapter(presenter.isRTL)
        recyclerAdapter.actionListener = this@FormFieldsFragment

        recyclerView.apply {
            // The list is laid out inside a scrolling container, so its own nested scrolling is
            // turned off.
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(context)
            adapter = recyclerAdapter
        }

        btnAccept.setOnClickListener {
            presenter.onClickAgree()
        }
    }

    override fun showFields(fields: ArrayList<FormField>) {
        // Replaces the adapter's list; the file callback and doValidation index into this same
        // list by position.
        recyclerAdapter.itemList = fields
    }

    override fun getFile(position: Int) {
        // The position is recorded before launching, because the result callback has only this
        // field to tell which row asked.
        currentPosition = position

        Intent(Intent.ACTION_GET_CONTENT).apply {
            addCategory(Intent.CATEGORY_OPENABLE)
            // The combined type string and EXTRA_MIME_TYPES together limit the picker to images
            // and PDFs.
            type = "image/*|application/pdf"
            putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/*", "application/pdf"))
            chooseFileResultLauncher.launch(Intent.createChooser(this, "Select Picture"))
        }
    }

    override fun setAgreeButtonTitle(title: String) {
        binding.btnAccept.text = title
    }

    override fun doValidation() {
        binding.recyclerView.run {
            // Only rows with a bound view holder are validated. findViewHolderForAdapterPosition
            // returns null for rows off screen, so those rows are skipped.
            recyclerAdapter.itemList.forEachIndexed { i, any ->
                val field = any as FormField
                ((findViewHolderForAdapterPosition(i) as? CommonVH)?.binding as? RecyclerFormFieldItemBinding)?.run {
                    recyclerAdapter.attachValidation(editTextField, field, textInputErrorMessageView, textInputErrorMessageContainer, textInputOutline, true)
                }
            }
        }
    }

    override fun changeAcceptButtonState(isChecked: Boolean) {
        binding
    }

    override fun onUpdateData() {
        // The presenter always receives the adapter's current list, which holds values edited in
        // place.
        presenter.formFieldsUpdated(recyclerAdapter.itemList)
    }

    override fun onHideKeyboard() {
        hideKeyboard()
    }

    // Private functions
    private fun setDesign() = with(binding) {
        formContainer.setBackgroundColor(ColorUtils.parse(ThemeInstance.theme.primaryBackgroundColor))
        tvPageTitle.setTextColor(ColorUtils.parse(ThemeInstance.theme.primaryTextColor))
        tvPageSubtitle.setTextColor(ColorUtils.parse(ThemeInstance.theme.secondaryTextColor))
        tvPageSubtitle2.setTextColor(ColorUtils.parse(ThemeInstance.theme.secondaryTextColor))
        btnAccept.setTextColor(ColorUtils.parse(ThemeInstance.theme.primaryButtonTextColor))
        // The button starts in the enabled look.
        changeAcceptBackground(true)
    }

    private fun setBtnAcceptTextColor(isChecked: Boolean) {
        // When not checked, the text color is passed as hex through
        // ColorTransparentUtils.transparentColor70.
        val color = when {
            isChecked -> ColorUtils.parse(ThemeInstance.theme.primaryButtonTextColor)
            else -> ColorTransparentUtils.transparentColor70(ColorUtils.getHex(ThemeInstance.theme.primaryButtonTextColor))
        }

        // The color is set only while the fragment has a context.
        context?.let {
            binding.btnAccept.setTextColor(color)
        }
    }

    private fun changeAcceptBackground(isChecked: Boolean) {
        // A new drawable is built on each call and tinted with the primary button background;
        // isChecked decides how addTint applies it.
        binding.btnAccept.background =
            Action.getDrawable(R.drawable.sdk_btn_main_bg, requireContext()).apply {
                addTint(ColorUtils.getHex(ThemeInstance.theme.primaryButtonBackgroundColor), isChecked)
            }
    }

    private fun handleKeyBoardVisibility() {
        (binding.run { listOf(editFieldsContainer, formContainer) }.forEach { fl ->
            fl.setOnFocusChangeListener { v, hasFocus ->
                if (hasFocus) {
                    // When focus moves to either container rather than an input, the keyboard is
                    // dismissed.
                    hideKeyboard()
                }
            }
        })
    }
}

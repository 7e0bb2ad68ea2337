/*
 * Runs the signature-pad screen: it forwards finished strokes and submit requests to a presenter
 * and redraws the pad frame, guide text and hints from a SignatureUIState. Every assignment to
 * signatureState immediately repaints the views through updateSignatureState, so the presenter and
 * the pad listeners drive the UI just by setting that property. Button clicks go to
 * SignatureClickListener instances, and the companion functions take the same values those
 * listeners are built with. showBottomSheetError and onTryAgainClicked form a show/hide pair
 * around an error sheet that uses slide animations loaded in onStart.
 */
package com.sdk.getidlib.ui.features.signature

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils

import com.sdk.getidlib.R
import com.sdk.getidlib.app.common.objects.Localization
import com.sdk.getidlib.app.common.objects.ThemeInstance
import com.sdk.getidlib.app.common.objects.TranslationKey
import com.sdk.getidlib.app.utils.hide
import com.sdk.getidlib.app.utils.show
import com.sdk.getidlib.config.GetIDSDK
import com.sdk.getidlib.databinding.FragmentSignatureBinding
import com.sdk.getidlib.databinding.LayoutSignatureErrorGeneralBottomSheetBinding
import com.sdk.getidlib.helpers.gone
import com.sdk.getidlib.helpers.visible
import com.sdk.getidlib.presentation.features.signature.SignatureContract
import com.sdk.getidlib.presentation.features.signature.SignatureUIState
import com.sdk.getidlib.ui.global.BaseFragment
import com.sdk.getidlib.ui.view.customViews.SignedListener
import com.sdk.getidlib.utils.ColorUtils

internal class SignatureFragment : BaseFragment<FragmentSignatureBinding, SignatureContract.Presenter>(),
    SignatureContract.View {

    /**
     * Resolved on first access, and GetIDSDK.di must be non-null by then or the !! throws.
     */
    override val presenter: SignatureContract.Presenter by lazy { GetIDSDK.di!!.presentation.signature() }

    override var bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentSignatureBinding =
        FragmentSignatureBinding::inflate

    /**
     * Both animations are lateinit and assigned in onStart, so showing or dismissing the error
     * sheet before onStart throws UninitializedPropertyAccessException.
     */
    private lateinit var slideUpAnimation: Animation
    private lateinit var slideDownAnimation: Animation

    /**
     * The setter stores the state and then repaints, so each assignment needs a live binding; an
     * assignment equal to the current value still repaints.
     */
    override var signatureState: SignatureUIState = SignatureUIState.Empty
        set(state) {
            field = state
            updateSignatureState(state)
        }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // After rotation, any in-progress, warning or rotate hint is dropped and the pad frame
        // returns to the default look.
        signatureState = SignatureUIState.Empty
    }

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onPause() {
        super.onPause()
        // The activity is held in portrait while this screen is paused.
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    override fun onResume() {
        super.onResume()
        // Rotation is allowed again only while the screen is in the foreground.
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
    }

    override fun onStart() {
        super.onStart()
        slideUpAnimation = AnimationUtils.loadAnimation(context, R.anim.sdk_slide_up)
        slideDownAnimation = AnimationUtils.loadAnimation(context, R.anim.sdk_slide_down)
    }

    override fun setTranslation() {
        // The safe calls cover layouts that lack these views, because view binding makes such
        // fields nullable.
        binding.tvPageTitle?.text = Localization.translation(TranslationKey.DOCUMENT_SIGNATURE_PAD_TITLE)

        val descriptionState = Localization.translation(TranslationKey.DOCUMENT_SIGNATURE_PAD_DESCRIPTION)
            .replace("{fullName}", presenter.fullName)
        binding.tvPageSubtitle?.text = descriptionState

        binding.btnLooksGood.text = Localization.translation(TranslationKey.DOCUMENT_SIGNATURE_PAD_NEXT)
        binding.btnClear.text = Localization.translation(TranslationKey.DOCUMENT_SIGNATURE_PAD_CLEAR)

        val bottomSheet = binding.signatureGeneralErrorBottomSheet
        bottomSheet.tvSignatureErrorTitle.text = Localization.translation(TranslationKey.DOCUMENT_SIGNATURE_PAD_WARNING_TITLE)
        bottomSheet.tvInstruction1.text = Localization.translation(TranslationKey.DOCUMENT_SIGNATURE_PAD_WARNING_INSTRUCTION_1)
        bottomSheet.tvInstruction2.text = Localization.translation(TranslationKey.DOCUMENT_SIGNATURE_PAD_WARNING_INSTRUCTION_2)
        bottomSheet.signatureTryAgainButton.text = Localization.translation(TranslationKey.GLOBAL_SHARED_TRYAGAIN)

        binding.tvSignatureGuide.text = Localization.translation(TranslationKey.DOCUMENT_SIGNATURE_PAD_YOUR_SIGNATURE)
    }

    override fun setup() {
        // The view is attached before presenter.onStart so the presenter can call back into this
        // fragment from its start logic.
        presenter.setView(this)
        presenter.onStart()

        setDesign()
        setSignatureListeners()
    }

    private fun setDesign() {
        binding.tvPageTitle?.setTextColor(ColorUtils.parse(ThemeInstance.theme.primaryTextColor))
        binding.tvPageSubtitle?.setTextColor(ColorUtils.parse(ThemeInstance.theme.secondaryTextColor))
    }

    private fun setSignatureListeners() {
        // The pad reports the stroke lifecycle: start, ongoing signing, finished signature and
        // clear. Only onSigned reaches the presenter.
        binding.signaturePad.setOnSignedListener(object : SignedListener {
            override fun onStartSigning() {
                // The hint animation and the rotate notice are hidden as soon as a stroke begins.
                binding.lavSignatureAnimation.gone()
                binding.clRotateDevice?.gone()
            }

            override fun onSigning() {
                signatureState = SignatureUIState.SignInProgress
            }

            override fun onSigned() {
                // A signature leaving the pad in portrait asks the user to rotate the device
                if (binding.signaturePad.getIsOutsideOfBounds() && resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                    signatureState = SignatureUIState.RotateInfo
                } else {
                    // Only a signature that stays inside the pad, or one drawn outside portrait,
                    // is handed to the presenter.
                    presenter.onSignatureCreated(binding.signaturePad.signatureData)
                }
            }

            // Clearing is handled by the Clear button path, which resets the state itself.
            override fun onClear() {
            }
        })
        // The two constructor calls pass the same binding and fragment in opposite order, so the
        // order of arguments picks the overload.
        binding.btnClear.setOnClickListener(SignatureClickListener(binding, this))
        binding.btnLooksGood.setOnClickListener(SignatureClickListener(this, binding))
    }

    /**
     * Each branch sets every view it shares with Empty, so moving from any state to another leaves
     * no stale visibility.
     */
    private fun updateSignatureState(state: SignatureUIState) {
        when (state) {
            SignatureUIState.Empty -> {
                binding.lavSignatureAnimation.visible()
                binding.clRotateDevice?.gone()
                binding.clSignatureContainer.setBackgroundResource(R.drawable.sdk_signature_borders)
                binding.tvSignatureGuide.visible()
                binding.ivSignatureGuideDivider.visible()

                binding.tvSignatureGuide.setTextColor(requireContext().getColor(R.color.ryanEditTextColor))
                binding.tvSignatureGuide.text =
                    Localization.translation(TranslationKey.DOCUMENT_SIGNATURE_PAD_YOUR_SIGNATURE)
            }
            SignatureUIState.EmptyWarning -> {
                binding.lavSignatureAnimation.gone()
                binding.clRotateDevice?.gone()
                binding.clSignatureContainer.setBackgroundResource(R.drawable.sdk_signature_borders_red)
                binding.tvSignatureGuide.visible()
                binding.ivSignatureGuideDivider.visible()

                binding.tvSignatureGuide.setTextColor(requireContext().getColor(R.color.ryanEditTextErrorColor))
                binding.tvSignatureGuide.text =
                    Localization.translation(TranslationKey.DOCUMENT_SIGNATURE_PAD_YOUR_SIGNATURE_REQUIRED)
            }
            SignatureUIState.SignComplete -> {
                binding.lavSignatureAnimation.gone()
                binding.clRotateDevice?.gone()
                binding.clSignatureContainer.setBackgroundResource(R.drawable.sdk_signature_borders_blue)
                binding.tvSignatureGuide.gone()
                binding.ivSignatureGuideDivider.gone()
            }
            SignatureUIState.SignInProgress -> {
                // The composite states first apply the full Empty layout through a direct call,
                // not the setter, so the stored state stays SignInProgress. After that, only the
                // animation is hidden.
                updateSignatureState(SignatureUIState.Empty)
                binding.lavSignatureAnimation.gone()
            }
            SignatureUIState.RotateInfo -> {
                // Trace: Empty shows the animation and hides the rotate notice, then this branch
                // hides the animation and shows the notice, so the user sees the default frame
                // plus the rotate prompt.
                updateSignatureState(SignatureUIState.Empty)
                binding.lavSignatureAnimation.gone()
                binding.clRotateDevice?.visible()
            }
        }
    }

    override fun showBottomSheetError() {
        val bottomSheet = binding.signatureGeneralErrorBottomSheet

        binding.shadowOverlay.show()
        bottomSheet.root.show()
        // The orientation is captured when the sheet opens and is passed to the Try Again
        // listener, so the slide-down runs only when the slide-up ran. A later rotation does not
        // change that choice.
        val currentOrientation = resources.configuration.orientation
        if (currentOrientation == Configuration.ORIENTATION_PORTRAIT) {
            bottomSheet.root.startAnimation(slideUpAnimation)
        }

        // Each call replaces the previous listener on the button.
        bottomSheet.signatureTryAgainButton.setOnClickListener(SignatureClickListener(currentOrientation, bottomSheet, this))
    }

    companion object {
        @JvmStatic
        fun onClearClicked(binding: FragmentSignatureBinding, fragment: SignatureFragment, view: View?) {
            // Clearing the pad alone does not repaint the frame, so the state is reset here too.
            binding.signaturePad.clearView()
            fragment.signatureState = SignatureUIState.Empty
        }

        @JvmStatic
        fun onLooksGoodClicked(binding: FragmentSignatureBinding, fragment: SignatureFragment, view: View?) {
            // Submission goes to the presenter, which receives the pad view itself rather than the
            // signature data.
            fragment.presenter.handleSignatureSubmit(binding.signaturePad)
        }

        @JvmStatic
        fun onTryAgainClicked(currentOrientation: Int, bottomSheet: LayoutSignatureErrorGeneralBottomSheetBinding, fragment: SignatureFragment, view: View?) {
            if (currentOrientation == Configuration.ORIENTATION_PORTRAIT) {
                bottomSheet.root.startAnimation(fragment.slideDownAnimation)
            }
            // Reverses showBottomSheetError by hiding the sheet and its overlay. It then clears
            // the pad and returns to Empty so the user can sign again.
            bottomSheet.root.hide()
            fragment.binding.shadowOverlay.hide()

            fragment.binding.signaturePad.clearView()
            fragment.signatureState = SignatureUIState.Empty
        }
    }
}

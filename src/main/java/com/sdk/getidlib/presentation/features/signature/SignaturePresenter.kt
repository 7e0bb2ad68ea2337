/*
 * Runs the signature screen. On start it copies the first and last name profile fields into the
 * document type repository. It then tracks the strokes the pad reports and, on submit, validates
 * them against the repository's criteria. A valid signature starts an upload and stores its
 * strokes, image and start and end times in the signature repository; an invalid one shows a
 * bottom-sheet error.
 */
package com.sdk.getidlib.presentation.features.signature

import com.sdk.getidlib.R as AppResources
import com.sdk.getidlib.app.common.objects.Localization
import com.sdk.getidlib.app.common.objects.Screens
import com.sdk.getidlib.app.common.objects.TranslationKey
import com.sdk.getidlib.model.app.form.CategoryType
import com.sdk.getidlib.model.data.repository.document_type.DocumentTypeRepository
import com.sdk.getidlib.model.data.repository.form.FormRepository
import com.sdk.getidlib.model.data.repository.setup.SetupRepository
import com.sdk.getidlib.model.data.repository.signature.SignatureRepository
import com.sdk.getidlib.presentation.global.BasePresenterImpl
import com.sdk.getidlib.ui.view.customViews.SignaturePad
import com.sdk.getidlib.utils.FormFieldCreator
import com.sdk.getidlib.utils.signature.ScoreUtils
import com.sdk.getidlib.utils.signature.SignaturePoint
import com.sdk.getidlib.utils.signature.SignatureValidationConfig
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale

internal class SignaturePresenter(
    private val repository: SignatureRepository,
    private val documentTypeRepository: DocumentTypeRepository,
    private val formRepository: FormRepository,
    private val setupRepository: SetupRepository,
) : SignatureContract.Presenter,
    BasePresenterImpl<SignatureContract.View>() {
    override var formTitleScreen: String? = null
    override lateinit var view: SignatureContract.View

    override var flowScreen: String? = Screens.Signature.screenKey
    override var eventScreenName: String? = "signature"

    override fun onStart() {
        super.onStart()
        loadFirstAndLastName()
    }

    /**
     * Latest strokes, each a list of points. Replaced by onSignatureCreated, and again with the
     * pad's own data after a valid submit.
     */
    private var signatureData: List<List<SignaturePoint>> = mutableListOf()

    private fun loadFirstAndLastName() {
        // Null profile data skips this step. Only first and last name categories are forwarded,
        // each under its fixed profile key; other fields are ignored.
        formRepository.profileData?.forEach {
            val field = FormFieldCreator.createFormField(it)
            when (field.category) {
                CategoryType.FIRST_NAME -> {
                    documentTypeRepository.setNameField(
                        field.value,
                        "profile-first-name"
                    )
                }

                CategoryType.LAST_NAME -> {
                    documentTypeRepository.setNameField(
                        field.value,
                        "profile-last-name"
                    )
                }

                else -> {}
            }
        }
    }

    private fun uploadImage() {
        doRequest(true, { repository.uploadSignatureImage() }, {
            view.showLoading()
            // A null response gives a null code, which falls outside the range, so it reaches the
            // error screen like any non-2xx code.
            if (it?.responseCode in 200..299) {
                // A 2xx reply with a file id stores it and continues through onClickAgree; a 2xx
                // reply without one only sets SignComplete again.
                if (!it?.fileId.isNullOrEmpty()) {
                    repository.fieldId = it?.fileId
                    onClickAgree(setupRepository)
                } else {
                    view.signatureState = SignatureUIState.SignComplete
                }
            } else {
                view.showErrorScreen(
                    title = Localization.translation(TranslationKey.ERRORS_SHARED_SOMETHINGWENTWRONG),
                    text = Localization.translation(TranslationKey.ERRORS_SHARED_CONTACTSERVICEPROVIDER),
                    btnText = getStringRes(AppResources.string.okay),
                    cancelBtnText = Localization.translation(TranslationKey.POPUP__CLOSE)
                )
            }
            view.hideLoading()
        }, null)
    }

    /**
     * Read from the document type repository on each access, not cached here.
     */
    override val fullName: String
        get() = documentTypeRepository.getFullName()

    override fun handleSignatureSubmit(signaturePad: SignaturePad) {
        // Any state other than SignComplete, including SignInProgress, becomes EmptyWarning
        // without validating.
        if (view.signatureState != SignatureUIState.SignComplete) {
            view.signatureState = SignatureUIState.EmptyWarning
        } else {
            val checks = repository.criteria
            val requiredMatches = repository.requiredMatches
            // Checks the strokes last reported through onSignatureCreated against the repository's
            // criteria and required match count.
            if (ScoreUtils.isSignatureChecksValid(
                    signatureData,
                    SignatureValidationConfig(
                        checks,
                        requiredMatches,
                    )
                )
            ) {
                val photoFile = signaturePad.getSignatureImage()
                uploadImage()
                // After validation, the strokes are re-read from the pad and stored in the
                // repository alongside the image file.
                signatureData = signaturePad.getSignatureData()
                repository.signatureData = signatureData
                repository.photoStateImage = photoFile
                repository.setTimezone()
                // Needs at least one stroke with a point, since first() and last() throw on empty
                // lists. For example, strokes [[a,b],[c,d]] give start a.time and end d.time.
                val startPoint = signatureData.first().first()
                val endPoint = signatureData.last().last()

                // The quoted T and Z are literal characters, and Locale.US keeps the output
                // independent of the device locale.
                val sdf = SimpleDateFormat(
                    "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                    Locale.US
                )
                repository.startDate = sdf.format(startPoint.time)
                repository.endDate = sdf.format(endPoint.time)
            } else {
                view.showBottomSheetError()
            }
        }
    }

    override fun onSignatureCreated(signatureData: List<List<SignaturePoint>>) {
        // Copies the outer list, so later changes to the caller's list don't alter what submit
        // validates.
        this.signatureData = signatureData.toMutableList()
        // A stroke with more than six points counts as a completed signature
        val isComplete = signatureData.any { it.size > 6 }
        // State is only raised to SignComplete here, never lowered. For example, strokes of sizes
        // 3 and 7 complete the signature, while sizes 6 and 6 do not.
        if (isComplete) {
            view.signatureState = SignatureUIState.SignComplete
        }
    }
}

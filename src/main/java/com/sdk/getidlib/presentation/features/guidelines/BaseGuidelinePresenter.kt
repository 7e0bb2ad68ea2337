/*
 * Shared base for the guideline presenters: it sets up the toolbar and logo on start and forwards
 * composition and text-direction queries to the document type repository, while each subclass
 * supplies its screen keys, title and agree action.
 */
package com.sdk.getidlib.presentation.features.guidelines

import com.sdk.getidlib.helpers.empty
import com.sdk.getidlib.model.data.repository.document_type.DocumentTypeRepository
import com.sdk.getidlib.model.data.repository.setup.SetupRepository
import com.sdk.getidlib.presentation.features.photo_document.DocumentState
import com.sdk.getidlib.presentation.global.BasePresenterImpl
import com.sdk.getidlib.ui.common.ActionBarMode

internal abstract class BaseGuidelinePresenter(
        private val documentTypeRepository: DocumentTypeRepository,
		private val setupRepository: SetupRepository
) : BasePresenterImpl<BaseGuidelineContract.View>(), BaseGuidelineContract.Presenter {

    /**
     * Must be assigned before onStart runs, since onStart reads it and a lateinit property throws
     * if it is read while unset.
     */
    override lateinit var view: BaseGuidelineContract.View

    /**
     * Read from the repository on every access, not cached here.
     */
    override val composition: DocumentState
        get() = documentTypeRepository.composition

    override val defaultComposition: DocumentState
        get() = documentTypeRepository.defaultComposition

    override var formTitleScreen: String? = null

    override fun onStart() {
        super.onStart()
        view.changeToolbarMode(ActionBarMode.BACK)
        view.changeToolbarTitle(String.empty)
		view.setLogo(setupRepository.customLogo)
    }

    abstract var titleScreen: String

    override val isRTL: Boolean
        get() = documentTypeRepository.getIsRTL()
}

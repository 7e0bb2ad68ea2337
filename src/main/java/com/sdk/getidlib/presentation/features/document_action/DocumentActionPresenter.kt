/*
 * Base presenter for the document action screens. On start it sets a back-arrow toolbar with an
 * empty title and the configured logo. Subclasses implement takePicture and uploadPhoto, and they
 * can call addFlowItem first so that the next flow navigation lands on the screen they inserted.
 * scaleAndStoreImage turns a bitmap into a scaled image file.
 */
package com.sdk.getidlib.presentation.features.document_action

import android.graphics.Bitmap
import com.sdk.getidlib.app.utils.FileEncodeUtils
import com.sdk.getidlib.helpers.empty
import com.sdk.getidlib.model.app.navigation.ScreenFlowItem
import com.sdk.getidlib.model.data.repository.document_action.DocumentActionRepository
import com.sdk.getidlib.model.data.repository.setup.SetupRepository
import com.sdk.getidlib.presentation.global.BasePresenterImpl
import com.sdk.getidlib.ui.common.ActionBarMode
import java.io.File

abstract class DocumentActionPresenter(
    private val repository: DocumentActionRepository,
    private val setupRepository: SetupRepository
) : BasePresenterImpl<DocumentActionContract.View>(), DocumentActionContract.Presenter {

    override var formTitleScreen: String? = null

    override lateinit var view: DocumentActionContract.View

    /**
     * Inserts the screen key into the active flow at the position of the next screen, unless an
     * equal item is already present. It casts activeFlows to MutableList, so the list is changed
     * in place and then passed back through updateFlowsList.
     */
    fun addFlowItem(flowItemKey: String) {
        val newFlow = ScreenFlowItem(flowItemKey, true)
        val flows = flowRepository.activeFlows as MutableList<ScreenFlowItem>
        if (!flows.contains(newFlow)) {
            val nextIndex = flowRepository.getIndexNextScreen()
            if (nextIndex != -1) {
                flows.add(nextIndex, newFlow)
            } else {
                // No next screen yet: refresh the current flow position and retry
                updateCurrentFlowScreen()
                // The recursive call ends with its own updateFlowsList, so the return below stops
                // the list from being saved a second time.
                addFlowItem(flowItemKey)
                return
            }
        }
        flowRepository.updateFlowsList(flows)
    }

    override fun onStart() {
        super.onStart()

        with(view) {
            changeToolbarMode(ActionBarMode.BACK)
            val titleText: String = String.empty
            changeToolbarTitle(titleText)
            setLogo(setupRepository.customLogo)
        }
    }

    /**
     * Scales the bitmap first and then writes the scaled copy to the given path. The returned File
     * is the one produced by getImageFile.
     */
    fun scaleAndStoreImage(image: Bitmap, path: String): File {
        val scaledImage = FileEncodeUtils().scaleDocumentImage(image)
        return FileEncodeUtils().getImageFile(path, scaledImage)
    }
}

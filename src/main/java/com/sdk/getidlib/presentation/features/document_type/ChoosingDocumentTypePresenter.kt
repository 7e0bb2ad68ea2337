/*
 * Presenter for choosing a country and a document type. onStart clears the stored front and back
 * images and fills the country dropdown. If a country is already known, it also fills the document
 * list. It then strips every capture and guideline screen from the active flow. Choosing a
 * document stores its side composition in docState, and onClickAgree uses that value to decide
 * whether to re-insert the front capture screen and which guideline screen to open.
 */
package com.sdk.getidlib.presentation.features.document_type

import com.sdk.getidlib.app.common.objects.Localization
import com.sdk.getidlib.app.common.objects.Screens
import com.sdk.getidlib.app.common.objects.TranslationKey
import com.sdk.getidlib.model.app.navigation.ScreenFlowItem
import com.sdk.getidlib.model.data.repository.document_type.DocumentTypeRepository
import com.sdk.getidlib.model.data.repository.setup.SetupRepository
import com.sdk.getidlib.model.entity.countries.Document
import com.sdk.getidlib.presentation.features.photo_document.DocumentState
import com.sdk.getidlib.presentation.global.BasePresenterImpl
import com.sdk.getidlib.ui.common.ActionBarMode
import java.util.Locale

class ChoosingDocumentTypePresenter(
    private val repository: DocumentTypeRepository,
    private val setupRepository: SetupRepository
) : BasePresenterImpl<ChoosingDocumentTypeContract.View>(), ChoosingDocumentTypeContract.Presenter {

    override var formTitleScreen: String? = null

    override lateinit var view: ChoosingDocumentTypeContract.View
    override var flowScreen: String? = Screens.ChooseDocumentType.screenKey
    override var eventScreenName: String? = "document-type"

    /**
     * Starts as SINGLE and changes only in selectedDocument. If the user agrees without picking a
     * document, the passport guideline is chosen.
     */
    private var docState: DocumentState = DocumentState.SINGLE

    override fun onStart() {
        super.onStart()

        with (view) {
            changeToolbarMode(ActionBarMode.BACK)
            val titleText: String = Localization.translation(TranslationKey.DOCUMENT_CHOICE_HEADER)
            changeToolbarTitle(titleText)
            setLogo(setupRepository.getCustomLogo())
        }
        // Stored front and back images are dropped each time this screen starts, so an earlier
        // capture does not carry over into a new document choice.
        repository.clearFront()
        repository.clearBack()

        showData()

        // These screens are added back on demand: onClickAgree re-inserts the front capture
        // screen, and the document action presenters add the screens they navigate to.
        val excludingDocuments = listOf(
            Screens.FrontPhotoDocument.screenKey,
            Screens.FrontGuideline.screenKey,
            Screens.BackGuideline.screenKey,
            Screens.BackPhotoDocument.screenKey,
            Screens.LibraryPhotoDocument.screenKey)
        val activeFlows = flowRepository.activeFlows.filterNot { it.name in excludingDocuments }
        flowRepository.updateFlowsList(activeFlows)
    }

    /**
     * Reports leaving the screen, and the callback may show a dialog. Navigation below runs right
     * away and does not wait for that report.
     */
    override fun onClickAgree(setupRepository: SetupRepository?)
    {
        eventScreenName?.let{ screenName ->
            eventsRepository.sendStatusLeavedScreen(screenName) {
                showDialogEaAlreadyExists()
            }
        }

        // When gallery photos are allowed, no capture screen is inserted here, and the flow simply
        // moves to whatever screen comes next.
        if (repository.getAllowDocumentPhotosFromGallery()) {
            navigateToNextFlowScreen()
        } else {
            addFlowItem(Screens.FrontPhotoDocument.screenKey)

            // With guidelines on, a SINGLE document opens the passport guideline, while the three
            // two-part compositions open the front guideline. The front capture screen inserted
            // above then follows in the flow.
            if (repository.isShowGuideline()) {
                when (docState) {
                    DocumentState.SINGLE -> navigateTo(Screens.PassportGuideline)
                    DocumentState.FRONT_BACK,
                    DocumentState.TOP_BOTTOM,
                    DocumentState.BOOKLET -> navigateTo(Screens.FrontGuideline)

                    else -> {}
                }
            } else {
                navigateToNextFlowScreen()
            }
        }
    }

    /**
     * Inserts the key at the next-screen index unless an equal item is already in the flow. The
     * cast means the repository's list is changed in place.
     */
    private fun addFlowItem(flowItemKey: String) {
        val newFlow = ScreenFlowItem(flowItemKey, true)
        val flows = flowRepository.activeFlows as MutableList<ScreenFlowItem>
        if (!flows.contains(newFlow)) {
            val nextIndex = flowRepository.getIndexNextScreen()
            flows.add(nextIndex, newFlow)
        }
        flowRepository.updateFlowsList(flows)
    }

    override fun isRTL(): Boolean = repository.getIsRTL()
    /**
     * Looks up the country in the acceptable-documents map. It throws if the name is not a key. It
     * then replaces the selected document with a new Document() and rebuilds the document list for
     * the new country.
     */
    override fun selectedCountry(countryName: String) {
        val keys = repository.getAcceptableDocuments()
        val country = keys[countryName]
        country?.let {
            repository.onUpdateCountry(it)
        } ?: throw IllegalStateException("Countries list should be populated with keys from acceptable country list")

        repository.onUpdateDocument(Document())
        setupDocumentList()
    }

    override fun selectedDocument(documentName: String) {
        val document = repository.getDocumentByName(documentName)
        repository.onUpdateDocument(document)
        // The composition comes from the chosen country's sideCompositions entry for the
        // document's name, and it is both kept locally and saved to the repository.
        docState = DocumentConverter.getDocumentComposition(repository.getCountry(), document.name)
        repository.setComposition(docState)
        changeAcceptButtonState()
    }

    /**
     * The button is active only when the selected document's title is not blank, despite the local
     * variable's name.
     */
    private fun changeAcceptButtonState() {
        val country = repository.getDocument().title
        val isActive = country.isNotBlank()
        view.changeAcceptButtonState(isActive)
    }

    private fun showData() {
        val list = repository.getAcceptableDocuments()
        // With no acceptable countries the view receives neither a dropdown nor a document list.
        if (list.isEmpty()) return

        // Preselect the country matching the device locale when none is chosen yet
        if (repository.getCountry().country.isEmpty()) {
            // For example, a Germany default locale yields ISO3 "DEU", which is lowercased to
            // "deu" and used as the map key. A missing key leaves the country unset.
            val countrySymbol: String = Locale.getDefault().getISO3Country().lowercase()
            list[countrySymbol]?.let {
                repository.onUpdateCountry(it)
            }
        }

        // True only when a country is already set. Otherwise only the accept button state is
        // refreshed and the document list stays empty.
        val isCountrySet = setupCountries()

        if (isCountrySet) {
            setupDocumentList()
        } else {
            changeAcceptButtonState()
        }
    }

    private fun setupDocumentList() {
        initDocumentList()
        view.showDocumentList(repository.getDocuments(), repository.getDocument())
        changeAcceptButtonState()
    }

    private fun setupCountries(): Boolean {
        val isSelectedCountry = showSelectedCountry()
        val list = repository.getAcceptableDocuments()
        // The dropdown lists each acceptable country's country field, sorted alphabetically.
        val sortedMap = list.values.sortedBy { it.country }
        val countryNames = sortedMap.map { it.country }.toList()
        view.setCountriesDropDown(countryNames)

        return isSelectedCountry
    }

    private fun showSelectedCountry(): Boolean {
        val country = repository.getCountry().country
        return if (country.isNotEmpty()) {
            val translatedCountry = Localization.translatedCountry(country)
            // Falls back to the raw country value when no translation exists. With no country set,
            // a placeholder text is shown and false is returned.
            view.showDropDownView(translatedCountry ?: country)
            true
        } else {
            view.showDropDownView(Localization.translation(TranslationKey.DOCUMENT_CHOICE_COUNTRYPLACEHOLDER))
            false
        }
    }

    /**
     * Builds Document entries from the country's type strings. Types that DocumentConverter does
     * not recognise are skipped, so the list can be shorter than documentTypes.
     */
    private fun initDocumentList() {
        val documents = ArrayList<Document>()
        val list = repository.getCountry().documentTypes
        for (l in list) {
            DocumentConverter.getDocumentField(l)?.let {
                documents.add(it)
            }
        }
        repository.setDocuments(documents)
    }
}

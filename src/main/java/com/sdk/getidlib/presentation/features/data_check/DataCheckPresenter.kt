/*
 * Shows four verification check rows and polls the repository until the checks stop processing.
 * onStart builds placeholder rows, starts a fresh main-dispatcher scope and launches the first
 * poll. Each response with an id is merged into the rows by their type string and pushed to the
 * view. While the state is "processing" another poll follows one second later, and otherwise the
 * SDK flow finishes. Responses without an id are retried a limited number of times.
 */
package com.sdk.getidlib.presentation.features.data_check

import com.sdk.getidlib.R
import com.sdk.getidlib.app.common.objects.Screens
import com.sdk.getidlib.model.app.data_checks.DataCheckItem
import com.sdk.getidlib.model.data.repository.data_check.DataCheckRepository
import com.sdk.getidlib.model.data.repository.setup.SetupRepository
import com.sdk.getidlib.model.entity.data_checks.ServicesResultData
import com.sdk.getidlib.model.entity.events.GetIDApplication
import com.sdk.getidlib.presentation.global.BasePresenterImpl
import com.sdk.getidlib.ui.common.ActionBarMode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class DataCheckPresenter(
    private val repository: DataCheckRepository,
    private val setupRepository: SetupRepository
) :
    BasePresenterImpl<DataCheckContract.View>(),
    DataCheckContract.Presenter {

    override var eventScreenName: String? = "data-check"
    override var flowScreen: String? = Screens.DataCheck.screenKey
    /**
     * Filled by initiateDataCheckItems in onStart; calling getDataChecks before that throws
     * because this lateinit property is unset.
     */
    lateinit var dataChecksList: MutableList<DataCheckItem>
    /**
     * Incremented for every response, not only those without an id, and never reset in onStart.
     */
    private var applicationRequestCount = 0
    private var pollScope = CoroutineScope(Dispatchers.Main)

    override lateinit var view: DataCheckContract.View

    override var formTitleScreen: String? = null

    suspend fun getDataChecks() {
        // Captured once so the delayed calls launched from this response stay in the scope that
        // was current when this call began, even if onStart replaces pollScope meanwhile.
        val scope = pollScope
        doRequest(needLoading = true, { repository.getDataChecks() }, { response ->
            applicationRequestCount++

            if (!response?.id.isNullOrEmpty()) {
                val servicesResults = response?.servicesResults
                // A row whose type has no branch below, or whose result is null, keeps its
                // previous content.
                for ((index, currentDataCheckItem) in dataChecksList.withIndex()) {
                    when (currentDataCheckItem.type) {

                        "faceMatching" -> {
                            updateDataCheckItem(servicesResults?.faceMatching, index)
                        }
                        "livenessCheck" -> {
                            updateDataCheckItem(servicesResults?.livenessCheck, index)
                        }
                        "docCheck" -> {
                            updateDataCheckItem(servicesResults?.docCheck, index)
                        }
                        "profileCheck" -> {
                            updateDataCheckItem(servicesResults?.profileCheck, index)
                        }
                    }
                }

                view.setItemsList(dataChecksList)

                // Poll again after a second while the checks are still processing
                if (response?.processingState == "processing") {
                    scope.launch {
                        delay(1000)
                        getDataChecks()
                    }
                } else {
                    finishSdk()
                }
            } else if (applicationRequestCount < 3) {
                // No application id yet: retry a limited number of times
                scope.launch {
                    // Example: first and second responses without an id give counts 1 and 2 and
                    // retry; the third gives 3, fails the check, and polling stops.
                    delay(1000)
                    getDataChecks()
                }
            }
        }, null)
    }

    /**
     * Placeholder rows in display order 0 to 3, each marked processing with an empty status, are
     * shown before any response arrives.
     */
    private fun initiateDataCheckItems() {
        dataChecksList = ArrayList()
        dataChecksList.add(
            DataCheckItem(
                title = getStringRes(R.string.loading_profile),
                status = "",
                type = "profileCheck",
                order = 0,
                processingState = "processing"
            )
        )
        dataChecksList.add(
            DataCheckItem(

                title = getStringRes(R.string.loading_doc),
                status = "",
                type = "docCheck",
                order = 1,
                processingState = "processing"
            )
        )
        dataChecksList.add(
            DataCheckItem(

                title = getStringRes(R.string.loading_face),
                status = "",
                type = "faceMatching",
                order = 2,
                processingState = "processing"
            )
        )
        dataChecksList.add(
            DataCheckItem(
                title = getStringRes(R.string.loading_liveness),
                status = "",
                type = "livenessCheck",
                order = 3,
                processingState = "processing"
            )
        )
        view.setItemsList(dataChecksList)
    }

    /**
     * Rebuilds the row keeping its type, title and order but taking status and processing state
     * from the result; a null result leaves it unchanged.
     */
    private fun updateDataCheckItem(checkResult: ServicesResultData?, index: Int) {
        checkResult?.let { result ->
            dataChecksList[index] = DataCheckItem(
                type = dataChecksList[index].type,
                title = dataChecksList[index].title,
                order = dataChecksList[index].order,
                status = result.status,
                processingState = result.processingState
            )
        }
    }

    /**
     * Reports completion only when the setup repository holds a non-empty application id.
     */
    override fun finishSdk() {
        onClickAgree()

        val appId = setupRepository.getApplicationId()
        if (appId.isNotEmpty()) {
            eventsRepository.verificationFlowComplete(

                GetIDApplication(
                    applicationId = appId
                )
            )
        }
    }

    override fun onStart() {
        super.onStart()

        // Cancelling first stops delayed polls from an earlier start, so two polling loops do not
        // run side by side.
        pollScope.cancel()
        pollScope = CoroutineScope(Dispatchers.Main)
        // Rows must exist before the poll launches, because the response handler indexes
        // dataChecksList.
        initiateDataCheckItems()

        pollScope.launch {
            getDataChecks()
        }

        view.changeToolbarMode(ActionBarMode.HIDE)
    }
}

/*
 * Runs the liveness-check screen. The repository reports connection, task, warning, failure and
 * success events through this presenter's listener callbacks, and each one becomes a translated
 * prompt, warning or error screen on the view. A session starts when the user confirms the info or
 * error dialog, which registers this presenter as the detect listener and then calls init on the
 * repository. Frames are forwarded only between startTask and taskComplete or stopSendingFrames,
 * and a shared flag controls this. After a warning is dismissed, a delayed background job asks for
 * the next gesture, and onStop cancels that job and disposes the repository.
 */
package com.sdk.getidlib.presentation.features.liveness

import com.sdk.getidlib.R
import com.sdk.getidlib.app.common.objects.Localization.Companion.translation
import com.sdk.getidlib.app.common.objects.Screens
import com.sdk.getidlib.app.common.objects.TranslationKey
import com.sdk.getidlib.model.data.repository.document_type.DocumentTypeRepository
import com.sdk.getidlib.model.data.repository.liveness.LivenessRepository
import com.sdk.getidlib.model.data.repository.setup.SetupRepository
import com.sdk.getidlib.model.entity.events.GetIDError
import com.sdk.getidlib.model.entity.liveness.FaceActionEnum
import com.sdk.getidlib.model.entity.liveness.LivenessResponse
import com.sdk.getidlib.presentation.global.BasePresenterImpl
import com.sdk.getidlib.ui.common.ActionBarMode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class LivenessPresenter(private val livenessRepository: LivenessRepository, private val documentTypeRepository: DocumentTypeRepository, private val setupRepository: SetupRepository) :
    BasePresenterImpl<LivenessContract.View>(), LivenessContract.Presenter, EventsListener, DetectListener {

    /**
     * Must be assigned before onStart or any repository callback, because every handler calls it
     * directly and reading it unassigned throws.
     */
    override lateinit var view: LivenessContract.View

    /**
     * Controls whether sendFrame forwards frames. It starts false, so frames that arrive before
     * the first task are dropped, and it stays true from startTask until taskComplete or
     * stopSendingFrames.
     */
    private var isNeedToWaiting: Boolean = false

    /**
     * Kept so that onStop can cancel a pending request. Each giveTask call overwrites it, so only
     * the latest launch is tracked.
     */
    private var giveTaskJob: Job? = null

    override var formTitleScreen: String? = null
    /**
     * This key is the same one onClickStatusOkDialog searches for in the active flow list.
     */
    override var flowScreen: String? = Screens.LivenessCheck.screenKey
    override var eventScreenName: String? = "liveness"

    /**Параметры тулбара */
    private fun changeToolbarTitle() {
        view.changeToolbarTitle(translation(TranslationKey.TOOLBAR_HEADER))
    }

    private fun giveTask() {
        // Runs in the background, since the task request may reconnect a closed socket and block.
        // The 2000 ms pause gives the user time to get ready before the next gesture is asked for.
        giveTaskJob = GlobalScope.launch(Dispatchers.IO) {
            //Ждем перед тем как попросить жеста
            delay(2000L)
            livenessRepository.giveTask()
        }
    }

    /**
     * Maps the sessionError detail of a warning to a message. Null or unrecognised values fall
     * through to the generic message, and tooManyWarnings reuses the follow-instructions text.
     */
    private fun handleSessionError(sessionError: String?) {
        when (sessionError) {
            "timeout" -> {
                view.showLivenessWarning(translation(TranslationKey.LIVENESS_ERRORS_TIMEOUT))
            }

            "tooManyFrames" -> {
                view.showLivenessWarning(translation(TranslationKey.LIVENESS_ERRORS_TOOMANYFRAMES))
            }

            "slowConnection" -> {
                view.showLivenessWarning(translation(TranslationKey.LIVENESS_ERRORS_SLOWCONNECTION))
            }

            "tooManyWarnings" -> {
                view.showLivenessWarning(translation(TranslationKey.LIVENESS_ERRORS_FOLLOWINSTRUCTIONS))
            }

            else -> {
                view.showLivenessWarning(translation(TranslationKey.ERRORS_SHARED_SOMETHINGWENTWRONG))
            }
        }
    }

    /**
     * Called right before each init, so that detection callbacks for the new session reach this
     * presenter.
     */
    private fun setupDetectListener() {
        livenessRepository.setupDetectListener(this)
    }

    override fun connecting() {
        view.showLivenessLoading(translation(TranslationKey.LIVENESS_ESTABLISHING_CONNECTION))
    }

    /**
     * Most codes only show a warning. Three codes open a full error screen instead. lowConfidence
     * has no retry button because btnText is null. livenessServerUnavailable and serviceError
     * retry through onClickStatusInfoDialog, which re-registers the listener and re-initialises
     * the session. Unknown codes show the follow-instructions warning.
     */
    override fun failure(error: String) {
        when (error) {
            "timeout" -> {
                view.showLivenessWarning(translation(TranslationKey.LIVENESS_ERRORS_TIMEOUT))
            }

            "noFace" -> {
                view.showLivenessWarning(translation(TranslationKey.LIVENESS_ERRORS_NOFACE))
            }

            "lowConfidence" -> {
                view.showErrorScreen(
                    title = translation(TranslationKey.LIVENESS_ERRORS_LOWCONFIDENCE),
                    text = translation(TranslationKey.ERRORS_SHARED_TRYAGAINORCONTACTSUPPORT),
                    btnText = null,
                    cancelBtnText = translation(TranslationKey.POPUP__CLOSE)
                )
            }

            "multipleFaces" -> {
                view.showLivenessWarning(translation(TranslationKey.LIVENESS_ERRORS_MULTIPLEFACES))
            }

            "slowConnection" -> {
                view.showLivenessWarning(translation(TranslationKey.LIVENESS_ERRORS_SLOWCONNECTION))
            }

            "livenessServerUnavailable" -> {
                view.showErrorScreen(
                    title = translation(TranslationKey.ERRORS_SHARED_SOMETHINGWENTWRONG),
                    text = translation(TranslationKey.ERRORS_SHARED_CONTACTSERVICEPROVIDER),
                    btnText = translation(TranslationKey.GLOBAL_SHARED_TRYAGAIN),
                    cancelBtnText = translation(TranslationKey.POPUP__CLOSE),
                    callback = {
                        onClickStatusInfoDialog()
                    })
            }

            "tooManyWarnings" -> {
                view.showLivenessWarning(translation(TranslationKey.LIVENESS_ERRORS_FOLLOWINSTRUCTIONS))
            }

            "serviceError" -> {
                view.showErrorScreen(
                    title = translation(TranslationKey.ERRORS_SHARED_SOMETHINGWENTWRONG),
                    text = translation(TranslationKey.ERRORS_SHARED_CONTACTSERVICEPROVIDER),
                    btnText = getStringRes(R.string.okay),
                    cancelBtnText = translation(TranslationKey.POPUP__CLOSE),
                    callback = {
                        onClickStatusInfoDialog()
                    })
            }

            "faceTooSmall" -> {
                view.showLivenessWarning(translation(TranslationKey.LIVENESS_ERRORS_FACETOOSMALL))
            }

            else -> {
                view.showLivenessWarning(translation(TranslationKey.LIVENESS_ERRORS_FOLLOWINSTRUCTIONS))
            }
        }
    }

    override val isRTL: Boolean
        get() = documentTypeRepository.getIsRTL()

    /**
     * The error dialog and the info dialog restart the session in the same way.
     */
    override fun onClickStatusErrorDialog() {
        setupDetectListener()
        livenessRepository.init(this)
    }

    override fun onClickStatusInfoDialog() {
        setupDetectListener()
        livenessRepository.init(this)
    }

    /**
     * indexOfFirst returns -1 when the step is missing, so both "not first" and "absent" go back
     * and filter the list. For example, flows [Document, LivenessCheck] give index 1, so the user
     * goes back, the list becomes [Document], and then onClickAgree runs. When LivenessCheck is at
     * index 0, the list is left unchanged.
     */
    override fun onClickStatusOkDialog() {
        val activeFlows = flowRepository.activeFlows
        val livenessIndex = activeFlows.indexOfFirst {
            it.name == Screens.LivenessCheck.screenKey
        }
        if (livenessIndex != 0) {
            onBackPressed()
            flowRepository.updateFlowsList(activeFlows.filter { it.name != Screens.LivenessCheck.screenKey })
        }

        onClickAgree()
    }

    /**
     * Dismissing a warning asks for the next gesture after the delay in giveTask.
     */
    override fun onClickStatusWarningDialog() {
        giveTask()
    }

    /**
     * Opens the system settings and then leaves the flow, rather than waiting here for the
     * permission.
     */
    override fun onClickToGoSettings() {
        view.openAppSettings()
        exit()
    }

    /**
     * super.onStart runs first, and then the toolbar and logo are configured.
     */
    override fun onStart() {
        super.onStart()
        view.changeToolbarMode(ActionBarMode.BACK)
        changeToolbarTitle()

        view.setLogo(setupRepository.customLogo)
    }

    /**
     * The job is cancelled before dispose so that a delayed giveTask cannot reach the repository
     * after it has been disposed.
     */
    override fun onStop() {
        giveTaskJob?.cancel()
        livenessRepository.dispose()
        super.onStop()
    }

    /**
     * Shows the camera-permission layout, which can lead the user to onClickToGoSettings.
     */
    override fun permissionDenied() {
        view.changeCameraPermissionLayoutVisibility(visibility = true)
    }

    /**
     * Shows the same feedback as taskComplete but leaves the frame flag unchanged.
     */
    override fun recognized() {
        view.showLivenessCommandGood()
    }

    /**
     * Frames that arrive outside an active task are dropped without any notice.
     */
    override fun sendFrame(data: ByteArray) {
        if (isNeedToWaiting) {
            livenessRepository.sendFrame(data)
        }
    }

    /**
     * Every error is reported to the events repository before any UI is shown. Only the two token
     * and version errors get a screen, each with an okay button and no cancel button. Other errors
     * show nothing here.
     */
    override fun showFatalErrorScreen(error: GetIDError) {
        eventsRepository.verificationFlowFail(error)

        when (error) {
            GetIDError.INVALID_LIVENESS_TOKEN -> {
                view.showErrorScreen(
                    title = translation(TranslationKey.ERRORS_SHARED_INVALIDTOKEN),
                    text = translation(TranslationKey.ERRORS_SHARED_CONTACTSERVICEPROVIDER),
                    btnText = getStringRes(R.string.okay),
                    cancelBtnText = null
                )
            }

            GetIDError.UNSUPPORTED_LIVENESS_VERSION -> {
                view.showErrorScreen(
                    title = translation(TranslationKey.ERRORS_LIVENESS_UNSUPPORTEDVERSION),
                    text = translation(TranslationKey.ERRORS_SHARED_CONTACTSERVICEPROVIDER),
                    btnText = getStringRes(R.string.okay),
                    cancelBtnText = null
                )
            }

            else -> {}
        }
    }

    override fun startRecognize() {
        view.showLivenessInfoDialog()
    }

    /**
     * The flag is set before the prompt, so frames start flowing as soon as a gesture is
     * requested. A null or unrecognised task falls back to the smile prompt, the same as SMILE.
     */
    override fun startTask(task: String?) {
        isNeedToWaiting = true

        when (task) {
            FaceActionEnum.TURN_LEFT.action -> {
                view.showLivenessCommandTurnLeft()
            }

            FaceActionEnum.TURN_RIGHT.action -> {
                view.showLivenessCommandTurnRight()
            }

            FaceActionEnum.SMILE.action -> {
                view.showLivenessCommandSmile()
            }

            FaceActionEnum.CLOSE_EYES.action -> {
                view.showLivenessCommandCloseEyes()
            }

            FaceActionEnum.CLOSE_ANY_EYE.action -> {
                view.showLivenessCommandCloseAnyEyes()
            }

            else -> {
                view.showLivenessCommandSmile()
            }
        }
    }

    /**
     * Pauses frame forwarding without changing what the view shows.
     */
    override fun stopSendingFrames() {
        isNeedToWaiting = false
    }

    /**
     * Launched on the main dispatcher so that the view calls run on the main thread. The success
     * text is shown as a loading message, and then the flow moves on through onClickAgree with the
     * setup repository.
     */
    override fun success() {
        GlobalScope.launch(Dispatchers.Main) {
            view.showLivenessLoading(translation(TranslationKey.LIVENESS_SESSION_SUCCESS))
            onClickAgree(setupRepository = setupRepository)
        }
    }

    /**
     * Stops frame forwarding first, so no frames are sent between a finished gesture and the next
     * startTask.
     */
    override fun taskComplete() {
        isNeedToWaiting = false
        view.showLivenessCommandGood()
    }

    /**
     * Dispatches on warningType. sessionError is handed to handleSessionError for its detail.
     * otherAction passes the detected and expected actions to the view. Unknown types show the
     * generic message.
     */
    override fun warning(warning: LivenessResponse.LivenessWarning) {
        when (warning.warningType) {
            "timeout" -> {
                view.showLivenessWarning(translation(TranslationKey.LIVENESS_ERRORS_TIMEOUT))
            }

            "sessionError" -> {
                handleSessionError(warning.sessionError)
            }

            "faceTooSmall" -> {
                view.showLivenessWarning(translation(TranslationKey.LIVENESS_ERRORS_FACETOOSMALL))
            }

            "otherAction" -> {
                view.showLivenessWarningOtherAction(
                    warning.otherAction!!.detected,
                    warning.otherAction.task,
                )
            }

            else -> {
                view.showLivenessWarning(translation(TranslationKey.ERRORS_SHARED_SOMETHINGWENTWRONG))
            }
        }
    }
}

package com.sdk.getidlib.app.navigation

import com.sdk.getidlib.app.common.objects.Screens
import com.sdk.getidlib.config.GetIDSDK
import com.sdk.getidlib.model.app.flow.FlowScreenPositionState
import com.sdk.getidlib.model.data.repository.flow.FlowRepository

/**
 *
 * Класс для определения состояния кнопки продолжения [FlowScreenPositionState]
 *
 * Возвращает состояние позиции экрана в потоке
 * Если в потоке отсутствуют экраны, возвращается [FlowScreenPositionState.EMPTY_FLOW]
 *
 */
internal class AgreeButtonStateHandler {

    // Репозиторий для работы с данными для текущего потока
    private val flowRepository: FlowRepository by lazy { GetIDSDK.di!!.repository.flowRepository() }

    val currentButtonState: FlowScreenPositionState
        get() {
            // Checked first so that no index lookup below ever runs on an empty list.
            if (flowRepository.activeFlows.isEmpty()) {
                return FlowScreenPositionState.EMPTY_FLOW
            }
            return checkFlowScreenPositionState()
        }

    // Функция определения позиции текущего экрана в потоке исходя из проверок
    private fun checkFlowScreenPositionState(): FlowScreenPositionState =
        if (flowRepository.isInitFlow) {
            FlowScreenPositionState.NOT_INITIALIZED
        } else {
            getScreenState()
        }

    // Функция получения состояния в зависимости от переданного индекса последнего
    // проверка на отсутствие следущего экрана, значит текущий - последний
    private fun getFinishState(indexScreen: Int): FlowScreenPositionState {
        // Reached only when the next index is not below the screen count. Example: 4 screens and
        // next index 4, so screen 3 (the last one) is checked.
        return if (isThankYouScreen(indexScreen - 1)) {
            FlowScreenPositionState.CURRENT_LAST
        } else {
            FlowScreenPositionState.NEXT_LAST
        }
    }

    // Функция получения состояния на предпоследнем экране
    private fun getPenultimateState(indexScreen: Int): FlowScreenPositionState =
        if (isThankYouScreen(indexScreen)) {
            FlowScreenPositionState.NEXT_LAST
        } else {
            FlowScreenPositionState.NEXT_IS_NOT_LAST
        }

    // Функция определения позиции текущего экрана
    private fun getScreenState(): FlowScreenPositionState {
        val indexNextScreen = flowRepository.getIndexNextScreen()
        // Example with 5 screens: next index 4 is the last element and goes to the penultimate
        // check. Indexes 0 to 3 leave more than one screen to go.
        return if (indexNextScreen < flowRepository.activeFlows.size) {
            when {
                indexNextScreen + 1 == flowRepository.activeFlows.size -> getPenultimateState(
                    indexNextScreen
                )
                else -> FlowScreenPositionState.NEXT_IS_NOT_LAST
            }
        } else {
            getFinishState(indexNextScreen)
        }
    }

    // Функция проверки на экран проверки данных
    private fun isThankYouScreen(indexScreen: Int): Boolean =
        flowRepository.activeFlows[indexScreen].name == Screens.DataCheck.screenKey
}

package com.sdk.getidlib.presentation.global

import android.content.Context
import com.sdk.getidlib.model.data.repository.setup.SetupRepository
import com.sdk.getidlib.model.entity.configuration.Logo
import com.sdk.getidlib.ui.common.ActionBarMode
import com.sdk.getidlib.ui.features.ErrorUiModel

/**
 * What every SDK screen offers its presenter, and what every presenter offers its screen. The
 * toolbar, loading and error calls of a fragment reach the hosting activity.
 */
interface BaseContract {

    interface View {
        val viewContext: Context

        fun changeToolbarMode(mode: ActionBarMode)
        fun changeToolbarTitle(title: String)
        fun changeToolbarTitle(resId: Int)
        fun changeToolbarContentColor(colorHex: String)
        fun changeToolbarContentColor(resId: Int)
        fun setToolbarBackgroundColor(color: Int)
        fun setLogo(logo: Logo?)
        fun setAgreeButtonTitle(title: String)

        fun showLoading()
        fun hideLoading()
        fun showError(error: String?)
        fun showToast(message: String)

        /**
         * Full-screen error over the flow. btnText runs callback and closes the error; a null text
         * hides that button. cancelBtnText leaves the verification.
         */
        fun showErrorScreen(
            title: String,
            text: String,
            btnText: String?,
            cancelBtnText: String?,
            callback: () -> Unit = {}
        )

        fun showBottomSheetError(error: ErrorUiModel)

        fun hideKeyboard()
        fun showKeyboard(view: android.view.View)
        fun goBack()
        fun finish()
    }

    interface Presenter<V : View> {
        /**
         * Attaches the screen. Taken as Any: as (view: V) its JVM signature would be that of the
         * presenters' `view` property setter.
         */
        fun setView(view: Any)
        fun onStart()
        fun onStop()

        /**
         * The screen's main action: leaves the screen for the next one of the flow, and sends the
         * application when no screen collecting data is left.
         */
        fun onClickAgree(setupRepository: SetupRepository? = null)
        fun onBackPressed()
    }
}

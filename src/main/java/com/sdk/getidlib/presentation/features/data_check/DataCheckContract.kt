/*
 * Data-check screen contract: the view shows a title and a list of DataCheckItem, and the
 * presenter can finish the SDK.
 */
package com.sdk.getidlib.presentation.features.data_check

import com.sdk.getidlib.model.app.data_checks.DataCheckItem
import com.sdk.getidlib.presentation.global.BaseContract

interface DataCheckContract {

    interface View : BaseContract.View {
        fun showTitle(title: String)
        fun setItemsList(items: List<DataCheckItem>)
    }

    interface Presenter : BaseContract.Presenter<View> {
        fun finishSdk()
    }
}

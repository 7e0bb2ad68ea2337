/*
 * Handles a click in a personal-limit dialog according to an integer action. Actions 0 and 1
 * dismiss the fragment, and action 2 resets every limit item in the transaction widget. Any other
 * value submits the form: it clears each item's focus, shows the loading state, hides the
 * keyboard, then launches SaveLimitFormTask with the widget's form in the limit view model's
 * scope.
 */
package veltefen

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.viewModelScope
import app.viewmodel.SaveLimitFormTask
import be.evvaria.meridianbet.core.modelui.limit.LimitTransactionDataUI
import be.evvaria.meridianbet.shared.ui.view.widget.limit.PersonalLimitTransactionWidget
import app.coroutines.CoroutineDispatchers
import app.coroutines.CoroutineLauncher
import limits.PersonalLimitItem

class VelteFenClickListener(
    @JvmField val fragment: PersonalLimitDialogFragment,
    @JvmField val actionType: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (actionType) {
            0 -> fragment.dismiss()
            1 -> fragment.dismiss()
            2 -> with(fragment) {
                // Requires the fragment's binding to be set and its title view to be a
                // PersonalLimitTransactionWidget, or the !! or the cast throws. Only direct
                // children that are PersonalLimitItem are touched; other children are skipped.
                val transactionWidget: ViewGroup = binding!!.titleView as PersonalLimitTransactionWidget
                val childCount = transactionWidget.childCount
                for (i in 0 until childCount) {
                    if (transactionWidget.getChildAt(i) is PersonalLimitItem) {
                        val childAt = transactionWidget.getChildAt(i)
                        (childAt as PersonalLimitItem).resetValue()
                    }
                }
            }

            else -> with(fragment) {
                val transactionWidget: ViewGroup = binding!!.titleView as PersonalLimitTransactionWidget
                val childCount = transactionWidget.childCount
                // Focus is cleared on each limit item before loading starts and the form is read
                // further down.
                for (i in 0 until childCount) {
                    if (transactionWidget.getChildAt(i) is PersonalLimitItem) {
                        val childAt = transactionWidget.getChildAt(i)
                        (childAt as PersonalLimitItem).input.clearFocus()
                    }
                }

                setLoading(true)

                hideKeyboard(binding!!.titleView as PersonalLimitTransactionWidget)

                val viewModel = limitViewModel
                val form: List<LimitTransactionDataUI> =
                    (binding!!.titleView as PersonalLimitTransactionWidget).form
                // The task is started in the view model's viewModelScope with the background
                // dispatcher, so it is cancelled when the view model is cleared rather than when
                // this click handler returns.
                CoroutineLauncher.launch(
                    viewModel.viewModelScope,
                    CoroutineDispatchers.background,
                    null,
                    SaveLimitFormTask(viewModel, form, null),
                    2
                )
            }
        }
    }
}

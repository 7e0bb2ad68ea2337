package personal.limits.ui

// Kinds 1-10 of ViewClickListener, moved unchanged: the compiled click lambdas of library and SDK
// screens (androidx Navigation, Material date picker, the identity SDK's fragments) and of the
// virtual-game selections screen, merged into the shared listener. Nothing in the tree builds a
// ViewClickListener of these kinds (each screen registers its own lambda). Not part of the build.

import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import app.selections.SelectionsFragment
import app.viewmodel.AddVirtualGameOnTicketJob
import app.galvebex.ForecastAdapter
import com.google.android.material.datepicker.MaterialDatePicker
import com.sdk.getidlib.databinding.LayoutDocumentErrorDialogBinding
import com.sdk.getidlib.ui.activity.GetIdActivity
import com.sdk.getidlib.ui.features.form.FormFieldsFragment
import com.sdk.getidlib.ui.features.guideline.BaseGuidelineFragment
import com.sdk.getidlib.ui.features.liveness.LivenessFragment
import com.sdk.getidlib.ui.features.photo_document.LibraryDocumentFragment
import com.sdk.getidlib.ui.features.thank_you.ThankYouFragment
import com.sdk.getidlib.ui.features.welcome.WelcomeFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

private fun viewClickListenerLibraryBranches(target: Any, caseIndex: Int, view: android.view.View) {
        when (caseIndex) {
            1 -> {
                val fragment = target as SelectionsFragment
                val subtype = fragment.subtype
                // Without a subtype the click does nothing.
                if (subtype != null) {
                    val viewModel = fragment.selectionsViewModel.value
                    // The type follows the adapter currently set on subtitleView. ForecastAdapter
                    // gives "Forecast", and any other adapter, or none, gives "Tricast".
                    val type = if ((fragment.binding!!.subtitleView as RecyclerView).adapter is ForecastAdapter)
                        "Forecast" else "Tricast"
                    viewModel.viewModelScope.launch(Dispatchers.IO, block = AddVirtualGameOnTicketJob(viewModel, subtype, type, null))
                }
            }
            2 -> Navigation.a(target as NavDirections, view)
            3 -> MaterialDatePicker.k(target as MaterialDatePicker<*>, view)
            4 -> GetIdActivity.j(target as GetIdActivity, view)
            5 -> FormFieldsFragment.k(target as FormFieldsFragment, view)
            6 -> BaseGuidelineFragment.j(target as BaseGuidelineFragment, view)
            7 -> LivenessFragment.k(target as LivenessFragment, view)
            8 -> LibraryDocumentFragment.o(target as LayoutDocumentErrorDialogBinding, view)
            9 -> ThankYouFragment.j(target as ThankYouFragment, view)
            10 -> WelcomeFragment.j(target as WelcomeFragment, view)
        }
}

package app.ui.binding

import android.webkit.WebView
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import be.evvaria.meridianbet.R
import be.evvaria.meridianbet.shared.ui.view.widget.donate.DonateButton
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.InputRowWidget

/**
 * The donation dialog's binding (layout dialog_donation, donate.ui.DonationDialogFragment), built
 * with the same arguments as PaymentFormBinding's donation constructor, its views typed as the
 * dialog and its callbacks read them. The four amount steps are the first, fourth, second and
 * third buttons in the order of their ids.
 */
class DonationFormBinding(
    private val rootView: NestedScrollView,
    val titleText: TextView,
    val headerView: Button,
    val buttonView: Button,
    val firstButton: Button,
    val secondButton: Button,
    val buttonDonate: DonateButton,
    val hasDonatorsCheckBox: CheckBox,
    val groupAvaliable: Group,
    val groupDonators: Group,
    val timeStartView: AppBarBinding,
    val timeEndView: ImageView,
    val switchView: InputRowWidget,
    val scrollView: NestedScrollView,
    val bodyText: TextView,
    val progress: ProgressBar,
    val phoneNumbersView: RecyclerView,
    val hintText: TextView,
    val amountText: TextView,
    val feeText: TextView,
    val rowWidget: TextView,
    val webView: TextView,
    val lorvaNorView: TextView,
    val monriCardsView: TextView,
    val welbeViaView: WebView,
) : ViewBinding {

    override fun getRoot(): NestedScrollView = rootView

    val mainLayout: NestedScrollView get() = rootView
    val progressBar: ProgressBar get() = progress
    val donatorsList: RecyclerView get() = phoneNumbersView
    /** The player's available balance (the "available" row's value). */
    val avaliableSum: TextView get() = feeText
    /** The signed-in player's name, beside the available balance. */
    val userName: TextView get() = rootView.findViewById<TextView>(R.id.donation_user_name)!!
}

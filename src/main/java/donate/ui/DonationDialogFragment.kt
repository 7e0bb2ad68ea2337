/*
 * Shows one donation in a styled dialog. It binds its layout by hand, fills the texts, image,
 * amount buttons and a WebView description from the donation and translated labels, and sends the
 * typed amount to DonationViewModel.configureDonate when the donate button is tapped. The donate
 * status, loading state, payment result and account response come back through observers tied to
 * the view lifecycle, which update views or show toasts. isFullDescriptionShown and hasDonators
 * together decide whether the donators group shows. onCreateView must run before onViewCreated,
 * because binding is lateinit and only onCreateView assigns it.
 */
package donate.ui

import app.signin.BaseDialogFragment
import analytics.TaskDispatcher

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.Group
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings

import app.ui.binding.AppBarBinding
import app.ui.binding.DonationFormBinding as PaymentFormBinding

import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.common.util.ThemeUtil
import be.evvaria.meridianbet.core.modelui.DonationUI
import be.evvaria.meridianbet.shared.ui.view.widget.donate.DonateButton
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.InputRowWidget

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.request.RequestOptions

import app.config.StringResolver
import formatting.formatted

import app.donation.DonatorsAdapter
import app.donation.bankResponseMessage
import app.donation.errorMessage

import app.coroutine.result.observe

import app.viewmodel.DonationViewModel
import app.viewmodel.MainViewModel

import app.ui.dialogs.ViewUtils.setVisibleOrGone
import app.ui.dialogs.ViewUtils.setVisibleOrHidden

class DonationDialogFragment : BaseDialogFragment() {
    /**
     * Scoped to this fragment through the androidx viewModels delegate, so it outlives
     * configuration changes but is not shared with other fragments.
     */
    private val donationViewModel by viewModels<DonationViewModel>()
    private val mainViewModel by viewModels<MainViewModel>()
    /**
     * Assigned only in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: PaymentFormBinding
    var donation: DonationUI? = null
    /**
     * Called with Unit from onDismiss; when null, a dismissal notifies no one.
     */
    var dismissCallback: DonateActionListener? = null
    /**
     * Set to true or false by the two WebView handlers passed to TaskDispatcher, then read by
     * updateDonatorsVisibility.
     */
    var isFullDescriptionShown = false
    var hasDonators = false
    /** The "anonymous" box as the donation's confirm reads it (DonateDialogCallbacks mode 6). */
    var hasDonation = false

    /**
     * Fallback amounts for formatAmount when the donation has no step for an index. There are
     * exactly four, one per amount button, so indexes 0 to 3 resolve and index 4 would throw
     * IndexOutOfBoundsException.
     */
    private val predefinedAmounts = listOf("500.00", "1000.00", "2000.00", "5000.00")
    /**
     * Filled in onViewCreated with the four amount buttons in display order; updateSelectedButton
     * walks this list.
     */
    private val amountButtons = ArrayList<Button>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Untitled dialog with the app's dialog style; setStyle takes effect only before the
        // dialog is created, which running it in onCreate ensures.
        setStyle(STYLE_NO_TITLE, R.style.DialogShowStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching to the container. The root must be a NestedScrollView,
        // because it is cast to one below and a different root fails with ClassCastException.
        val rootView = inflater.inflate(R.layout.dialog_donation, container, false)

        // Looks up a required child view; the first missing one fails with its resource name.
        fun <T : View> requireChild(id: Int): T =
            ViewBindings.findChildViewById<T>(rootView, id)
                ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(rootView.resources.getResourceName(id))
                )

        // Each lookup fails at once with the missing view's resource name, so a layout change
        // shows up when the view is created rather than on a later click.
        val textView1 = requireChild<TextView>(R.id.amount_title_text)
        val button1 = requireChild<Button>(R.id.amount_step_first)
        val button2 = requireChild<Button>(R.id.amount_step_fourth)
        val button3 = requireChild<Button>(R.id.amount_step_second)
        val button4 = requireChild<Button>(R.id.amount_step_third)
        val buttonDonate = requireChild<DonateButton>(R.id.donate_button)
        // The card is only checked for presence; no reference to it is kept.
        requireChild<CardView>(R.id.casino_game_card)
        val checkBox = requireChild<CheckBox>(R.id.donation_anonymous_check)
        val group1 = requireChild<Group>(R.id.donation_available_group)
        val group2 = requireChild<Group>(R.id.donation_donators_group)
        // The included app bar gets its own binding, which is then passed into the form binding.
        val appBar = AppBarBinding.bind(requireChild<View>(R.id.view1))
        val imageView = requireChild<ImageView>(R.id.donation_image)
        val inputRowWidget = requireChild<InputRowWidget>(R.id.donation_amount_input)
        val scrollView = rootView as NestedScrollView
        val textView2 = requireChild<TextView>(R.id.min_amount_text)
        val progress = requireChild<ProgressBar>(R.id.progress_bar)
        val recyclerView = requireChild<RecyclerView>(R.id.donation_donators_list)
        val textView3 = requireChild<TextView>(R.id.donation_anonymous_text)
        val textView4 = requireChild<TextView>(R.id.donation_available_label)
        val textView5 = requireChild<TextView>(R.id.donation_available_sum)
        val textView6 = requireChild<TextView>(R.id.donation_donated_sum)
        val textView7 = requireChild<TextView>(R.id.donation_donated_label)
        val textView8 = requireChild<TextView>(R.id.donation_donators_label)
        val textView9 = requireChild<TextView>(R.id.donation_finished_sum)
        val webView = requireChild<WebView>(R.id.donation_description_web)

        // The arguments are positional, so their order must match the binding constructor exactly;
        // the scroll view appears twice, first and fourteenth.
        binding = PaymentFormBinding(
            scrollView, textView1, button1, button2, button3, button4, buttonDonate, checkBox,
            group1, group2, appBar, imageView, inputRowWidget, scrollView, textView2, progress,
            recyclerView, textView3, textView4, textView5, textView6, textView7, textView8,
            textView9, webView
        )
        return scrollView
    }

    /**
     * The callback runs before super.onDismiss, so the listener hears of the dismissal before the
     * fragment's own dismissal handling.
     */
    override fun onDismiss(dialog: DialogInterface) {
        dismissCallback?.invoke(Unit)
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This order pairs the buttons with formatAmount indexes 0 to 3 and with the click
        // listeners numbered 1 to 4 below.
        amountButtons.addAll(
            arrayOf(
                binding.headerView, binding.firstButton, binding.secondButton, binding.buttonView
            )
        )

        mainViewModel.requestMyAccount()
        donation = com.bumptech.glide.e_2.h

        // With no donation, -1 is sent as the id.
        donationViewModel.getDonators(donation?.id ?: -1L)
        // Bound to viewLifecycleOwner, so results stop arriving once the view is destroyed.
        donationViewModel.donatorsResult.observe(viewLifecycleOwner) { DonateDialogCallbacks(this, 9)(it) }

        // The adapter is set only when none is attached, so a view that already has one keeps it.
        if (binding.phoneNumbersView.adapter == null) {
            binding.phoneNumbersView.adapter = DonatorsAdapter()
        }

        // On ACTION_SCROLL the outer scroll view asks its parents not to intercept, while the
        // donators list below releases that request. Both listeners return false, so the views
        // still handle every event themselves.
        binding.scrollView.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_SCROLL -> binding.scrollView.requestDisallowInterceptTouchEvent(
                    true
                )
            }
            false
        }

        binding.phoneNumbersView.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_SCROLL -> binding.phoneNumbersView.requestDisallowInterceptTouchEvent(
                    false
                )
            }
            false
        }

        // A missing description becomes an empty string, so the HTML template never prints the
        // text null.
        val longDescription = donation?.longDescription ?: ""
        val fullDescription = donation?.fullDescription ?: ""

        // Night mode is checked only while a context exists; without one the light colours are
        // used.
        val isNightMode = context?.let { ThemeUtil.isNM(it) } == true
        val backgroundColor = if (isNightMode) "#16232A" else "#FFFFFF"  // e.g. Dark blue or White
        val textColor = if (isNightMode) "#FFFFFF" else "#000000"        // White text or Black text

        // Labels for the read-more and read-less links in the page below.
        val readMore = StringResolver.resolve("label_donation_read_more")
        val readLess = StringResolver.resolve("label_donation_read_less")

        // HTML koji prati ovaj format:
        val html = """
        <!DOCTYPE HTML>
        <html>
        <style>
            .donators {
                max-height: 700px !important;  /* Ograničava visinu diva da bi se pojavio scroll */
                height: 700px;
                overflow-y: scroll !important;
                border: 2px solid red;
                padding: 10px; /* Unutrašnji razmak */
                box-sizing: border-box; /* Uključuje padding u širinu */
            }
    
            .donor-item {
                margin-top: 8px;
                display: flex; /* Fleksibilan layout za linije */
                justify-content: space-between; /* Postavlja razmak između donatora i broja */
                border-bottom: 1px solid $textColor; /* Crna linija ispod svakog reda */
                padding: 5px 0; /* Razmak iznad i ispod svake stavke */
            }
    
            .donor-name {
                color: $textColor;
                font-weight: bold; /* Podebljava ime donatora */
            }
    
            .donor-number {
                color: $textColor;
                font-style: italic; /* Čini broj italic za stil */
            }
        </style>
        <body style="font-size: 2.5em; background-color: $backgroundColor; color: $textColor;">
            <div id="description">
                <p id="descriptionText">$longDescription </p>
                <a href="https://readmore.com" id="readMoreLink" onclick="showFullDescription()" style="display: inline;">$readMore</a>  
                <a href="https://readless.com" id="readLessLink" onclick="showShortDescription()" style="display: none;">$readLess</a>
            </div>
      
            <script>
                var shortDescription = `$longDescription`;
                var fullDescription = `$fullDescription`;
                
               
                window.onload = function() {
                    document.getElementById('readMoreLink').onclick = showFullDescription;
                    document.getElementById('readLessLink').onclick = showShortDescription;
                };
                
                function showFullDescription() {
                    document.getElementById('descriptionText').innerHTML = fullDescription;
                    document.getElementById('readMoreLink').style.display = 'none';
                    document.getElementById('readLessLink').style.display = 'inline';
                    var donators = document.getElementById('donators'); if (donators) donators.style.display = 'block';
                  
                }
                
                function showShortDescription() {
                    document.getElementById('descriptionText').innerHTML = shortDescription;
                    document.getElementById('readMoreLink').style.display = 'inline';
                    document.getElementById('readLessLink').style.display = 'none';
                     var donators = document.getElementById('donators'); if (donators) donators.style.display = 'none';
                }
            </script>
        </body>
        </html>
        """.replace("\n", "")

        // The page has its newlines stripped. Both descriptions are placed as they are into the
        // paragraph and into JavaScript template literals, and the two links swap the paragraph
        // text and each other's display. The two lambdas passed with the page are the show-full
        // and show-short handlers: each records which description is open, then recomputes the
        // donators group.
        TaskDispatcher(
            binding.welbeViaView,
            html,
            {
                isFullDescriptionShown = true
                updateDonatorsVisibility()
            },
            {
                isFullDescriptionShown = false
                updateDonatorsVisibility()
            }
        )
        binding.timeStartView.let {
            (binding.timeStartView as AppBarBinding).titleText.text = translate(R.string.label_donate_funds)
        }
        // Uses requireContext, which throws IllegalStateException if the fragment is not attached
        // when this runs.
        Glide.with(requireContext()).load(donation?.image)
            .apply(RequestOptions().format(DecodeFormat.DEFAULT))
            .into(binding.timeEndView as ImageView)

        (binding.monriCardsView as TextView).text = donation?.shortDescription
        (binding.lorvaNorView as TextView).text = translate(R.string.label_donation_list_of_donators)
        (binding.webView as TextView).text = translate(R.string.label_donated_funds)
        binding.titleText.text = translate(R.string.label_donation_enter_the_amount)
        binding.bodyText.text = translate(R.string.label_donation_you_can_select_amount)
        (binding.rowWidget as TextView).text = "${donation?.donatedSum?.formatted}".plus(" ")
            .plus(donation?.currencyIso)
        // The amount input's hint is set through a static helper on the widget class rather than
        // on the instance.
        InputRowWidget.initWithHint(binding.switchView, translate(R.string.label_donate))
        binding.amountText.text = translate(R.string.label_donation_avaliable)
        binding.hintText.text = translate(R.string.label_donation_anonymous)

        (binding.headerView as Button).text = formatAmount(0).plus(" ").plus(donation?.currencyIso)
        (binding.firstButton as Button).text = formatAmount(1).plus(" ").plus(donation?.currencyIso)
        (binding.secondButton as Button).text = formatAmount(2).plus(" ").plus(donation?.currencyIso)
        (binding.buttonView as Button).text = formatAmount(3).plus(" ").plus(donation?.currencyIso)

        // Typing an amount clears the preset selection: updateSelectedButton(null) selects only
        // buttons whose tag is null, so every tagged button turns unselected.
        binding.switchView.event = {
            updateSelectedButton(null)
        }
        (binding.timeStartView as AppBarBinding).logoImage.setOnClickListener {
            dismiss()
        }

        // The four amount buttons get listeners numbered 1 to 4, in the same order as
        // amountButtons.
        binding.headerView.setOnClickListener(DonateDialogClickListener(this, 1))

        binding.firstButton.setOnClickListener(DonateDialogClickListener(this, 2))

        binding.secondButton.setOnClickListener(DonateDialogClickListener(this, 3))

        binding.buttonView.setOnClickListener(DonateDialogClickListener(this, 4))

        // With no donation a tap does nothing. Otherwise the typed value and the donation id, as a
        // string, go to configureDonate, whose outcome arrives through donationStatus below.
        binding.buttonDonate.event = {
            if (donation == null) {

            } else {
                donationViewModel.configureDonate(
                    amount = binding.switchView.value,
                    donationId = donation?.id.toString()
                )
            }
        }

        // The error message is looked up twice. A toast appears only when it is non-null, and the
        // status is passed to the callbacks either way.
        donationViewModel.donationStatus.observe(viewLifecycleOwner) { response ->
            if (response.fromBlock.errorMessage() != null) {
                Toast.makeText(requireContext(), response.fromBlock.errorMessage(), Toast.LENGTH_LONG)
                    .show()
            }
            // A passed check asks to confirm the donation, whose confirm sends it (modes 2 and 8).
            DonateDialogCallbacks(this, 2)(response.fromBlock)
        }
        // A null loading state counts as not loading.
        donationViewModel.loadingState.observe(viewLifecycleOwner) {
            showLoading(it == true)
        }

        // A null payment result shows nothing; a result without a bank message shows an empty
        // toast.
        donationViewModel.paymentResult.observe(viewLifecycleOwner) { response ->
            if (response != null) {
                Toast.makeText(requireContext(), response.bankResponseMessage ?: "", Toast.LENGTH_LONG)
                    .show()
            }
        }

        // Only a response whose error code is 0 fills the user name and balance; any other code,
        // or a null error, leaves the previous text.
        observe(donationViewModel.accountResponse) { response ->
            if (response.error?.code == 0) {
                binding.userName.text = response.data?.username.orEmpty()
                // A missing balance leaves just a space and the currency code. A null currency is
                // appended as the text null, because String.plus turns null into "null".
                binding.avaliableSum.text =
                    response.data?.balance?.formatted.orEmpty().plus(" ").plus(donation?.currencyIso)
            }
        }

    }

    /**
     * JvmName makes Java callers see this getter as requireDonationViewModel, giving outside code
     * access to the fragment-scoped view model.
     */
    @JvmName("requireDonationViewModel")
    fun getDonationViewModel() = donationViewModel

    /**
     * The donate button and the progress bar get opposite flags, so one takes the other's place
     * while a request is loading.
     */
    fun showLoading(loading: Boolean) {
        setVisibleOrHidden(binding.buttonDonate, !loading)
        setVisibleOrHidden(binding.progressBar, loading)
    }

    /**
     * The group shows only when the full description is open and hasDonators is true. The WebView
     * handlers call this, so a later change to hasDonators shows up on the next call.
     */
    fun updateDonatorsVisibility() {
        setVisibleOrGone(binding.groupDonators, isFullDescriptionShown && hasDonators)
    }

    /**
     * Takes the donation's step at this index when one exists and falls back to predefinedAmounts
     * otherwise; a text that does not parse as a double is returned unchanged. For example, with
     * steps ["100", "abc"], index 0 gives the formatted 100.0, index 1 gives "abc", and index 2
     * gives the formatted 2000.0 from the fixed list. Null steps use the same fallback.
     */
    fun formatAmount(index: Int): String {
        return donation?.predefinedMoneySteps?.let { steps ->
            // Ako je index unutar raspona, koristimo vrednosti iz koraka
            if (steps.isNotEmpty() && index <= steps.size - 1) {
                val amountStr = steps[index]  // Uzimamo iznos iz koraka

                // Pokušaj konverzije u double
                try {
                    val amount = amountStr.toDouble() // Konverzija u double
                    amount.formatted
                } catch (e: Exception) {
                    amountStr // Ako konverzija ne uspe, vratimo string kakav je
                }
            } else {
                // Ako koraci nisu dostupni, koristimo fiksne vrednosti
                val amountStr = predefinedAmounts[index] // Uzimamo iznos iz fiksne liste
                try {
                    val amount = amountStr.toDouble() // Konverzija u double
                    amount.formatted
                } catch (e: Exception) {
                    amountStr // Ako konverzija ne uspe, vratimo string kakav je
                }
            }
        } ?: run {
            // Ako nema dostupnih koraka, koristimo fiksne vrednosti
            val amountStr = predefinedAmounts[index] // Uzimamo iznos iz fiksne liste
            try {
                val amount = amountStr.toDouble() // Konverzija u double
                amount.formatted
            } catch (e: Exception) {
                amountStr // Ako konverzija ne uspe, vratimo string kakav je
            }
        }
    }

    /**
     * Each button is compared by tag using equals: a match is selected and coloured white, and
     * every other button gets the primary text colour. requireContext throws if the fragment is
     * detached.
     */
    fun updateSelectedButton(tag: Any?) {
        amountButtons.forEach { button ->
            button.isSelected = button.tag == tag
            button.setTextColor(
                requireContext().getColor(
                    if (button.isSelected) R.color.my_custom_white_color else R.color.primary_text_color
                )
            )
        }
    }
}

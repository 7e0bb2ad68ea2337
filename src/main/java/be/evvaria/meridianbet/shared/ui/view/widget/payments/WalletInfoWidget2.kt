/*
 * Shows a player's wallet card with cash, bonus, sport bonus, casino promo, reserved money and a
 * lifetime net total, and hands taps on its areas to click listeners. The layout is inflated and
 * bound in onFinishInflate, and every other method reads binding, so none of them may run before
 * inflation. updateBalances records the masking flag in balanceHidden and setTotalBalance stores
 * the net model in netBalancesModelUI, and each reads what the other stored, so the total text
 * follows the latest mask whichever call comes last. The separator depends on visibleTotalBalance
 * and on the release-funds group, so both paths that change them call updateSeparatorVisibility.
 */
package be.evvaria.meridianbet.shared.ui.view.widget.payments

import Logger2.AppConfigHolder
import be.evvaria.meridianbet.common.AppResources
import be.evvaria.meridianbet.common.util.BuildConfigUtil
import be.evvaria.meridianbet.core.modelui.AccountBalancesModelUI
import be.evvaria.meridianbet.core.modelui.LifetimeNetProfitUI
import be.evvaria.meridianbet.core.modelui.MyAccountUI
import app.config.StringResolver
import formatting.formatAmount
import formatting.formatCurrency
import app.home.ClickDispatcher
import app.payments.WalletInfoClickListener
import app.text.EventDispatcher
import app.ui.binding.WalletInfoWidget2Binding
import app.ui.dialogs.ViewUtils
import callbacks.EventCallback
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.viewbinding.ViewBindings
import be.evvaria.meridianbet.R
import com.google.android.material.card.MaterialCardView

/**
 * Child content is added in onFinishInflate, which the framework calls after XML inflation and not
 * from the constructor, so an instance built only in code has no binding.
 */
class WalletInfoWidget2(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs, 0) {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Stays null until onFinishInflate assigns it; binding then unwraps it with !!, which throws
     * NullPointerException if it is read earlier.
     */
    private var _binding: WalletInfoWidget2Binding? = null
    private val binding get() = _binding!!
    /**
     * Must be assigned before anything invokes it, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var event: (Any?) -> Any?
    var visibleTotalBalance = false
        set(value) {
            // Assigning this touches binding, so it is only allowed after onFinishInflate; the
            // separator is recomputed because its visibility depends on this flag.
            field = value
            ViewUtils.setVisible(binding.totalNetLayout, field)
            updateSeparatorVisibility()
        }
    /**
     * Null until the first updateBalances call; setTotalBalance masks only on true, so null shows
     * the amount like false.
     */
    var balanceHidden: Boolean? = null

    init {
        // Touches StringResolver before the translator is created
        StringResolver
    }

    /**
     * Invoked as a function with a string resource id, and its result is cast to CharSequence for
     * each label set in onFinishInflate.
     */
    val translator: EventCallback = EventDispatcher(getContext(), 11)

    /**
     * The separator shows if either neighbour is shown: with the total hidden and release funds
     * visible it is shown, and with both hidden it is hidden.
     */
    fun updateSeparatorVisibility() {
        ViewUtils.setVisible(
            binding.viewSeparator2,
            visibleTotalBalance || binding.groupReleaseFunds.visibility == View.VISIBLE
        )
    }

    fun enableReleaseFunds() {
        binding.buttonReleaseFunds.isEnabled = true
    }

    /**
     * Hides bonus money when the build flavour is "casino" in any letter case; updateBonusGroup
     * sets the same group, so whichever call runs last decides.
     */
    fun updateBonusMoneyVisibility() {
        ViewUtils.setVisible(
            binding.groupBonusMoney,
            !BuildConfigUtil.FLAVOR.equals("casino", ignoreCase = true)
        )
    }

    /**
     * Writes every balance text from the model, masking those whose getters take the hidden flag,
     * then sets the reserved and release-funds groups from the reserved amount, ends the loading
     * state and swaps the eye icon.
     */
    fun updateBalances(
        balances: AccountBalancesModelUI,
        hidden: Boolean
    ) {
        balanceHidden = hidden
        binding.apply {
            textCashMoney.text = balances.getDisplayBalance(hidden)
            textBonusMoney.text = balances.getDisplayBonusBalance(hidden)
            // This getter takes no hidden flag, so the sport bonus text is written the same
            // whether or not amounts are masked.
            textSportBonusMoney.text = balances.getDisplaySportBalance()
            textCasinoPromo.text = balances.getDisplayCasinoPromoBalance(hidden)
            textReservedMoney.text = balances.getDisplayReservedBalance(hidden)
            // The total is rewritten only after setTotalBalance has stored a model; before that
            // its text is left as it was.
            netBalancesModelUI?.let {
                textTotalBalance.text =
                    if (hidden) "******" else "${it.lifetimeNetProfit.formatAmount()} ${it.currency.formatCurrency()}"
            }
            // Example: a reserved amount of 25.0 with enableCancelWithdrawal true shows the group;
            // the same amount with a null config or the flag false hides it, and 0.0 hides it
            // either way.
            ViewUtils.setVisible(
                groupReleaseFunds,
                balances.reservedMoneyAmount > 0.0 && AppConfigHolder.config?.enableCancelWithdrawal == true
            )
            ViewUtils.setVisible(groupReservedMoney, balances.reservedMoneyAmount > 0.0)
            // Passing false shows the balances group and hides the progress bar, ending any
            // loading state.
            updateHiddenState(false)
        }
        // Runs after the release-funds group changes, because the separator reads that group's
        // visibility.
        updateSeparatorVisibility()
        // Masked amounts get the eye-on icon and visible amounts get eye-off.
        binding.imageBalanceVisibility.setImageDrawable(
            context.getDrawable(
                if (hidden) AppResources.drawable.ic_balance_visibility_eye_on
                else AppResources.drawable.ic_balance_visibility_eye_off
            )
        )
    }

    fun updateBonusGroup(data: MyAccountUI) {
        ViewUtils.setVisible(binding.groupBonusMoney, data.isBonusAccountActive())
    }

    fun updateCasinoBonusGroup(data: MyAccountUI) {
        // The casino bonus group is shown only while the account has a casino promotion id.
        ViewUtils.setVisible(binding.groupCasinoBonus, data.activeCasinoPromotionId != null)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        val inflater = LayoutInflater.from(context)
        // attachToRoot is false and the view is added explicitly, so the inflated root becomes
        // this widget's single child and can be cast below.
        val view = inflater.inflate(R.layout.wallet_info_widget2, this, false)
        addView(view)

        // Fails with the name of the first required view the layout lacks
        fun missing(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        // The result is discarded here and in the other lookups that keep no value; they only
        // check that the view exists.
        ViewBindings.findChildViewById<Barrier>(view, R.id.layout_button_form_view_1) ?: missing(R.id.layout_button_form_view_1)
        val clickArea = ViewBindings.findChildViewById<View>(view, R.id.wallet_info_widget2_click_area) ?: missing(R.id.wallet_info_widget2_click_area)
        val reloadArea = ViewBindings.findChildViewById<View>(view, R.id.reload_area) ?: missing(R.id.reload_area)
        val buttonReleaseFunds = ViewBindings.findChildViewById<Button>(view, R.id.button_release_funds) ?: missing(R.id.button_release_funds)
        ViewBindings.findChildViewById<MaterialCardView>(view, R.id.card_view) ?: missing(R.id.card_view)
        val groupBonusMoney = ViewBindings.findChildViewById<Group>(view, R.id.group_bonus_money) ?: missing(R.id.group_bonus_money)
        val groupCasinoBonus = ViewBindings.findChildViewById<Group>(view, R.id.group_casino_bonus) ?: missing(R.id.group_casino_bonus)
        val groupBalances = ViewBindings.findChildViewById<Group>(view, R.id.group_balances) ?: missing(R.id.group_balances)
        val groupTotalBalance = ViewBindings.findChildViewById<Group>(view, R.id.group_total_balance) ?: missing(R.id.group_total_balance)
        val groupReleaseFunds = ViewBindings.findChildViewById<Group>(view, R.id.group_release_funds) ?: missing(R.id.group_release_funds)
        val groupReservedMoney = ViewBindings.findChildViewById<Group>(view, R.id.group_reserved_money) ?: missing(R.id.group_reserved_money)
        val groupInitiallyHidden = ViewBindings.findChildViewById<Group>(view, R.id.group_initially_hidden) ?: missing(R.id.group_initially_hidden)
        ViewBindings.findChildViewById<ImageView>(view, R.id.wallet_info_widget2_image_view_31) ?: missing(R.id.wallet_info_widget2_image_view_31)
        val imageReload = ViewBindings.findChildViewById<ImageView>(view, R.id.image_reload) ?: missing(R.id.image_reload)
        val imageBalanceVisibility =
            ViewBindings.findChildViewById<ImageView>(view, R.id.image_balance_visibility) ?: missing(R.id.image_balance_visibility)
        ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.content_layout) ?: missing(R.id.content_layout)
        val progressBalances = ViewBindings.findChildViewById<ProgressBar>(view, R.id.progress_bar) ?: missing(R.id.progress_bar)
        val progressTotalBalance =
            ViewBindings.findChildViewById<ProgressBar>(view, R.id.progress_total_balance) ?: missing(R.id.progress_total_balance)
        val textBonusMoneyLabel = ViewBindings.findChildViewById<TextView>(view, R.id.text_bonus_money_label) ?: missing(R.id.text_bonus_money_label)
        val textBonusMoney = ViewBindings.findChildViewById<TextView>(view, R.id.text_bonus_money) ?: missing(R.id.text_bonus_money)
        val textCashMoneyLabel = ViewBindings.findChildViewById<TextView>(view, R.id.text_cash_money_label) ?: missing(R.id.text_cash_money_label)
        val textCashMoney = ViewBindings.findChildViewById<TextView>(view, R.id.text_cash_money) ?: missing(R.id.text_cash_money)
        val textCasinoPromo = ViewBindings.findChildViewById<TextView>(view, R.id.text_casino_promo) ?: missing(R.id.text_casino_promo)
        val textReservedMoneyLabel =
            ViewBindings.findChildViewById<TextView>(view, R.id.text_reserved_money_label) ?: missing(R.id.text_reserved_money_label)
        val textReservedMoney = ViewBindings.findChildViewById<TextView>(view, R.id.text_reserved_money) ?: missing(R.id.text_reserved_money)
        val textSportBonusMoney = ViewBindings.findChildViewById<TextView>(view, R.id.text_sport_bonus_money) ?: missing(R.id.text_sport_bonus_money)
        val textTotalBalanceLabel =
            ViewBindings.findChildViewById<TextView>(view, R.id.text_total_balance_label) ?: missing(R.id.text_total_balance_label)
        val textTotalBalance = ViewBindings.findChildViewById<TextView>(view, R.id.text_total_balance) ?: missing(R.id.text_total_balance)
        val textCasinoPromoLabel = ViewBindings.findChildViewById<TextView>(view, R.id.text_casino_promo_label) ?: missing(R.id.text_casino_promo_label)
        val textSportBonusMoneyLabel =
            ViewBindings.findChildViewById<TextView>(view, R.id.text_sport_bonus_money_label) ?: missing(R.id.text_sport_bonus_money_label)
        val totalNetLayout =
            ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.total_net_layout) ?: missing(R.id.total_net_layout)
        ViewBindings.findChildViewById<View>(view, R.id.layout_item_layout_2_view_3) ?: missing(R.id.layout_item_layout_2_view_3)
        val viewSeparator2 = ViewBindings.findChildViewById<View>(view, R.id.view_separator2) ?: missing(R.id.view_separator2)
        ViewBindings.findChildViewById<View>(view, R.id.wallet_info_widget2_view_34) ?: missing(R.id.wallet_info_widget2_view_34)

        // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
        _binding = WalletInfoWidget2Binding(
            view as ConstraintLayout, clickArea, reloadArea, buttonReleaseFunds, groupBonusMoney,
            groupCasinoBonus, groupBalances, groupTotalBalance, groupReleaseFunds, groupReservedMoney,
            groupInitiallyHidden, imageReload, imageBalanceVisibility, progressBalances, progressTotalBalance,
            textBonusMoneyLabel, textBonusMoney, textCashMoneyLabel, textCashMoney, textCasinoPromo,
            textReservedMoneyLabel, textReservedMoney, textSportBonusMoney, textTotalBalanceLabel,
            textTotalBalance, textCasinoPromoLabel, textSportBonusMoneyLabel, totalNetLayout, viewSeparator2
        )
        // Labels are resolved through translator, and each cast fails if it returns something
        // other than a CharSequence.
        binding.apply {
            textCashMoneyLabel.text = translator(AppResources.string.cash_money) as CharSequence
            textBonusMoneyLabel.text = translator(AppResources.string.bonus_money) as CharSequence
            textCasinoPromoLabel.text =
                translator(AppResources.string.casino_promotions_promo_account) as CharSequence
            textSportBonusMoneyLabel.text = translator(AppResources.string.sport_bonus_money) as CharSequence
            textReservedMoneyLabel.text = translator(AppResources.string.reserved_money) as CharSequence
            buttonReleaseFunds.text = translator(AppResources.string.release_reserved_funds) as CharSequence
            textTotalBalanceLabel.text = translator(AppResources.string.nb_total_balance_title) as CharSequence
        }
        binding.apply {
            ViewUtils.setVisible(groupInitiallyHidden, false)
            // One listener class serves the click area, the reload area and the eye icon, told
            // apart by the 0, 1 and 2 passed with the widget.
            clickArea.setOnClickListener(WalletInfoClickListener(this@WalletInfoWidget2, 0))
            buttonReleaseFunds.setOnClickListener(ClickDispatcher(29, this, this@WalletInfoWidget2))
            reloadArea.setOnClickListener(WalletInfoClickListener(this@WalletInfoWidget2, 1))
            imageBalanceVisibility.setOnClickListener(WalletInfoClickListener(this@WalletInfoWidget2, 2))
        }

        // With no config loaded the eye icon stays hidden.
        val show = AppConfigHolder.config?.playerBalanceVisibilityEye ?: false
        ViewUtils.setVisible(binding.imageBalanceVisibility, show)
    }

    /**
     * true hides the balances group and shows the progress bar; false does the reverse.
     */
    fun updateHiddenState(hidden: Boolean) {
        binding.apply {
            ViewUtils.setVisibleOrHidden(groupBalances, !hidden)
            ViewUtils.setVisibleOrHidden(progressBalances, hidden)
        }
    }

    /**
     * While active the total is replaced by its progress bar and the reload area is disabled, so
     * it does not deliver clicks.
     */
    fun updateWithdrawState(active: Boolean) {
        binding.apply {
            ViewUtils.setVisibleOrHidden(groupTotalBalance, !active)
            ViewUtils.setVisibleOrHidden(progressTotalBalance, active)
            reloadArea.isEnabled = !active
        }
    }

    /**
     * Set by setTotalBalance and read by updateBalances, so a later balance update can rewrite the
     * total with the new mask.
     */
    var netBalancesModelUI: LifetimeNetProfitUI? = null

    /**
     * Stores the model so updateBalances can re-render it, writes the total as formatted amount, a
     * space and formatted currency, or "******" when balanceHidden is true, and greys the reload
     * icon when enableFetch is false.
     */
    fun setTotalBalance(
        balancesModelUI: LifetimeNetProfitUI
    ) {
        netBalancesModelUI = balancesModelUI
        binding.apply {
            textTotalBalance.text = if (balanceHidden == true) {
                "******"
            } else {
                "${balancesModelUI.lifetimeNetProfit.formatAmount()} ${balancesModelUI.currency.formatCurrency()}"
            }
            imageReload.setImageResource(
                if (balancesModelUI.enableFetch) {
                    AppResources.drawable.reload_icon
                } else {
                    AppResources.drawable.reload_icon_grey
                }
            )
        }
    }
}

/*
 * Fills one expandable casino promotion progress row from a CasinoPromotionProgressItemUI. bind
 * maps the promotion state string to a label resource and then, in a second pass, to a text
 * colour. It writes the dates, bonus with currency, rollover, progress and released funds, and
 * sets every caption. The header group shows only when the item is expanded, and the footer group
 * also needs an active promotion. The quit button's clicks go to the adapter held in listener.
 */
package app.account.list;

import app.config.StringResolver;
import app.config3.CasinoProgressStates;
import app.text.EventDispatcher;
import app.ui.ClickDispatcher;
import app.ui.binding.RadioTextBinding;
import app.ui.binding.TicketMultibetBinding;
import app.ui.dialogs.ViewUtils;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import be.evvaria.meridianbet.common.R;
import be.evvaria.meridianbet.core.modelui.CasinoPromotionProgressItemUI;
import be.evvaria.meridianbet.core.modelui.CasinoPromotionProgressUI;
import be.evvaria.meridianbet.core.room.model.CurrencyModel;

import java.util.List;

public final class ProgressItemViewHolder extends CasinoPromotionProgressViewHolder {
    /**
     * Generated binding whose children are cast in bind to RadioTextBinding pairs (caption in
     * textFirst, value in textSecond), Groups, TextViews and a Button.
     */
    public final TicketMultibetBinding binding;
    /**
     * Owning adapter, which receives the quit button's clicks through the ClickDispatcher set in
     * bind.
     */
    public final CasinoPromotionProgressAdapter listener;

    public ProgressItemViewHolder(CasinoPromotionProgressAdapter casinoPromotionProgressAdapter, TicketMultibetBinding ticketMultibetBinding) {
        super(ticketMultibetBinding.getRoot());
        this.listener = casinoPromotionProgressAdapter;
        this.binding = ticketMultibetBinding;
    }

    @Override // app.account.list.CasinoPromotionProgressViewHolder
    public final void bind(CasinoPromotionProgressUI casinoPromotionProgressUI) {
        // Colour resource for the status value, chosen near the end of bind from the same state
        // string.
        int colorRes;
        // Any other item type leaves the row untouched, so a recycled view keeps whatever it last
        // showed.
        if (casinoPromotionProgressUI instanceof CasinoPromotionProgressItemUI) {
            CasinoPromotionProgressItemUI casinoPromotionProgressItemUI = (CasinoPromotionProgressItemUI) casinoPromotionProgressUI;
            StringResolver stringResolver = StringResolver.INSTANCE;
            TicketMultibetBinding ticketMultibetBinding = this.binding;
            Context context = ticketMultibetBinding.rootLayout.getContext();
            TextView textView = ((RadioTextBinding) ticketMultibetBinding.detailView).textSecond;
            CasinoPromotionProgressAdapter casinoPromotionProgressAdapter = this.listener;
            String promotionState = casinoPromotionProgressItemUI.getPromotionState();
            // A null state becomes "" so the equals chain cannot throw. An empty state matches no
            // case and keeps the default label.
            if (promotionState == null) {
                promotionState = "";
            }
            List states = CasinoProgressStates.INSTANCE.getStates();
            // Default label for states not listed below; for example "PENDING" is shown with the
            // active label.
            int stateRes = R.string.casino_progress_state_active;
            if (promotionState.equals("MONEY_SPENT")) {
                stateRes = R.string.casino_progress_state_money_spent;
            } else if (promotionState.equals("ACTIVE")) {
                stateRes = R.string.casino_progress_state_active;
            } else if (promotionState.equals("ROLLOVER_MET")) {
                stateRes = R.string.casino_progress_state_rollover_met;
            } else if (promotionState.equals("PLAYER_QUIT")) {
                stateRes = R.string.casino_progress_state_player_quit;
            } else if (promotionState.equals("CASINO_PROMOTION_DEACTIVATED")) {
                stateRes = R.string.casino_progress_state_deactivated;
            } else if (promotionState.equals("DURATION_EXPIRED")) {
                stateRes = R.string.casino_progress_state_expired;
            }
            StringResolver stringResolver2 = StringResolver.INSTANCE;
            // The label is resolved with the row's own context, so it follows that context's
            // locale and resources.
            textView.setText(StringResolver.resolve(stateRes, context));
            ((RadioTextBinding) ticketMultibetBinding.stakeView).textSecond.setText(casinoPromotionProgressItemUI.getPromotionStartTime2());
            ((RadioTextBinding) ticketMultibetBinding.closeView).textSecond.setText(casinoPromotionProgressItemUI.getPromotionValidUntilTime2());
            // The value reads as the formatted bonus, a space, then the currency's alphabetic
            // code, e.g. "50.00 EUR".
            String bonusAmount = casinoPromotionProgressItemUI.formatBonusAmountIsPossible();
            CurrencyModel currency = casinoPromotionProgressItemUI.getCurrency();
            ((RadioTextBinding) ticketMultibetBinding.contentView).textSecond.setText(bonusAmount + " " + (currency != null ? currency.getAlphabeticCode() : null));
            ((RadioTextBinding) ticketMultibetBinding.oddsView).textSecond.setText(casinoPromotionProgressItemUI.getRolloverCount() + "x");
            ((RadioTextBinding) ticketMultibetBinding.infoView).textSecond.setText(casinoPromotionProgressItemUI.roundPercentageIfPossible() + "%");
            ((TextView) ticketMultibetBinding.subtitleView).setText(casinoPromotionProgressItemUI.formatParticipationReleasedFundsIfPossible() + " " + casinoPromotionProgressItemUI.showShowCurrency());
            // Visibility is recomputed on every bind because rows are recycled. An expanded but no
            // longer active promotion shows the header group and hides the footer.
            boolean isExpanded = casinoPromotionProgressItemUI.isExpanded();
            boolean isPromotionActive = casinoPromotionProgressItemUI.isPromotionActive();
            ViewUtils.setVisible((Group) ticketMultibetBinding.headerView, isExpanded);
            ViewUtils.setVisible((Group) ticketMultibetBinding.footerView, isExpanded && isPromotionActive);
            View view = ticketMultibetBinding.rootLayout;
            Context context2 = view.getContext();
            // Each invoke below receives a string resource id, and its result is cast to
            // CharSequence and set as a caption. Captions are rewritten on every bind rather than
            // once per holder.
            EventDispatcher eventDispatcher = new EventDispatcher(context2, 11);
            ((RadioTextBinding) ticketMultibetBinding.detailView).textFirst.setText((CharSequence) eventDispatcher.invoke(Integer.valueOf(R.string.label_status)));
            ((RadioTextBinding) ticketMultibetBinding.stakeView).textFirst.setText((CharSequence) eventDispatcher.invoke(Integer.valueOf(R.string.label_start_date)));
            ((RadioTextBinding) ticketMultibetBinding.closeView).textFirst.setText((CharSequence) eventDispatcher.invoke(Integer.valueOf(R.string.label_valid_until)));
            ((RadioTextBinding) ticketMultibetBinding.contentView).textFirst.setText((CharSequence) eventDispatcher.invoke(Integer.valueOf(R.string.bonus_amount)));
            ((RadioTextBinding) ticketMultibetBinding.oddsView).textFirst.setText((CharSequence) eventDispatcher.invoke(Integer.valueOf(R.string.label_rollover)));
            ((RadioTextBinding) ticketMultibetBinding.infoView).textFirst.setText((CharSequence) eventDispatcher.invoke(Integer.valueOf(R.string.label_progress)));
            ((TextView) ticketMultibetBinding.titleView).setText((CharSequence) eventDispatcher.invoke(Integer.valueOf(R.string.label_achived_win)));
            ((Button) ticketMultibetBinding.actionButton).setText((CharSequence) eventDispatcher.invoke(Integer.valueOf(R.string.label_quit)));
            ((Button) ticketMultibetBinding.actionButton).setOnClickListener(new ClickDispatcher(casinoPromotionProgressAdapter, 26));
            // Second pass over the state string picks the colour of the status value set above. It
            // repeats the null-to-empty step for the same reason.
            Context context3 = view.getContext();
            TextView textView2 = ((RadioTextBinding) ticketMultibetBinding.detailView).textSecond;
            String promotionState2 = casinoPromotionProgressItemUI.getPromotionState();
            if (promotionState2 == null) {
                promotionState2 = "";
            }
            // Each listed state gets its own colour resource, mirroring the label chain above.
            if (promotionState2.equals("MONEY_SPENT")) {
                colorRes = R.color.casino_promotion_money_spent_state;
            } else if (promotionState2.equals("ACTIVE")) {
                colorRes = R.color.casino_promotion_active_state;
            } else if (promotionState2.equals("ROLLOVER_MET")) {
                colorRes = R.color.casino_promotion_rollover_met_state;
            } else if (promotionState2.equals("PLAYER_QUIT")) {
                colorRes = R.color.casino_promotion_player_out_state;
            } else if (promotionState2.equals("CASINO_PROMOTION_DEACTIVATED")) {
                colorRes = R.color.casino_promotion_deactivated_state;
            } else {
                // Any state not matched above, including an empty one, also gets the
                // duration-expired colour. An unknown state therefore shows the active label in
                // that colour.
                colorRes = promotionState2.equals("DURATION_EXPIRED") ? R.color.casino_promotion_duration_expired_state : R.color.casino_promotion_duration_expired_state;
            }
            // getColor turns the resource id into the actual colour value before it is applied.
            textView2.setTextColor(context3.getColor(colorRes));
        }
    }
}

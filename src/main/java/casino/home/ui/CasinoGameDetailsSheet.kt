/*
 * Shows a casino game's name, bet limits, line count, studio and thumbnail in a bottom sheet, and
 * turns its buttons into events for the activity's event handler. onCreateView finds each required
 * child view and packs them into one ScreenBinding, or fails naming the first missing id.
 * onViewCreated then wires four CasinoGameClickListener instances by action code and fills the
 * texts from game and isLoggedIn. So game, isLoggedIn and eventListener must be set by the opener
 * before the sheet's view is created.
 */
package casino.home.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.config.MoneyFormatter
import app.config.StringResolver
import app.ui.binding.ScreenBinding
import app.ui.dialogs.ViewUtils
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.common.util.setUnderlineText
import be.evvaria.meridianbet.core.modelui.HomeCasinoGameUI
import be.evvaria.meridianbet.ui.HomeActivityEventHandler
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import image.ImageLoader
import config.Strings
import java.util.Locale

/**
 * Bottom sheet with the details of a casino game from the casino home page.
 */
class CasinoGameDetailsSheet : BottomSheetDialogFragment() {

    /**
     * Set only when every required child view was found, so later code treats it as non-null.
     */
    var binding: ScreenBinding? = null

    /**
     * When null, clicks still close the sheet but send no event.
     */
    var eventListener: HomeActivityEventHandler? = null

    /**
     * Read only in onViewCreated; changing it later does not update the play text.
     */
    var isLoggedIn: Boolean = false

    /**
     * Assigned by the opener before onViewCreated runs. A sheet that the system re-creates (after a
     * rotation or process death) has none, and closes.
     */
    lateinit var game: HomeCasinoGameUI

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = inflater.inflate(R.layout.casino_game_details_sheet, container, false)
        // Id of the child being looked up; reported if that child is missing.
        var id = R.id.casino_play_layout
        // Each lookup first stores its id, so when one returns null the block yields null and id
        // still names the missing view for the error below.
        val root = run bind@{
            val playLayout = ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: return@bind null
            id = R.id.casino_play_for_bonus_button
            val playForBonusButton = ViewBindings.findChildViewById<Button>(view, id) ?: return@bind null
            id = R.id.casino_play_text
            val playText = ViewBindings.findChildViewById<TextView>(view, id) ?: return@bind null
            id = R.id.casino_game_card
            // This card and its content are checked for presence but not kept in the binding; the
            // divider below is treated the same way.
            ViewBindings.findChildViewById<CardView>(view, id) ?: return@bind null
            id = R.id.casino_game_card_content
            ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: return@bind null
            id = R.id.first_image_2
            val gameImage = ViewBindings.findChildViewById<ImageView>(view, id) ?: return@bind null
            id = R.id.tv_amount_stock
            val gameNameText = ViewBindings.findChildViewById<TextView>(view, id) ?: return@bind null
            id = R.id.casino_lines_label
            val linesLabelText = ViewBindings.findChildViewById<TextView>(view, id) ?: return@bind null
            id = R.id.casino_lines_text
            val linesText = ViewBindings.findChildViewById<TextView>(view, id) ?: return@bind null
            id = R.id.casino_max_label
            val maxLabelText = ViewBindings.findChildViewById<TextView>(view, id) ?: return@bind null
            id = R.id.casino_max_text
            val maxText = ViewBindings.findChildViewById<TextView>(view, id) ?: return@bind null
            id = R.id.casino_min_label
            val minLabelText = ViewBindings.findChildViewById<TextView>(view, id) ?: return@bind null
            id = R.id.casino_min_text
            val minText = ViewBindings.findChildViewById<TextView>(view, id) ?: return@bind null
            id = R.id.casino_studio_label
            val studioLabelText = ViewBindings.findChildViewById<TextView>(view, id) ?: return@bind null
            id = R.id.casino_studio_text
            val studioText = ViewBindings.findChildViewById<TextView>(view, id) ?: return@bind null
            id = R.id.casino_try_for_free_text
            val tryForFreeText = ViewBindings.findChildViewById<TextView>(view, id) ?: return@bind null
            id = R.id.casino_divider
            ViewBindings.findChildViewById<View>(view, id) ?: return@bind null
            id = R.id.casino_close_view
            val closeView = ViewBindings.findChildViewById<View>(view, id) ?: return@bind null
            // The inflated root must itself be a ConstraintLayout; it is both the binding's root
            // and the view returned.
            val rootLayout = view as ConstraintLayout
            binding = ScreenBinding(
                rootLayout, playLayout, playForBonusButton, playText,
                gameImage, gameNameText, linesLabelText, linesText, maxLabelText,
                maxText, minLabelText, minText, studioLabelText, studioText,
                tryForFreeText, closeView,
            )
            rootLayout
        }
        // Reached with a null root only when a lookup failed; the message uses the resource name
        // of the id left in id.
        return root ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before the binding is touched, so a sheet re-created without a game closes without
        // filling any view.
        if (!::game.isInitialized) {
            dismiss()
            return
        }
        // Safe to assert here because onCreateView either set binding or threw.
        val binding = this.binding!!
        (binding.secondPanel as View).setOnClickListener(CasinoGameClickListener(this, 0))
        binding.cancelButton.setOnClickListener(CasinoGameClickListener(this, 1))
        binding.submitButton.setOnClickListener(CasinoGameClickListener(this, 2))
        (binding.firstPanel as TextView).setOnClickListener(CasinoGameClickListener(this, 3))

        val labels = this.binding!!
        val context = labels.rootLayout.context
        (labels.headerBlock as TextView).text = StringResolver.resolve(R.string.casino_game_min, context)
        (labels.passwordField as TextView).text = StringResolver.resolve(R.string.casino_game_max, context)
        labels.titleText.text = StringResolver.resolve(R.string.casino_game_lines, context)
        (labels.titleView as TextView).text = StringResolver.resolve(R.string.casino_game_studio, context)
        (labels.firstPanel as TextView).setUnderlineText(StringResolver.resolve(R.string.try_for_free, context))

        val game = game
        val isLoggedIn = isLoggedIn
        val details = this.binding!!
        val detailsContext = details.rootLayout.context
        details.subtitleView.text = game.name
        val minBet = MoneyFormatter.format(game.minBet)
        val minCurrency = Strings.currency
        val locale = Locale.ROOT
        (details.footerLayout as TextView).text = minBet + " " + (if (minCurrency.uppercase(locale) == "EUR") "\u20ac" else minCurrency)
        val maxBet = MoneyFormatter.format(game.maxBet)
        val maxCurrency = Strings.currency
        (details.groupView as TextView).text = maxBet + " " + (if (maxCurrency.uppercase(locale) != "EUR") maxCurrency else "\u20ac")
        details.messageText.text = game.lines.toString()
        (details.progressBar as TextView).text = game.casinoProviderName.toString()
        val imageLoader = ImageLoader.get()
        // Picks the first image typed DEFAULT_THUMBNAIL; when none matches, a null url is passed
        // to the loader.
        val image = game.images.firstOrNull { it.type == "DEFAULT_THUMBNAIL" }
        imageLoader.load(image?.url).into(details.emailField as ImageView, null)
        // The try-for-free link shows only for games that support fun mode.
        ViewUtils.setVisible(details.firstPanel as TextView, game.funMode)
        // A logged-in user sees the play_now text, others login_and_play, upper-cased with the
        // root locale so the result does not depend on the device language.
        val playTextRes = if (isLoggedIn) R.string.play_now else R.string.login_and_play
        details.dividerView.text = StringResolver.resolve(playTextRes, detailsContext).uppercase(Locale.ROOT)
        val bonusButton: TextView = details.submitButton as TextView
        bonusButton.text = StringResolver.resolve(R.string.play_for_bonus, detailsContext)
        // The bonus button shows only for games in a promotion.
        ViewUtils.setVisible(bonusButton, game.isIncludedInPromotion)
    }
}

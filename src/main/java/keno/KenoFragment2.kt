/*
 * Shows a keno screen made of a web game card, two rows of numbered toggle buttons and four action
 * buttons. onCreateView finds every required child and builds the binding. onViewCreated labels
 * the toggles, loads the game URL and attaches the click listeners, and onStart unchecks every
 * toggle and re-checks the stored picks. firstSelection and secondSelection hold the 1-based
 * number picked on each row, with 0 meaning none. updateSelection and restoreSelection change them
 * and then call updateButtonStates, which enables an action button only when the picks it needs
 * exist.
 */
package keno

import be.evvaria.meridianbet.common.R
import app.base2.BaseFragment2
import app.viewmodel.CasinoLobbyViewModel
import app.viewmodel.RefreshContinuation
import app.databinding.FragmentKenoBinding as CardLayoutBinding
import app.ui.binding.StatefulItemBinding
import app.ui.binding.WebCardBinding
import app.ui.dialogs.ViewUtils
import app.room.converters.JsonHelper
import app.casino.limits.AppConfigHolder
import be.evvaria.meridianbet.common.R as AppResources
import be.evvaria.meridianbet.common.util.LanguageUtil
import be.evvaria.meridianbet.common.util.ThemeUtil
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.Button
import android.widget.ScrollView
import android.widget.TextView
import android.widget.ToggleButton
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.viewbinding.ViewBindings
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class KenoFragment2 : BaseFragment2() {

    /**
     * Set in onCreateView and read with !! everywhere else, so onViewCreated, onStart and the
     * update methods must only run after the view has been created.
     */
    var binding: CardLayoutBinding? = null
    val viewModel: CasinoLobbyViewModel by viewModels()
    /**
     * 1-based number picked on the subtitleText row (type "NUMBER_SELECTION"), or 0 when nothing
     * is picked; a value n refers to child n - 1 of that row.
     */
    var firstSelection = 0
    /**
     * Same encoding for the amountText row, which every type other than "NUMBER_SELECTION"
     * updates.
     */
    var secondSelection = 0
    /**
     * Filled in onViewCreated in the order top, favorites, event, live, which matches the indices
     * 0 to 3 given to their click listeners.
     */
    val selectionButtons = ArrayList<Button>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val root = inflater.inflate(R.layout.fragment_keno, container, false)

        // Id of the required child currently looked up, reported if it is missing
        var missingId = R.id.keno_subtitle
        // Each lookup first stores its id in missingId, so a failed lookup leaves the run block
        // through return@run with that id still set and falls through to the throw below.
        run {
            val eventView = ViewBindings.findChildViewById<Button>(root, R.id.keno_subtitle) ?: return@run
            missingId = R.id.keno_amount
            val liveView = ViewBindings.findChildViewById<Button>(root, R.id.keno_amount) ?: return@run
            missingId = R.id.keno_divider
            val topView = ViewBindings.findChildViewById<Button>(root, R.id.keno_divider) ?: return@run
            missingId = R.id.keno_group
            val favoritesView = ViewBindings.findChildViewById<Button>(root, R.id.keno_group) ?: return@run

            missingId = R.id.keno_image
            // The web card and the two keyboards are bound through their own binding classes, so
            // their inner views are reached as webView.titleText, subtitleText.rootLayout and so
            // on.
            val webView = (ViewBindings.findChildViewById<View>(root, R.id.keno_image) ?: return@run).let {
                WebCardBinding.bind(it)
            }

            missingId = R.id.keno_subtitle_text
            val bets = (ViewBindings.findChildViewById<View>(root, R.id.keno_subtitle_text) ?: return@run).let {
                StatefulItemBinding.bindItems(it)
            }

            missingId = R.id.keno_amount_text
            val gameTypes = (ViewBindings.findChildViewById<View>(root, R.id.keno_amount_text) ?: return@run).let {
                StatefulItemBinding.bindItems(it)
            }

            missingId = R.id.keno_date_text
            val titleText = ViewBindings.findChildViewById<TextView>(root, R.id.keno_date_text) ?: return@run
            missingId = R.id.keno_time_text
            val timeText = ViewBindings.findChildViewById<TextView>(root, R.id.keno_time_text) ?: return@run

            missingId = R.id.keno_btn_other
            // keno_btn_other is only checked for presence; its view is not passed to the binding.
            ViewBindings.findChildViewById<View>(root, R.id.keno_btn_other) ?: return@run

            // The cast assumes the layout root is a ScrollView; any other root type throws
            // ClassCastException here instead of the missing-view error.
            binding = CardLayoutBinding(
                root as ScrollView,
                eventView,
                liveView,
                topView,
                favoritesView,
                webView,
                bets,
                gameTypes,
                titleText,
                timeText,
            )

            return root
        }
        // Reached only when a lookup returned null; getResourceName turns the stored id into its
        // resource name for the message.
        throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(missingId))
    }

    override fun onStart() {
        super.onStart()

        val binding = binding!!

        val numbers = binding.subtitleText
        // The loop bound comes from the numbers row but the games row is indexed with the same i,
        // so the games row needs at least as many children as the numbers row.
        val numbersCount = numbers.rootLayout.childCount

        val games = binding.amountText

        // Every toggle is unchecked first, so after the restores below only the stored picks are
        // checked, whatever state the views kept.
        for (i in 0 until numbersCount) {
            numbers.rootLayout.getChildAt(i).requireViewById<ToggleButton>(R.id.toggle_item).isChecked =
                false
            games.rootLayout.getChildAt(i).requireViewById<ToggleButton>(R.id.toggle_item).isChecked =
                false
        }

        // A zero selection is skipped because restoreSelection addresses child index - 1, and 0
        // has no matching child.
        if (firstSelection != 0) {
            restoreSelection(
                firstSelection,
                binding.subtitleText,
                "NUMBER_SELECTION"
            )
        }
        if (secondSelection != 0) {
            restoreSelection(
                secondSelection,
                binding.amountText,
                "GAME_SELECTION"
            )
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs RefreshContinuation as the coroutine body on the IO dispatcher in the view model's
        // scope, with null as its second argument.
        viewModel.viewModelScope.launch(Dispatchers.IO, block = RefreshContinuation(viewModel, null))

        binding!!.apply {
            webView.titleText.text = translate(AppResources.string.meridianbet_numbers)
            dateText.text = translate(AppResources.string.how_many_games)
            timeText.text = translate(AppResources.string.how_many_numbers)

            favoritesView.text = translate(AppResources.string.ticket_button_all_in)
            eventView.text = translate(AppResources.string.keno_button_no_draw)
            liveView.text = translate(AppResources.string.button_other)

            topView.text = translate(AppResources.string.label_keno)

            // Both rows are walked with the same index, so the amountText row also needs at least
            // as many children as the subtitleText row.
            for (index in 0 until subtitleText.rootLayout.childCount) {
                val subTwo =
                    subtitleText.rootLayout.getChildAt(index)
                        .requireViewById<ToggleButton>(R.id.toggle_item)
                val subThree =
                    amountText.rootLayout.getChildAt(index)
                        .requireViewById<ToggleButton>(R.id.toggle_item)

                (index + 1).toString().also {
                    subTwo.text = it
                    subTwo.textOn = it
                    subTwo.textOff = it
                }

                (index + 1).toString().also {
                    subThree.text = it
                    subThree.textOn = it
                    subThree.textOff = it
                }
            }

            // "dark" only when a context exists and ThemeUtil.isNM returns true for it; with no
            // context the theme is "light".
            val theme = if (context?.let { ThemeUtil.isNM(it) } == true) "dark" else "light"

            val config =
                AppConfigHolder.config ?: throw RuntimeException("Configuration fail!")
            // The LOCALE token in kenoUrl is replaced by the selected language and "dark" or
            // "light" is appended to the end; a null kenoUrl leaves gameUrl null, which is passed
            // on unchanged.
            val gameUrl =
                config.kenoUrl?.replace(
                    "LOCALE",
                    LanguageUtil.selectedLanguage()
                )?.plus(theme)
            // The card's webView is cast to WebView and handed to JsonHelper together with
            // gameUrl; the object created is not kept.
            webView.let {
                (it.webView as WebView).let { webView ->
                    JsonHelper(webView, gameUrl)
                }
            }

            ViewUtils.getScreenWidth(activity).let { screenWidth ->
                JsonHelper.setViewHeightRatio(screenWidth, webView.cardView)
            }

            // Each toggle listener gets the fragment, its zero-based child index, and 0 for the
            // subtitleText row or 1 for the amountText row.
            for (i in 0 until subtitleText.rootLayout.childCount) {
                subtitleText.rootLayout.getChildAt(i)
                    .requireViewById<ToggleButton>(R.id.toggle_item).setOnClickListener(
                        KenoToggleClickListener(
                            this@KenoFragment2, i,
                            0
                        )
                    )
                amountText.rootLayout.getChildAt(i)
                    .requireViewById<ToggleButton>(R.id.toggle_item).setOnClickListener(
                        KenoToggleClickListener(
                            this@KenoFragment2, i,
                            1
                        )
                    )
            }

            selectionButtons.addAll(listOf(topView, favoritesView, eventView, liveView))

            topView.setOnClickListener(KenoButtonClickListener(this@KenoFragment2, 0))
            favoritesView.setOnClickListener(KenoButtonClickListener(this@KenoFragment2, 1))
            eventView.setOnClickListener(KenoButtonClickListener(this@KenoFragment2, 2))
            liveView.setOnClickListener(KenoButtonClickListener(this@KenoFragment2, 3))

        }
    }

    /**
     * topView and eventView need a pick on both rows, and favoritesView also needs the first pick
     * within 1..6. For example, first 7 and second 2 enable top and event but not favorites.
     * liveView is never changed here.
     */
    fun updateButtonStates() {
        binding!!.apply {
            topView.isEnabled =
                secondSelection != 0 && firstSelection != 0
            eventView.isEnabled =
                secondSelection != 0 && firstSelection != 0
            favoritesView.isEnabled =
                secondSelection != 0 && firstSelection in 1..6
        }
    }

    /**
     * index is the tapped 1-based number and other is the current pick on the row that type names.
     * Tapping the current pick again clears it to 0. Otherwise the old toggle at child other - 1
     * is unchecked, unless other is 0, and index becomes the pick. For example, with a first pick
     * of 3, tapping 5 unchecks child 2 and sets firstSelection to 5, and tapping 5 again sets it
     * back to 0.
     */
    fun updateSelection(
        index: Int,
        other: Int,
        keyboard: StatefulItemBinding,
        type: String
    ) {
        if (other == index) {
            if (type == "NUMBER_SELECTION")
                firstSelection = 0
            else
                secondSelection = 0
        } else {
            if (other != 0) {
                keyboard.rootLayout.getChildAt(other - 1).requireViewById<ToggleButton>(R.id.toggle_item).isChecked =
                    false
            }
            if (type == "NUMBER_SELECTION") {
                firstSelection = index
            } else {
                secondSelection = index
            }
        }

        updateButtonStates()
    }

    /**
     * Sets the pick and checks child index - 1 without unchecking the others. index must be 1 or
     * more and within the row, because getChildAt returns null outside that range and the chained
     * requireViewById call would then fail.
     */
    fun restoreSelection(index: Int, keyboard: StatefulItemBinding, type: String) {
        if (type == "NUMBER_SELECTION") {
            firstSelection = index
        } else {
            secondSelection = index
        }

        keyboard.rootLayout.getChildAt(index - 1)
            .requireViewById<ToggleButton>(R.id.toggle_item).isChecked = true

        // Button states are refreshed here so that a restore in onStart also re-applies the enable
        // rules.
        updateButtonStates()
    }
}

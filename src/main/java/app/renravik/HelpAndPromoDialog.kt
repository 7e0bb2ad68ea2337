/*
 * Shows the left side menu as a full dialog, with a guest or signed-in header, help, chat, Viber
 * and settings entries, a navigation list and a language picker. onCreateView inflates the layout,
 * looks up every required child and packs them into a HeaderBinding kept in binding. onViewCreated
 * reads that binding to set labels, start the view model loads, register observers, apply
 * config-driven visibility, attach adapters and wire click and touch handlers, so it depends on
 * onCreateView having run first. showHtmlUrlDialog opens a URL in a separate web dialog, and the
 * companion helpers send a close event and, when dismissOnClose is set, dismiss.
 */
package app.renravik

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.casino.limits.AppConfigHolder
import adapters.LanguageAdapter
import adapters.NavigationAdapter
import app.eventlist.ClickDispatcher
import app.observers.ObserverUtils
import app.text.EventDispatcher
import app.ticket.listeners.DispatchLambda
import app.ui.binding.HeaderBinding
import app.ui.binding.ListItemBinding
import app.ui.binding.WebCardBinding
import app.ui.dialogs.ViewUtils
import app.viewmodel.LeftMenuViewModel
import app.viewmodel.LiveViewModel
import app.viewmodel.MainViewModel
import app.webdialog.WebDialogFragment
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.common.util.LanguageUtil
import be.evvaria.meridianbet.core.modelui.HelpAndPromoUI
import be.evvaria.meridianbet.core.modelui.event.LeftMenuEvent
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.ToolbarBalanceButton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class HelpAndPromoDialog : HiltFragmentWithDialog() {

    /**
     * Null until onCreateView assigns it; onViewCreated and setLoggedInState dereference it with
     * !!, so calling either before onCreateView throws a NullPointerException.
     */
    var binding: HeaderBinding? = null

    /**
     * Receives CloseDrawers from the companion helpers; while it is null the safe call drops the
     * event and only the optional dismiss happens.
     */
    var menuEventListener: ((LeftMenuEvent) -> Unit)? = null
    /**
     * Defaults to false, so the companion helpers only send the close event and leave the dialog
     * open unless a caller sets this to true.
     */
    var dismissOnClose: Boolean = false
    var helpAndPromoUI: HelpAndPromoUI? = null

    /**
     * viewModels() gives lazy instances scoped to this fragment; the first access happens in
     * onViewCreated.
     */
    val configViewModel: LeftMenuViewModel by viewModels()
    val promoViewModel: MainViewModel by viewModels()

    init {
        // The lazy is created but never read
        viewModels<LiveViewModel>()
    }

    /**
     * setStyle has to run before the dialog is built, and onCreate runs before onCreateDialog, so
     * the no-title style and the DialogShowStyle theme apply to this dialog.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DialogShowStyle)
    }

    /**
     * Each lookup below throws a NullPointerException naming the missing resource ID, so a layout
     * without any of these views fails here rather than later.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false, so container only supplies layout parameters and the caller
        // attaches the returned view.
        val root = inflater.inflate(R.layout.fragment_left_menu, container, false)
        val headerLayout = ViewBindings.findChildViewById<ConstraintLayout>(root, R.id.left_menu_header)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.left_menu_header)}")
        val chatLayout = ViewBindings.findChildViewById<ConstraintLayout>(root, R.id.button_chat)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.button_chat)}")
        val chatLayoutAlt = ViewBindings.findChildViewById<ConstraintLayout>(root, R.id.button_chat_alt)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.button_chat_alt)}")
        val helpLayout = ViewBindings.findChildViewById<ConstraintLayout>(root, R.id.button_help)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.button_help)}")
        val viberLayout = ViewBindings.findChildViewById<ConstraintLayout>(root, R.id.button_viber)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.button_viber)}")
        val languageLayout = ViewBindings.findChildViewById<ConstraintLayout>(root, R.id.layout_language)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.layout_language)}")
        val contentLayout = ViewBindings.findChildViewById<ConstraintLayout>(root, R.id.left_menu_content)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.left_menu_content)}")
        // The group and the image views below are checked for presence only and are not kept in
        // the binding.
        ViewBindings.findChildViewById<Group>(root, R.id.group_left_menu)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.group_left_menu)}")

        // These image views are only required to exist
        ViewBindings.findChildViewById<ImageView>(root, R.id.image_chat)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.image_chat)}")
        ViewBindings.findChildViewById<ImageView>(root, R.id.image_chat_alt)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.image_chat_alt)}")
        ViewBindings.findChildViewById<ImageView>(root, R.id.image)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.image)}")
        ViewBindings.findChildViewById<ImageView>(root, R.id.image_help)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.image_help)}")
        val languageFlag = ViewBindings.findChildViewById<ImageView>(root, R.id.image_language_flag)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.image_language_flag)}")
        ViewBindings.findChildViewById<ImageView>(root, R.id.image_viber)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.image_viber)}")

        val bottomLayout = ViewBindings.findChildViewById<ConstraintLayout>(root, R.id.layout_languages)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.layout_languages)}")
        // The layout's root must be a ConstraintLayout, otherwise this cast throws a
        // ClassCastException.
        val rootLayout = root as ConstraintLayout
        val languageList = ViewBindings.findChildViewById<RecyclerView>(root, R.id.recycler_languages)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.recycler_languages)}")
        val menuList = ViewBindings.findChildViewById<RecyclerView>(root, R.id.recycler_menu)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.recycler_menu)}")
        val chatLabel = ViewBindings.findChildViewById<TextView>(root, R.id.text_chat)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.text_chat)}")
        val chatLabelAlt = ViewBindings.findChildViewById<TextView>(root, R.id.text_chat_alt)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.text_chat_alt)}")
        val helpLabel = ViewBindings.findChildViewById<TextView>(root, R.id.layout_account_ticket_first_text)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.layout_account_ticket_first_text)}")
        val settingsLabel = ViewBindings.findChildViewById<TextView>(root, R.id.title_label)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.title_label)}")
        val viberLabel = ViewBindings.findChildViewById<TextView>(root, R.id.text_viber)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.text_viber)}")
        val userTopMenu = ViewBindings.findChildViewById<View>(root, R.id.user_top_menu)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.user_top_menu)}")

        // These four lookups search only under userTopMenu, so a view with the same ID elsewhere
        // in the layout is not picked up.
        val balanceButton = ViewBindings.findChildViewById<ToolbarBalanceButton>(userTopMenu, R.id.toolbar_balance_button)
            ?: throw NullPointerException("Missing required view with ID: ${userTopMenu.resources.getResourceName(R.id.toolbar_balance_button)}")
        val userPromoLayout = ViewBindings.findChildViewById<ConstraintLayout>(userTopMenu, R.id.layout_user_promo)
            ?: throw NullPointerException("Missing required view with ID: ${userTopMenu.resources.getResourceName(R.id.layout_user_promo)}")
        val userHeaderImage = ViewBindings.findChildViewById<ImageView>(userTopMenu, R.id.image_user_header)
            ?: throw NullPointerException("Missing required view with ID: ${userTopMenu.resources.getResourceName(R.id.image_user_header)}")
        val userPromoLabel = ViewBindings.findChildViewById<TextView>(userTopMenu, R.id.text_user_promo)
            ?: throw NullPointerException("Missing required view with ID: ${userTopMenu.resources.getResourceName(R.id.text_user_promo)}")
        // userTopMenu must itself be a ConstraintLayout for this cast to succeed.
        val userHeader = WebCardBinding(
            userTopMenu as ConstraintLayout,
            balanceButton,
            userPromoLayout,
            userHeaderImage,
            userPromoLabel
        )

        val guestTopMenu = ViewBindings.findChildViewById<View>(root, R.id.guest_top_menu)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.guest_top_menu)}")
        // As with the signed-in header, these lookups are limited to the guest_top_menu subtree.
        val loginButton = ViewBindings.findChildViewById<Button>(guestTopMenu, R.id.btn_login)
            ?: throw NullPointerException("Missing required view with ID: ${guestTopMenu.resources.getResourceName(R.id.btn_login)}")
        val guestPromoLayout = ViewBindings.findChildViewById<ConstraintLayout>(guestTopMenu, R.id.layout_guest_promo)
            ?: throw NullPointerException("Missing required view with ID: ${guestTopMenu.resources.getResourceName(R.id.layout_guest_promo)}")
        val registerButton = ViewBindings.findChildViewById<Button>(guestTopMenu, R.id.btn_register)
            ?: throw NullPointerException("Missing required view with ID: ${guestTopMenu.resources.getResourceName(R.id.btn_register)}")
        val guestHeaderImage = ViewBindings.findChildViewById<ImageView>(guestTopMenu, R.id.paste_image)
            ?: throw NullPointerException("Missing required view with ID: ${guestTopMenu.resources.getResourceName(R.id.paste_image)}")
        val guestPromoLabel = ViewBindings.findChildViewById<TextView>(guestTopMenu, R.id.text_guest_promo)
            ?: throw NullPointerException("Missing required view with ID: ${guestTopMenu.resources.getResourceName(R.id.text_guest_promo)}")
        val guestHeader = ListItemBinding(
            guestTopMenu as ConstraintLayout,
            loginButton,
            guestPromoLayout,
            registerButton,
            guestHeaderImage,
            guestPromoLabel
        )

        // Checked for presence only; the view is not stored.
        ViewBindings.findChildViewById<View>(root, R.id.layout_navigation_view_5)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.layout_navigation_view_5)}")
        val languageToggle = ViewBindings.findChildViewById<View>(root, R.id.view_language_toggle)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.view_language_toggle)}")
        val settingsLayout = ViewBindings.findChildViewById<ConstraintLayout>(root, R.id.layout_settings)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.layout_settings)}")
        // Arguments are positional, so their order must match the HeaderBinding constructor
        // exactly.
        binding = HeaderBinding(
            rootLayout,
            headerLayout,
            chatLayout,
            chatLayoutAlt,
            helpLayout,
            viberLayout,
            languageLayout,
            contentLayout,
            languageFlag,
            bottomLayout,
            languageList,
            menuList,
            chatLabel,
            chatLabelAlt,
            helpLabel,
            settingsLabel,
            viberLabel,
            userHeader,
            guestHeader,
            languageToggle,
            settingsLayout
        )

        return rootLayout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Labels come from translate with string resource IDs rather than being read straight from
        // the layout.
        binding!!.run {
            chatLabel.text = translate(R.string.button_chat)
            chatLabelAlt.text = translate(R.string.button_chat)
            viberLabel.text = translate(R.string.button_viber)
            helpLabel.text = translate(R.string.button_help)
            settingsLabel.text = translate(R.string.settings_label)
        }

        // loadMenu(0L) runs on the IO dispatcher inside viewModelScope, so it stays off the main
        // thread and is tied to the view model's lifetime, not the dialog's view; the posts below
        // go ahead without waiting for it.
        val b = configViewModel
        b.viewModelScope.launch(Dispatchers.IO) {
            b.loadMenu(0L)
        }
        // postValue hands the value to the main thread later, so these updates are delivered after
        // this method returns.
        configViewModel.liveTopMenu.postValue(Unit)
        // The guest header is shown when isFingerprintEnabled returns false and the signed-in
        // header when it returns true.
        setLoggedInState(!promoViewModel.isFingerprintEnabled())
        promoViewModel.triggerBalanceRefresh()
        configViewModel.liveUser.postValue(Unit)
        // The help and promotion links (liveSettings) follow liveBalance.
        configViewModel.liveBalance.postValue(Unit)
        binding!!.run {
            // The flag image is picked from the currently selected language's locale each time the
            // view is created.
            languageFlag.setImageResource(LanguageUtil.getImageByLocale(LanguageUtil.selectedLanguage()))
        }

        // Each stream gets its own LeftMenuHandler built from this dialog and a different number;
        // myAccountState goes through observeState instead of observe.
        ObserverUtils.observe(this, configViewModel.liveLoading, LeftMenuHandler(this, 1))
        ObserverUtils.observe(this, configViewModel.liveEvents, LeftMenuHandler(this, 2))
        ObserverUtils.observeState(this, promoViewModel.myAccountState, LeftMenuHandler(this, 3))
        ObserverUtils.observe(this, configViewModel.liveSettings, LeftMenuHandler(this, 4))
        ObserverUtils.observe(this, configViewModel.liveChat, LeftMenuHandler(this, 5))

        // Visibility
        binding!!.run {
            // Both promo entries appear only when initialConfig exists and
            // mobilePromoPageButtonUrl is non-null; an empty URL still counts as present here, so
            // "" shows the promo entries.
            ViewUtils.setVisible(guestHeader.promoLayout, AppConfigHolder.initialConfig?.mobilePromoPageButtonUrl != null)
            ViewUtils.setVisible(userHeader.promoLayout, AppConfigHolder.initialConfig?.mobilePromoPageButtonUrl != null)
        }
        val viberBotUrl = AppConfigHolder.initialConfig?.viberBotUrl
        // Unlike the promo check, an empty viberBotUrl hides the Viber entry as well, so "" leaves
        // it hidden while a null config also hides it.
        ViewUtils.setVisible(binding!!.viberLayout, !viberBotUrl.isNullOrEmpty())

        // MenuAdapter
        binding!!.menuList.run {
            // Turning off the item animator stops change animations when menu items update.
            itemAnimator = null
            // The adapter is created only when the RecyclerView has none, so an adapter already
            // set on this view is kept.
            if (adapter == null) {
                adapter = NavigationAdapter(requireActivity(), LeftMenuHandler(this@HelpAndPromoDialog, 0))
            }
        }

        // LanguageAdapter
        binding!!.languageList.run {
            if (adapter == null) {
                // The language list is submitted only when the adapter is first created; later
                // changes to the available languages are not pushed from here.
                adapter = LanguageAdapter(DispatchLambda(26, binding!!, this@HelpAndPromoDialog))
                (adapter as LanguageAdapter?)?.submitList(MainViewModel.getAvailableLanguages())
            }
        }

        binding!!.run {
            // Inside this run block this is the HeaderBinding, so every ClickDispatcher below is
            // built from the binding, not from the dialog.
            for (view in listOf<View>(
                menuList,
                userHeader.root,
                guestHeader.root,
                headerLayout,
                userHeader.promoLayout,
                userHeader.balanceButton,
                userHeader.headerImage,
                guestHeader.promoLayout,
                guestHeader.loginButton,
                guestHeader.registerButton,
                guestHeader.headerImage,
                chatLayout,
                helpLayout,
                leftMenuContent
            )) {
                // Each view gets its own ClickDispatcher with the same number 3, so all of them
                // share one touch behavior.
                ViewUtils.setTouchCallback(view, ClickDispatcher(this, 3)::invoke)
            }
        }

        binding!!.run {
            userHeader.promoLabel.text = translate(R.string.label_promotions)
            guestHeader.promoLabel.text = translate(R.string.label_promotions)
            guestHeader.loginButton.text = translate(R.string.button_login)
            guestHeader.registerButton.text = translate(R.string.button_register)
        }

        binding!!.run {
            // The number passed to each LeftMenuClickListener is different for each view; the
            // balance button uses its own setClickListener with a LeftMenuHandler instead of
            // setOnClickListener.
            userHeader.headerImage.setOnClickListener(LeftMenuClickListener(this@HelpAndPromoDialog, 4))
            guestHeader.headerImage.setOnClickListener(LeftMenuClickListener(this@HelpAndPromoDialog, 9))
            userHeader.balanceButton.setClickListener(LeftMenuHandler(this@HelpAndPromoDialog, 6))
            guestHeader.loginButton.setOnClickListener(LeftMenuClickListener(this@HelpAndPromoDialog, 10))
            guestHeader.registerButton.setOnClickListener(LeftMenuClickListener(this@HelpAndPromoDialog, 0))
            guestHeader.promoLayout.setOnClickListener(LeftMenuClickListener(this@HelpAndPromoDialog, 1))
            userHeader.promoLayout.setOnClickListener(LeftMenuClickListener(this@HelpAndPromoDialog, 2))
            // In this block this is the binding, so both language toggles get the HeaderBinding
            // while the other listeners get the dialog.
            languageLayout.setOnClickListener(LanguagesToggleListener(this, 0))
            languageToggle.setOnClickListener(LanguagesToggleListener(this, 1))
            helpLayout.setOnClickListener(LeftMenuClickListener(this@HelpAndPromoDialog, 3))
            settingsLayout.setOnClickListener(LeftMenuClickListener(this@HelpAndPromoDialog, 5))
            chatLayout.setOnClickListener(LeftMenuClickListener(this@HelpAndPromoDialog, 6))
            viberLayout.setOnClickListener(LeftMenuClickListener(this@HelpAndPromoDialog, 7))
            chatLayoutAlt.setOnClickListener(LeftMenuClickListener(this@HelpAndPromoDialog, 8))
        }
    }

    /**
     * A null result returns without doing anything, and nothing is shown if the fragment is no
     * longer attached to an activity.
     */
    fun showHtmlUrlDialog(result: String?) {
        if (result == null) {
            return
        }
        val activity = activity
        if (activity != null) {
            // An empty header map is sent; headers are also switched off by hasHeaders = false.
            val hashMap = HashMap<String, String>()
            // Headers, the Chrome client, third-party cookies, the load listener and the title are
            // all switched off or cleared, so only the URL drives the page.
            val webDialog = WebDialogFragment()
            webDialog.url = result
            webDialog.html = null
            webDialog.hasHeaders = false
            webDialog.useChromeClient = false
            webDialog.acceptThirdPartyCookies = false
            webDialog.onLoadListener = null
            webDialog.title = null
            webDialog.headers = hashMap
            // The close listener is built from the activity and not from this dialog.
            webDialog.onCloseListener = EventDispatcher(activity, 25)
            // The web dialog is shown on the activity's fragment manager, not on this dialog's
            // child manager, under the tag ShowHtmlUrlDialog.
            webDialog.show(activity.supportFragmentManager, "ShowHtmlUrlDialog")
        }
    }

    /**
     * Exactly one header is visible after each call: signedOut true shows the guest header and
     * hides the signed-in one, and false does the reverse.
     */
    fun setLoggedInState(signedOut: Boolean) {
        ViewUtils.setVisibleOrHidden(binding!!.guestHeader.root, signedOut)
        ViewUtils.setVisibleOrHidden(binding!!.userHeader.root, !signedOut)
    }

    companion object {
        @JvmStatic
        fun closeLeftMenu(dialog: HelpAndPromoDialog) {
            dialog.menuEventListener?.invoke(LeftMenuEvent.CloseDrawers)
            if (dialog.dismissOnClose) {
                dialog.dismiss()
            }
        }

        @JvmStatic
        fun closeLeftMenuAndDismiss(dialog: HelpAndPromoDialog) {
            dialog.menuEventListener?.invoke(LeftMenuEvent.CloseDrawers)
            if (dialog.dismissOnClose) {
                dialog.dismiss()
            }
        }
    }
}

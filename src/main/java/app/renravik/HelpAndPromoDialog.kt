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

/**
 * Side-menu dialog with the header, help, chat, language and settings entries. Its view binding is
 * assembled by hand in onCreateView instead of through a generated inflate call.
 */
class HelpAndPromoDialog : HiltFragmentWithDialog() {

    /**
     * Null until onCreateView finishes. Every later use goes through !!, so setLoggedInState and
     * onViewCreated throw NullPointerException if they run before the view exists.
     */
    var binding: HeaderBinding? = null

    var menuEventListener: ((LeftMenuEvent) -> Unit)? = null
    /**
     * When true, closing the menu also dismisses this dialog. When false, only the CloseDrawers
     * event is sent.
     */
    var dismissOnClose: Boolean = false
    var helpAndPromoUI: HelpAndPromoUI? = null

    val configViewModel: LeftMenuViewModel by viewModels()
    val promoViewModel: MainViewModel by viewModels()

    init {
        // The lazy is created but never read
        viewModels<LiveViewModel>()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // DialogFragment applies the style when it builds its dialog, so setStyle has to run here,
        // before that happens.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DialogShowStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because DialogFragment attaches the returned view itself. The root
        // must be a ConstraintLayout, or the cast below throws ClassCastException.
        val root = inflater.inflate(2131558543, container, false)
        // Each required child is looked up up front. A missing one throws NullPointerException
        // naming its resource, so a layout mismatch fails at inflation instead of at first use.
        val headerLayout = ViewBindings.findChildViewById<ConstraintLayout>(root, 2131361962)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(2131361962)}")
        val chatLayout = ViewBindings.findChildViewById<ConstraintLayout>(root, 2131362022)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(2131362022)}")
        val chatLayoutAlt = ViewBindings.findChildViewById<ConstraintLayout>(root, 2131362023)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(2131362023)}")
        val helpLayout = ViewBindings.findChildViewById<ConstraintLayout>(root, 2131362040)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(2131362040)}")
        val viberLayout = ViewBindings.findChildViewById<ConstraintLayout>(root, 2131362092)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(2131362092)}")
        val languageLayout = ViewBindings.findChildViewById<ConstraintLayout>(root, 2131362109)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(2131362109)}")
        val contentLayout = ViewBindings.findChildViewById<ConstraintLayout>(root, 2131362126)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(2131362126)}")
        // Only checked for presence; the Group is not kept in the binding.
        ViewBindings.findChildViewById<Group>(root, 2131362536)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(2131362536)}")

        // These image views are only required to exist
        ViewBindings.findChildViewById<ImageView>(root, 2131362661)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(2131362661)}")
        ViewBindings.findChildViewById<ImageView>(root, 2131362662)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(2131362662)}")
        ViewBindings.findChildViewById<ImageView>(root, 2131362674)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(2131362674)}")
        ViewBindings.findChildViewById<ImageView>(root, 2131362698)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(2131362698)}")
        val languageFlag = ViewBindings.findChildViewById<ImageView>(root, 2131362706)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(2131362706)}")
        ViewBindings.findChildViewById<ImageView>(root, 2131362763)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(2131362763)}")

        val bottomLayout = ViewBindings.findChildViewById<ConstraintLayout>(root, 2131362900)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(2131362900)}")
        // Casting after the lookups means a missing child is reported before a wrong root type.
        val rootLayout = root as ConstraintLayout
        val languageList = ViewBindings.findChildViewById<RecyclerView>(root, 2131363411)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(2131363411)}")
        val menuList = ViewBindings.findChildViewById<RecyclerView>(root, 2131363412)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(2131363412)}")
        val chatLabel = ViewBindings.findChildViewById<TextView>(root, 2131363841)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(2131363841)}")
        val chatLabelAlt = ViewBindings.findChildViewById<TextView>(root, 2131363842)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(2131363842)}")
        val helpLabel = ViewBindings.findChildViewById<TextView>(root, 2131363923)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(2131363923)}")
        val settingsLabel = ViewBindings.findChildViewById<TextView>(root, 2131364195)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(2131364195)}")
        val viberLabel = ViewBindings.findChildViewById<TextView>(root, 2131364238)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(2131364238)}")
        val userTopMenu = ViewBindings.findChildViewById<View>(root, 2131364303)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(2131364303)}")

        // These IDs are searched inside userTopMenu, not the whole root, so they must be children
        // of that header.
        val balanceButton = ViewBindings.findChildViewById<ToolbarBalanceButton>(userTopMenu, 2131362030)
            ?: throw NullPointerException("Missing required view with ID: ${userTopMenu.resources.getResourceName(2131362030)}")
        val userPromoLayout = ViewBindings.findChildViewById<ConstraintLayout>(userTopMenu, 2131362067)
            ?: throw NullPointerException("Missing required view with ID: ${userTopMenu.resources.getResourceName(2131362067)}")
        val userHeaderImage = ViewBindings.findChildViewById<ImageView>(userTopMenu, 2131362673)
            ?: throw NullPointerException("Missing required view with ID: ${userTopMenu.resources.getResourceName(2131362673)}")
        val userPromoLabel = ViewBindings.findChildViewById<TextView>(userTopMenu, 2131363721)
            ?: throw NullPointerException("Missing required view with ID: ${userTopMenu.resources.getResourceName(2131363721)}")
        // userTopMenu itself must be a ConstraintLayout for this cast.
        val userHeader = WebCardBinding(
            userTopMenu as ConstraintLayout,
            balanceButton,
            userPromoLayout,
            userHeaderImage,
            userPromoLabel
        )

        // The guest header follows the same rule: its children are resolved inside guestTopMenu
        // only.
        val guestTopMenu = ViewBindings.findChildViewById<View>(root, 2131364304)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(2131364304)}")
        val loginButton = ViewBindings.findChildViewById<Button>(guestTopMenu, 2131362044)
            ?: throw NullPointerException("Missing required view with ID: ${guestTopMenu.resources.getResourceName(2131362044)}")
        val guestPromoLayout = ViewBindings.findChildViewById<ConstraintLayout>(guestTopMenu, 2131362066)
            ?: throw NullPointerException("Missing required view with ID: ${guestTopMenu.resources.getResourceName(2131362066)}")
        val registerButton = ViewBindings.findChildViewById<Button>(guestTopMenu, 2131362072)
            ?: throw NullPointerException("Missing required view with ID: ${guestTopMenu.resources.getResourceName(2131362072)}")
        val guestHeaderImage = ViewBindings.findChildViewById<ImageView>(guestTopMenu, 2131362672)
            ?: throw NullPointerException("Missing required view with ID: ${guestTopMenu.resources.getResourceName(2131362672)}")
        val guestPromoLabel = ViewBindings.findChildViewById<TextView>(guestTopMenu, 2131363722)
            ?: throw NullPointerException("Missing required view with ID: ${guestTopMenu.resources.getResourceName(2131363722)}")
        val guestHeader = ListItemBinding(
            guestTopMenu as ConstraintLayout,
            loginButton,
            guestPromoLayout,
            registerButton,
            guestHeaderImage,
            guestPromoLabel
        )

        // Presence check only; this view is not stored.
        ViewBindings.findChildViewById<View>(root, 2131364468)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(2131364468)}")
        val languageToggle = ViewBindings.findChildViewById<View>(root, 2131364485)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(2131364485)}")
        val settingsLayout = ViewBindings.findChildViewById<ConstraintLayout>(root, 2131364571)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(2131364571)}")
        // Assigned only after every lookup succeeded. If any lookup throws, binding keeps its
        // previous value.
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
        // Labels come from translate() at runtime rather than from the layout text.
        binding!!.run {
            chatLabel.text = translate(R.string.button_chat)
            chatLabelAlt.text = translate(R.string.button_chat)
            viberLabel.text = translate(R.string.button_viber)
            helpLabel.text = translate(R.string.button_help)
            settingsLabel.text = translate(R.string.settings_label)
        }

        val b = configViewModel
        // loadMenu runs on the IO dispatcher in the ViewModel's scope, so it can outlive this
        // view. It is not awaited, so the lines below run before loading finishes.
        b.viewModelScope.launch(Dispatchers.IO) {
            b.loadMenu(0L)
        }
        // postValue hands the value to the main thread later. LiveData keeps the latest value, so
        // observers attached afterwards still receive it.
        configViewModel.liveTopMenu.postValue(Unit)
        // The guest header shows when isFingerprintEnabled() returns false, and the user header
        // shows when it returns true.
        setLoggedInState(!promoViewModel.isFingerprintEnabled())
        promoViewModel.triggerBalanceRefresh()
        configViewModel.liveUser.postValue(Unit)
        // The help and promotion links (liveSettings) follow liveBalance.
        configViewModel.liveBalance.postValue(Unit)
        binding!!.run {
            languageFlag.setImageResource(LanguageUtil.getImageByLocale(LanguageUtil.selectedLanguage()))
        }

        // Observers are bound to this fragment's lifecycle. The integer selects which branch of
        // LeftMenuHandler handles each stream.
        ObserverUtils.observe(this, configViewModel.liveLoading, LeftMenuHandler(this, 1))
        ObserverUtils.observe(this, configViewModel.liveEvents, LeftMenuHandler(this, 2))
        ObserverUtils.observeState(this, promoViewModel.myAccountState, LeftMenuHandler(this, 3))
        ObserverUtils.observe(this, configViewModel.liveSettings, LeftMenuHandler(this, 4))
        ObserverUtils.observe(this, configViewModel.liveChat, LeftMenuHandler(this, 5))

        // Visibility
        binding!!.run {
            // Promo entries show only when a promo URL is configured. A null config or a null URL
            // hides them, but an empty URL still shows them.
            ViewUtils.setVisible(guestHeader.promoLayout, AppConfigHolder.initialConfig?.mobilePromoPageButtonUrl != null)
            ViewUtils.setVisible(userHeader.promoLayout, AppConfigHolder.initialConfig?.mobilePromoPageButtonUrl != null)
        }
        val viberBotUrl = AppConfigHolder.initialConfig?.viberBotUrl
        // Viber is hidden when the config is absent or the URL is null or empty.
        ViewUtils.setVisible(binding!!.viberLayout, !viberBotUrl.isNullOrEmpty())

        // MenuAdapter
        binding!!.menuList.run {
            // With no item animator, list updates are applied without change animations.
            itemAnimator = null
            // Set only when absent, so a repeated call keeps the existing adapter and its data.
            if (adapter == null) {
                adapter = NavigationAdapter(requireActivity(), LeftMenuHandler(this@HelpAndPromoDialog, 0))
            }
        }

        // LanguageAdapter
        binding!!.languageList.run {
            if (adapter == null) {
                // The language list is submitted once, when the adapter is first created.
                adapter = LanguageAdapter(DispatchLambda(26, binding!!, this@HelpAndPromoDialog))
                (adapter as LanguageAdapter?)?.submitList(MainViewModel.getAvailableLanguages())
            }
        }

        binding!!.run {
            // Each listed view gets its own ClickDispatcher, built from the binding, as its touch
            // callback.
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
            // The integers pick the action inside LeftMenuClickListener; each view here gets a
            // different one.
            userHeader.headerImage.setOnClickListener(LeftMenuClickListener(this@HelpAndPromoDialog, 4))
            guestHeader.headerImage.setOnClickListener(LeftMenuClickListener(this@HelpAndPromoDialog, 9))
            userHeader.balanceButton.setClickListener(LeftMenuHandler(this@HelpAndPromoDialog, 6))
            guestHeader.loginButton.setOnClickListener(LeftMenuClickListener(this@HelpAndPromoDialog, 10))
            guestHeader.registerButton.setOnClickListener(LeftMenuClickListener(this@HelpAndPromoDialog, 0))
            guestHeader.promoLayout.setOnClickListener(LeftMenuClickListener(this@HelpAndPromoDialog, 1))
            userHeader.promoLayout.setOnClickListener(LeftMenuClickListener(this@HelpAndPromoDialog, 2))
            // Inside run, this is the HeaderBinding, so the language toggles receive the binding
            // rather than the dialog.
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
     * A null URL is ignored. The web dialog is shown only while this fragment is attached to an
     * activity.
     */
    fun showHtmlUrlDialog(result: String?) {
        if (result == null) {
            return
        }
        val activity = activity
        if (activity != null) {
            // An empty header map is sent; headers are also switched off by hasHeaders = false.
            val hashMap = HashMap<String, String>()
            val webDialog = WebDialogFragment()
            webDialog.url = result
            webDialog.html = null
            webDialog.hasHeaders = false
            webDialog.useChromeClient = false
            webDialog.acceptThirdPartyCookies = false
            webDialog.onLoadListener = null
            webDialog.title = null
            webDialog.headers = hashMap
            // The close listener is built from the host activity, not from this dialog.
            webDialog.onCloseListener = EventDispatcher(activity, 25)
            webDialog.show(activity.supportFragmentManager, "ShowHtmlUrlDialog")
        }
    }

    /**
     * signedOut = true shows the guest header and hides the user header. The two are always set to
     * opposite states.
     */
    fun setLoggedInState(signedOut: Boolean) {
        ViewUtils.setVisibleOrHidden(binding!!.guestHeader.root, signedOut)
        ViewUtils.setVisibleOrHidden(binding!!.userHeader.root, !signedOut)
    }

    companion object {
        @JvmStatic
        fun closeLeftMenu(dialog: HelpAndPromoDialog) {
            // With no listener set, nothing is sent, but dismissal still follows dismissOnClose.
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

/*
 * Shows the notification list in a dialog and passes the user's actions on it to a
 * NotificationViewModel. The constructor sets up a view model that is resolved lazily.
 * onCreateView inflates the layout, checks every required child and keeps them in a binding that
 * lives until onDestroyView. onViewCreated then fills in texts, attaches the list adapter and the
 * read-all listener, subscribes to the update, loading and error streams, and starts a background
 * refresh. handleEvent turns each notification event type into a view model call or a change to
 * the button's state.
 */
package app.ui

import app.notifications.BonusDialogEvent
import app.notifications.ChangeNotificationState
import app.notifications.NotificationEvent
import app.notifications.NotificationsAdapter
import app.notifications.ReadAllEvent
import app.notifications.SetNotificationStateToSeen

import app.ui.binding.ItemLayoutBinding
import app.ui.binding.ListItemBinding

import app.viewmodel.LoadIntoLiveDataAction
import app.viewmodel.NotificationViewModel
import app.viewmodel.RefreshSuspendBlock

import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.NotificationReadAllButton

import app.coroutine.result.LazyMode
import kotlin.Unit as UnitValue
import app.coroutine.result.ValueProvider

import delegates.LazyInitializer

import app.util.LazyUtils

import app.coroutines.CoroutineDispatchers
import app.coroutines.CoroutineLauncher

import app.observers.ObserverUtils

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings

import com.google.android.material.card.MaterialCardView

class NotificationsDialogFragment : Action() {
    /**
     * Holds the views found in onCreateView; it is non-null only from then until onDestroyView,
     * and the methods below assert it with !!.
     */
    var binding: ListItemBinding? = null
    /**
     * Last flag taken from a BonusDialogEvent; it is reset to false each time the fragment is
     * created.
     */
    var readAllEnabled: Boolean = false
    /**
     * Resolves the NotificationViewModel on the first read of value, so no model is looked up
     * until getViewModel is called.
     */
    val viewModelLazy: ViewModelLazy<NotificationViewModel>

    init {
        // Each lookup goes through the same lazy instance, so the store, the factory and the
        // extras all come from one owner.
        val owner = LazyUtils.createLazy(LazyMode.NONE, LazyInitializer(LazyInitializer(this, 1), 2)).let { ValueProvider { it.value } }
        // ViewModelLazy asks the store lambda for an existing model and, if there is none, builds
        // it with the factory and extras; variant 0 yields the store and variant 1 the creation
        // extras.
        viewModelLazy = ViewModelLazy(
            NotificationViewModel::class,
            ViewModelOwnerLambda(owner, 0) as () -> ViewModelStore,
            ViewModelFactoryLambda(this, owner),
            ViewModelOwnerLambda(owner, 1) as () -> CreationExtras
        )
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setStyle(1, R.style.DialogShowStyle)
        readAllEnabled = false
    }

    override fun onCreateView(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, bundle: Bundle?): View {
        // attachToRoot is false because the returned root is attached by the caller, not here.
        val view = layoutInflater.inflate(R.layout.list_item, viewGroup, false)
        // id, and headerId inside the header, always hold the ID being looked up, so a failed
        // lookup falls through to a throw that names that view; for example, a missing recycler
        // view leaves id as R.id.recyclerView.
        var id = R.id.badge
        val notificationReadAllButton = ViewBindings.findChildViewById<NotificationReadAllButton>(view, R.id.badge)
        if (notificationReadAllButton != null) {
            id = R.id.divider
            val header = ViewBindings.findChildViewById<View>(view, R.id.divider)
            if (header != null) {
                var headerId = R.id.button_back
                val headerImage = ViewBindings.findChildViewById<ImageView>(header, R.id.button_back)
                if (headerImage != null) {
                    headerId = R.id.constraint_layout_197
                    // The constraint layout, app bar card, header line and list image are only
                    // checked for presence and are not kept in the binding.
                    if (ViewBindings.findChildViewById<ConstraintLayout>(header, R.id.constraint_layout_197) != null) {
                        headerId = R.id.app_bar_card
                        if (ViewBindings.findChildViewById<MaterialCardView>(header, R.id.app_bar_card) != null) {
                            headerId = R.id.notifications_header_line
                            if (ViewBindings.findChildViewById<View>(header, R.id.notifications_header_line) != null) {
                                headerId = R.id.use_generic_terms
                                val headerTitle = ViewBindings.findChildViewById<TextView>(header, R.id.use_generic_terms)
                                if (headerTitle != null) {
                                    // header is cast to ConstraintLayout, so the divider view must
                                    // be one or this throws ClassCastException.
                                    val itemLayoutBinding = ItemLayoutBinding(header as ConstraintLayout, headerImage, headerTitle, 2)
                                    id = R.id.icon
                                    val group = ViewBindings.findChildViewById<Group>(view, R.id.icon)
                                    if (group != null) {
                                        id = R.id.list
                                        if (ViewBindings.findChildViewById<ImageView>(view, R.id.list) != null) {
                                            id = R.id.recyclerView
                                            val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.recyclerView)
                                            if (recyclerView != null) {
                                                id = R.id.title
                                                val textView = ViewBindings.findChildViewById<TextView>(view, R.id.title)
                                                if (textView != null) {
                                                    val root = view as ConstraintLayout
                                                    this.binding = ListItemBinding(root, notificationReadAllButton, itemLayoutBinding, group, recyclerView, textView, 5)
                                                    return root
                                                }
                                            }
                                        }
                                    }
                                    // Reached when a top-level view after the header is missing:
                                    // the icon group, list image, recycler view or title.
                                    throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))
                                }
                            }
                        }
                    }
                }
                // A missing header child is reported through the header's resources, using
                // headerId.
                throw NullPointerException("Missing required view with ID: ".plus(header.resources.getResourceName(headerId)))
            }
        }
        // Reached when the badge button or the divider is missing, with id being R.id.badge or
        // R.id.divider.
        throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // Requires onCreateView to have stored a binding first.
        val binding = this.binding!!
        (binding.badge as ItemLayoutBinding).title.setText(translate(R.string.label_notifications))
        val noNotifications = translate(R.string.no_notifications)
        (binding.subtitle as TextView).setText(noNotifications)
        val recyclerView = binding.divider as RecyclerView
        // A null animator turns off row change animations when items update in place.
        recyclerView.itemAnimator = null
        // The adapter is set only when none is attached, so an existing one is never replaced.
        if (recyclerView.adapter == null) {
            recyclerView.adapter = NotificationsAdapter(NotificationListLambda(this, 3))
        }
        val notificationReadAllButton = binding.icon as NotificationReadAllButton
        notificationReadAllButton.refreshLabel()
        notificationReadAllButton.listener = NotificationListLambda(this, 4)
        // Subscriptions to update results, loading state and errors are made before the refresh
        // below is launched.
        ObserverUtils.observe(this, getViewModel().updateResult, NotificationListLambda(this, 0), null, null, 28)
        ObserverUtils.observe(this, getViewModel().loadingLiveData, NotificationListLambda(this, 1), MappingLambda(0), null, 24)
        ObserverUtils.observe(this, getViewModel().errorLiveData, MappingLambda(13), NotificationListLambda(this, 2), null, 24)
        val viewModel = getViewModel()
        // Runs in viewModelScope on the background dispatcher, so it outlives the view and is
        // cancelled only when the view model is cleared.
        CoroutineLauncher.launch(viewModel.viewModelScope, CoroutineDispatchers.background, null, RefreshSuspendBlock(viewModel, null), 2)
        // postValue hands Unit to the main thread, so observers see it after this call returns,
        // not during it.
        getViewModel().notificationsLiveData.postValue(UnitValue)
        val currentBinding = this.binding!!
        (currentBinding.badge as ItemLayoutBinding).icon.setOnClickListener(ClickDispatcher(this, 0))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the view tree; any later !! access throws until
        // onCreateView runs again.
        this.binding = null
    }

    /**
     * The first call creates or fetches the model through viewModelLazy; later calls return the
     * cached instance.
     */
    fun getViewModel(): NotificationViewModel {
        return viewModelLazy.value
    }

    /**
     * Event types not matched below are ignored.
     */
    fun handleEvent(notificationEvent: NotificationEvent) {
        if (notificationEvent is SetNotificationStateToSeen) {
            val viewModel = getViewModel()
            val id = notificationEvent.id
            val oldState = notificationEvent.oldState
            // A null old state is sent as an empty string, with the override flag false and no
            // type.
            viewModel.updateNotification(id, notificationEvent.bulkId, "SEEN", oldState ?: "", false, null)
        } else if (notificationEvent is ChangeNotificationState) {
            val viewModel = getViewModel()
            val id = notificationEvent.id
            val oldState = notificationEvent.oldState
            // Same call as above, but with the event's own target state, override flag and type.
            viewModel.updateNotification(id, notificationEvent.builId, notificationEvent.state, oldState ?: "", notificationEvent.overrideOtherBonuses, notificationEvent.type)
        } else if (notificationEvent is ReadAllEvent) {
            val viewModel = getViewModel()
            // Read-all is launched as a background coroutine in viewModelScope rather than called
            // directly.
            CoroutineLauncher.launch(viewModel.viewModelScope, CoroutineDispatchers.background, null, LoadIntoLiveDataAction(viewModel, null), 2)
        } else if (notificationEvent is BonusDialogEvent) {
            // The button gets the negated flag, e.g. enabled true passes false; this needs the
            // binding, so the event must arrive while the view exists.
            readAllEnabled = notificationEvent.enabled
            val binding = this.binding!!
            (binding.icon as NotificationReadAllButton).applyEnabled(!notificationEvent.enabled)
        }
    }
}

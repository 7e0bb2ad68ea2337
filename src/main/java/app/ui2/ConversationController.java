/*
 * Carries out UI changes for a ConversationActivity, and registers itself as the view of that
 * activity's conversationPresenter when constructed. Several methods look up a fragment by its tag
 * (FooterFragment, ConversationFragment, HeaderFragment) through the support fragment manager and
 * store it back on the activity. When the fragment is absent they skip their work, so calling them
 * before the fragments are attached has no effect. Some steps are posted to the UI thread as a
 * ControllerRunnable or ChatViewUpdater instead of running inline. showNotification builds a
 * system notification for an incoming message, and pauseMedia stops whatever audio or video the
 * conversation list is playing.
 */
package app.ui2;

import app.api.model.ActionBlock;
import app.api.model.Choice;
import app.api.model.LayoutSection;
import app.api.model.Message2;
import app.api.model.NodeSection;
import app.api.model.Section2;
import app.api.model.ToggleSection;

import app.message.MessageAdapter;
import app.message.MessageViewHolder;
import app.message.ScheduleController;
import app.message.AudioPlayer;

import app.chat.ui2.AttachmentFragment;
import app.chat.ui2.ChatViewUpdater;
import app.media.gallery.MediaGalleryFragment;
import app.media.gallery.MediaPresenter;
import app.media.gallery.ScrollRestoreTask;
import app.options.OptionsFragment;
import app.room.converters.AppSettings;
import app.room.converters.JsonHelper;
import app.util.SharedUtils;
import app.apk.coroutine.NotificationChannels;
import config.AppConfig;
import compat.ContextUtils;
import data.DataContainer;
import ui.permission.PermissionCallback;

import android.Manifest;
import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.widget.VideoView;

import androidx.core.app.NotificationCompat;

import java.util.ArrayList;
import java.util.Objects;

import oracle.cloud.bots.mobile.R;
import oracle.cloud.bots.mobile.ui.ConversationActivity;

/**
 * Applies UI state changes to the fragments hosted by a {@link ConversationActivity}.
 */
public final class ConversationController implements PermissionCallback
{
	public final ConversationActivity activity;

	public ConversationController(final ConversationActivity activity)
	{
		this.activity = activity;
		activity.conversationPresenter.view = this;
	}

	/**
	 * The ACCESS_FINE_LOCATION permission is needed first. Without it the system permission dialog
	 * is requested with request code 326, and the answer arrives through the activity's permission
	 * result callback, not here. With permission, a disabled GPS provider posts ControllerRunnable
	 * kind 2 to the UI thread instead of starting updates. Only an enabled provider starts
	 * location updates.
	 */
	public final void ensureLocationEnabled()
	{
		int fineLocation = ContextUtils.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION);
		if (fineLocation == PackageManager.PERMISSION_GRANTED) {
			LocationManager locationManager = (LocationManager) activity.locationHelper.locationManager;
			if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
				activity.runOnUiThread(new ControllerRunnable(this, 2));
			} else {
				activity.locationHelper.startUpdates();
			}
		} else {
			// permission is not granted, let system ask.
			activity.requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 326);
		}
	}

	/**
	 * The footer is looked up again on every call. The ChatViewUpdater carrying clearText and
	 * footerExtension is posted to the main looper, so the update runs later, not before this
	 * method returns.
	 */
	public final void updateFooter(int footerExtension, boolean clearText)
	{
		activity.footerFragment = (AttachmentFragment) activity.getSupportFragmentManager().findFragmentByTag("FooterFragment");
		if (activity.footerFragment != null) {
			final AttachmentFragment footer = activity.footerFragment;
			new Handler(Looper.getMainLooper()).post(new ChatViewUpdater(footer, clearText, footerExtension));
		}
	}

	/**
	 * Shows one system notification for the message. A null message, null settings or a missing
	 * NotificationManager only logs an error. On Android O and later, a channel is created through
	 * NotificationChannels first, because those releases require a channel for a notification to
	 * appear.
	 */
	public final void showNotification(final Message2 message)
	{
		Context context = activity.getApplicationContext();
		Class<?> targetWindow = ConversationActivity.class;
		NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		if (message != null && AppConfig.getSettings() != null && null != notificationManager) {
			JsonHelper jsonHelper = AppConfig.getSettings().jsonHelper;
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
				NotificationChannels.prepareChannelCreation();
				NotificationChannel channel4 = NotificationChannels.createChannel();
				NotificationChannels.setChannelDescription(channel4);
				NotificationChannels.enableLights(channel4);
				channel4.setVibrationPattern(new long[]{1L});
				notificationManager.createNotificationChannel(channel4);
			}
			// The tap target is read from the defaultActivity string resource and loaded by class
			// name. An unknown class, or one that is not an Activity subclass, logs an error and
			// leaves ConversationActivity as the target.
			String activityStr = context.getResources().getString(R.string.defaultActivity);
			Class<?> activityClass;
			try {
				activityClass = Class.forName(activityStr);
			} catch (ClassNotFoundException e) {
				if (Log.isLoggable("NotificationController", 6)) {
					Log.e("NotificationController", "Unable to find specified intent: " + activityStr + ". Setting oracle.cloud.bots.mobile.ui.ConversationActivity as default");
				}

				activityClass = targetWindow;
			}

			if (!Activity.class.isAssignableFrom(activityClass)) {
				if (Log.isLoggable("NotificationController", 6)) {
					Log.e("NotificationController", "Specified intent is not an activity: " + activityStr + ". Setting oracle.cloud.bots.mobile.ui.ConversationActivity as default");
				}
			} else {
				targetWindow = activityClass;
			}

			Intent intent2 = new Intent(context, targetWindow);
			// Newer Android releases reject a PendingIntent that declares neither FLAG_IMMUTABLE
			// nor FLAG_MUTABLE.
			PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent2, PendingIntent.FLAG_IMMUTABLE);
			NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "odaas_bots_notification");
			// The text stays empty when the message has no block. A Choice with an empty name is
			// not used as text and falls through to the later type checks. Any block that matches
			// no listed type gets the generic notification_text string.
			String messageText = "";
			Section2 block = message.block;
			AppSettings settings = AppConfig.getSettings();
			if (block != null) {
				if (block instanceof Choice && !TextUtils.isEmpty(((Choice) block).name)) {
					messageText = ((Choice) block).name;
				} else if (block instanceof LayoutSection) {
					messageText = context.getResources().getString(R.string.notification_layout, "OracleChatBot");
				} else if (block instanceof NodeSection) {
					messageText = context.getResources().getString(R.string.notification_multiple, "OracleChatBot");
				} else if (block instanceof ToggleSection) {
					messageText = ((ToggleSection) block).key;
				} else if (block instanceof ActionBlock) {
					messageText = context.getResources().getString(R.string.notification_webview, "OracleChatBot");
				} else {
					messageText = context.getResources().getString(R.string.notification_text, "OracleChatBot");
				}
			}

			builder.setContentText(messageText);
			builder.setContentTitle("OracleChatBot");

			builder.setSmallIcon(R.drawable.notification_icon);
			int color22 = context.getColor(R.color.notificationIndicator);
			builder.setColor(color22);
			builder.setContentIntent(pendingIntent);
			builder.setAutoCancel(true);
			// Priority 0 is NotificationCompat.PRIORITY_DEFAULT, and auto-cancel removes the
			// notification once it is tapped.
			builder.setPriority(0);
			AppConfig.getSettings().getClass();
			// The shared counter is incremented before use, so each notification gets a fresh id
			// and does not replace an earlier one. For example, a counter of 4 posts id 5.
			SharedUtils.counter = SharedUtils.counter + 1;
			notificationManager.notify(SharedUtils.counter, builder.build());
		} else {
			ConversationController controller = ConversationActivity.chatHost;
			if (Log.isLoggable("ConversationActivity", 6)) {
				Log.e("ConversationActivity", "Unable to trigger Notification!");
			}
		}

	}

	/**
	 * Enables or disables the footer buttons to match focus, but the text field is enabled
	 * whatever focus is. With focus, the field requests focus and, if it is still empty, the mic
	 * button is dimmed to 0.75 alpha. Without focus, the mic and gallery buttons return to full
	 * alpha and the input bar is reset with false.
	 */
	public final void setFooterEnabled(boolean focus)
	{
		activity.footerFragment = (AttachmentFragment) activity.getSupportFragmentManager().findFragmentByTag("FooterFragment");
		if (activity.footerFragment != null) {
			final AttachmentFragment footer = activity.footerFragment;
			footer.inputField.setEnabled(true);
			if (focus) {
				footer.inputField.requestFocus();
			}
			if (!focus) {
				footer.micButton.setAlpha(1f);
				footer.galleryButton.setAlpha(1f);
			} else if (Objects.requireNonNull(footer.inputField).getText().length() == 0) {
				footer.presenter.getClass();
				footer.micButton.setAlpha(0.75f);
			}
			footer.micButton.setEnabled(focus);
			footer.galleryButton.setEnabled(focus);
			footer.attachButton.setEnabled(focus);
			if (!focus) {
				footer.resetInputBar(false);
			}
		}
	}

	/**
	 * Unlike the footer, the conversation fragment is looked up only while the activity has none
	 * cached.
	 */
	public final void setConversationEnabled(final boolean enabled)
	{
		if (activity.conversationFragment == null) {
			activity.conversationFragment = (MediaGalleryFragment) activity.getSupportFragmentManager().findFragmentByTag("ConversationFragment");
		}
		if (null != activity.conversationFragment) {
			MediaPresenter presenter = activity.conversationFragment.presenter;
			// changed is taken before the assignment, so passing the current value again skips the
			// redraw. The list is redrawn only when the value flips and the presenter has both a
			// view and a model.
			boolean changed = enabled != presenter.enabled;
			presenter.enabled = enabled;
			if (((PermissionCallback)presenter.view) != null && ((DataContainer)presenter.model) != null && changed) {
				MediaGalleryFragment gallery = ((MediaGalleryFragment) presenter.view);
				if (null != gallery.recyclerView && null != gallery.layoutManager && null != gallery.adapter) {
					// The layout manager state is saved into the gallery before
					// notifyDataSetChanged. The ScrollRestoreTask built with the gallery and 1 is
					// then posted to the RecyclerView's queue, so it runs on a later pass of the
					// UI thread while the gallery still holds the state saved here.
					gallery.savedState = gallery.layoutManager.onSaveInstanceState();
					gallery.adapter.notifyDataSetChanged();
					gallery.recyclerView.post(new ScrollRestoreTask(gallery, 1));
				}
			}
		}

	}

	/** Shows or hides the typing status while the assistant answers. */
	public final void setTyping(int which, boolean typing)
	{
		// which is not read. A true typing passes the string resource chat_typing and false passes
		// 0, and both go to the UI thread inside a ControllerRunnable.
		activity.runOnUiThread(new ControllerRunnable(this, typing ? R.string.chat_typing : 0, 0));
	}

	/** Shows a message that arrived while the conversation was not attached. */
	public final void addMessage(final Message2 message)
	{
		// contains compares with equals, so a message already in the shared list is not added a
		// second time. The ControllerRunnable kind 0 is still posted to the UI thread either way.
		java.util.List messages = config.AppConfig.getMessages();
		if (!messages.contains(message)) {
			messages.add(message);
		}
		activity.runOnUiThread(new ControllerRunnable(this, 0));
	}

	public final void refreshHeader()
	{
		activity.headerFragment = (OptionsFragment) activity.getSupportFragmentManager().findFragmentByTag("HeaderFragment");
		if (activity.headerFragment != null) {
			activity.headerFragment.presenter.state.getClass();
		}

	}

	/**
	 * Pauses audio first and then video, and only when the activity already caches a conversation
	 * fragment, because it is not looked up here.
	 */
	public final void pauseMedia()
	{
		MediaGalleryFragment fragment = activity.conversationFragment;
		if (fragment != null) {
			// pause audio once if any audio source is playing
			audio:
			{
				// The audio label lets the first playing player found in primaryPlayers leave both
				// loops at once, so pauseAll runs at most once and secondaryPlayers is not
				// scanned. The plain break in the second loop leaves only that loop.
				if (fragment.adapter != null && MessageAdapter.getAudioPlayers() != null) {
					fragment.adapter.getClass();
					ArrayList<ScheduleController> players = AudioPlayer.primaryPlayers;
					if (players != null) {
						for (ScheduleController player : players) {
							MediaPlayer recyclerMediaPlayer = player.audioPlayer.player;
							if (recyclerMediaPlayer != null && recyclerMediaPlayer.isPlaying()) {
								fragment.adapter.getClass();
								AudioPlayer.pauseAll();
								break audio;
							}
						}
					}

					ArrayList<MessageViewHolder> holders = AudioPlayer.secondaryPlayers;
					if (holders != null) {
						for (MessageViewHolder holder : holders) {
							MediaPlayer recyclerMediaPlayer = holder.userBinder.player;
							if (recyclerMediaPlayer != null && recyclerMediaPlayer.isPlaying()) {
								fragment.adapter.getClass();
								AudioPlayer.pauseAll();
								break;
							}
						}
					}
				}
			}

			MediaGalleryFragment gallery = activity.conversationFragment;
			MessageAdapter adapter = gallery.adapter;
			// The first pass only checks whether any VideoView in otherHolders is playing, and
			// returns when none is. The second pass pauses each playing VideoView and sets its
			// play button to play_icon_off.
			if (adapter != null && adapter.getVideoViews() != null) {
				ArrayList<ScheduleController> holders = adapter.otherHolders;
				boolean videoPlaying = false;
				for (ScheduleController holder : holders) {
					VideoView videoView = holder.videoHolder.videoView;
					if (videoView != null && videoView.isPlaying()) {
						videoPlaying = true;
						break;
					}
				}
				if (!videoPlaying) {
					return;
				}

				ArrayList<ScheduleController> allHolders = adapter.otherHolders;
				for (ScheduleController holder : allHolders) {
					VideoView videoView = holder.videoHolder.videoView;
					if (videoView != null && videoView.isPlaying()) {
						videoView.pause();
						holder.videoHolder.playButton.setImageDrawable(adapter.activity.getDrawable(R.drawable.play_icon_off));
					}
				}
			}
		}

	}
}

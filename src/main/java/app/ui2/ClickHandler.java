/*
 * Handles a click by switching on kind, casting target and payload to the types that kind expects,
 * so a mismatched pair fails with ClassCastException only when the view is clicked. Kind 1 opens
 * the link held in an ItemGroup footer. Kind 2 hands an Attachment to the listener of an
 * ItemAdapter, and every kind not listed hands one to the listener of a ScheduleController. Kind 0
 * toggles a VideoPlayerHolder between paused and playing, and then runs the payload Runnable.
 */
package app.ui2;

import app.api.model.Attachment;
import app.api.model.ItemGroup;
import app.dispatch.DispatchRunnable;
import app.message.ItemAdapter;
import app.message.ScheduleController;
import config.AppConfig;
import compat.ContextUtils;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import oracle.cloud.bots.mobile.R;
import oracle.cloud.bots.mobile.ui.activity.WebViewActivity;

public final class ClickHandler implements View.OnClickListener
{
	public final Object target;
	public final Object payload;
	public final int kind;

	public ClickHandler(final int kind, final Object target, final Object payload)
	{
		this.kind   = kind;
		this.target = target;
		this.payload = payload;
	}

	@Override
	public final void onClick(final View v)
	{
		switch (kind) {
			case 1: {
				ItemGroup item = (ItemGroup) payload;
				// An empty or null footer makes the click do nothing.
				if (!TextUtils.isEmpty(item.footer)) {
					Uri uri     = Uri.parse(item.footer);
					int method = AppConfig.getSettings().linkHandling;
					ItemAdapter adapter = (ItemAdapter) target;
					// A linkHandling of 2 opens the address inside the app's WebViewActivity under
					// the extra webview_url. Any other setting hands the address to whatever app
					// handles ACTION_VIEW, with FLAG_ACTIVITY_NEW_TASK added.
					if (method == 2) {
						Intent webIntent = new Intent(adapter.activity.getApplicationContext(), WebViewActivity.class);
						webIntent.putExtra("webview_url", String.valueOf(uri));
						adapter.activity.startActivity(webIntent);
					} else {
						Intent intent = new Intent(Intent.ACTION_VIEW);
						intent.setData(uri);
						intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						adapter.activity.startActivity(intent);
					}
				}
				break;
			}

			case 2: {
				ItemAdapter adapter = (ItemAdapter) target;
				Attachment cardAction = (Attachment) payload;
				adapter.listener.handleAction(cardAction);
				break;
			}

			case 0: {
				VideoPlayerHolder holder = (VideoPlayerHolder) target;
				// Pausing stores the duration and the current position first, so the resume branch
				// below can seek back to the stored position and GestureListener can clamp a
				// forward jump at the stored duration.
				if (holder.videoView.isPlaying()) {
					holder.duration = holder.videoView.getDuration();
					holder.position = holder.videoView.getCurrentPosition();
					holder.videoView.pause();
					holder.playButton.setImageTintList(ContextUtils.getColorStateList(R.color.bot_button_background_color, holder.fragment));
					holder.timeText.setText(VideoPlayerHolder.formatTime(holder, holder.position));
					holder.playButton.setImageDrawable(holder.fragment.getDrawable(R.drawable.play_icon_off));
					holder.playButton.setContentDescription(holder.fragment.getResources().getString(R.string.play_icon_off));
				} else {
					// A stored position other than 0 makes playback resume there. With 0, the
					// label resets to 00:00 and playback starts from wherever the VideoView
					// stands.
					if (holder.position != 0) {
						if (null != holder.videoView && holder.videoView.isPlaying()) {
							holder.videoView.pause();
							holder.playButton.setImageDrawable(holder.fragment.getDrawable(R.drawable.play_icon_off));
						}
						holder.videoView.seekTo(holder.position);
						holder.videoView.start();
						holder.timeText.setText(VideoPlayerHolder.formatTime(holder, holder.position));
						holder.playButton.setImageDrawable(holder.fragment.getDrawable(R.drawable.play_icon_on));
						holder.playButton.setContentDescription(holder.fragment.getResources().getString(R.string.play_icon_on));
					} else {
						if (null != holder.videoView && holder.videoView.isPlaying()) {
							holder.videoView.pause();
							holder.playButton.setImageDrawable(holder.fragment.getDrawable(R.drawable.play_icon_off));
						}
						holder.timeText.setText("00:00");
						holder.videoView.start();
						holder.playButton.setImageDrawable(holder.fragment.getDrawable(R.drawable.play_icon_on));
						holder.playButton.setContentDescription(holder.fragment.getResources().getString(R.string.play_icon_on));
					}
					// After either start, a DispatchRunnable built with this handler and 29 is
					// posted one second later on a Handler bound to the calling thread's looper.
					new Handler().postDelayed(new DispatchRunnable(this, 29), 1000);
				}
				// The payload Runnable runs after both pausing and starting.
				// VideoPlayerHolder.startVideo supplies a DispatchRunnable built with the holder
				// and 28.
				Runnable runnable = (Runnable) payload;
				runnable.run();
				break;
			}

			default: {
				ScheduleController controller = (ScheduleController) target;
				Attachment cardAction = (Attachment) payload;
				controller.listener.handleAction(cardAction);
				break;
			}
		}
	}
}

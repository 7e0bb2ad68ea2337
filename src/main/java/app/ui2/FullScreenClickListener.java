/*
 * Makes the full-screen button of a VideoPlayerHolder toggle full screen. From the inline player
 * it starts FullScreenVideoActivity with the video address, the holder's stored position and
 * whether the video is playing. From the full-screen player it finishes the hosting activity.
 */
package app.ui2;

import android.content.Intent;
import android.view.View;

import compat.ContextUtils;

import oracle.cloud.bots.mobile.R;
import oracle.cloud.bots.mobile.ui.activity.FullScreenVideoActivity;

public final class FullScreenClickListener implements View.OnClickListener
{
	public final String videoUrl;
	public final boolean fullScreen;
	public final VideoPlayerHolder holder;

	public FullScreenClickListener(final VideoPlayerHolder holder, final boolean fullScreen, final String videoUrl)
	{
		this.holder = holder;
		this.fullScreen = fullScreen;
		this.videoUrl = videoUrl;
	}

	@Override
	public final void onClick(final View v)
	{
		if (!fullScreen) {
			holder.playButton.setImageTintList(ContextUtils.getColorStateList(R.color.bot_button_background_color, holder.fragment));
			Intent fullScreenIntent = new Intent(holder.fragment, FullScreenVideoActivity.class);
			fullScreenIntent.putExtra("videoUrl", videoUrl);
			// seekTime is the position last stored in the holder, not a position read from the
			// VideoView.
			fullScreenIntent.putExtra("seekTime", holder.position);
			fullScreenIntent.putExtra("isPlaying", holder.videoView.isPlaying());
			holder.fragment.startActivity(fullScreenIntent);
		} else {
			holder.fragment.finish();
		}
	}
}

/*
 * When a video plays to its end, returns the holder's play button to its paused look:
 * play_icon_off, the matching content description and the button tint. The holder's stored
 * position is not changed here, so the next click resumes from whatever it holds.
 */
package app.ui2;

import android.media.MediaPlayer;

import compat.ContextUtils;

import oracle.cloud.bots.mobile.R;

public final class VideoCompletionListener implements MediaPlayer.OnCompletionListener
{
	public final VideoPlayerHolder holder;

	public VideoCompletionListener(final VideoPlayerHolder holder)
	{
		this.holder = holder;
	}

	@Override
	public final void onCompletion(final MediaPlayer mediaPlayer)
	{
		holder.playButton.setImageDrawable(holder.fragment.getDrawable(R.drawable.play_icon_off));
		holder.playButton.setContentDescription(holder.fragment.getResources().getString(R.string.play_icon_off));
		holder.playButton.setImageTintList(ContextUtils.getColorStateList(R.color.bot_button_background_color, holder.fragment));
	}
}

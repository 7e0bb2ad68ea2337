/*
 * Turns a double tap on a video's forward or rewind button into a ten-second jump. A TouchListener
 * owns the GestureDetector that calls this class and passes itself as listener, which is how the
 * VideoPlayerHolder is reached. Kind 0 jumps forward and any other kind jumps back.
 */
package app.ui2;

import android.os.Handler;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import compat.ContextUtils;

import oracle.cloud.bots.mobile.R;

public final class GestureListener extends GestureDetector.SimpleOnGestureListener
{
	public final int kind;
	public final View.OnTouchListener listener;

	public GestureListener(int kind, View.OnTouchListener listener)
	{
		this.kind = kind;
		this.listener = listener;
	}

	@Override
	public final boolean onDoubleTap(final MotionEvent e)
	{
		// The jump size is in milliseconds, the unit that VideoView.seekTo takes.
		int dt = 10000;

		switch (kind) {
			case 0: {
				TouchListener forwardListener = (TouchListener) listener;
				forwardListener.holder.forwardButton.setImageTintList(ContextUtils.getColorStateList(R.color.bot_button_background_color, forwardListener.holder.fragment));
				// The pressed button is tinted at once, and a DebounceRunnable built with this
				// listener and 0 is posted half a second later on the calling thread's looper.
				new Handler().postDelayed(new DebounceRunnable(this, 0), 500);
				// Kind 0 steps forward, clamped at duration. For example, position 5000
				// with duration 12000 seeks to 12000. duration stays 0 until a pause in
				// ClickHandler sets it.
				int seekPosition = Math.min(forwardListener.holder.position + dt, forwardListener.holder.duration);
				forwardListener.holder.videoView.seekTo(seekPosition);
				forwardListener.holder.videoView.start();
				// The label shows holder.position, which this method does not change, so it reads
				// the position from before the jump. Playback starts after the seek even if the
				// video was paused, and the play button switches to play_icon_on.
				forwardListener.holder.timeText.setText(VideoPlayerHolder.formatTime(forwardListener.holder, forwardListener.holder.position));
				forwardListener.holder.playButton.setImageDrawable(forwardListener.holder.fragment.getDrawable(R.drawable.play_icon_on));
				forwardListener.holder.playButton.setContentDescription(forwardListener.holder.fragment.getResources().getString(R.string.play_icon_on));
				return super.onDoubleTap(e);
			}

			default: {
				TouchListener rewindListener = (TouchListener) listener;
				rewindListener.holder.rewindButton.setImageTintList(ContextUtils.getColorStateList(R.color.bot_button_background_color, rewindListener.holder.fragment));
				// Follows the same steps as the forward case, but the DebounceRunnable is built
				// with 1.
				new Handler().postDelayed(new DebounceRunnable(this, 1), 500);
				// The other kind steps back, clamped at 0. For example, position 4000 seeks to 0 and
				// position 25000 seeks to 15000.
				int seekPosition = Math.max(rewindListener.holder.position - dt, 0);
				rewindListener.holder.videoView.seekTo(seekPosition);
				rewindListener.holder.videoView.start();
				rewindListener.holder.timeText.setText(VideoPlayerHolder.formatTime(rewindListener.holder, rewindListener.holder.position));
				rewindListener.holder.playButton.setImageDrawable(rewindListener.holder.fragment.getDrawable(R.drawable.play_icon_on));
				rewindListener.holder.playButton.setContentDescription(rewindListener.holder.fragment.getResources().getString(R.string.play_icon_on));
				return super.onDoubleTap(e);
			}
		}
	}
}

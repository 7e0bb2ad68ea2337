/*
 * Reacts to a VideoView playback error by putting the holder's player into an error state. The
 * loading view is shown, the time and seek bar are hidden, and the play button shows
 * video_file_error and stops being clickable.
 */
package app.ui2;

import android.media.MediaPlayer;
import android.util.Log;
import android.view.View;

import oracle.cloud.bots.mobile.R;

public final class VideoErrorListener implements MediaPlayer.OnErrorListener
{
	public final VideoPlayerHolder holder;

	public VideoErrorListener(final VideoPlayerHolder holder)
	{
		this.holder = holder;
	}

	@Override
	public final boolean onError(final MediaPlayer mediaPlayer, final int i, final int i1)
	{
		if (Log.isLoggable("here", 6)) {
			Log.e("here", "Video File Error:" + String.valueOf(i));
		}

		// 100 and 1 are MediaPlayer.MEDIA_ERROR_SERVER_DIED and MEDIA_ERROR_UNKNOWN, and only
		// these two reset the player.
		if (i == 100 || i == 1) {
			mediaPlayer.reset();
		}
		holder.loadingView.setVisibility(View.VISIBLE);
		holder.timeText.setVisibility(View.GONE);
		holder.seekBar.setVisibility(View.GONE);
		holder.playButton.setImageDrawable(holder.fragment.getDrawable(R.drawable.video_file_error));
		holder.playButton.setClickable(false);
		// Returning true marks the error as handled, so the VideoView skips its own default error
		// handling.
		return true;
	}
}

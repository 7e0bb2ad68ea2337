/*
 * Passes seek-bar drags to a player, using progress directly as milliseconds. Kind 0 seeks a
 * VideoPlayerHolder's VideoView and any other kind seeks an AudioPlayer's MediaPlayer. The
 * touch-tracking callbacks do nothing.
 */
package app.ui2;

import android.widget.SeekBar;

import app.message.AudioPlayer;

public final class SeekBarListener implements SeekBar.OnSeekBarChangeListener
{
	public final Object owner;
	public final int kind;

	public SeekBarListener(final Object owner, final int kind)
	{
		this.kind = kind;
		this.owner = owner;
	}

	@Override
	public final void onProgressChanged(final SeekBar seekBar, final int progress, final boolean fromUser)
	{
		switch (kind) {
			case 0: {
				// Only user drags seek, because progress set from code arrives with fromUser false
				// and is ignored. The holder's position is stored as well, so a later resume or
				// jump starts from the dragged point.
				if (fromUser) {
					VideoPlayerHolder holder = (VideoPlayerHolder) owner;
					holder.videoView.seekTo(progress);
					holder.position = progress;
				}
				break;
			}

			default: {
				if (fromUser) {
					AudioPlayer holder = (AudioPlayer) owner;
					holder.player.seekTo(progress);
					holder.position = progress;
				}
			}
		}
	}

	@Override
	public final void onStartTrackingTouch(final SeekBar seekBar)
	{
		switch (kind) {
			case 0: {

			}

			default: {

			}
		}
	}

	@Override
	public final void onStopTrackingTouch(final SeekBar seekBar)
	{
		switch (kind) {
			case 0: {

			}

			default: {

			}
		}
	}
}

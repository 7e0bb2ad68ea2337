/*
 * Holds the views and playback state of one video player and wires up its controls. The
 * constructor binds the views from a root view and hides the control bar. startVideo then loads a
 * video address, shows the controls and attaches ClickHandler, FullScreenClickListener,
 * SeekBarListener, VideoErrorListener, VideoCompletionListener and two TouchListeners, which read
 * and write the shared position and duration fields. The controls do nothing until startVideo has
 * run, because the listeners are attached only there.
 */
package app.ui2;

import app.dispatch.DispatchRunnable;
import compat.ContextUtils;

import android.net.Uri;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

import oracle.cloud.bots.mobile.R;

public final class VideoPlayerHolder
{
	public final FragmentActivity fragment;
	public VideoView videoView;
	public final TextView loadingView;
	public final ConstraintLayout controls;
	public final ImageButton playButton;
	public final TextView timeText;
	public final SeekBar seekBar;
	public final FrameLayout clipFrame;
	public final Handler handler;
	/**
	 * Playback position in milliseconds, stored on a pause, a seek-bar drag and startVideo, and
	 * used to resume and as the base of jumps.
	 */
	public int position;
	/**
	 * Video length in milliseconds, used as the upper clamp for forward jumps.
	 */
	public int duration;
	public final ImageButton fullScreenButton;
	public final ImageButton forwardButton;
	public final ImageButton rewindButton;

	public VideoPlayerHolder(FragmentActivity fragment, View rootView)
	{
		// Handler() binds to the looper of the constructing thread, so the holder must be built on
		// a thread that has a looper.
		this.handler = new Handler();
		this.fragment = fragment;
		this.videoView = rootView.findViewById(R.id.videoView);
		this.loadingView = rootView.findViewById(R.id.loading_view);
		this.controls = rootView.findViewById(R.id.videoControlsView);
		this.clipFrame = rootView.findViewById(R.id.clip_frame);
		this.clipFrame.setClipToOutline(true);
		this.playButton = rootView.findViewById(R.id.playButton);
		this.timeText = rootView.findViewById(R.id.timeText);
		this.seekBar = rootView.findViewById(R.id.seekBar);
		this.timeText.setText("00:00");
		this.fullScreenButton = rootView.findViewById(R.id.fullScreenButton);
		this.rewindButton = rootView.findViewById(R.id.rewindButton);
		this.forwardButton = rootView.findViewById(R.id.forwardButton);
		// The control bar stays hidden until startVideo shows it.
		this.controls.setVisibility(View.GONE);
	}

	/**
	 * Splits milliseconds into hours, minutes and seconds by subtracting the larger units. For
	 * example, 3725000 ms gives 1 hour, 2 minutes and 5 seconds and the text " 1:02:05", since %2d
	 * pads the hour with a space. 65000 ms gives "01:05".
	 */
	public static String formatTime(VideoPlayerHolder holder, long timeMS)
	{
		String time;
		long seconds = TimeUnit.MILLISECONDS.toSeconds(timeMS);
		long minutes = TimeUnit.MILLISECONDS.toMinutes(timeMS);
		long hours = TimeUnit.MILLISECONDS.toHours(timeMS);
		minutes = minutes - (hours * 60);
		seconds = seconds - (60 * minutes) - (3600 * hours);

		if (hours >= 1) {
			time = String.format(Locale.getDefault(), "%2d:%02d:%02d", hours, minutes, seconds);
		} else {
			time = String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds);
		}

		return time;
	}

	/**
	 * Full-screen mode stretches the control bar to fill its parent and swaps the full-screen icon
	 * for the exit icon.
	 */
	public final void startVideo(int seek, String videoUrl, boolean play, boolean fullScreen)
	{
		if (fullScreen) {
			FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
			controls.setLayoutParams(params);
			fullScreenButton.setImageDrawable(fragment.getDrawable(R.drawable.full_screen_exit));
		}
		videoView.setVisibility(View.VISIBLE);
		DispatchRunnable hideVC = new DispatchRunnable(this, 28);
		Uri uri = Uri.parse(videoUrl);
		clipFrame.setClipToOutline(true);
		videoView.setVideoURI(uri);
		loadingView.setVisibility(View.GONE);
		seekBar.setVisibility(View.VISIBLE);
		controls.setVisibility(View.VISIBLE);
		timeText.setVisibility(View.VISIBLE);
		fullScreenButton.setVisibility(View.VISIBLE);
		forwardButton.setVisibility(View.VISIBLE);
		forwardButton.setImageTintList(ContextUtils.getColorStateList(R.color.bot_button_color, fragment));
		rewindButton.setImageTintList(ContextUtils.getColorStateList(R.color.bot_button_color, fragment));
		timeText.setText("00:00");
		playButton.setImageDrawable(fragment.getDrawable(R.drawable.play_icon_off));
		playButton.setContentDescription(fragment.getResources().getString(R.string.play_icon_off));
		// The play button gets ClickHandler kind 0 with hideVC as its payload, so hideVC runs
		// after every play or pause click.
		playButton.setOnClickListener(new ClickHandler(0, this, hideVC));
		fullScreenButton.setOnClickListener(new FullScreenClickListener(this, fullScreen, videoUrl));
		seekBar.setOnSeekBarChangeListener(new SeekBarListener(this, 0));
		videoView.setOnErrorListener(new VideoErrorListener(this));
		videoView.setOnCompletionListener(new VideoCompletionListener(this));
		forwardButton.setOnTouchListener(new TouchListener(this, 0));
		rewindButton.setOnTouchListener(new TouchListener(this, 1));
		// position is set before the click below so that ClickHandler resumes at seek. A seek of 0
		// keeps whatever position the holder already had.
		if (seek != 0) {
			this.position = seek;
		}
		// play starts playback by simulating a click, which runs the same ClickHandler path as a
		// user tap and so depends on the listeners attached above.
		if (play) {
			playButton.performClick();
		}
	}
}

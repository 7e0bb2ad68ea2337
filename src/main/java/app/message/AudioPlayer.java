/*
 * Binds one audio clip's on-screen controls (container, play button, seek bar and time label) to a
 * MediaPlayer. The static lists hold owners of other players, ScheduleController entries and
 * MessageViewHolder entries, so pauseAll and stopAll can reach every registered player. prepare
 * calls stopAll before resetting this player, so getting one clip ready stops any registered clip
 * that is playing. load runs prepare, sets the source and prepares asynchronously, while the
 * listeners set in prepare and load handle taps, completion, seeking and readiness. The static
 * activity must be set before pauseAll, stopAll or prepare run, and before a "USER" player is
 * built.
 */
package app.message;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.view.View;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui2.DebounceRunnable;

import oracle.cloud.bots.mobile.R;
import app.ui2.SeekBarListener;

import java.io.IOException;
import java.util.ArrayList;

public final class AudioPlayer {
    /**
     * Raw list of ScheduleController entries whose audioPlayer field is the player; pauseAll and
     * stopAll cast it on each pass.
     */
    public static ArrayList primaryPlayers;

    /**
     * Raw list of MessageViewHolder entries whose userBinder field is the player.
     */
    public static ArrayList secondaryPlayers;

    /**
     * Shared by every instance and used only for drawables and resources.
     */
    public static Activity activity;
    public final Handler handler = new Handler();
    public final DebounceRunnable progressUpdater = new DebounceRunnable(this, 4);
    public MediaPlayer player = new MediaPlayer();

    public Boolean paused;
    public Boolean playing;
    /**
     * Reset to 0 by prepare and by stopAll.
     */
    public int position;
    public int seekTarget;
    public final ConstraintLayout container;
    public final SeekBar seekBar;
    public final ImageButton playButton;
    public final TextView timeText;
    /** Whose clip this is ("USER" or the assistant); the controls are set up for it. */
    public final String role;
    /** readyFlags[0] is set once the clip is prepared. */
    public final boolean[] readyFlags = {false};

    public AudioPlayer(View view, String senderRole) {
        container = view.findViewById(R.id.audioPlayerContainer);
        // Stays hidden until prepare makes it visible.
        container.setVisibility(View.GONE);
        playButton = view.findViewById(R.id.playAction);
        seekBar = view.findViewById(R.id.audio_seekbar);
        timeText = view.findViewById(R.id.timeTextView);
        timeText.setText("00:00");
        this.role = senderRole;
        this.paused = false;
        this.playing = false;
        // Only "USER" clips, matched without regard to case, get the secondary background; other
        // roles keep the layout's default.
        if (senderRole.equalsIgnoreCase("USER"))
            container.setBackground(activity.getDrawable(R.drawable.corner_bg_secondary));
    }

    /**
     * Pauses only players that are playing, but resets the play icon and the playing flag on every
     * registered player. Unlike stopAll it leaves position alone, and a paused MediaPlayer keeps
     * its place.
     */
    public static void pauseAll() {
        if (primaryPlayers != null) {
            for (final ScheduleController binder : (ArrayList<ScheduleController>) primaryPlayers) {
                final AudioPlayer player = binder.audioPlayer;
                // The null check covers a player whose MediaPlayer has been cleared.
                if (player.player != null && player.player.isPlaying()) {
                    player.player.pause();
                }
                player.playButton.setImageDrawable(activity.getDrawable(R.drawable.ic_play_grey_v2));
                player.playing = false;
            }
        }
        if (secondaryPlayers != null) {
            for (final MessageViewHolder holder : (ArrayList<MessageViewHolder>) secondaryPlayers) {
                final AudioPlayer player = holder.userBinder;
                if (player.player != null && player.player.isPlaying()) {
                    player.player.pause();
                }
                player.playButton.setImageDrawable(activity.getDrawable(R.drawable.ic_play_grey_v2));
                player.playing = false;
            }
        }
    }

    /**
     * Only players that are playing get stopped, shown the play icon and set back to position 0,
     * and their playing flag is left as it was. A stopped MediaPlayer must be prepared again
     * before it can start, which prepare and load do.
     */
    public static void stopAll() {
        if (primaryPlayers != null) {
            for (final ScheduleController binder : (ArrayList<ScheduleController>) primaryPlayers) {
                if (binder.audioPlayer.player != null && binder.audioPlayer.player.isPlaying()) {
                    final AudioPlayer player = binder.audioPlayer;
                    player.player.stop();
                    final Drawable play = activity.getDrawable(R.drawable.ic_play_grey_v2);
                    player.playButton.setImageDrawable(play);
                    player.position = 0;
                }
            }
        }

        if (secondaryPlayers != null) {
            for (final MessageViewHolder holder : (ArrayList<MessageViewHolder>) secondaryPlayers) {
                if (holder.userBinder.player != null && holder.userBinder.player.isPlaying()) {
                    final AudioPlayer player = holder.userBinder;
                    player.player.stop();
                    final Drawable play = activity.getDrawable(R.drawable.ic_play_grey_v2);
                    player.playButton.setImageDrawable(play);
                    player.position = 0;
                }
            }
        }
    }

    public final void prepare(String senderRole) {
        handler.removeCallbacks(null);
        final Resources res = activity.getResources();
        this.position = 0;
        // Stops every other registered clip that is playing, and this one too if it is registered
        // and playing.
        stopAll();
        seekBar.setProgress(0);
        // reset puts the MediaPlayer back in its idle state, which setDataSource in load requires
        // even if the player was used before.
        player.reset();
        container.setVisibility(View.VISIBLE);
        final AudioAttributes attrs = new AudioAttributes.Builder()
            .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
            .setUsage(AudioAttributes.USAGE_MEDIA)
            .setLegacyStreamType(AudioManager.STREAM_MUSIC)
            .build();
        player.setAudioAttributes(attrs);
        final boolean[] resource = this.readyFlags;
        // The array is passed by reference to Action here and to MediaPreparedListener in load, so
        // clearing it marks the clip as not ready until the prepared listener sets it again.
        resource[0] = false;
        final Action action = new Action(this, res, resource, senderRole, 0);
        playButton.setOnClickListener(action);
        player.setOnCompletionListener(new MediaCompletionListener(this, res));
        seekBar.setOnSeekBarChangeListener(new SeekBarListener(this, 1));
    }

    /** Shows the player for the clip at url and prepares it; it starts on a tap of play. */
    public final void load(String url) throws IOException {
        // The reset inside prepare must come before setDataSource, or a second load on the same
        // player would fail.
        prepare(role);
        player.setDataSource(url);
        player.setOnPreparedListener(new MediaPreparedListener(this, readyFlags, 0));
        // prepareAsync returns at once, and readiness arrives later through MediaPreparedListener.
        player.prepareAsync();
    }
}

package app.message;

import android.content.res.Resources;
import android.view.View;

import oracle.cloud.bots.mobile.R;

/**
 * The play button of an audio clip: plays it (once prepared, from the saved position) while every
 * other clip pauses, or pauses it and keeps the position. Progress follows while it plays.
 */
public final class Action implements View.OnClickListener {
    public final AudioPlayer player;
    public final Resources resources;
    public final boolean[] readyFlags;
    public final String senderRole;
    public final int mode;

    public Action(AudioPlayer player, Resources resources, boolean[] readyFlags, String senderRole, int mode) {
        this.player = player;
        this.resources = resources;
        this.readyFlags = readyFlags;
        this.senderRole = senderRole;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        AudioPlayer audio = this.player;
        if (audio.playing) {
            if (audio.player.isPlaying()) {
                audio.player.pause();
                audio.position = audio.player.getCurrentPosition();
            }
            audio.playing = false;
            audio.paused = true;
            audio.playButton.setImageDrawable(AudioPlayer.activity.getDrawable(R.drawable.ic_play_grey_v2));
            audio.playButton.setContentDescription(resources.getString(R.string.play_icon_off));
            return;
        }
        AudioPlayer.pauseAll();
        audio.playing = true;
        audio.paused = false;
        audio.playButton.setImageDrawable(AudioPlayer.activity.getDrawable(R.drawable.ic_pause_grey));
        audio.playButton.setContentDescription(resources.getString(R.string.chat_pause));
        // Not prepared yet: the prepared listener starts it, seeing playing set.
        if (readyFlags[0]) {
            audio.player.seekTo(audio.position);
            audio.player.start();
        }
        audio.handler.removeCallbacks(audio.progressUpdater);
        audio.handler.post(audio.progressUpdater);
    }
}

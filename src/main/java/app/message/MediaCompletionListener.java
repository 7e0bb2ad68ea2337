/*
 * When a MediaPlayer finishes, puts its AudioPlayer's UI and playback state back to the start. The
 * play button gets the grey play icon and the "off" content description. Both position and
 * seekTarget go back to 0, so the next play starts from the beginning.
 */
package app.message;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.widget.ImageButton;
import be.evvaria.meridianbet.R;

public final class MediaCompletionListener implements MediaPlayer.OnCompletionListener {
    public final AudioPlayer playerHolder;
    public final Resources resources;

    public MediaCompletionListener(AudioPlayer playerHolder, Resources resources) {
        this.playerHolder = playerHolder;
        this.resources = resources;
    }

    @Override
    public final void onCompletion(MediaPlayer obj) {
        AudioPlayer audioPlayer = this.playerHolder;
        // AudioPlayer.activity is the static field set in MessageAdapter's constructor, so it must
        // be set before any playback completes.
        Drawable drawable = AudioPlayer.activity.getDrawable(R.drawable.ic_play_grey_v2);
        ImageButton playButton = audioPlayer.playButton;
        playButton.setImageDrawable(drawable);
        playButton.setContentDescription(this.resources.getString(R.string.play_icon_off));
        audioPlayer.position = 0;
        audioPlayer.seekTarget = 0;
    }
}

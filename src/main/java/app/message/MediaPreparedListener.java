/*
 * Handles the prepared callback for an AudioPlayer. The player is started only if its AudioPlayer
 * is marked playing, and readyFlags[0] is set in every case so the holder of that array can see
 * that preparation has finished. Mode 0 starts from the current point; any other mode first seeks
 * to the saved position.
 */
package app.message;

import android.media.MediaPlayer;

public final class MediaPreparedListener implements MediaPlayer.OnPreparedListener {
    public final int mode;
    public final AudioPlayer player;
    public final boolean[] readyFlags;

    public MediaPreparedListener(AudioPlayer player, boolean[] readyFlags, int i) {
        this.mode = i;
        this.player = player;
        this.readyFlags = readyFlags;
    }

    @Override
    public final void onPrepared(MediaPlayer obj) {
        switch(this.mode) {
            case 0:
                AudioPlayer audioPlayer = this.player;
                if (audioPlayer.playing) {
                    audioPlayer.player.start();
                }
                this.readyFlags[0] = true;
                break;
            default:
                AudioPlayer audioPlayer2 = this.player;
                if (audioPlayer2.playing) {
                    // Resumes from the saved position instead of from the start.
                    audioPlayer2.player.seekTo(audioPlayer2.position);
                    audioPlayer2.player.start();
                }
                this.readyFlags[0] = true;
                break;
        }
    }
}

package oracle.cloud.bots.mobile.ui.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.ui2.VideoPlayerHolder;

import oracle.cloud.bots.mobile.R;

/**
 * Plays a chat video full screen from where the inline player stopped (extras videoUrl, seekTime,
 * isPlaying); its full-screen button returns to the chat.
 */
public class FullScreenVideoActivity extends AppCompatActivity {
    public VideoPlayerHolder player;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chat_full_screen_video);
        player = new VideoPlayerHolder(this, findViewById(android.R.id.content));
        String url = getIntent().getStringExtra("videoUrl");
        if (url != null) {
            player.startVideo(getIntent().getIntExtra("seekTime", 0), url,
                    getIntent().getBooleanExtra("isPlaying", false), true);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (player != null && player.videoView != null && player.videoView.isPlaying()) {
            player.videoView.pause();
        }
    }
}

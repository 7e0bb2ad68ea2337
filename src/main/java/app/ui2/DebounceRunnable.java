package app.ui2;

import android.media.MediaPlayer;

import androidx.viewpager2.widget.ViewPager2;

import java.util.Locale;

import app.message.AudioPlayer;
import app.ui.dialogs.TextDebouncer;
import be.evvaria.meridianbet.R;
import be.evvaria.meridianbet.shared.ui.view.widget.pager.CustomPromoViewPager;
import compat.ContextUtils;

/**
 * A repeating UI step, chosen by kind: 0 and 1 give a video's forward and rewind buttons their
 * own tint back after a double tap (owner is their GestureListener), 2 shows the next step of a
 * TextDebouncer's text, 4 follows an AudioPlayer's progress once a second while it plays, 17 turns
 * a promo pager to its next page and schedules the next turn while auto-scrolling lasts.
 */
public final class DebounceRunnable implements Runnable {
    public final Object owner;
    public final int kind;

    public DebounceRunnable(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
            case 1: {
                VideoPlayerHolder holder = ((TouchListener) ((GestureListener) owner).listener).holder;
                (kind == 0 ? holder.forwardButton : holder.rewindButton).setImageTintList(
                        ContextUtils.getColorStateList(oracle.cloud.bots.mobile.R.color.bot_button_color, holder.fragment));
                return;
            }
            case 2:
                ((TextDebouncer) owner).showNext();
                return;
            case 4: {
                AudioPlayer audio = (AudioPlayer) owner;
                MediaPlayer player = audio.player;
                if (player == null || !player.isPlaying()) {
                    return;
                }
                int position = player.getCurrentPosition();
                audio.seekBar.setMax(player.getDuration());
                audio.seekBar.setProgress(position);
                long seconds = position / 1000L;
                audio.timeText.setText(String.format(Locale.getDefault(), "%02d:%02d", seconds / 60, seconds % 60));
                audio.handler.postDelayed(this, 1000L);
                return;
            }
            default: {
                CustomPromoViewPager pager = (CustomPromoViewPager) owner;
                if (!pager.isAutoScrolling()) {
                    return;
                }
                ViewPager2 viewPager = pager.findViewById(R.id.view_pager);
                if (viewPager != null && viewPager.getAdapter() != null && viewPager.getAdapter().getItemCount() > 1) {
                    int count = viewPager.getAdapter().getItemCount();
                    viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % count, true);
                }
                pager.getAutoScrollHandler().postDelayed(this, pager.getAutoScrollDelay());
            }
        }
    }
}

/*
 * Maps a ball number and a selected flag to a drawable resource id, through a stateless singleton.
 */
package app.solrolix;

import android.util.Log;

import be.evvaria.meridianbet.common.AppResources;

public final class BallDrawables {
    /**
     * Single shared instance; the class holds no other fields.
     */
    public static final BallDrawables INSTANCE = new BallDrawables();

    public final int getBallBackground(int ballNumber, boolean selected) {
        int ui_lucky_8;
        // Balls are grouped by remainder modulo 8, and selected picks the full drawable over its
        // _blank variant: ball 9 gives ui_lucky_1, ball 16 gives ui_lucky_8, or ui_lucky_8_blank
        // when not selected.
        switch (ballNumber % 8) {
            case 0:
                ui_lucky_8 = selected ? AppResources.drawable.ui_lucky_8 : AppResources.drawable.ui_lucky_8_blank;
                break;
            case 1:
                ui_lucky_8 = selected ? AppResources.drawable.ui_lucky_1 : AppResources.drawable.ui_lucky_1_blank;
                break;
            case 2:
                ui_lucky_8 = selected ? AppResources.drawable.ui_lucky_2 : AppResources.drawable.ui_lucky_2_blank;
                break;
            case 3:
                ui_lucky_8 = selected ? AppResources.drawable.ui_lucky_3 : AppResources.drawable.ui_lucky_3_blank;
                break;
            case 4:
                ui_lucky_8 = selected ? AppResources.drawable.ui_lucky_4 : AppResources.drawable.ui_lucky_4_blank;
                break;
            case 5:
                ui_lucky_8 = selected ? AppResources.drawable.ui_lucky_5 : AppResources.drawable.ui_lucky_5_blank;
                break;
            case 6:
                ui_lucky_8 = selected ? AppResources.drawable.ui_lucky_6 : AppResources.drawable.ui_lucky_6_blank;
                break;
            case 7:
                ui_lucky_8 = selected ? AppResources.drawable.ui_lucky_7 : AppResources.drawable.ui_lucky_7_blank;
                break;
            // Reached only for a negative ballNumber, since Java's % keeps the sign (-3 % 8 is
            // -3); it logs and returns 0 instead of a resource id.
            default:
                Log.d("p", "getBallBackground: (numberBall) " + this);
                ui_lucky_8 = 0;
                break;
        }
        return ui_lucky_8;
    }
}

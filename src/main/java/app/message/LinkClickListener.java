/*
 * Handles a tap on a message's link text according to the adapter's link-handling setting. With
 * setting 2 the stored URL is opened through the adapter at once. Otherwise the text view is given
 * LinkMovementMethod, so links inside its text react to later taps.
 */
package app.message;

import android.text.method.LinkMovementMethod;
import android.text.method.MovementMethod;
import android.view.View;
import android.widget.TextView;

public final class LinkClickListener implements View.OnClickListener {
    /**
     * Selects a case in onClick; every case runs the same code, so any value behaves alike.
     */
    public final int kind;
    public final ScheduleController controller;
    public final String link;
    public final TextView textView;

    public LinkClickListener(ScheduleController controller, String link, TextView textView, int kind) {
        this.kind = kind;
        this.controller = controller;
        this.link = link;
        this.textView = textView;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                MessageAdapter adapter = this.controller.messageAdapter;
                int linkMode = adapter.settings.linkHandling;
                // Link handling 2 opens the stored URL. Any other value leaves the URL unused and
                // only enables link taps inside the text view.
                if (linkMode == 2) {
                    MessageAdapter.openUrl(adapter, link);
                } else {
                MovementMethod linkMovement = LinkMovementMethod.getInstance();
                TextView tv = this.textView;
                tv.setMovementMethod(linkMovement);
                }
                break;
            }
            case 1: {
                MessageAdapter adapter = this.controller.messageAdapter;
                int linkMode = adapter.settings.linkHandling;
                if (linkMode == 2) {
                    MessageAdapter.openUrl(adapter, link);
                } else {
                MovementMethod linkMovement = LinkMovementMethod.getInstance();
                TextView tv = this.textView;
                tv.setMovementMethod(linkMovement);
                }
                break;
            }
            default: {
                MessageAdapter adapter = this.controller.messageAdapter;
                int linkMode = adapter.settings.linkHandling;
                if (linkMode == 2) {
                    MessageAdapter.openUrl(adapter, link);
                } else {
                MovementMethod linkMovement = LinkMovementMethod.getInstance();
                TextView tv = this.textView;
                tv.setMovementMethod(linkMovement);
                }
                break;
            }
        }
    }

}

/*
 * Mirrors a switch's state into its caption, track colour and stored answer. Each change sets the
 * caption text and tints the track. The answer is then applied through the controller, and the
 * shared flag is marked true afterwards. As a result, only the first change can report the
 * creator's starting flag value as the user-change argument.
 */
package app.message;

import app.api.model.CaptionedItem;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.widget.CompoundButton;
import android.widget.Switch;

import org.json.JSONObject;

public final class SwitchCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final ScheduleController controller;
    public final String onText;
    public final String offText;
    public final CaptionedItem indicator;
    public final Switch toggle;
    public final app.api.model.ListSection row;
    public final app.api.model.Message2 model;
    public final app.api.model.Question question;
    public final JSONObject answers;
    public final app.api.model.TextAttachment state;
    /**
     * Slot 0 is the user-change flag passed to applyAnswer; it is set to true after every change.
     */
    public final boolean[] flags;

    public SwitchCheckListener(ScheduleController controller, String on, String off, CaptionedItem captionItem, Switch toggle, app.api.model.ListSection row, app.api.model.Message2 message, app.api.model.Question question, boolean flag, JSONObject answers, app.api.model.TextAttachment attachment, boolean[] flagsArr) {
        this.controller = controller;
        this.onText = on;
        this.offText = off;
        this.indicator = captionItem;
        this.toggle = toggle;
        this.row = row;
        this.model = message;
        this.question = question;
        this.answers = answers;
        this.state = attachment;
        this.flags = flagsArr;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        ScheduleController controller = this.controller;
        controller.getClass();
        // Checked shows offText and unchecked shows onText.
        String label = checked ? this.offText : this.onText;
        this.indicator.title = label;

        int color = Color.parseColor(checked ? "#000000" : "#8b8580");
        // LIGHTEN keeps the lighter of filter colour and track pixel for each channel. Black
        // leaves the track as drawn, while the grey lifts darker areas.
        this.toggle.getTrackDrawable().setColorFilter(color, PorterDuff.Mode.LIGHTEN);

        boolean fromUser = this.flags[0];
        app.api.model.ListSection row = this.row;
        app.api.model.Message2 model = this.model;
        app.api.model.Question question = this.question;
        JSONObject answers = this.answers;
        app.api.model.TextAttachment state = this.state;
        // Passes no callback, unlike the date listener.
        controller.applyAnswer(row, model, question, answers, state, fromUser, null);

        this.flags[0] = true;
    }

}

package app.message;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

import app.api.model.Attachment;
import app.api.model.CardSection;
import app.api.model.Choice;
import app.api.model.EmptyContent;
import app.api.model.ListSection;
import app.api.model.Message2;
import app.api.model.NodeSection;
import app.api.model.Question;
import app.api.model.Section2;
import app.api.model.TextAttachment;
import app.api.model.ToggleSection;
import app.base2.ComposeRoomUtils;
import app.cache.sql.MultiRoleTask;
import app.core.ImageCache;
import app.ui2.ClickHandler;
import app.ui2.VideoPlayerHolder;
import Vf.Validator;
import config.AppConfig;

import oracle.cloud.bots.mobile.R;

/**
 * Row of a message from the assistant (or an agent): its text with links, an attachment (image,
 * audio, video, file), cards and the message's action buttons. Actions go to listener, the chat
 * screen's action handler. The form controls of a message report their answers back through
 * checkField / saveAnswer / applyAnswer.
 */
public final class ScheduleController extends RecyclerView.ViewHolder {
    public final MessageAdapter messageAdapter;
    public final FragmentActivity activity;
    public final ImageCache listener;
    public final TextView dateText;
    public final TextView headerText;
    public final TextView messageText;
    public final ImageView image;
    public final TextView fileText;
    public final RecyclerView cards;
    public final LinearLayout actions;
    /** The rows of the message's form. */
    public final ViewGroup container;
    public final TextView timeText;
    public final AudioPlayer audioPlayer;
    public final VideoPlayerHolder videoHolder;
    public final View videoLayout;
    public Message2 message;

    public ScheduleController(MessageAdapter adapter, View view) {
        super(view);
        this.messageAdapter = adapter;
        this.activity = adapter.activity;
        this.listener = adapter.callback;
        this.dateText = view.findViewById(R.id.chat_bot_date);
        this.headerText = view.findViewById(R.id.chat_bot_header);
        this.messageText = view.findViewById(R.id.chat_bot_text);
        this.image = view.findViewById(R.id.chat_bot_image);
        this.fileText = view.findViewById(R.id.chat_bot_file);
        this.cards = view.findViewById(R.id.chat_bot_cards);
        this.cards.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        this.actions = view.findViewById(R.id.chat_bot_actions);
        this.container = view.findViewById(R.id.chat_bot_form);
        this.timeText = view.findViewById(R.id.chat_bot_time);
        this.videoLayout = view.findViewById(R.id.chat_bot_video);
        this.audioPlayer = new AudioPlayer(view, "BOT");
        // The adapter's list of bot rows is the one the players pause and stop.
        AudioPlayer.primaryPlayers = adapter.otherHolders;
        this.videoHolder = new VideoPlayerHolder(activity, view);
    }

    /** Zero-padded 24-hour time, e.g. 14 and 5 give "14:05". */
    public static String formatTime(int hour, int minute) {
        return String.format(Locale.getDefault(), "%02d:%02d", hour, minute);
    }

    /**
     * Shows message at position; isLast marks the newest row and showDate the first row of a day.
     */
    public final void bind(Message2 message, int position, boolean isLast, boolean showDate) {
        this.message = message;
        dateText.setVisibility(View.GONE);
        headerText.setVisibility(View.GONE);
        messageText.setVisibility(View.GONE);
        image.setVisibility(View.GONE);
        fileText.setVisibility(View.GONE);
        cards.setVisibility(View.GONE);
        actions.removeAllViews();
        actions.setVisibility(View.GONE);
        container.removeAllViews();
        container.setVisibility(View.GONE);
        audioPlayer.container.setVisibility(View.GONE);
        videoLayout.setVisibility(View.GONE);
        if (message == null) {
            return;
        }
        if (showDate) {
            dateText.setText(ComposeRoomUtils.formatDate(message.timestamp));
            dateText.setVisibility(View.VISIBLE);
        }
        timeText.setText(isLast ? messageAdapter.formatRelativeTime(message.timestamp)
                : ComposeRoomUtils.formatDate(message.timestamp));
        Section2 block = message.block;
        if (block == null || block instanceof EmptyContent) {
            return;
        }
        if (!TextUtils.isEmpty(block.title)) {
            headerText.setText(block.title);
            headerText.setVisibility(View.VISIBLE);
        }
        if (block instanceof Choice) {
            showText(((Choice) block).name);
            addActions(block.items);
        } else if (block instanceof ToggleSection) {
            showText(((ToggleSection) block).key);
        } else if (block instanceof NodeSection) {
            showAttachment(((NodeSection) block).node);
        } else if (block instanceof CardSection) {
            ArrayList groups = ((CardSection) block).items2;
            if (groups != null && !groups.isEmpty()) {
                cards.setAdapter(new ItemAdapter(groups, activity, listener, 1, null, true, false, messageAdapter.imageLoader));
                cards.setVisibility(View.VISIBLE);
            }
        }
        addActions(block.options);
    }

    void showText(String text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        messageText.setText(text);
        messageText.setVisibility(View.VISIBLE);
        if (AppConfig.getSettings() != null && AppConfig.getSettings().linkHandling == 2) {
            MessageAdapter.linkify(messageAdapter, messageText);
        }
    }

    void showAttachment(MultiRoleTask node) {
        String type = (String) node.type;
        String url = (String) node.url;
        String name = TextUtils.isEmpty((String) node.name) ? url : (String) node.name;
        if (TextUtils.isEmpty(url)) {
            return;
        }
        switch (type == null ? "" : type) {
            case "image":
                image.setContentDescription(name);
                image.setOnClickListener(view -> listener.openImage(url));
                messageAdapter.loadImage(image, url, R.drawable.loading_icon, R.drawable.ic_error,
                        messageAdapter.getPlaceholderOptions(), null);
                image.setVisibility(View.VISIBLE);
                return;
            case "audio":
                try {
                    audioPlayer.load(url);
                } catch (IOException e) {
                    showFile(name, url);
                }
                return;
            case "video":
                videoLayout.setVisibility(View.VISIBLE);
                videoHolder.startVideo(0, url, false, false);
                return;
            default:
                showFile(name, url);
        }
    }

    void showFile(String name, String url) {
        fileText.setText(name);
        fileText.setOnClickListener(view -> MessageAdapter.openUrl(messageAdapter, url));
        fileText.setVisibility(View.VISIBLE);
    }

    /** One button per action; a tap goes to the screen's action handler. */
    void addActions(List list) {
        if (list == null) {
            return;
        }
        for (Object item : list) {
            if (!(item instanceof Attachment)) {
                continue;
            }
            Attachment action = (Attachment) item;
            Button button = new Button(activity);
            button.setText(action.label);
            button.setAllCaps(false);
            button.setOnClickListener(new ClickHandler(3, this, action));
            actions.addView(button, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT));
            actions.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Checks a form control against its rule: a required field must have a value. The error
     * label shows the rule's message while the check fails.
     */
    public final boolean checkField(View input, Object rule, TextView errorView, View layout) {
        boolean required = rule instanceof Question && ((Question) rule).required;
        boolean filled;
        if (input instanceof EditText) {
            filled = !TextUtils.isEmpty(((EditText) input).getText());
        } else if (input instanceof Spinner) {
            filled = ((Spinner) input).getSelectedItem() != null;
        } else if (input instanceof ViewGroup) {
            filled = ((ViewGroup) input).getChildCount() > 0;
        } else {
            filled = errorView == null || !TextUtils.isEmpty(errorView.getText());
        }
        boolean valid = !required || filled;
        if (errorView != null) {
            if (!valid) {
                errorView.setText(((Question) rule).clientErrorMessage);
            }
            errorView.setVisibility(valid ? View.GONE : View.VISIBLE);
        }
        return valid;
    }

    public final boolean validateField(View input, Object rule, TextView errorView, View layout) {
        return checkField(input, rule, errorView, layout);
    }

    /** A checked answer is kept on the message, which is stored again. */
    public final void saveAnswer(ListSection row, Object model, JSONObject answers, TextAttachment state, String key) {
        if (model instanceof Message2) {
            MessageAdapter.updateMessageBlock(messageAdapter, row, (Message2) model);
        }
    }

    /** A changed value: checked when it has a check, then kept like a saved answer. */
    public final void applyAnswer(ListSection row, Object model, Question question, JSONObject answers,
                                  TextAttachment state, boolean fromUser, Validator callback) {
        if (callback != null && !callback.validate()) {
            return;
        }
        saveAnswer(row, model, answers, state, null);
    }

    public final void onValueChanged(ListSection row, Object model, Question question, JSONObject answers,
                                     TextAttachment state, boolean fromUser, Validator callback) {
        applyAnswer(row, model, question, answers, state, fromUser, callback);
    }
}

/*
 * Runnable that applies one queued update to a chat view, with the kind fixed by the constructor
 * used. Built from an AttachmentFragment (kind 0), it resets the attachment panel's margins and
 * preview views, then visible and messageRes choose between hiding the option row, showing the
 * four attachment options with staggered blinks, or showing a status message with a help button.
 * Built from a ChatWebViewClient (kind 1), it forwards the flag and resource id to the client's
 * owning chat window view. Most kind-0 work sits in a try whose exceptions are only logged.
 */
package app.chat.ui2;

import android.content.res.Resources;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.livechatinc.inappchat.ChatWindowErrorType;
import com.livechatinc.inappchat.ChatWindowViewImpl;

import app.chat.webview.ChatWebViewClient;

import app.room.converters.AppSettings;
import be.evvaria.meridianbet.R;

import config.AppConfig;

public final class ChatViewUpdater implements Runnable {

    /**
     * 0 from the fragment constructor, 1 from the web view client constructor; run() treats every
     * non-zero value as the web view case.
     */
    public final int kind;
    /**
     * AttachmentFragment for kind 0, ChatWebViewClient for kind 1; run() casts it to match.
     */
    public final Object target;
    /**
     * For kind 0 whether the option row is shown; for kind 1 passed on unchanged to the chat
     * window view.
     */
    public final boolean visible;
    /**
     * String resource id; in kind 0 the value 0 means show the attachment options instead of a
     * message.
     */
    public final int messageRes;

    public ChatViewUpdater(
            final AttachmentFragment attachmentFragment
            , final boolean visible
            , final int messageRes
    ) {
        this.kind = 0;
        this.target = attachmentFragment;
        this.visible = visible;
        this.messageRes = messageRes;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        switch (kind) {
            case 0: {
                final AttachmentFragment fragment = (AttachmentFragment) this.target;

                // Set before the try and again below; when visible is false the camera option ends
                // up GONE either way.
                fragment.cameraOption
                        .setVisibility(
                                this.visible ?
                                        View.VISIBLE : View.GONE
                        );

                // These casts require cameraOption and attachPanel to sit in a ConstraintLayout;
                // they run outside the try, so a mismatch throws to the caller.
                final ViewGroup.MarginLayoutParams cameraParams =
                    (androidx.constraintlayout.widget.ConstraintLayout.LayoutParams)
                            fragment.cameraOption
                                    .getLayoutParams();

                final ViewGroup.MarginLayoutParams attachLayoutparams =
                     (androidx.constraintlayout.widget.ConstraintLayout.LayoutParams)
                            fragment.attachPanel
                                    .getLayoutParams();

                final Resources resources = fragment.getContext().getResources();

                try {
                    ChatContext ctx = (ChatContext) fragment.presenter.model;

                    AppSettings swOpt =
                            AppConfig.getSettings();

                    // Each kind-0 update first hides the preview container and image and resets
                    // both start margins to chat_margin_start, so no earlier preview layout
                    // survives.
                    fragment.previewContainer.setVisibility(View.GONE);
                    fragment.previewImage.setVisibility(View.GONE);

                    int resValue = (int) fragment.getResources().getDimension(R.dimen.chat_margin_start);

                    cameraParams.setMarginStart(resValue);

                    resValue = (int) fragment.getResources().getDimension(R.dimen.chat_margin_start);

                    attachLayoutparams.setMarginStart(resValue);

                    fragment.cameraOption.setLayoutParams(cameraParams);

                    fragment.attachPanel.setLayoutParams(attachLayoutparams);

                    // When visible is false only the camera option and keyboard panel are hidden;
                    // the other panels keep whatever visibility they already had.
                    if (!visible) {
                        fragment.cameraOption.setVisibility(View.GONE);
                        fragment.keyboardPanel.setVisibility(View.GONE);
                        return;
                    } else {
                        fragment.keyboardPanel.setVisibility(View.VISIBLE);
                    }

                    // messageRes 0 hides panel, status text and send button and shows the four
                    // options; blinkView gets 0, 250 and 500 for the visual, audio and file
                    // options, while the camera option is shown without a blink.
                    if (this.messageRes == 0) {

                        fragment.attachPanel.setVisibility(View.GONE);

                        fragment.statusText.setVisibility(View.GONE);

                        fragment.sendButton.setVisibility(View.GONE);

                        fragment.cameraOption.setVisibility(View.VISIBLE);
                        fragment.visualOption.setVisibility(View.VISIBLE);
                        fragment.audioOption.setVisibility(View.VISIBLE);
                        fragment.fileOption.setVisibility(View.VISIBLE);

                        fragment.blinkView(0, fragment.visualOption);
                        fragment.blinkView(250, fragment.audioOption);
                        fragment.blinkView(500, fragment.fileOption);

                        return;
                    } else {
                        fragment.cameraOption.setVisibility(View.GONE);
                        fragment.visualOption.setVisibility(View.GONE);
                        fragment.audioOption.setVisibility(View.GONE);
                        fragment.fileOption.setVisibility(View.GONE);
                    }

                    AppConfig.getSettings();

                    // Message case: options and preview icon are hidden, and the attach panel
                    // shows the status text for messageRes.
                    fragment.previewIcon.setVisibility(View.GONE);

                    fragment.attachPanel.setVisibility(View.VISIBLE);
                    fragment.statusText.setVisibility(View.VISIBLE);

                    TextView textView = fragment.statusText;
                    // An invalid messageRes makes getText throw; the catch below logs it, leaving
                    // the panel partly updated.
                    CharSequence text = fragment.getContext().getText(this.messageRes);

                    textView.setText(text);

                    fragment.sendButton.setVisibility(View.VISIBLE);

                    // setOnClickListener replaces any earlier listener, so sendButton opens help
                    // while this message is shown.
                    fragment.sendButton.setOnClickListener(
                            new ChatHelpClickListener()
                    );
                } catch (Exception ex) {
                    // Logs at error level under tag "a" when loggable; nothing is rethrown, so
                    // views stay as far as the update got.
                    if (Log.isLoggable("a", 6)) {
                        Log.e(
                                "a"
                                , ex.getMessage()
                        );
                    }
                }

                return;
            }

            // The client's owner must be a ChatWindowViewImpl; its static b receives the flag,
            // ChatWindowErrorType.WebViewClient and the resource id.
            default: {
                final ChatWindowViewImpl viewImpl =
                        (ChatWindowViewImpl) ((ChatWebViewClient) this.target).getOwner();

                final boolean isVisible = this.visible;
                final int resId = this.messageRes;


                ChatWindowViewImpl.b(
                        viewImpl,
                        isVisible,
                        ChatWindowErrorType.WebViewClient,
                        resId
                );
            }
        }
    }

    /**
     * Sets kind 1 so run() takes the chat window branch; b and n become visible and messageRes.
     */
    public ChatViewUpdater(
            final ChatWebViewClient webViewClient
            , final boolean b
            , final int n
            , final String s
    ) {
        this.kind = 1;
        this.target = webViewClient;
        this.visible = b;
        this.messageRes = n;
    }
}

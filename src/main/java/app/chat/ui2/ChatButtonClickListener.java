/*
 * Routes clicks on the chat input bar's buttons to the attachment presenter, with the int kind
 * fixed at construction picking the action. Kind 0 toggles voice state and resets the input bar,
 * kind 1 sends the typed text, kind 2 opens the attach popup, and any other kind drives a button
 * whose Integer tag switches it between sending text and starting voice input. The voice path
 * hides the keyboard, restyles the input bar and checks microphone permission (plus Bluetooth
 * connect on API 31+), either showing voice input at once or asking the fragment to request what
 * is missing.
 */
package app.chat.ui2;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupMenu;

import app.ui2.ConversationController;

import app.dispatch.BasePresenter;
import be.evvaria.meridianbet.R;

import ui.permission.PermissionCallback;

public final class ChatButtonClickListener implements View.OnClickListener {

    /**
     * 0 voice toggle, 1 send, 2 attach menu, any other value the combined mic/send button.
     */
    public final int kind;
    /**
     * Fragment holding the input views and the presenter that every branch reads.
     */
    public final AttachmentFragment fragment;

    public ChatButtonClickListener(
            AttachmentFragment fragment,
            int kind
    ) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(
            View view
    ) {

        final int kind = this.kind;

        switch (kind) {
            // Acts only when the presenter has both a view and a voiceState; otherwise the click
            // does nothing.
            case 0: {

                final AttachmentFragment fragment =
                        this.fragment;
                final AttachmentPresenter presenter =
                        fragment.presenter;

                if (
                        (PermissionCallback) presenter.view != null && presenter.voiceState != null
                ) {

                    // Called before voiceState.active is read, so the bar reflects the state as
                    // checkSpeechFlag leaves it.
                    presenter.checkSpeechFlag();

                    // presenter.view must be the AttachmentFragment itself; the chained casts
                    // throw ClassCastException otherwise.
                    AttachmentView inputView =
                            (AttachmentView) (PermissionCallback) presenter.view;

                    // Send is enabled exactly when voice input is not active.
                    boolean sendEnabled =
                            !presenter.voiceState.active;

                    ((AttachmentFragment) inputView)
                            .resetInputBar(
                                    sendEnabled
                            );
                }

                return;
            }

            // Sends only text that is non-empty after trimming: "  hi " is sent as "hi", while "
            // " sends nothing; sendText receives null as its second argument.
            case 1: {

                final AttachmentFragment fragment =
                        this.fragment;
                final AttachmentPresenter presenter =
                        fragment.presenter;

                final EditText input =
                        fragment.inputField;

                String message = input
                                .getText()
                                .toString();

                String filter = null;
                if (
                        message != null &&
                                (!TextUtils.isEmpty(
                                        message.trim()
                                ))
                ) {

                    if (!TextUtils.isEmpty(
                            filter
                    )) {
                        message.toLowerCase();
                        throw null;
                    }

                    presenter.sendText(
                            message.trim(),
                            filter
                    );
                }

                return;
            }

            // Shows the popup only when the presenter has a view and the fragment's attachMenu has
            // been created; otherwise the click is dropped.
            case 2: {

                final AttachmentFragment fragment =
                        this.fragment;
                final AttachmentPresenter presenter =
                        fragment.presenter;

                final PermissionCallback attachView =
                        (PermissionCallback) presenter.view;

                if (attachView != null) {

                    final PopupMenu menu =
                            ((AttachmentFragment) (AttachmentView) attachView)
                                    .attachMenu;

                    if (menu != null) {
                        menu.show();
                    }
                }

                return;
            }

            // The button's Integer tag decides between sending the typed text and switching the
            // bar into voice input.
            default: {

                final AttachmentFragment fragment =
                        this.fragment;
                final AttachmentPresenter presenter =
                        fragment.presenter;

                final EditText input =
                        fragment.inputField;

                String message = input
                                .getText()
                                .toString();

                final PermissionCallback attachView =
                        (PermissionCallback) presenter.view;

                if (attachView != null) {
                    final AttachmentFragment attach =
                            ((AttachmentFragment) (AttachmentView) attachView);

                    final ImageView micButton =
                            attach.micButton;

                    // micButton must carry an Integer tag before it is clicked; a missing tag
                    // fails when unboxed.
                    int tag =
                            ((Integer)
                                    micButton.getTag()
                            ).intValue();

                    // The tag tells whether the button currently sends text or starts voice input.
                    if (tag == R.string.chat_mic) {
                        // With the chat_mic tag the button sends, using the same trim rule as the
                        // send button.
                        if (
                                message != null &&
                                        !TextUtils.isEmpty(
                                                message.trim()
                                        )
                        ) {
                            presenter.sendText(
                                    message.trim(),
                                    null
                            );
                        }
                    } else {
                        // Any other tag starts voice input; media is paused first through the
                        // navigator's view, which must be a ConversationController when non-null.
                        BasePresenter basePresenter =
                                presenter.navigator;
                        if (basePresenter != null) {
                            PermissionCallback callback =
                                    (PermissionCallback) basePresenter.view;
                            if (callback != null) {
                                ((ConversationController) callback).pauseMedia();
                            }
                        }
                        final AttachmentFragment attachFrag =
                                (AttachmentFragment)
                                        ((AttachmentView)
                                                ((PermissionCallback) presenter.view)
                                        );
                        // The keyboard is hidden only when some view has focus, because
                        // hideSoftInputFromWindow needs that view's window token.
                        final View currentFocus =
                                attachFrag.getActivity()
                                        .getCurrentFocus();

                        InputMethodManager imm;
                        if (currentFocus != null) {

                            Object service =
                                    attachFrag.getActivity()
                                            .getSystemService(
                                                    Context.INPUT_METHOD_SERVICE
                                            );

                            imm = (InputMethodManager) service;

                            imm.hideSoftInputFromWindow(
                                    currentFocus.getWindowToken(),
                                    0
                            );
                        }

                        // The restyle (bar background, field background, hint, text colour)
                        // happens before the permission check, so the bar changes even when
                        // permissions are then requested instead of voice starting.
                        attachFrag.rootLayout.setBackground(
                                attachFrag.getContext().getDrawable(R.drawable.chat_input_bar_bg_voice)
                        );

                        EditText inputText =
                                attachFrag.inputField;
                        inputText.setBackground(

                                androidx.appcompat.content.res.AppCompatResources.getDrawable(
                                        attachFrag.getContext(),
                                        R.drawable.chat_input_field_bg_voice
                                ));

                        inputText = attachFrag.inputField;
                        inputText.setHint(
                                R.string.chat_input_hint_voice
                        );

                        inputText = attachFrag.inputField;

                        int themeColor =
                                com.bumptech.glide.d_2.e(
                                        2130969615,
                                        attachFrag.getContext()
                                );

                        inputText.setTextColor(
                                themeColor
                        );

                        String recordAudio = "android.permission.RECORD_AUDIO";
                        // API 31+: both granted shows voice input; only audio granted requests
                        // BLUETOOTH_CONNECT alone with code 380 unless recordAudioDenied is set,
                        // in which case voice starts without it; audio missing requests both with
                        // code 380.
                        if (Build.VERSION.SDK_INT >= 31) {

                            String[] perms =
                                    new String[]{
                                            recordAudio
                                            , "android.permission.BLUETOOTH_CONNECT"
                                    };

                            boolean audioGranted = false;

                            if (attachFrag.arePermissionsGranted(perms)) {
                                attachFrag.presenter.showVoiceInput();
                            } else {
                                audioGranted = attachFrag.arePermissionsGranted(
                                        new String[]{
                                                recordAudio
                                        }
                                );

                                if (audioGranted) {

                                    if (!attachFrag.recordAudioDenied) {

                                        String[] requested =
                                                new String[]{
                                                        "android.permission.BLUETOOTH_CONNECT"
                                                };

                                        attachFrag.requestPermissions(
                                                requested
                                                , 380
                                        );

                                    } else {
                                        attachFrag.presenter.showVoiceInput();
                                    }
                                } else {

                                    String[] requested =
                                            new String[]{
                                                    recordAudio
                                                    , "android.permission.BLUETOOTH_CONNECT"
                                            };

                                    attachFrag.requestPermissions(
                                            requested
                                            , 380
                                    );
                                }
                            }
                        } else {

                            // Below API 31 only RECORD_AUDIO is checked; a missing grant is
                            // requested with code 378 rather than 380, and this click then ends
                            // without showing voice input.
                            String[] permissions =
                                    new String[]{
                                            recordAudio
                                    };

                            boolean audioGranted = attachFrag.arePermissionsGranted(
                                    permissions
                            );
                            if (audioGranted) {
                                attachFrag.presenter.showVoiceInput();
                            } else {
                                permissions = new String[]{recordAudio};
                                attachFrag.requestPermissions(
                                        permissions
                                        , 378
                                );

                            }
                        }
                    }
                }

                return;
            }

        }
    }

}

/*
 * One click listener shared by several views, choosing its behaviour by mode and casting target to
 * the type that mode expects. Mode 0 closes a web view screen, 2 sends the text held in a reply
 * item to the bot, 3 and 4 forward an action string to a listener, 5 goes back, and any other mode
 * acts on a chat window view. A target of the wrong type for its mode fails with
 * ClassCastException.
 */
package app.chat.ui;

import app.api.model.Message2;
import app.api.model.TextContent;

import app.bots.net.BotsEventSink;
import app.bots.net.BotsServiceController;


import config.AppConfig;

import data.DataContainer;

import app.dispatch.BasePresenter;

import app.media.gallery.MediaGalleryFragment;
import app.media.gallery.MediaPresenter;
import app.media.gallery.ClientHolder;

import app.message.ActionTarget;
import app.message.OptionViewHolder;
import app.message.ReplyViewHolder;

import app.options.OptionsFragment;


import app.view.ItemView;

import ui.permission.PermissionCallback;

import android.os.Message;
import android.view.View;


import com.livechatinc.inappchat.ChatWindowViewImpl;

import oracle.cloud.bots.mobile.ui.activity.WebViewActivity;

public final class ClickHandler implements View.OnClickListener {
    /**
     * Picks the branch in onClick; values not listed there, including 1, fall through to the
     * default branch.
     */
    public final int mode;

    public final Object target;

    public ClickHandler(Object target, int mode) {

        this.mode = mode;
        this.target = target;
    }

    /**
     * Called when a view has been clicked.
     *
     * @param view The view that was clicked.
     */
    @Override
    public final void onClick(View view) {
        switch(this.mode) {
            case 0:
                WebViewActivity.close((WebViewActivity)this.target);
                return;
            case 2: {
                ReplyViewHolder holder = (ReplyViewHolder)this.target;
                // ItemView.resolve(2, items) must yield a Message2 whose block is TextContent; any
                // other block type fails the cast.
                String text = ((TextContent)((Message2)ItemView.resolve(2, holder.binding.items)).block).text;
                MediaPresenter presenter = holder.binding.listener.fragment.presenter;
                if ((DataContainer)presenter.model != null) {
                    // prepareSend runs before the checks below, so it also runs when the text ends
                    // up not being sent.
                    presenter.prepareSend();
                    ((ClientHolder)(DataContainer)presenter.model).getClass();
                    String trimmed = text.trim();
                    // The trimmed text is sent only when the config is initialized and the
                    // controller exists in state 2. An uninitialized config is reported through
                    // AppConfig.reportNotInitialized, and in any other state nothing is sent.
                    if (AppConfig.isInitialized()) {
                        BotsServiceController controller = AppConfig.holder.controller;
                        if (controller != null && controller.state == 2) {
                            BotsEventSink sink = controller.service.sink;
                            sink.send(new TextContent(trimmed));
                        }
                    } else {
                        AppConfig.reportNotInitialized(com.bumptech.glide.c_2.m()[0].getMethodName());
                    }
                }
                return;
            }
            case 3: {
                ActionTarget action = (ActionTarget)this.target;
                ((ReplyViewHolder)action.owner).binding.listener.onAction((String)action.primary);
                return;
            }
            case 4: {
                ActionTarget action = (ActionTarget)this.target;
                ((OptionViewHolder)action.owner).binding.listener.onAction((String)action.secondary);
                return;
            }
            case 5: {
                BasePresenter presenter = ((OptionsFragment)this.target).presenter;
                if (presenter != null) {
                    PermissionCallback callback = (PermissionCallback)presenter.view;
                    if (callback != null) {
                        ((app.ui2.ConversationController)callback).activity.onBackPressed();
                    }
                }
                return;
            }
            default: {
                // Branches on the view's flag l: when it is set, m is cleared and d is reloaded;
                // otherwise e() runs.
                ChatWindowViewImpl chatWindow = (ChatWindowViewImpl)this.target;
                if (chatWindow.l) {
                    chatWindow.m = false;
                    chatWindow.d.reload();
                } else {
                    chatWindow.e();
                }
                return;
            }
        }
    }
}

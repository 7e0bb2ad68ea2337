/*
 * Click listener for an options dialog that acts on the options fragment's presenter: mode 0
 * clears chat messages, and any other mode sends an empty section through the bots event sink.
 * Each action is skipped when the presenter's model is null, as it is after the fragment's
 * onDestroyView. Every click ends by dismissing the dialog.
 */
package app.options;

import data.DataContainer;

import app.bots.net.BotsEventSink;

import app.api.model.EmptySection;

import app.chat.ui.ChatSessionController;

import android.app.AlertDialog;
import android.view.View;

import app.bots.net.BotsServiceController;

import config.AppConfig;

import oracle.cloud.bots.mobile.core.internals.BotsService;

public final class OptionsClickListener implements View.OnClickListener
{
    public final int mode;
    public final OptionsFragment host;
    public final AlertDialog dialog;

    public OptionsClickListener(OptionsFragment host, AlertDialog dialog, int mode) {
        this.mode = mode;
        this.host = host;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch(mode) {
            // Mode 0 clears messages only while chat is active and the presenter holds a session
            // controller, which the fragment's onStart supplies.
            case 0: {
                OptionsPresenter presenter = host.presenter;
                DataContainer target = (DataContainer) presenter.model;
                if (target != null) {
                    ToolbarPresenterAdapter adapter = (ToolbarPresenterAdapter) target;
                    if (AppConfig.isChatActive()) {
                        ChatSessionController listener = presenter.listener;
                        if (listener != null) {
                            listener.clearMessages();
                        }
                    }
                }
                // Dismissal runs whether or not the clear happened.
                dialog.dismiss();
                break;
            }
            // Any other mode sends only when bots are active and settings are enabled; a null
            // controller, service or sink silently skips the send.
            default: {
                DataContainer target = (DataContainer) host.presenter.model;
                if (target != null) {
                    ToolbarPresenterAdapter adapter = (ToolbarPresenterAdapter) target;
                    if (AppConfig.isBotsActive() && AppConfig.getSettings().enabled) {
                        BotsServiceController bots = AppConfig.session.controller;
                        if (bots != null) {
                            BotsService service = bots.service;
                            if (service != null) {
                                BotsEventSink sink = service.sink;
                                if (sink != null) {
                                    sink.send(new EmptySection());
                                }
                            }
                        }
                    }
                }
                dialog.dismiss();
                break;
            }
        }
    }
}

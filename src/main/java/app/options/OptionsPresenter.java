/*
 * Options presenter state: the chat session controller used to clear messages, the current app
 * settings, and whether the toolbar subtitle was set.
 */
package app.options;

import data.DataContainer;

import app.dispatch.BasePresenter;

import app.chat.ui.ChatSessionController;

import app.room.converters.AppSettings;

public final class OptionsPresenter extends BasePresenter
{
    public ChatSessionController listener;
    public AppSettings state;
    public boolean subtitleSet;

    public OptionsPresenter(DataContainer container){
        super(container);
    }
}

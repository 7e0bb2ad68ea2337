/*
 * Handles a chosen search string. It sets the query state to -1, shows the string in the text
 * state and forwards it to onResult. It then starts a view model job and a DelayedDispatch job.
 */
package app.casino.screen2;

import androidx.lifecycle.ViewModelKt;

import app.coroutine.result.UnitValue;

import app.image.MutableState;

import app.viewmodel.CasinoViewModel;
import app.viewmodel.EnableFlagAction;

import dispatchers.IoDispatcher;

import app.coroutines.CoroutineLauncher;
import app.coroutines.CoroutineDispatchers;
import app.coroutines.CoroutineScopes;

public final class SearchResultHandler implements callbacks.EventCallback {
    public final MutableState query;
    public final MutableState text;
    public final callbacks.EventCallback onResult;
    public final CasinoViewModel viewModel;
    public final MutableState state;
    public final functions.Function2 action;

    public SearchResultHandler(MutableState query, MutableState text, callbacks.EventCallback onResult, CasinoViewModel viewModel, MutableState state, functions.Function2 action) {
        this.query = query;
        this.text = text;
        this.onResult = onResult;
        this.viewModel = viewModel;
        this.state = state;
        this.action = action;
    }

    @Override
    public final Object invoke(Object obj) {
        String value = (String)obj;
        // -1 is written before either job starts, and the delayed job receives this same query
        // state.
        this.query.setValue(-1);
        MutableState textState = this.text;
        // A null value shows as an empty string and skips onResult, but both jobs still start.
        String displayText = value == null ? "" : value;
        textState.setValue(displayText);
        if(value != null) {
            this.onResult.invoke(value);
        }

        CasinoViewModel viewModel = this.viewModel;
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), CoroutineDispatchers.background, null, new EnableFlagAction(viewModel, null), 2);
        // Runs on the global scope with the IO dispatcher rather than the view model's scope, and
        // the value passed to it may be null.
        CoroutineLauncher.launch(CoroutineScopes.global, IoDispatcher.dispatcher, null, new DelayedDispatch(this.state, this.action, value, this.query, null), 2);
        return UnitValue.instance;
    }
}

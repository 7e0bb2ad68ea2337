package app.message;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * The search field of a form's option list: the list shows only the options containing what is
 * typed.
 */
public final class BankAccountFormView implements TextWatcher {
    public final ScheduleController controller;
    public final EditText searchBar;
    public final ArrayAdapter adapter;
    public final int[] popupSize;
    public final LinearLayout anchor;
    public final boolean above;
    public final PopupWindow popup;
    public final TextView summaryView;

    public BankAccountFormView(ScheduleController controller, EditText searchBar, ArrayAdapter adapter, int[] popupSize,
                               LinearLayout anchor, boolean above, PopupWindow popup, TextView summaryView) {
        this.controller = controller;
        this.searchBar = searchBar;
        this.adapter = adapter;
        this.popupSize = popupSize;
        this.anchor = anchor;
        this.above = above;
        this.popup = popup;
        this.summaryView = summaryView;
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable text) {
        adapter.getFilter().filter(text);
    }
}

/*
 * Opens a searchable dropdown for a multi-select question when its anchor is tapped. The click
 * builds a popup holding a search field and a list backed by the shared adapter. The popup is
 * sized from the anchor width and at most five rows. The side with more room decides whether the
 * popup opens downward or upward. Two small arrays are created here and shared with the listeners.
 * popupSize, holding width and height, goes to the text watcher and the search-focus listener. A
 * single-slot scroll offset is written during focus-driven repositioning and undone by the dismiss
 * listener. Item clicks are handled by the listener attached at the end.
 */
package app.message;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import be.evvaria.meridianbet.R;

import com.google.android.material.chip.ChipGroup;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public final class DropdownOpenListener implements View.OnClickListener {
    public final ScheduleController controller;
    public final ArrayAdapter adapter;
    public final LinearLayout layout;
    /**
     * When false, onClick builds the popup and its listeners but never shows it.
     */
    public final boolean measureOnScreen;
    public final ChipGroup chipGroup;
    public final TextView summaryView;
    public final HashMap labelMap;
    public final app.api.model.Message2 model;
    public final app.api.model.ListSection row;
    public final app.api.model.MultiSelectInput question;
    public final JSONObject answers;
    public final app.api.model.TextAttachment state;
    public final TextView pillView;
    public final LinearLayout pillLayout;
    public final TextView countView;
    /**
     * Single-slot holder for the selection array, handed on to the item click listener.
     */
    public final JSONArray[] selections;

    public DropdownOpenListener(ScheduleController controller, ArrayAdapter adapter, LinearLayout layout, boolean measureOnScreen, ChipGroup chipGroup, TextView summaryView, HashMap labelMap, app.api.model.Message2 model, app.api.model.ListSection row, app.api.model.MultiSelectInput question, JSONObject answers, app.api.model.TextAttachment state, TextView pillView, LinearLayout pillLayout, TextView countView, JSONArray[] selections) {
        this.controller = controller;
        this.adapter = adapter;
        this.layout = layout;
        this.measureOnScreen = measureOnScreen;
        this.chipGroup = chipGroup;
        this.summaryView = summaryView;
        this.labelMap = labelMap;
        this.model = model;
        this.row = row;
        this.question = question;
        this.answers = answers;
        this.state = state;
        this.pillView = pillView;
        this.pillLayout = pillLayout;
        this.countView = countView;
        this.selections = selections;
    }

    @Override
    public final void onClick(View view) {
        ScheduleController controller = this.controller;
        controller.getClass();
        MessageAdapter messageAdapter = controller.messageAdapter;

        androidx.fragment.app.FragmentActivity context = messageAdapter.activity;
        boolean aboveView = false;

        LinearLayout containerLayout = new LinearLayout(context);
        // 1 is vertical; the order of the search bar and list is set later by placement.
        containerLayout.setOrientation(1);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT.
        LinearLayout.LayoutParams containerParams = new LinearLayout.LayoutParams(-1, -2);
        containerLayout.setLayoutParams(containerParams);

        Activity activityCtx = messageAdapter.activity;
        ListView listView = new ListView(activityCtx);
        // Weight 1 lets the list take whatever height the search bar leaves.
        LinearLayout.LayoutParams listParams = new LinearLayout.LayoutParams(-1, -2, 1.0f);
        listView.setLayoutParams(listParams);

        ArrayAdapter adapter = this.adapter;
        listView.setAdapter(adapter);
        listView.setDivider(null);
        Resources resources = messageAdapter.resources;
        int white = resources.getColor(R.color.chat_white);
        listView.setBackgroundColor(white);

        LinearLayout searchLayout = new LinearLayout(activityCtx);
        searchLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));

        EditText searchBar = new EditText(activityCtx);
        searchBar.setHint("Search...");
        searchBar.setSingleLine(true);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -2);
        searchBar.setLayoutParams(layoutParams);
        Drawable searchBackground = resources.getDrawable(R.drawable.chat_search_bg); // search bg
        searchBar.setBackground(searchBackground);
        searchBar.setTextSize(16);
        // 5 is TEXT_ALIGNMENT_VIEW_START, so typed text starts on the layout's reading side.
        searchBar.setTextAlignment(5);

        // When d_2.i returns false the search icon is drawn on the right, otherwise on the left.
        boolean isRtl = com.bumptech.glide.d_2.i(activityCtx);
        if (!isRtl) {
            searchBar.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.chat_search_icon, 0);
        } else {
            searchBar.setCompoundDrawablesWithIntrinsicBounds(R.drawable.chat_search_icon, 0, 0, 0);
        }

        searchBar.setCompoundDrawablePadding(40);

        int[] spinnerPos = new int[2];
        LinearLayout anchorLayout = this.layout;
        anchorLayout.getLocationOnScreen(spinnerPos);
        // Slot 0 holds the popup width and slot 1 its height; the same array is later read when
        // the popup is repositioned.
        int[] popupSize = new int[2];

        // at most five rows are shown
        int itemCount = adapter.getCount();
        if (itemCount > 5) {
            itemCount = 5;
        }

        int widthExtra = (int) resources.getDimension(R.dimen.chat_dropdown_width_extra);
        int anchorWidth = anchorLayout.getWidth();
        // The popup is wider than the anchor by a fixed dimension resource.
        int width = widthExtra + anchorWidth;
        popupSize[0] = width;

        int heightExtra = (int) resources.getDimension(R.dimen.chat_popup_margin);
        int itemHeight = (int) resources.getDimension(R.dimen.chat_dropdown_row_height);
        // Example: 12 items with a 40px row and a 16px margin give 16 + 5*40 = 216px. Three items
        // give 136px, and an empty adapter gives just the margin.
        int height = heightExtra + (itemCount * itemHeight);
        popupSize[1] = height;

        int width1 = popupSize[0];
        int height1 = popupSize[1];
        // Not focusable at construction; focus is enabled just below so the search field can take
        // typing.
        PopupWindow popup = new PopupWindow((View)containerLayout, width1, height1, false);
        popup.setTouchable(true);
        popup.setFocusable(true);
        popup.setOutsideTouchable(true);

        ChipGroup chipGroup = this.chipGroup;
        boolean measureOnScreen = this.measureOnScreen;
        if (measureOnScreen) {
            int screenPosY = spinnerPos[1];
            DisplayMetrics metrics = new DisplayMetrics();
            activityCtx.getWindowManager().getDefaultDisplay().getMetrics(metrics);
            int displayHeightPx = metrics.heightPixels;
            int spinnerBottom =  spinnerPos[1] + chipGroup.getHeight();

            // Compares the room above the anchor (its top y) with the room below its chip group.
            // Example: display 2000, top 600 and group height 100 give 600 < 1300, so the popup
            // opens downward with the search bar first.
            if (screenPosY < displayHeightPx - spinnerBottom) {
                aboveView = true;
                Drawable topDrawable = resources.getDrawable(R.drawable.chat_dropdown_bg_top);
                containerLayout.setBackground(topDrawable);
                containerLayout.addView(searchBar);
                containerLayout.addView(listView);
                int dp15 = (int) resources.getDimension(R.dimen.chat_margin_15);
                // Shifted left by the margin so the wider popup overhangs the anchor; 48 is
                // Gravity.TOP.
                popup.showAsDropDown(anchorLayout, -dp15, 0, 48);
            } else {
                Drawable bottomDrawable = resources.getDrawable(R.drawable.chat_dropdown_bg_bottom);
                containerLayout.setBackground(bottomDrawable);
                // When opening upward, rows stack from the bottom and the search bar goes last,
                // keeping it next to the anchor.
                listView.setStackFromBottom(true);
                containerLayout.addView(listView);
                containerLayout.addView(searchBar);
                int anchorX = spinnerPos[0];
                int halfWidth = anchorLayout.getWidth() / 2;
                int screenWidth = MessageAdapter.getScreenWidth(messageAdapter);
                // The x offset measures the anchor's centre from the screen centre. Example:
                // anchor x 100, width 400 and screen 1080 give 100 + 200 - 540 = -240.
                int centerX = anchorX + halfWidth - (screenWidth / 2);
                // This y places the popup's bottom edge at the anchor's top.
                int centerY = spinnerPos[1] - popupSize[1];
                popup.showAtLocation((View)anchorLayout, 48, centerX, centerY);
            }
        } else {
            aboveView = false;
        }

        LinearLayout spinnerLayout = anchorLayout;
        // aboveView carries the placement chosen above into the search listeners, so their
        // repositioning follows how the popup opened.
        TextWatcher textWatcher = new BankAccountFormView(controller, searchBar, adapter, popupSize, spinnerLayout, aboveView, popup, summaryView);
        searchBar.addTextChangedListener(textWatcher);

        // Single-slot scroll offset: the focus path records how far the chat list was scrolled,
        // and the dismiss listener scrolls back by its negative.
        int[] windowOffset = new int[]{0};
        searchBar.setOnFocusChangeListener(new SearchFocusListener(controller, aboveView, spinnerLayout, windowOffset, summaryView, popup, popupSize));
        popup.setOnDismissListener(new PopupDismissListener(controller, windowOffset, adapter));

        HashMap<CharSequence, String> labelMap = this.labelMap;
        app.api.model.Message2 model = this.model;
        app.api.model.ListSection row = this.row;
        app.api.model.MultiSelectInput question = this.question;
        JSONObject answers = this.answers;
        app.api.model.TextAttachment state = this.state;
        TextView pillView = this.pillView;
        LinearLayout pillLayout = this.pillLayout;
        TextView countView = this.countView;
        JSONArray[] selections = this.selections;

        // Item clicks receive the same adapter, answer objects, chip views, selection holder and
        // popup that this listener holds.
        CashOutViewModelFactory itemClickListener = new CashOutViewModelFactory(controller, adapter, labelMap, model, row, question, answers, state, chipGroup, pillView, pillLayout, countView, measureOnScreen, spinnerLayout, selections, popup);
        listView.setOnItemClickListener(itemClickListener);
    }

}

package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the my-bank-accounts dialog (app.dialog2.BankAccountsDialogFragment builds it
 * from its layout): the app bar, the list or the no-data state, and the add-new row.
 */
public final class BankAccountsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    private final AppBarBinding appBar;
    private final Group groupData;
    private final Group groupNoData;
    private final ImageView addIcon;
    private final ConstraintLayout content;
    private final ProgressBar progressBar;
    private final RecyclerView listView;
    private final TextView addNewText;
    private final TextView descText;
    private final TextView descNoDataText;
    private final TextView titleText;
    private final TextView titleNoDataText;

    public BankAccountsBinding(@NonNull ConstraintLayout rootView, AppBarBinding appBar, Group groupData,
            Group groupNoData, ImageView addIcon, ConstraintLayout content, ProgressBar progressBar,
            RecyclerView listView, TextView addNewText, TextView descText, TextView descNoDataText,
            TextView titleText, TextView titleNoDataText) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.groupData = groupData;
        this.groupNoData = groupNoData;
        this.addIcon = addIcon;
        this.content = content;
        this.progressBar = progressBar;
        this.listView = listView;
        this.addNewText = addNewText;
        this.descText = descText;
        this.descNoDataText = descNoDataText;
        this.titleText = titleText;
        this.titleNoDataText = titleNoDataText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    // The views under the names the dialog reads them by.

    /** The dialog's app bar (title and close). */
    public AppBarBinding getFooterView() {
        return appBar;
    }

    public ConstraintLayout getHeaderView() {
        return content;
    }

    /** Shown while there are accounts. */
    public Group getGroupDataVisible() {
        return groupData;
    }

    /** Shown while there are none. */
    public Group getGroupNoData() {
        return groupNoData;
    }

    /** The add-new icon. */
    public ImageView getDividerView() {
        return addIcon;
    }

    public ProgressBar getProgressBar() {
        return progressBar;
    }

    public RecyclerView getListView() {
        return listView;
    }

    /** The add-new row's text. */
    public TextView getTitleView() {
        return addNewText;
    }

    public TextView getFilterWidget() {
        return descText;
    }

    public TextView getExclusionWidget() {
        return descNoDataText;
    }

    public TextView getSubtitleView() {
        return titleText;
    }

    public TextView getTabFilter() {
        return titleNoDataText;
    }
}

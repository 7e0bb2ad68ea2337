// Out of the build: the spinner's dialog popup role (mode 1) of app/chat/ui/SpinnerDownloadPopup.java,
// a library's internals under the obfuscated name androidx.appcompat.widget.Y_2 (the spinner popup
// interface, package-private in its library), moved unchanged. No app code builds the popup with a
// spinner.
package app.chat.ui;

import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Y_2;

final class SpinnerDownloadPopupLibraryCode implements Y_2 {
    public SpinnerDownloadPopup(AppCompatSpinner spinner) {
        this.mode = 1;
        this.owner = spinner;
    }

    @Override
    public boolean a() {
        // Stays null until k() shows a dialog and again after dismiss().
        Dialog dialog = (AlertDialog)this.primary;
        return dialog != null ? dialog.isShowing() : false;
    }

    @Override
    public int b() {
        return 0;
    }


    @Override
    public void c(int offset) {
        Log.e("AppCompatSpinner", "Cannot set horizontal offset for MODE_DIALOG, ignoring");
    }

    @Override
    public CharSequence d() {
        return this.label;
    }

    @Override
    public void dismiss() {
        AppCompatDialog dialog = (AlertDialog)this.primary;
        if (dialog != null) {
            dialog.dismiss();
            // Clearing primary makes a() report false afterwards.
            this.primary = null;
        }
    }

    @Override
    public Drawable e() {
        return null;
    }

    @Override
    public void g(CharSequence prompt) {
        this.label = prompt;
    }

    @Override
    public void i(int offset) {
        Log.e("AppCompatSpinner", "Cannot set vertical offset for MODE_DIALOG, ignoring");
    }

    @Override
    public void j(int offset) {
        Log.e("AppCompatSpinner", "Cannot set horizontal (original) offset for MODE_DIALOG, ignoring");
    }

    @Override
    public void k(int textDirection, int textAlignment) {
        // No popup is shown until m() has set an adapter.
        if ((ListAdapter)this.secondary == null) {
            return;
        }

        AppCompatSpinner spinner = (AppCompatSpinner)this.owner;
        AlertDialog.Builder builder = new AlertDialog.Builder(spinner.getPopupContext());
        CharSequence title = this.label;
        if (title != null) {
            builder.setTitle(title);
        }

        // The spinner's current position is preselected. This object is the click listener, so a
        // choice reaches the default branch of onClick.
        builder.setSingleChoiceItems((ListAdapter)this.secondary, spinner.getSelectedItemPosition(), this);
        AlertDialog dialog = builder.create();
        this.primary = dialog;
        // Direction and alignment are set before show() so the list first draws with them.
        View listView = dialog.getListView();
        listView.setTextDirection(textDirection);
        listView.setTextAlignment(textAlignment);
        ((AlertDialog)this.primary).show();
    }

    @Override
    public int l() {
        return 0;
    }

    @Override
    public void m(ListAdapter adapter) {
        this.secondary = (ListAdapter)adapter;
    }



    public final void onClick(DialogInterface dialog, int which) {
        switch(this.mode) {
            default: {
                AdapterView spinner = (AppCompatSpinner)this.owner;
                // The selection is set first. The item click fires only when a listener exists,
                // using the adapter's id for that position.
                spinner.setSelection(which);
                if (spinner.getOnItemClickListener() != null) {
                    spinner.performItemClick((View)null, which, ((ListAdapter)this.secondary).getItemId(which));
                }

                // The popup closes after every choice.
                this.dismiss();
                return;
            }
        }
    }

    @Override
    public void setBackgroundDrawable(Drawable drawable) {
        Log.e("AppCompatSpinner", "Cannot set popup background for MODE_DIALOG, ignoring");
    }
}

package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import be.evvaria.meridianbet.common.R;

/** View binding of layout/sport_time_filter: the hour filters and the time / league switch. */
public final class SportTimeFilterBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView imageViewLeague;
    public final ImageView imageViewTime;
    public final TextView textView1Hour;
    public final TextView textView24Hours;
    public final TextView textView3Hours;
    public final TextView textView72Hours;
    public final TextView textViewAll;
    public final View viewLeague;
    public final View viewTime;

    private SportTimeFilterBinding(ConstraintLayout root, ImageView imageViewLeague, ImageView imageViewTime,
            TextView textView1Hour, TextView textView24Hours, TextView textView3Hours, TextView textView72Hours,
            TextView textViewAll, View viewLeague, View viewTime) {
        this.root = root;
        this.imageViewLeague = imageViewLeague;
        this.imageViewTime = imageViewTime;
        this.textView1Hour = textView1Hour;
        this.textView24Hours = textView24Hours;
        this.textView3Hours = textView3Hours;
        this.textView72Hours = textView72Hours;
        this.textViewAll = textViewAll;
        this.viewLeague = viewLeague;
        this.viewTime = viewTime;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static SportTimeFilterBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.imageViewLeague;
            ImageView imageViewLeague = ViewBindings.findChildViewById(rootView, id);
            if (imageViewLeague == null) break missingId;
            id = R.id.imageViewTime;
            ImageView imageViewTime = ViewBindings.findChildViewById(rootView, id);
            if (imageViewTime == null) break missingId;
            id = R.id.textView1Hour;
            TextView textView1Hour = ViewBindings.findChildViewById(rootView, id);
            if (textView1Hour == null) break missingId;
            id = R.id.textView24Hours;
            TextView textView24Hours = ViewBindings.findChildViewById(rootView, id);
            if (textView24Hours == null) break missingId;
            id = R.id.textView3Hours;
            TextView textView3Hours = ViewBindings.findChildViewById(rootView, id);
            if (textView3Hours == null) break missingId;
            id = R.id.textView72Hours;
            TextView textView72Hours = ViewBindings.findChildViewById(rootView, id);
            if (textView72Hours == null) break missingId;
            id = R.id.textViewAll;
            TextView textViewAll = ViewBindings.findChildViewById(rootView, id);
            if (textViewAll == null) break missingId;
            id = R.id.viewLeague;
            View viewLeague = ViewBindings.findChildViewById(rootView, id);
            if (viewLeague == null) break missingId;
            id = R.id.viewTime;
            View viewTime = ViewBindings.findChildViewById(rootView, id);
            if (viewTime == null) break missingId;
            return new SportTimeFilterBinding((ConstraintLayout) rootView, imageViewLeague, imageViewTime,
                    textView1Hour, textView24Hours, textView3Hours, textView72Hours, textViewAll, viewLeague, viewTime);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

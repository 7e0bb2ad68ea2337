/*
 * Holds one card's views. ItemAdapter.onCreateViewHolder fills every field right after
 * construction and onBindViewHolder reads them, so the fields are null until that assignment.
 */
package app.message;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.ChipGroup;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public CardView card;
    public ChipGroup chipGroup;
    public ConstraintLayout contentLayout;
    public ConstraintLayout headerLayout;
    public ImageView badge;
    public ImageView image;
    public ProgressBar loading;
    public TextView subtitle;
    public TextView title;

    public ItemViewHolder(final View view) {
        super(view);
    }
}

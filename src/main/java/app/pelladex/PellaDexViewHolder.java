/*
 * Recycler view holder for one PellaDex row. It keeps the ImageTextBinding, whose root is the item
 * view, and the PellaDexAdapter it was created with.
 */
package app.pelladex;

import app.ui.binding.ImageTextBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class PellaDexViewHolder extends RecyclerView.ViewHolder {

    public final PellaDexAdapter dialogRef;
    public final ImageTextBinding binding;

    public PellaDexViewHolder(PellaDexAdapter dialogRef, ImageTextBinding binding) {
        super(binding.root);
        this.dialogRef = dialogRef;
        this.binding = binding;
    }

}

/*
 * Abstract RecyclerView.ViewHolder base that only passes the row view to the framework
 * constructor.
 */
package app.ticket;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ConstraintViewHolderBase extends RecyclerView.ViewHolder {
    
    public ConstraintViewHolderBase(View itemViewBase) {
        super(itemViewBase);
    }
}

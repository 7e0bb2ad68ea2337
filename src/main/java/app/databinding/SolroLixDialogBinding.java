package app.databinding;

import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the lucky-six question sheet (SolroLixDialog): title, text, the numbers to pick
 * from and its two buttons. The dialog looks the views up itself and builds it in id order.
 */
public final class SolroLixDialogBinding implements ViewBinding {
    public final int variant;
    public final ConstraintLayout root;
    public final Button btnConfirm;
    public final Button btnGiveAnswer;
    public final RecyclerView rvExpirationTimes;
    public final TextView tvBody;
    public final TextView tvTitle;

    public SolroLixDialogBinding(ConstraintLayout root, Button btnConfirm, Button btnGiveAnswer,
            RecyclerView rvExpirationTimes, TextView tvBody, TextView tvTitle, int variant) {
        this.variant = variant;
        this.root = root;
        this.btnConfirm = btnConfirm;
        this.btnGiveAnswer = btnGiveAnswer;
        this.rvExpirationTimes = rvExpirationTimes;
        this.tvBody = tvBody;
        this.tvTitle = tvTitle;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}

package app.databinding;

import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.addisonelliott.segmentedbutton.SegmentedButton;

/**
 * View binding of the lucky-six (SolroLix) screen. SolroLixFragment looks the views up itself and
 * builds it with the views in id order.
 */
public final class FragmentSolroLixBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final Button allColorsButton;
    public final Button cancelButton;
    public final Button firstBallButton;
    public final Button randomButton;
    public final Button submitButton;
    public final GameHeaderBinding header;
    /** The 56 balls, in number order. */
    public final ConstraintLayout ballsLayout;
    /** The play page (balls and buttons), shown while the play segment is chosen. */
    public final ConstraintLayout layoutSolroLixPlay;
    public final RecyclerView resultsList;
    public final RecyclerView ticketsList;
    public final SegmentedButton playSegment;
    public final SegmentedButton resultSegment;

    public FragmentSolroLixBinding(ConstraintLayout root, Button allColorsButton, Button cancelButton,
            Button firstBallButton, Button randomButton, Button submitButton, GameHeaderBinding header,
            ConstraintLayout ballsLayout, ConstraintLayout layoutSolroLixPlay, RecyclerView resultsList,
            RecyclerView ticketsList, SegmentedButton playSegment, SegmentedButton resultSegment) {
        this.root = root;
        this.allColorsButton = allColorsButton;
        this.cancelButton = cancelButton;
        this.firstBallButton = firstBallButton;
        this.randomButton = randomButton;
        this.submitButton = submitButton;
        this.header = header;
        this.ballsLayout = ballsLayout;
        this.layoutSolroLixPlay = layoutSolroLixPlay;
        this.resultsList = resultsList;
        this.ticketsList = ticketsList;
        this.playSegment = playSegment;
        this.resultSegment = resultSegment;
    }

    /** The results list under the name the play toggle and the scroll job use. */
    @NonNull
    public RecyclerView getRvSolroLixResult() {
        return resultsList;
    }

    /** The markets list (the tickets list) under the name the result handler uses. */
    @NonNull
    public RecyclerView getListView() {
        return ticketsList;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}

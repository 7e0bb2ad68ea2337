/*
 * Rounds a view's outline in one of three ways picked by kind. Kind 0 uses an ImageFilterView's
 * roundPercent, kind 1 its absolute round radius, and any other kind a SegmentedButtonGroup's r
 * field. The held view must be of the type its kind expects.
 */
package app.outline;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.constraintlayout.utils.widget.ImageFilterView;

import com.addisonelliott.segmentedbutton.SegmentedButtonGroup;

public final class OutlineProvider extends ViewOutlineProvider {
    public final int kind;
    public final View view;

    public OutlineProvider(int i, View view) {
        this.kind = i;
        this.view = view;
    }

    @Override // android.view.ViewOutlineProvider
    public final void getOutline(View view, Outline outline) {
        switch (this.kind) {
            case 0:
                ImageFilterView imageFilterView = (ImageFilterView) this.view;
                int width = imageFilterView.getWidth();
                int height = imageFilterView.getHeight();
                // roundPercent is a fraction of the shorter side. For example, 1 on a 100x60 view
                // gives radius 30, a pill shape.
                outline.setRoundRect(0, 0, width, height, (imageFilterView.getRoundPercent() * Math.min(width, height)) / 2.0f);
                break;
            case 1:
                ImageFilterView imageFilterView2 = (ImageFilterView) this.view;
                // The radius is taken as pixels, independent of the view's size.
                outline.setRoundRect(0, 0, imageFilterView2.getWidth(), imageFilterView2.getHeight(), imageFilterView2.getRound());
                break;
            default:
                // The size comes from the view passed to getOutline, while the radius comes from
                // the held group.
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), ((SegmentedButtonGroup) this.view).r);
                break;
        }
    }
}

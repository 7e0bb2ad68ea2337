package oracle.cloud.bots.mobile.ui.fragment.footer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The speech panel's sound visualizer of the chat's input bar.
 */
public class VisualizerView extends View {
    public VisualizerView(Context context) {
        super(context);
    }

    public VisualizerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

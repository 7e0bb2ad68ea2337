/*
 * Passes every touch on a video's forward or rewind button to a GestureDetector, so that double
 * taps reach a GestureListener bound to this listener.
 */
package app.ui2;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public final class TouchListener implements View.OnTouchListener
{
	public final VideoPlayerHolder holder;
	public final GestureDetector detector;
	public final int kind;

	public TouchListener(VideoPlayerHolder holder, int kind)
	{
		this.kind = kind;

		// Kind 1 gets the step-back gesture; any other kind gets GestureListener kind 0, the
		// step-forward one.
		switch (kind) {
			case 1: {
				this.holder = holder;
				this.detector = new GestureDetector(this.holder.fragment, new GestureListener(1, this));
				break;
			}

			default: {
				this.holder = holder;
				this.detector = new GestureDetector(this.holder.fragment, new GestureListener(0, this));
			}
		}
	}

	@Override
	public final boolean onTouch(View v, MotionEvent event)
	{
		switch (kind) {
			case 0: {
				detector.onTouchEvent(event);
				break;
			}

			default: {
				detector.onTouchEvent(event);
			}
		}

		// Returning true consumes every event, so the button's own onTouchEvent and any click
		// listener on it never run, and only the detector reacts.
		return true;
	}
}

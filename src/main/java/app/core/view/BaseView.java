/*
 * Base class for a child group that stores scroll, padding and measured-size fields. It marks all
 * children dirty and measures one child per call through a measurer. The first time a measurer is
 * needed, it takes one from its parent container.
 */
package app.core.view;

import measure.ChildMeasurer;
import measure.MeasureParams;

public abstract class BaseView extends ChildGroup {
  public int scrollX = 0;
  public int scrollY = 0;
  public int paddingLeft = 0;
  public int paddingTop = 0;
  public int paddingRight = 0;
  public int paddingBottom = 0;

  public boolean isDirty = false;
  public int measuredWidth = 0;
  public int measuredHeight = 0;

  public final MeasureParams drawParams = new MeasureParams();
  public ChildMeasurer recycledPool = null;

  @Override
  public final void markAllDirty() {
    // Visits only the first childCount slots and skips null ones.
    for (int i = 0; i < childCount; i++) {
      AudioPlayer child = children[i];
      if (child != null) child.dirty = true;
    }
  }

  /**
   * Needs either recycledPool or a parent container that supplies a measurer; if both are missing,
   * current stays null.
   */
  public final void drawChild(int childIndex, int childReserved, int childX, int childY, AudioPlayer container) {
    ChildMeasurer current = recycledPool;

    // Take the measurer from the parent container when none is set.
    if (current == null) {
      RootContainer parent = parentContainer;
      if (parent != null) {
        recycledPool = parent.measurer;
        current = recycledPool;
      }
    }

    // The same params object is reused on every call, so results must be read before the next call
    // overwrites them.
    MeasureParams params = drawParams;
    params.childIndex = childIndex;
    params.childX = childX;
    params.childReserved = childReserved;
    params.childY = childY;

    current.measure(container, params);
    // Results are copied to the container in this order: width, height, baseline flag, baseline.
    container.setWidth(params.resultWidth);
    container.setHeight(params.resultHeight);
    container.hasBaseline = params.resultHasBaseline;
    container.setBaseline(params.resultBaseline);
  }

  public abstract void performLayout(int childIndex, int childReserved, int childX, int childY);
}

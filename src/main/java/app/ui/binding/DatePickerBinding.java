/*
 * Binds a date-range layout made of a root group and two picker slots, typed as Object because the
 * two factories fill them with different classes. bind checks an existing view for a guideline and
 * two DefaultDatePickerWidget children. inflate builds layout_date_picker and fills the slots with
 * an AppBarBinding and a RecyclerView. Both factories stop at the first missing child and throw a
 * NullPointerException naming it, and each stamps its own layoutVariant, which getRoot uses to
 * choose the root's cast.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import be.evvaria.meridianbet.R;

import be.evvaria.meridianbet.shared.ui.view.widget.time.DefaultDatePickerWidget;

public final class DatePickerBinding implements ViewBinding {
  // Identifies which layout this shared binding class was created for.
  public final int layoutVariant;

  public final ViewGroup rootGroup;

  /**
   * A DefaultDatePickerWidget after bind and an AppBarBinding after inflate, so cast it according
   * to layoutVariant.
   */
  public final Object startPicker;

  /**
   * A DefaultDatePickerWidget after bind and a RecyclerView after inflate.
   */
  public final Object endPicker;

  public DatePickerBinding(@NonNull ViewGroup rootGroup, @NonNull Object startPicker,
      @NonNull Object endPicker, int layoutVariant) {
    this.layoutVariant = layoutVariant;
    this.rootGroup = rootGroup;
    this.startPicker = startPicker;
    this.endPicker = endPicker;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Only variant 1 casts to NestedScrollView. Every other value, including 10 from bind and 3
    // from inflate, casts to ConstraintLayout, so a root of another class throws
    // ClassCastException here.
    switch (layoutVariant) {
      case 0: {
       return (ConstraintLayout) rootGroup;
      }
      case 1: {
       return (NestedScrollView) rootGroup;
      }
      case 2: {
       return (ConstraintLayout) rootGroup;
      }
      case 3: {
       return (ConstraintLayout) rootGroup;
      }
      case 4: {
       return (ConstraintLayout) rootGroup;
      }
      case 5: {
       return (ConstraintLayout) rootGroup;
      }
      case 6: {
       return (ConstraintLayout) rootGroup;
      }
      case 7: {
       return (ConstraintLayout) rootGroup;
      }
      case 8: {
       return (ConstraintLayout) rootGroup;
      }
      case 9: {
       return (ConstraintLayout) rootGroup;
      }
      default: {
       return (ConstraintLayout) rootGroup;
      }
    }
  }

  @NonNull
  public static DatePickerBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the first missing view. For
    // example, with no start_date_picker the end picker is never searched and the message names
    // start_date_picker.
    missingId: {
      id = R.id.date_picker_guideline;
      // The guideline must be present, but it is not kept in the binding.
      Guideline horizontalGuideline = ViewBindings.findChildViewById(rootView, R.id.date_picker_guideline);
      if (horizontalGuideline == null) {
        break missingId;
      }

      id = R.id.start_date_picker;
      DefaultDatePickerWidget startPicker = ViewBindings.findChildViewById(rootView, R.id.start_date_picker);
      if (startPicker == null) {
        break missingId;
      }

      id = R.id.end_date_picker;
      DefaultDatePickerWidget endPicker = ViewBindings.findChildViewById(rootView, R.id.end_date_picker);
      if (endPicker == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new DatePickerBinding((ConstraintLayout) rootView, startPicker, endPicker, 10);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DatePickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    // attachToRoot is false, so parent only supplies layout parameters and the caller must add the
    // root to a parent itself.
    View rootView = inflater.inflate(R.layout.layout_date_picker, parent, false);
    int id;
    missingId: {
      id = R.id.nested_layout_view;
      View appBar = ViewBindings.findChildViewById(rootView, R.id.nested_layout_view);
      if (appBar == null) {
        break missingId;
      }

      // The found view is stored as the AppBarBinding built by AppBarBinding.bind, not as a raw
      // View.
      AppBarBinding startPicker = AppBarBinding.bind(appBar);
      RecyclerView endPicker = ViewBindings.findChildViewById(rootView, R.id.end_picker);
      if (endPicker == null) {
        // Unlike the other steps, id is assigned only after this lookup has failed, which yields
        // the same message.
        id = R.id.end_picker;
        break missingId;
      }

      return new DatePickerBinding((ConstraintLayout) rootView, startPicker, endPicker, 3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

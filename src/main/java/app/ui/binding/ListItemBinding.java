/*
 * Holds a root and five child slots for many different list-row and dialog layouts, with a variant
 * number saying which layout filled the slots. Seven constructors accept different argument types
 * and orders, and Java picks the one whose parameter types fit the call most specifically, so the
 * argument order decides which view lands in which field. inflate builds variant 11 from the
 * top-sport item layout. The getters map slots to roles and change that mapping for variants 7 and
 * 12, so callers must know which variant they hold.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import be.evvaria.meridianbet.R;

import be.evvaria.meridianbet.shared.ui.view.widget.inputs.DefaultEditTextWidget;

public final class ListItemBinding implements ViewBinding {
    // Identifies the layout this binding was created for; the child fields hold different views per layout.
    public final int variant;

    public final ConstraintLayout rootView;

    public final View imageGameIcon;

    public final Object tvName;

    public final Object tvPlayers;

    public final Object viewBottomLine;

    public final Object viewTopLine;

    /**
     * Puts its third argument into tvPlayers and its fourth into tvName, so for the default
     * mapping getBadge returns the third argument and getSubtitle the fourth.
     */
    public ListItemBinding(ConstraintLayout rootView, View imageGameIcon, View tvPlayers, TextView tvName,
            TextView viewBottomLine, View viewTopLine, int variant) {
        this.variant = variant;
        this.rootView = rootView;
        this.imageGameIcon = imageGameIcon;
        this.tvPlayers = tvPlayers;
        this.tvName = tvName;
        this.viewBottomLine = viewBottomLine;
        this.viewTopLine = viewTopLine;
    }

    /**
     * Takes tvName last. Every slot except imageGameIcon and tvName accepts any object, such as a
     * nested binding.
     */
    public ListItemBinding(ConstraintLayout rootView, View imageGameIcon, Object tvPlayers, Object viewBottomLine,
            View viewTopLine, TextView tvName, int variant) {
        this.variant = variant;
        this.rootView = rootView;
        this.imageGameIcon = imageGameIcon;
        this.tvPlayers = tvPlayers;
        this.viewBottomLine = viewBottomLine;
        this.viewTopLine = viewTopLine;
        this.tvName = tvName;
    }

    /**
     * The most general form: every slot except the root and imageGameIcon takes any object.
     */
    public ListItemBinding(ConstraintLayout rootView, View imageGameIcon, Object tvPlayers, Object viewBottomLine,
            Object tvName, Object viewTopLine, int variant) {
        this.variant = variant;
        this.rootView = rootView;
        this.imageGameIcon = imageGameIcon;
        this.tvPlayers = tvPlayers;
        this.viewBottomLine = viewBottomLine;
        this.tvName = tvName;
        this.viewTopLine = viewTopLine;
    }

    /**
     * This is the constructor inflate uses. tvName comes before tvPlayers here, the reverse of the
     * first constructor.
     */
    public ListItemBinding(ConstraintLayout rootView, ImageView imageGameIcon, TextView tvName, TextView tvPlayers,
            View viewBottomLine, View viewTopLine, int variant) {
        this.variant = variant;
        this.rootView = rootView;
        this.imageGameIcon = imageGameIcon;
        this.tvName = tvName;
        this.tvPlayers = tvPlayers;
        this.viewBottomLine = viewBottomLine;
        this.viewTopLine = viewTopLine;
    }

    /**
     * Fixes variant 15 and takes only text views, so the icon slot holds a TextView.
     */
    public ListItemBinding(ConstraintLayout rootView, TextView tvName, TextView imageGameIcon, TextView tvPlayers,
            TextView viewBottomLine, TextView viewTopLine) {
        variant = 15;
        this.rootView = rootView;
        this.tvName = tvName;
        this.imageGameIcon = imageGameIcon;
        this.tvPlayers = tvPlayers;
        this.viewBottomLine = viewBottomLine;
        this.viewTopLine = viewTopLine;
    }

    /**
     * Fixes variant 9. viewBottomLine holds a ConstraintLayout and viewTopLine an ImageView, so
     * getTitle returns the layout and getDivider the image.
     */
    public ListItemBinding(ConstraintLayout rootView, Button imageGameIcon, ConstraintLayout viewBottomLine,
            Button tvPlayers, ImageView viewTopLine, TextView tvName) {
        variant = 9;
        this.rootView = rootView;
        this.imageGameIcon = imageGameIcon;
        this.viewBottomLine = viewBottomLine;
        this.tvPlayers = tvPlayers;
        this.viewTopLine = viewTopLine;
        this.tvName = tvName;
    }

    /**
     * Fixes variant 4. viewBottomLine holds a nested IncludedLayoutBinding, which getTitle returns
     * as an Object, and getDivider returns the ProgressBar.
     */
    public ListItemBinding(ConstraintLayout rootView, DefaultEditTextWidget tvPlayers,
            IncludedLayoutBinding viewBottomLine, ProgressBar viewTopLine, Button imageGameIcon, TextView tvName) {
        variant = 4;
        this.rootView = rootView;
        this.tvPlayers = tvPlayers;
        this.viewBottomLine = viewBottomLine;
        this.viewTopLine = viewTopLine;
        this.imageGameIcon = imageGameIcon;
        this.tvName = tvName;
    }

    @Override
    public final View getRoot() {
        // Every listed case and the default return the same root, so the variant matters only to
        // the getters below.
        switch (variant) {
            case 0:
                return rootView;
            case 1:
                return rootView;
            case 2:
                return rootView;
            case 3:
                return rootView;
            case 4:
                return rootView;
            case 5:
                return rootView;
            case 6:
                return rootView;
            case 7:
                return rootView;
            case 8:
                return rootView;
            case 9:
                return rootView;
            case 10:
                return rootView;
            case 11:
                return rootView;
            case 12:
                return rootView;
            case 13:
                return rootView;
            case 14:
                return rootView;
            case 15:
                return rootView;
            case 16:
                return rootView;
            default:
                return rootView;
        }
    }

    public static ListItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // The parent supplies layout parameters only, and the caller attaches the returned root.
        View root = inflater.inflate(R.layout.item_top_sport, parent, false);
        // id is updated before each lookup. If second_image and layout_sport_first_text are found
        // but second_text is not, the exception names second_text.
        int id = R.id.second_image;
        missingId: {
            ImageView imageGameIcon = ViewBindings.findChildViewById(root, id);
            if (imageGameIcon == null) {
                break missingId;
            }

            id = R.id.layout_sport_first_text;
            TextView tvName = ViewBindings.findChildViewById(root, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.second_text;
            TextView tvPlayers = ViewBindings.findChildViewById(root, id);
            if (tvPlayers == null) {
                break missingId;
            }

            id = R.id.layout_sport_view_5;
            // layout_sport_view_5 must exist but is not stored.
            View separator = ViewBindings.findChildViewById(root, id);
            if (separator == null) {
                break missingId;
            }

            id = R.id.layout_sport_view_6;
            View viewBottomLine = ViewBindings.findChildViewById(root, id);
            if (viewBottomLine == null) {
                break missingId;
            }

            id = R.id.touch_area;
            View viewTopLine = ViewBindings.findChildViewById(root, id);
            if (viewTopLine != null) {
                // Resolves to the (ImageView, TextView, TextView, View, View, int) constructor.
                // For variant 11, getSubtitle gives layout_sport_first_text, getBadge gives
                // second_text, getTitle gives layout_sport_view_6 and getDivider gives touch_area.
                return new ListItemBinding((ConstraintLayout) root, imageGameIcon, tvName, tvPlayers,
                    viewBottomLine, viewTopLine, 11);
            }
        }
        throw new NullPointerException(
            "Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

  // Names the notification-result dialog and the promotion list use for the views that the
  // (ConstraintLayout, View, View, TextView, TextView, View, int) constructor stores; badge,
  // subtitle and title may hold a nested binding. The ticket report filter (variant 7) stores its
  // filter panel (its subtitle) and date pickers (its title) the other way round. The league row
  // (variant 12) stores its arrow, progress, favourite star, count and name in constructor order.

  public final View getIcon() {
    // For variant 12 the icon is the object in viewBottomLine. The cast throws ClassCastException
    // if that slot holds something other than a View.
    return variant == 12 ? (View) viewBottomLine : imageGameIcon;
  }

  public final Object getBadge() {
    return tvPlayers;
  }

  public final Object getSubtitle() {
    // Variant 7 reads viewBottomLine, variant 12 reads imageGameIcon, and every other variant
    // reads tvName.
    return variant == 7 ? viewBottomLine : variant == 12 ? imageGameIcon : tvName;
  }

  public final Object getTitle() {
    // Variant 7 reads tvName, variant 12 reads viewTopLine, and every other variant reads
    // viewBottomLine.
    return variant == 7 ? tvName : variant == 12 ? viewTopLine : viewBottomLine;
  }

  public final View getDivider() {
    // Variant 12 reads tvName and every other variant reads viewTopLine. The cast throws
    // ClassCastException when the chosen slot holds something other than a View.
    return (View) (variant == 12 ? tvName : viewTopLine);
  }
}

/*
 * Holds a root ViewGroup and four child slots shared by many layouts, with variant recording which
 * layout filled them and deciding the class getRoot() casts the root to. Three factories build it:
 * bind() searches an existing view (variant 10), inflateImages() inflates layout_web_card (variant
 * 12), and inflate() or inflateTexts() inflate layout_web_card_2 (variant 16). Each factory looks
 * children up in a fixed nested order and throws a NullPointerException naming the first missing
 * ID. The overloaded constructors put their arguments into the slots in different orders, so the
 * overload Java picks for a call decides where each child lands. The typed getters cast slots and
 * succeed only for the variants that stored those types.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import be.evvaria.meridianbet.R;

import be.evvaria.meridianbet.shared.ui.view.widget.inputs.NestedCoordinatorLayout;
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.ToolbarBalanceButton;

import com.google.android.material.card.MaterialCardView;

public final class WebCardBinding implements ViewBinding {
    // Tells which layout this shared binding was built for; getRoot() casts the root by it.
    public final int variant;
    /**
     * Typed ViewGroup because the root's class differs by variant; getRoot() casts it to the class
     * its variant expects.
     */
    public final ViewGroup root;
    /**
     * firstChild, thirdChild and fourthChild are typed Object and secondChild is typed View, so
     * what each holds depends on the constructor; the typed getters cast them.
     */
    public final Object firstChild;
    public final View secondChild;
    public final Object thirdChild;
    public final Object fourthChild;

    /**
     * bind() resolves to this constructor, the most specific applicable overload for an ImageView,
     * TextView, card and WebView: firstChild gets the image, secondChild the text, thirdChild the
     * card and fourthChild the web view.
     */
    public WebCardBinding(ViewGroup root, ImageView firstChild, TextView secondChild, View thirdChild,
            View fourthChild, int variant) {
        this.variant = variant;
        this.root = root;
        this.firstChild = firstChild;
        this.secondChild = secondChild;
        this.thirdChild = thirdChild;
        this.fourthChild = fourthChild;
    }

    /**
     * Searches the children of an existing view instead of inflating; the view must be a
     * ConstraintLayout, or the cast at the constructor call throws ClassCastException.
     */
    public static WebCardBinding bind(View view) {
        int missingId = R.id.image_view_35a;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.image_view_35a);
        if (imageView != null) {
            missingId = R.id.separator;
            // separator must exist but is neither cast nor stored.
            if (ViewBindings.findChildViewById(view, R.id.separator) != null) {
                missingId = R.id.view2;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.view2);
                if (textView != null) {
                    missingId = R.id.material_card_view_af6;
                    MaterialCardView cardView = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.material_card_view_af6);
                    if (cardView != null) {
                        missingId = R.id.view3;
                        WebView webView = (WebView) ViewBindings.findChildViewById(view, R.id.view3);
                        if (webView != null) {
                            // Variant 10 is passed explicitly; getRoot() casts this root to
                            // ConstraintLayout.
                            return new WebCardBinding((ConstraintLayout) view, imageView, textView, cardView, webView, 10);
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Inflates layout_web_card detached from parent and requires two images, a text and a third
     * image, in that order.
     */
    public static WebCardBinding inflateImages(LayoutInflater from, ViewGroup parent) {
        View rootView = from.inflate(R.layout.layout_web_card, parent, false);
        int missingId = R.id.layout_card_image_image;
        ImageView firstImage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.layout_card_image_image);
        if (firstImage != null) {
            missingId = R.id.layout_card_image_second_image;
            ImageView secondImage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.layout_card_image_second_image);
            if (secondImage != null) {
                missingId = R.id.layout_card_image_text;
                TextView textView = (TextView) ViewBindings.findChildViewById(rootView, R.id.layout_card_image_text);
                if (textView != null) {
                    missingId = R.id.second_image2;
                    ImageView thirdImage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.second_image2);
                    if (thirdImage != null) {
                        // Overload resolution picks the (ConstraintLayout, ImageView, ImageView,
                        // TextView, View, int) constructor. The first image goes to firstChild,
                        // the second image to fourthChild, the text to secondChild and the third
                        // image to thirdChild, so getFourthView returns
                        // layout_card_image_second_image.
                        return new WebCardBinding((ConstraintLayout) rootView, firstImage, secondImage, textView, thirdImage, 12);
                    }
                }
            }
        }
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /** The four-text row (the SolroLix results header: two labels, the draw id and its time). */
    public static WebCardBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Delegates unchanged, so inflate() and inflateTexts() build identical variant 16
        // bindings.
        return inflateTexts(layoutInflater, viewGroup);
    }

    /**
     * Inflates layout_web_card_2 and requires four texts plus two presence-only views, in that
     * order.
     */
    public static WebCardBinding inflateTexts(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View rootView = layoutInflater.inflate(R.layout.layout_web_card_2, viewGroup, false);
        int missingId = R.id.layout_web_card_2_first_text;
        TextView firstText = (TextView) ViewBindings.findChildViewById(rootView, R.id.layout_web_card_2_first_text);
        if (firstText != null) {
            missingId = R.id.layout_web_card_2_second_text;
            TextView secondText = (TextView) ViewBindings.findChildViewById(rootView, R.id.layout_web_card_2_second_text);
            if (secondText != null) {
                missingId = R.id.layout_web_card_2_third_text;
                TextView thirdText = (TextView) ViewBindings.findChildViewById(rootView, R.id.layout_web_card_2_third_text);
                if (thirdText != null) {
                    missingId = R.id.layout_web_card_2_fourth_text;
                    TextView fourthText = (TextView) ViewBindings.findChildViewById(rootView, R.id.layout_web_card_2_fourth_text);
                    if (fourthText != null) {
                        missingId = R.id.layout_web_card_2_view_5;
                        // layout_web_card_2_view_5 and layout_web_card_2_view_6 are required but
                        // neither stored nor cast.
                        if (ViewBindings.findChildViewById(rootView, R.id.layout_web_card_2_view_5) != null) {
                            missingId = R.id.layout_web_card_2_view_6;
                            if (ViewBindings.findChildViewById(rootView, R.id.layout_web_card_2_view_6) != null) {
                                // Only the five-argument all-TextView constructor fits. It fixes
                                // variant 16 and reorders the texts: the first goes to
                                // secondChild, the second to thirdChild, the third to firstChild
                                // and the fourth to fourthChild. Example: getFirstView() then
                                // returns layout_web_card_2_third_text.
                                return new WebCardBinding((ConstraintLayout) rootView, firstText, secondText, thirdText, fourthText);
                            }
                        }
                    }
                }
            }
        }
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        // The cast must match the root's real class or it throws ClassCastException. Variants 0 to
        // 6 and 9 to 17 expect ConstraintLayout, 7 expects ScrollView, 8 expects
        // NestedCoordinatorLayout, and any other value, negatives included, expects LinearLayout.
        switch (this.variant) {
            case 0:
                return (ConstraintLayout) this.root;
            case 1:
                return (ConstraintLayout) this.root;
            case 2:
                return (ConstraintLayout) this.root;
            case 3:
                return (ConstraintLayout) this.root;
            case 4:
                return (ConstraintLayout) this.root;
            case 5:
                return (ConstraintLayout) this.root;
            case 6:
                return (ConstraintLayout) this.root;
            case 7:
                return (ScrollView) this.root;
            case 8:
                return (NestedCoordinatorLayout) this.root;
            case 9:
                return (ConstraintLayout) this.root;
            case 10:
                return (ConstraintLayout) this.root;
            case 11:
                return (ConstraintLayout) this.root;
            case 12:
                return (ConstraintLayout) this.root;
            case 13:
                return (ConstraintLayout) this.root;
            case 14:
                return (ConstraintLayout) this.root;
            case 15:
                return (ConstraintLayout) this.root;
            case 16:
                return (ConstraintLayout) this.root;
            case 17:
                return (ConstraintLayout) this.root;
            default:
                return (LinearLayout) this.root;
        }
    }

    /**
     * Takes the variant from the caller and accepts any objects in the three Object slots; being
     * the least specific overload, it is chosen only when no narrower one applies to a call.
     */
    public WebCardBinding(ViewGroup root, Object thirdChild, Object firstChild, Object fourthChild, View secondChild,
            int variant) {
        this.variant = variant;
        this.root = root;
        this.thirdChild = thirdChild;
        this.firstChild = firstChild;
        this.fourthChild = fourthChild;
        this.secondChild = secondChild;
    }

    /**
     * Takes the variant from the caller; the second and fourth slots must be TextViews.
     */
    public WebCardBinding(ConstraintLayout root, ImageView firstChild, View thirdChild, TextView secondChild,
            TextView fourthChild, int variant) {
        this.variant = variant;
        this.root = root;
        this.firstChild = firstChild;
        this.thirdChild = thirdChild;
        this.secondChild = secondChild;
        this.fourthChild = fourthChild;
    }

    /**
     * inflateImages() resolves here; thirdChild gets the fifth argument and fourthChild the third,
     * so argument order differs from slot order.
     */
    public WebCardBinding(ConstraintLayout root, ImageView firstChild, ImageView fourthChild, TextView secondChild,
            View thirdChild, int variant) {
        this.variant = variant;
        this.root = root;
        this.firstChild = firstChild;
        this.fourthChild = fourthChild;
        this.secondChild = secondChild;
        this.thirdChild = thirdChild;
    }

    /**
     * Takes the variant from the caller; only secondChild and fourthChild have narrower types.
     */
    public WebCardBinding(ConstraintLayout root, Object thirdChild, Object firstChild, TextView secondChild,
            View fourthChild, int variant) {
        this.variant = variant;
        this.root = root;
        this.thirdChild = thirdChild;
        this.firstChild = firstChild;
        this.secondChild = secondChild;
        this.fourthChild = fourthChild;
    }

    /**
     * Fixes variant 11 and keeps a ToolbarBalanceButton in thirdChild and an inner
     * ConstraintLayout in fourthChild.
     */
    public WebCardBinding(ConstraintLayout root, ToolbarBalanceButton thirdChild, ConstraintLayout fourthChild,
            ImageView firstChild, TextView secondChild) {
        this.variant = 11;
        this.root = root;
        this.thirdChild = thirdChild;
        this.fourthChild = fourthChild;
        this.firstChild = firstChild;
        this.secondChild = secondChild;
    }

    /**
     * Fixes variant 16 and is reached from inflateTexts(); the parameter order shows how the four
     * texts are reordered into the slots.
     */
    public WebCardBinding(ConstraintLayout root, TextView secondChild, TextView thirdChild, TextView firstChild,
            TextView fourthChild) {
        this.variant = 16;
        this.root = root;
        this.secondChild = secondChild;
        this.thirdChild = thirdChild;
        this.firstChild = firstChild;
        this.fourthChild = fourthChild;
    }

    // The children under the names the screens use: firstView is firstChild, and so on.

    public final Object getFirstView() {
        // Returns the slot uncast; for a variant 16 binding this is layout_web_card_2_third_text.
        return firstChild;
    }

    public final View getSecondView() {
        // For a binding from bind(), this is the view2 text.
        return secondChild;
    }

    public final Object getThirdView() {
        return thirdChild;
    }

    public final Object getFourthView() {
        return fourthChild;
    }

    /**
     * Same root as getRoot(), but without the cast that depends on variant.
     */
    public final ViewGroup getRootView() {
        return root;
    }

    // The keno header card's names (variant 10, built by bind()): its title, card and web view.
    public final TextView getTitleText() {
        // The cast succeeds whenever secondChild holds a TextView, which every constructor except
        // the Object-slot one requires by its parameter type.
        return (TextView) secondChild;
    }

    public final com.google.android.material.card.MaterialCardView getCardView() {
        // Only bind() stores a MaterialCardView in thirdChild; a variant 12 binding holds an
        // ImageView there and a variant 16 binding a TextView, so this cast throws
        // ClassCastException for them.
        return (com.google.android.material.card.MaterialCardView) thirdChild;
    }

    public final android.webkit.WebView getWebView() {
        // For bind() this is the view3 WebView; variant 12 stores an ImageView and variant 16 a
        // TextView in fourthChild, so the cast throws for those.
        return (android.webkit.WebView) fourthChild;
    }
}

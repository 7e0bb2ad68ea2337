package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for one layout with a ConstraintLayout root. It has no variant field, so getRoot needs
 * no cast. Unlike the shared bindings, its children are stored with their concrete types.
 */
public final class DetailsBinding implements ViewBinding {
    public final ConstraintLayout root;
    /**
     * Three required groups, all stored. The guideline checked beside them in inflate is not kept.
     */
    public final Group firstGroup;
    public final Group secondGroup;
    public final Group thirdGroup;
    /**
     * The layout has five required images, but only four are kept. The fifth is checked only for
     * presence in inflate.
     */
    public final ImageView firstImage;
    public final ImageView secondImage;
    public final ImageView thirdImage;
    public final ImageView fourthImage;
    public final ConstraintLayout innerLayout;
    // Holds the same layout as root.
    public final ConstraintLayout rootLayout;
    /**
     * Nested bindings for four card views, each built by CardImageBinding.bindAlternate from the
     * view found under its id.
     */
    public final CardImageBinding firstCard;
    public final CardImageBinding secondCard;
    public final CardImageBinding thirdCard;
    public final CardImageBinding fourthCard;
    /**
     * Twenty required text views are kept. Two more text ids are checked in inflate but not
     * stored.
     */
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;
    public final TextView fourthText;
    public final TextView fifthText;
    public final TextView sixthText;
    public final TextView seventhText;
    public final TextView eighthText;
    public final TextView ninthText;
    public final TextView tenthText;
    public final TextView eleventhText;
    public final TextView twelfthText;
    public final TextView thirteenthText;
    public final TextView fourteenthText;
    public final TextView fifteenthText;
    public final TextView sixteenthText;
    public final TextView seventeenthText;
    public final TextView eighteenthText;
    public final TextView nineteenthText;
    public final TextView twentiethText;
    /**
     * Plain View slots. inflate checks only that they exist, not their widget type.
     */
    public final View firstView;
    public final View secondView;

    /**
     * Purely positional. Twenty TextView parameters sit side by side, so swapping two at a call
     * site still compiles and silently binds the wrong view to a field.
     */
    public DetailsBinding(ConstraintLayout root, Group firstGroup, Group secondGroup, Group thirdGroup,
            ImageView firstImage, ImageView secondImage, ImageView thirdImage, ImageView fourthImage,
            ConstraintLayout innerLayout, ConstraintLayout rootLayout, CardImageBinding firstCard,
            CardImageBinding secondCard, CardImageBinding thirdCard, CardImageBinding fourthCard,
            TextView firstText, TextView secondText, TextView thirdText, TextView fourthText, TextView fifthText,
            TextView sixthText, TextView seventhText, TextView eighthText, TextView ninthText, TextView tenthText,
            TextView eleventhText, TextView twelfthText, TextView thirteenthText, TextView fourteenthText,
            TextView fifteenthText, TextView sixteenthText, TextView seventeenthText, TextView eighteenthText,
            TextView nineteenthText, TextView twentiethText, View firstView, View secondView) {
        this.root = root;
        this.firstGroup = firstGroup;
        this.secondGroup = secondGroup;
        this.thirdGroup = thirdGroup;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.fourthImage = fourthImage;
        this.innerLayout = innerLayout;
        this.rootLayout = rootLayout;
        this.firstCard = firstCard;
        this.secondCard = secondCard;
        this.thirdCard = thirdCard;
        this.fourthCard = fourthCard;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.sixthText = sixthText;
        this.seventhText = seventhText;
        this.eighthText = eighthText;
        this.ninthText = ninthText;
        this.tenthText = tenthText;
        this.eleventhText = eleventhText;
        this.twelfthText = twelfthText;
        this.thirteenthText = thirteenthText;
        this.fourteenthText = fourteenthText;
        this.fifteenthText = fifteenthText;
        this.sixteenthText = sixteenthText;
        this.seventeenthText = seventeenthText;
        this.eighteenthText = eighteenthText;
        this.nineteenthText = nineteenthText;
        this.twentiethText = twentiethText;
        this.firstView = firstView;
        this.secondView = secondView;
    }

    /**
     * Inflates without attaching to viewGroup. The parent only supplies layout params, so the
     * caller must add the returned root. Required ids are looked up in a fixed order. missingId is
     * set just before each lookup, so the message names the first absent id, and later ids are
     * never checked.
     */
    public static DetailsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View view = layoutInflater.inflate(2131558850, viewGroup, false);
        // missingId starts at the first id, so a null on the very first lookup is still reported
        // by name.
        int missingId = 2131362486;
        // A view found under an id but of another type than the cast throws ClassCastException,
        // not the NullPointerException below.
        Group firstGroup = (Group) ViewBindings.findChildViewById(view, 2131362486);
        if (firstGroup != null) {
            missingId = 2131362519;
            Group secondGroup = (Group) ViewBindings.findChildViewById(view, 2131362519);
            if (secondGroup != null) {
                missingId = 2131362520;
                Group thirdGroup = (Group) ViewBindings.findChildViewById(view, 2131362520);
                if (thirdGroup != null) {
                    missingId = 2131362552;
                    // The guideline must exist but is not stored.
                    if ((Guideline) ViewBindings.findChildViewById(view, 2131362552) != null) {
                        missingId = 2131362691;
                        ImageView firstImage = (ImageView) ViewBindings.findChildViewById(view, 2131362691);
                        if (firstImage != null) {
                            missingId = 2131362692;
                            ImageView secondImage = (ImageView) ViewBindings.findChildViewById(view, 2131362692);
                            if (secondImage != null) {
                                missingId = 2131362693;
                                ImageView thirdImage = (ImageView) ViewBindings.findChildViewById(view, 2131362693);
                                if (thirdImage != null) {
                                    missingId = 2131362719;
                                    // This image must exist but has no field.
                                    if ((ImageView) ViewBindings.findChildViewById(view, 2131362719) != null) {
                                        missingId = 2131362762;
                                        ImageView fourthImage = (ImageView) ViewBindings.findChildViewById(view, 2131362762);
                                        if (fourthImage != null) {
                                            missingId = 2131362901;
                                            ConstraintLayout innerLayout = (ConstraintLayout) ViewBindings.findChildViewById(view,
                                                    2131362901);
                                            if (innerLayout != null) {
                                                // The root is cast only here, after innerLayout is
                                                // found. A root that is not a ConstraintLayout
                                                // throws ClassCastException at this point.
                                                ConstraintLayout root = (ConstraintLayout) view;
                                                missingId = 2131363511;
                                                View firstCardView = ViewBindings.findChildViewById(view, 2131363511);
                                                if (firstCardView != null) {
                                                    // Each card is bound as soon as its view is found,
                                                    // before later ids are checked. A missing id further
                                                    // on still throws after these nested bindings were
                                                    // created, and they are dropped.
                                                    CardImageBinding firstCard = CardImageBinding.bindAlternate(firstCardView);
                                                    missingId = 2131363513;
                                                    View secondCardView = ViewBindings.findChildViewById(view, 2131363513);
                                                    if (secondCardView != null) {
                                                        CardImageBinding secondCard = CardImageBinding.bindAlternate(secondCardView);
                                                        missingId = 2131363515;
                                                        View thirdCardView = ViewBindings.findChildViewById(view, 2131363515);
                                                        if (thirdCardView != null) {
                                                            CardImageBinding thirdCard = CardImageBinding.bindAlternate(thirdCardView);
                                                            missingId = 2131363517;
                                                            View fourthCardView = ViewBindings.findChildViewById(view,
                                                                    2131363517);
                                                            if (fourthCardView != null) {
                                                                CardImageBinding fourthCard = CardImageBinding.bindAlternate(fourthCardView);
                                                                missingId = 2131363913;
                                                                // The twenty text views follow in the order their
                                                                // fields are declared, and each one is required.
                                                                TextView firstText = (TextView) ViewBindings.findChildViewById(view,
                                                                        2131363913);
                                                                if (firstText != null) {
                                                                    missingId = 2131363949;
                                                                    TextView secondText = (TextView) ViewBindings.findChildViewById(view,
                                                                            2131363949);
                                                                    if (secondText != null) {
                                                                        missingId = 2131363970;
                                                                        TextView thirdText = (TextView) ViewBindings.findChildViewById(view,
                                                                                2131363970);
                                                                        if (thirdText != null) {
                                                                            missingId = 2131364001;
                                                                            TextView fourthText = (TextView) ViewBindings.findChildViewById(view,
                                                                                    2131364001);
                                                                            if (fourthText != null) {
                                                                                missingId = 2131364073;
                                                                                TextView fifthText = (TextView) ViewBindings.findChildViewById(view,
                                                                                        2131364073);
                                                                                if (fifthText != null) {
                                                                                    missingId = 2131364074;
                                                                                    TextView sixthText = (TextView) ViewBindings.findChildViewById(view,
                                                                                            2131364074);
                                                                                    if (sixthText != null) {
                                                                                        missingId = 2131364095;
                                                                                        TextView seventhText = (TextView) ViewBindings.findChildViewById(view,
                                                                                                2131364095);
                                                                                        if (seventhText != null) {
                                                                                            missingId = 2131364096;
                                                                                            TextView eighthText = (TextView) ViewBindings.findChildViewById(view,
                                                                                                    2131364096);
                                                                                            if (eighthText != null) {
                                                                                                missingId = 2131364097;
                                                                                                TextView ninthText = (TextView) ViewBindings.findChildViewById(view,
                                                                                                        2131364097);
                                                                                                if (ninthText != null) {
                                                                                                missingId = 2131364104;
                                                                                                TextView tenthText = (TextView) ViewBindings.findChildViewById(view,
                                                                                                        2131364104);
                                                                                                if (tenthText != null) {
                                                                                                missingId = 2131364105;
                                                                                                TextView eleventhText = (TextView) ViewBindings.findChildViewById(view,
                                                                                                        2131364105);
                                                                                                if (eleventhText != null) {
                                                                                                missingId = 2131364106;
                                                                                                TextView twelfthText = (TextView) ViewBindings.findChildViewById(view,
                                                                                                        2131364106);
                                                                                                if (twelfthText != null) {
                                                                                                missingId = 2131364116;
                                                                                                TextView thirteenthText = (TextView) ViewBindings.findChildViewById(view,
                                                                                                        2131364116);
                                                                                                if (thirteenthText != null) {
                                                                                                missingId = 2131364118;
                                                                                                TextView fourteenthText = (TextView) ViewBindings.findChildViewById(view,
                                                                                                        2131364118);
                                                                                                if (fourteenthText != null) {
                                                                                                missingId = 2131364119;
                                                                                                TextView fifteenthText = (TextView) ViewBindings.findChildViewById(view,
                                                                                                        2131364119);
                                                                                                if (fifteenthText != null) {
                                                                                                missingId = 2131364121;
                                                                                                TextView sixteenthText = (TextView) ViewBindings.findChildViewById(view,
                                                                                                        2131364121);
                                                                                                if (sixteenthText != null) {
                                                                                                missingId = 2131364123;
                                                                                                TextView seventeenthText = (TextView) ViewBindings.findChildViewById(view,
                                                                                                        2131364123);
                                                                                                if (seventeenthText != null) {
                                                                                                missingId = 2131364172;
                                                                                                TextView eighteenthText = (TextView) ViewBindings.findChildViewById(view,
                                                                                                        2131364172);
                                                                                                if (eighteenthText != null) {
                                                                                                missingId = 2131364173;
                                                                                                TextView nineteenthText = (TextView) ViewBindings.findChildViewById(view,
                                                                                                        2131364173);
                                                                                                if (nineteenthText != null) {
                                                                                                missingId = 2131364192;
                                                                                                TextView twentiethText = (TextView) ViewBindings.findChildViewById(view,
                                                                                                        2131364192);
                                                                                                if (twentiethText != null) {
                                                                                                // These two text views must exist but are not kept
                                                                                                // in the binding.
                                                                                                missingId = 2131364246;
                                                                                                if ((TextView) ViewBindings.findChildViewById(view,
                                                                                                        2131364246) != null) {
                                                                                                missingId = 2131364247;
                                                                                                if ((TextView) ViewBindings.findChildViewById(view,
                                                                                                        2131364247) != null) {
                                                                                                missingId = 2131364516;
                                                                                                // Checked only for presence, with no type cast.
                                                                                                if (ViewBindings.findChildViewById(view,
                                                                                                        2131364516) != null) {
                                                                                                missingId = 2131364522;
                                                                                                // firstView and secondView are taken as plain View,
                                                                                                // so any widget under these ids is accepted.
                                                                                                View firstView = ViewBindings.findChildViewById(view,
                                                                                                        2131364522);
                                                                                                if (firstView != null) {
                                                                                                missingId = 2131364523;
                                                                                                View secondView = ViewBindings.findChildViewById(view,
                                                                                                        2131364523);
                                                                                                if (secondView != null) {
                                                                                                missingId = 2131364555;
                                                                                                // The last presence check. Only when it passes is
                                                                                                // the binding built.
                                                                                                if (ViewBindings.findChildViewById(view,
                                                                                                        2131364555) != null) {
                                                                                                // Reached only after all 40 lookups find their view,
                                                                                                // so a partly filled binding is never returned.
                                                                                                return new DetailsBinding(root, firstGroup, secondGroup,
                                                                                                        thirdGroup, firstImage, secondImage, thirdImage,
                                                                                                        fourthImage, innerLayout, root, firstCard,
                                                                                                        secondCard, thirdCard, fourthCard, firstText,
                                                                                                        secondText, thirdText, fourthText, fifthText,
                                                                                                        sixthText, seventhText, eighthText, ninthText,
                                                                                                        tenthText, eleventhText, twelfthText,
                                                                                                        thirteenthText, fourteenthText, fifteenthText,
                                                                                                        sixteenthText, seventeenthText, eighteenthText,
                                                                                                        nineteenthText, twentiethText, firstView,
                                                                                                        secondView);
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // If missingId has no resource name, getResourceName throws Resources.NotFoundException,
        // which replaces the NullPointerException.
        String resourceName = view.getResources().getResourceName(missingId);
        // Callers that handle a missing view must catch NullPointerException. The message ends
        // with the resource name of the first absent id.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        // The layout root is always a ConstraintLayout, so it is returned without a cast.
        return this.root;
    }
}

/*
 * Inflates the details layout and gathers its views into one holder of public final references.
 * inflate() looks up each required child by ID in a fixed order and calls the constructor only
 * after every lookup succeeds. The first lookup that returns null skips all the rest and ends in a
 * NullPointerException naming that ID. Six of the looked-up views are only checked for presence
 * and never stored. The four card children are wrapped through CardImageBinding.bindAlternate
 * before being kept. The constructor only stores what it is given, and getRoot() hands back the
 * inflated root.
 */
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
import be.evvaria.meridianbet.R;

/**
 * A binding built by inflate() has every field set to a found view, because no path in inflate()
 * reaches the constructor with a null; code that calls the constructor directly gets no such
 * check.
 */
public final class DetailsBinding implements ViewBinding {
    /**
     * Top view of the inflated layout, cast to ConstraintLayout inside inflate() and returned by
     * getRoot().
     */
    public final ConstraintLayout root;
    /**
     * Read from first_group, the very first lookup, so a layout lacking it fails before anything
     * else is searched.
     */
    public final Group firstGroup;
    /**
     * Read from second_group.
     */
    public final Group secondGroup;
    /**
     * Read from third_group; the presence-only Guideline check on layout_details_view_4 comes
     * right after it.
     */
    public final Group thirdGroup;
    /**
     * Read from layout_details_first_image.
     */
    public final ImageView firstImage;
    /**
     * Read from layout_details_second_image.
     */
    public final ImageView secondImage;
    /**
     * Read from third_image; the next lookup, layout_details_view_8, is checked for presence only.
     */
    public final ImageView thirdImage;
    /**
     * Read from fourth_image.
     */
    public final ImageView fourthImage;
    /**
     * Read from layout_details_constraintlayout_1; the root is cast only after this lookup
     * succeeds.
     */
    public final ConstraintLayout innerLayout;
    // Holds the same layout as root.
    public final ConstraintLayout rootLayout;
    /**
     * Wraps the view found under first_card_view through CardImageBinding.bindAlternate; the
     * wrapping runs before the second card is searched.
     */
    public final CardImageBinding firstCard;
    /**
     * Wraps the view under second_card_view the same way.
     */
    public final CardImageBinding secondCard;
    /**
     * Wraps the view under third_card_view the same way.
     */
    public final CardImageBinding thirdCard;
    /**
     * Wraps the view under layout_details_constraintlayout_2 the same way; unlike the other three,
     * its ID has no card_view name.
     */
    public final CardImageBinding fourthCard;
    /**
     * Read from tv_amount_stock, the first of the twenty kept text lookups, which run in field
     * order.
     */
    public final TextView firstText;
    /**
     * Read from tv_basic_save_stock.
     */
    public final TextView secondText;
    /**
     * Read from tv_btn_overtime_stock.
     */
    public final TextView thirdText;
    /**
     * Read from tv_installment2_stock.
     */
    public final TextView fourthText;
    /**
     * Read from layout_details_textview_1; of the four layout_details_textview IDs only 1 and 2
     * are kept, while 3 and 4 are looked up and dropped.
     */
    public final TextView fifthText;
    /**
     * Read from layout_details_textview_2.
     */
    public final TextView sixthText;
    /**
     * Read from eighth_text; the ordinal in this field's name and the one in its ID differ, so
     * find it in the layout by the ID.
     */
    public final TextView seventhText;
    /**
     * Read from ninth_text, again one ordinal off from the field name.
     */
    public final TextView eighthText;
    /**
     * Read from header_subtitle.
     */
    public final TextView ninthText;
    /**
     * Read from tenth_text.
     */
    public final TextView tenthText;
    /**
     * Read from eleventh_text.
     */
    public final TextView eleventhText;
    /**
     * Read from header_timer.
     */
    public final TextView twelfthText;
    /**
     * Read from tv_mac_amount_stock.
     */
    public final TextView thirteenthText;
    /**
     * Read from tv_mac_installment_stock.
     */
    public final TextView fourteenthText;
    /**
     * Read from tv_mac_installment_stock2.
     */
    public final TextView fifteenthText;
    /**
     * Read from tv_sms_overtime_stock.
     */
    public final TextView sixteenthText;
    /**
     * Read from tv_stock4.
     */
    public final TextView seventeenthText;
    /**
     * Read from tv_stock_start_date.
     */
    public final TextView eighteenthText;
    /**
     * Read from tv_units2_stock.
     */
    public final TextView nineteenthText;
    /**
     * Read from fifteenth_text, the last text lookup whose result is kept.
     */
    public final TextView twentiethText;
    /**
     * Read from view210; it is typed only as View, so any widget under that ID is accepted.
     */
    public final View firstView;
    /**
     * Read from view211, typed only as View; the last required check, layout_header_view_18,
     * follows it.
     */
    public final View secondView;

    /**
     * Stores each argument in the field of the same name with no null or type checks. The
     * parameter order is the field order, and inflate() passes its lookups in that same order. A
     * new view therefore has to be added at matching positions in the fields, the parameters and
     * the call in inflate().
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
     * Every lookup sits inside the previous one's non-null check, so control reaches the
     * constructor only by passing all of them; otherwise it falls out of the nesting to the throw
     * at the end. Example: if tv_stock4 is absent, seventeenthText is null and the lookups after
     * it never run. missingId still equals tv_stock4, so the message names that resource.
     */
    public static DetailsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // With attachToRoot false the inflater returns the layout's own root, not viewGroup, and
        // leaves adding it to a parent to the caller; viewGroup only supplies layout parameters.
        View view = layoutInflater.inflate(R.layout.layout_details, viewGroup, false);
        // missingId is reassigned just before each lookup, so at the throw it holds the ID of the
        // lookup that returned null.
        int missingId = R.id.first_group;
        Group firstGroup = (Group) ViewBindings.findChildViewById(view, R.id.first_group);
        if (firstGroup != null) {
            missingId = R.id.second_group;
            Group secondGroup = (Group) ViewBindings.findChildViewById(view, R.id.second_group);
            if (secondGroup != null) {
                missingId = R.id.third_group;
                Group thirdGroup = (Group) ViewBindings.findChildViewById(view, R.id.third_group);
                if (thirdGroup != null) {
                    missingId = R.id.layout_details_view_4;
                    // The Guideline is required but not stored: removing layout_details_view_4
                    // from the layout makes inflate() throw, although no field uses it.
                    if ((Guideline) ViewBindings.findChildViewById(view, R.id.layout_details_view_4) != null) {
                        missingId = R.id.layout_details_first_image;
                        ImageView firstImage = (ImageView) ViewBindings.findChildViewById(view, R.id.layout_details_first_image);
                        if (firstImage != null) {
                            missingId = R.id.layout_details_second_image;
                            ImageView secondImage = (ImageView) ViewBindings.findChildViewById(view, R.id.layout_details_second_image);
                            if (secondImage != null) {
                                missingId = R.id.third_image;
                                ImageView thirdImage = (ImageView) ViewBindings.findChildViewById(view, R.id.third_image);
                                if (thirdImage != null) {
                                    missingId = R.id.layout_details_view_8;
                                    // Presence-only check on the ImageView layout_details_view_8.
                                    if ((ImageView) ViewBindings.findChildViewById(view, R.id.layout_details_view_8) != null) {
                                        missingId = R.id.fourth_image;
                                        ImageView fourthImage = (ImageView) ViewBindings.findChildViewById(view, R.id.fourth_image);
                                        if (fourthImage != null) {
                                            missingId = R.id.layout_details_constraintlayout_1;
                                            ConstraintLayout innerLayout = (ConstraintLayout) ViewBindings.findChildViewById(view,
                                                    R.id.layout_details_constraintlayout_1);
                                            if (innerLayout != null) {
                                                // The cast runs only after the first ten lookups
                                                // have passed; an inflated root of another type
                                                // throws ClassCastException here instead of the
                                                // missing-view error.
                                                ConstraintLayout root = (ConstraintLayout) view;
                                                missingId = R.id.first_card_view;
                                                View firstCardView = ViewBindings.findChildViewById(view, R.id.first_card_view);
                                                if (firstCardView != null) {
                                                    // bindAlternate receives the card view just found,
                                                    // before the next card is looked up, and its result
                                                    // is what the binding stores.
                                                    CardImageBinding firstCard = CardImageBinding.bindAlternate(firstCardView);
                                                    missingId = R.id.second_card_view;
                                                    View secondCardView = ViewBindings.findChildViewById(view, R.id.second_card_view);
                                                    if (secondCardView != null) {
                                                        CardImageBinding secondCard = CardImageBinding.bindAlternate(secondCardView);
                                                        missingId = R.id.third_card_view;
                                                        View thirdCardView = ViewBindings.findChildViewById(view, R.id.third_card_view);
                                                        if (thirdCardView != null) {
                                                            CardImageBinding thirdCard = CardImageBinding.bindAlternate(thirdCardView);
                                                            missingId = R.id.layout_details_constraintlayout_2;
                                                            // The fourth card's view comes from
                                                            // layout_details_constraintlayout_2; missingId takes
                                                            // that ID, so a missing fourth card is reported
                                                            // under it.
                                                            View fourthCardView = ViewBindings.findChildViewById(view,
                                                                    R.id.layout_details_constraintlayout_2);
                                                            if (fourthCardView != null) {
                                                                CardImageBinding fourthCard = CardImageBinding.bindAlternate(fourthCardView);
                                                                missingId = R.id.tv_amount_stock;
                                                                TextView firstText = (TextView) ViewBindings.findChildViewById(view,
                                                                        R.id.tv_amount_stock);
                                                                if (firstText != null) {
                                                                    missingId = R.id.tv_basic_save_stock;
                                                                    TextView secondText = (TextView) ViewBindings.findChildViewById(view,
                                                                            R.id.tv_basic_save_stock);
                                                                    if (secondText != null) {
                                                                        missingId = R.id.tv_btn_overtime_stock;
                                                                        TextView thirdText = (TextView) ViewBindings.findChildViewById(view,
                                                                                R.id.tv_btn_overtime_stock);
                                                                        if (thirdText != null) {
                                                                            missingId = R.id.tv_installment2_stock;
                                                                            TextView fourthText = (TextView) ViewBindings.findChildViewById(view,
                                                                                    R.id.tv_installment2_stock);
                                                                            if (fourthText != null) {
                                                                                missingId = R.id.layout_details_textview_1;
                                                                                TextView fifthText = (TextView) ViewBindings.findChildViewById(view,
                                                                                        R.id.layout_details_textview_1);
                                                                                if (fifthText != null) {
                                                                                    missingId = R.id.layout_details_textview_2;
                                                                                    TextView sixthText = (TextView) ViewBindings.findChildViewById(view,
                                                                                            R.id.layout_details_textview_2);
                                                                                    if (sixthText != null) {
                                                                                        missingId = R.id.eighth_text;
                                                                                        TextView seventhText = (TextView) ViewBindings.findChildViewById(view,
                                                                                                R.id.eighth_text);
                                                                                        if (seventhText != null) {
                                                                                            missingId = R.id.ninth_text;
                                                                                            TextView eighthText = (TextView) ViewBindings.findChildViewById(view,
                                                                                                    R.id.ninth_text);
                                                                                            if (eighthText != null) {
                                                                                                missingId = R.id.header_subtitle;
                                                                                                TextView ninthText = (TextView) ViewBindings.findChildViewById(view,
                                                                                                        R.id.header_subtitle);
                                                                                                if (ninthText != null) {
                                                                                                missingId = R.id.tenth_text;
                                                                                                TextView tenthText = (TextView) ViewBindings.findChildViewById(view,
                                                                                                        R.id.tenth_text);
                                                                                                if (tenthText != null) {
                                                                                                missingId = R.id.eleventh_text;
                                                                                                TextView eleventhText = (TextView) ViewBindings.findChildViewById(view,
                                                                                                        R.id.eleventh_text);
                                                                                                if (eleventhText != null) {
                                                                                                missingId = R.id.header_timer;
                                                                                                TextView twelfthText = (TextView) ViewBindings.findChildViewById(view,
                                                                                                        R.id.header_timer);
                                                                                                if (twelfthText != null) {
                                                                                                missingId = R.id.tv_mac_amount_stock;
                                                                                                TextView thirteenthText = (TextView) ViewBindings.findChildViewById(view,
                                                                                                        R.id.tv_mac_amount_stock);
                                                                                                if (thirteenthText != null) {
                                                                                                missingId = R.id.tv_mac_installment_stock;
                                                                                                TextView fourteenthText = (TextView) ViewBindings.findChildViewById(view,
                                                                                                        R.id.tv_mac_installment_stock);
                                                                                                if (fourteenthText != null) {
                                                                                                missingId = R.id.tv_mac_installment_stock2;
                                                                                                TextView fifteenthText = (TextView) ViewBindings.findChildViewById(view,
                                                                                                        R.id.tv_mac_installment_stock2);
                                                                                                if (fifteenthText != null) {
                                                                                                missingId = R.id.tv_sms_overtime_stock;
                                                                                                TextView sixteenthText = (TextView) ViewBindings.findChildViewById(view,
                                                                                                        R.id.tv_sms_overtime_stock);
                                                                                                if (sixteenthText != null) {
                                                                                                missingId = R.id.tv_stock4;
                                                                                                TextView seventeenthText = (TextView) ViewBindings.findChildViewById(view,
                                                                                                        R.id.tv_stock4);
                                                                                                if (seventeenthText != null) {
                                                                                                missingId = R.id.tv_stock_start_date;
                                                                                                TextView eighteenthText = (TextView) ViewBindings.findChildViewById(view,
                                                                                                        R.id.tv_stock_start_date);
                                                                                                if (eighteenthText != null) {
                                                                                                missingId = R.id.tv_units2_stock;
                                                                                                TextView nineteenthText = (TextView) ViewBindings.findChildViewById(view,
                                                                                                        R.id.tv_units2_stock);
                                                                                                if (nineteenthText != null) {
                                                                                                missingId = R.id.fifteenth_text;
                                                                                                TextView twentiethText = (TextView) ViewBindings.findChildViewById(view,
                                                                                                        R.id.fifteenth_text);
                                                                                                if (twentiethText != null) {
                                                                                                missingId = R.id.layout_details_textview_3;
                                                                                                // layout_details_textview_3 and then
                                                                                                // layout_details_textview_4 must exist, but the
                                                                                                // results are discarded and the binding exposes
                                                                                                // neither.
                                                                                                if ((TextView) ViewBindings.findChildViewById(view,
                                                                                                        R.id.layout_details_textview_3) != null) {
                                                                                                missingId = R.id.layout_details_textview_4;
                                                                                                if ((TextView) ViewBindings.findChildViewById(view,
                                                                                                        R.id.layout_details_textview_4) != null) {
                                                                                                missingId = R.id.layout_payment_form_view_26;
                                                                                                // No cast on this presence-only check, so any view
                                                                                                // type under layout_payment_form_view_26 satisfies
                                                                                                // it.
                                                                                                if (ViewBindings.findChildViewById(view,
                                                                                                        R.id.layout_payment_form_view_26) != null) {
                                                                                                missingId = R.id.view210;
                                                                                                View firstView = ViewBindings.findChildViewById(view,
                                                                                                        R.id.view210);
                                                                                                if (firstView != null) {
                                                                                                missingId = R.id.view211;
                                                                                                View secondView = ViewBindings.findChildViewById(view,
                                                                                                        R.id.view211);
                                                                                                if (secondView != null) {
                                                                                                missingId = R.id.layout_header_view_18;
                                                                                                // Final presence-only check, on
                                                                                                // layout_header_view_18; once it passes, the binding
                                                                                                // is built.
                                                                                                if (ViewBindings.findChildViewById(view,
                                                                                                        R.id.layout_header_view_18) != null) {
                                                                                                // root is passed twice, filling both root and
                                                                                                // rootLayout; every other argument lines up with one
                                                                                                // constructor parameter in field order.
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
        // Reached only after a lookup returned null; getResourceName turns the numeric ID into its
        // package:type/name string for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        // Failure is all or nothing: the caller gets either a binding with every view or this
        // exception, never a partly filled result.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Returns the stored root as a plain View, as the ViewBinding interface requires.
     */
    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.root;
    }
}

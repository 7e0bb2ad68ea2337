/*
 * Binds a list of ItemGroup cards into a RecyclerView, either as full cards (view type 1) or as
 * image cards (view type 2). Each card can have a header image, a title, a subtitle and a group of
 * chips built from its attachments. The constructor works out a column count from the screen width
 * in dp. On the first image-card bind, every item is measured offscreen in that holder's own
 * views, and the tallest result is kept in maxRowHeight so all image cards share one height. Each
 * bind then clears the recycled holder, fills it and attaches ClickHandler listeners, while header
 * and chip images load through Picasso.
 */
package app.message;

import android.app.Activity;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.api.model.Attachment;
import app.api.model.ItemGroup;
import app.cache.sql.MultiRoleTask;
import config.AppConfig;
import app.core.ImageCache;
import events.EventTypes;
import androidx.appcompat.content.res.AppCompatResources;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import oracle.cloud.bots.mobile.R;
import app.room.converters.AppSettings;
import app.ui2.ClickHandler;
import app.ui.inflater.ViewInflater;

public final class ItemAdapter extends RecyclerView.Adapter {
    public final Activity activity;
    public int availableWidthDp;
    public final String actionType;
    public int columnCount;
    public final Picasso imageLoader;
    public final boolean allowActions;
    public final ArrayList items;
    public final boolean selectable;
    public final ImageCache listener;
    public final int layoutMode;
    public int maxRowHeight = -1;
    public final int textWidth;

    /**
     * The int argument becomes layoutMode, which fixes the view type of every row.
     */
    public ItemAdapter(final ArrayList list,
                final Activity activity,
                final ImageCache listener,
                final int i,
                final String actionType,
                final boolean allowActions,
                final boolean selectable,
                final Picasso imageLoader
    ) {
        this.activity = activity;
        this.listener = listener;
        this.actionType = actionType;
        this.allowActions = allowActions;
        this.selectable = selectable;
        this.layoutMode = i;
        if (activity != null) {
            final Resources currentResources = activity.getResources();
            final DisplayMetrics displayMetrics = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            final float density = currentResources.getDisplayMetrics().density;
            // Converts pixels to dp, e.g. 1080 px at density 2.75 gives 392 dp.
            availableWidthDp = (int) (displayMetrics.widthPixels / density);
            int padding = (int) (currentResources.getDimension(R.dimen.message_width_offset) * 2 / density);
            final int cardMargin = (int) ((int) currentResources.getDimension(R.dimen.chat_item_width) / density);
            if (cardMargin != 0) {
                // Integer division drops the remainder. With 392 dp of width, 32 dp of padding and
                // 160 dp cards, the result is 360 / 160 = 2 columns.
                this.columnCount = (availableWidthDp - padding) / cardMargin;
            }
            // A zero card width skips the division and a narrow screen can give 0, and both are
            // raised to one column.
            if (this.columnCount < 1) {
                this.columnCount = 1;
            }
        }
        this.columnCount = this.columnCount;
        this.items = list;
        // Kept in pixels and rounded up, then used as the exact width when text and chips are
        // measured offscreen.
        this.textWidth = (int) Math.ceil(activity.getResources().getDimension(R.dimen.chat_item_width));
        list.size();
        this.imageLoader = imageLoader;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final int getItemViewType(int position) {
        // The result depends only on layoutMode and never on position, so every row has the same
        // type: 1 when layoutMode is non-zero and EventTypes.matches(layoutMode, 2) holds,
        // otherwise 2.
        return (this.layoutMode != 0 && EventTypes.matches(this.layoutMode, 2)) ? 1 : 2;
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        // A recycled holder still carries views, text and listeners from the item it last showed.
        // All of it is hidden, cleared or unhooked first, so nothing from that item leaks into
        // this one.
        final ItemViewHolder holder = (ItemViewHolder) viewHolder;
        holder.badge.setVisibility(View.GONE);
        holder.loading.setVisibility(View.GONE);
        holder.title.setVisibility(View.GONE);
        holder.subtitle.setVisibility(View.GONE);
        holder.headerLayout.setVisibility(View.GONE);
        holder.chipGroup.setVisibility(View.GONE);
        holder.image.setImageDrawable(null);
        holder.title.setText(null);
        holder.subtitle.setText(null);
        holder.title.setOnClickListener(null);
        holder.subtitle.setOnClickListener(null);
        holder.chipGroup.removeAllViews();
        final ItemGroup itemGroup = (ItemGroup) this.items.get(position);
        final Resources resources = this.activity.getResources();

        final ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) holder.contentLayout.getLayoutParams();
        // Every row but the last gets a trailing gap: a bottom margin for full cards, an end
        // margin for image cards. The last row's gap is 0.
        final int trailingGap = position != items.size() - 1
                ? (int) Math.floor(this.activity.getResources().getDimension(R.dimen.list_item_margin_end)) : 0;
        final ViewGroup.MarginLayoutParams cardLayoutParams = (ViewGroup.MarginLayoutParams) holder.card.getLayoutParams();
        if (getItemViewType(position) == 1) {
            // setMargins also zeroes the other three margins of a full card, while setMarginEnd on
            // an image card leaves them unchanged.
            cardLayoutParams.setMargins(0, 0, 0, trailingGap);
        } else {
            cardLayoutParams.setMarginEnd(trailingGap);
        }
        holder.card.setLayoutParams(cardLayoutParams);

        if (getItemViewType(position) == 2) {
            // -1 means not yet measured, so the whole list is measured once. Nothing in this class
            // resets the value, so items added later only count if they fit within the height
            // already stored.
            if (this.maxRowHeight == -1) {
                final Resources resources2 = this.activity.getResources();
                // The holder's own chip group, title and subtitle serve as scratch views, and each
                // is cleared after every item so the real content can be filled in below.
                for (final ItemGroup itemGroup2 : (ArrayList<ItemGroup>) this.items) {
                    int titleHeight = 0;
                    int subtitleHeight = 0;
                    int chipsHeight = 0;
                    if (itemGroup2.entries != null) {
                        for (final Attachment entry : (ArrayList<Attachment>) itemGroup2.entries) {
                            if (!TextUtils.isEmpty(entry.label)) {
                                final LinearLayout chipLayout = new LinearLayout(this.activity);
                                final TextView chipLabel = new TextView(this.activity);
                                chipLabel.setText(entry.label);
                                chipLabel.setTextSize(16.0f);
                                chipLabel.setGravity(17);
                                chipLabel.setTypeface(chipLabel.getTypeface(), 1);
                                chipLabel.setLineSpacing(0.0f, 1.25f);
                                // The start padding depends on whether the attachment has an image
                                // id.
                                chipLayout.setPadding(
                                        (int) (TextUtils.isEmpty(entry.id) ? resources2.getDimension(R.dimen.chat_icon_button_margin_end) : resources2.getDimension(R.dimen.double_margin_top)),
                                        (int) resources2.getDimension(R.dimen.list_item_margin_end),
                                        (int) resources2.getDimension(R.dimen.chat_icon_button_margin_end),
                                        (int) resources2.getDimension(R.dimen.list_item_margin_end)
                                );
                                final LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(-2, -2);
                                layoutParams2.setMargins(0, (int) resources2.getDimension(R.dimen.list_item_margin_end), 0, 0);
                                chipLayout.addView(chipLabel);
                                holder.chipGroup.addView(chipLayout, layoutParams2);
                                AppSettings customUI = AppConfig.getSettings();
                                // Calls matches(2, 2) when settings and their layoutConfig exist
                                // and matches(0, 2) otherwise, and sets the spacing to
                                // availableWidthDp when the call succeeds.
                                if (EventTypes.matches(((customUI == null || customUI.layoutConfig == null) ? 0 : 2), 2)) {
                                    holder.chipGroup.setChipSpacingHorizontal(this.availableWidthDp);
                                }
                            }
                        }
                        // An exact width with an unbounded height gives the height the chips need
                        // once wrapped at card width.
                        holder.chipGroup.measure(
                                View.MeasureSpec.makeMeasureSpec(textWidth, View.MeasureSpec.EXACTLY),
                                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                        chipsHeight = holder.chipGroup.getMeasuredHeight();
                    }
                    if (!TextUtils.isEmpty(itemGroup2.title)) {
                        holder.title.setText(itemGroup2.title);
                        holder.title.measure(
                                View.MeasureSpec.makeMeasureSpec(textWidth, View.MeasureSpec.EXACTLY),
                                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                        // The gap below the title is chat_icon_button_margin_end when there is no
                        // description and list_item_margin_end when there is one.
                        titleHeight = holder.title.getMeasuredHeight() +
                                (int) Math.ceil(resources2.getDimension(
                                        TextUtils.isEmpty(itemGroup2.description) ? R.dimen.chat_icon_button_margin_end : R.dimen.list_item_margin_end
                                ));
                    }
                    if (!TextUtils.isEmpty(itemGroup2.subtitle)) {
                        holder.subtitle.setText(itemGroup2.subtitle);
                        holder.subtitle.measure(
                                View.MeasureSpec.makeMeasureSpec(textWidth, View.MeasureSpec.EXACTLY),
                                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                        subtitleHeight = holder.subtitle.getMeasuredHeight() + (int) Math.ceil(this.activity.getResources().getDimension(R.dimen.list_item_margin_end));
                    }

                    // For example, a 60 px title, a 40 px subtitle, 100 px of chips and 16 px of
                    // top padding sum to 216 px. A description adds chat_icon_size for the header
                    // image, so with 48 px the total is 264 px.
                    final int totalRowHeight = titleHeight + subtitleHeight + chipsHeight + (int) Math.ceil(resources2.getDimension(R.dimen.list_item_padding_top));
                    int current = TextUtils.isEmpty(itemGroup2.description) ? totalRowHeight : (int) (totalRowHeight + this.activity.getResources().getDimension(R.dimen.chat_icon_size));

                    if (this.maxRowHeight < current) {
                        this.maxRowHeight = current;
                    }
                    holder.chipGroup.removeAllViews();
                    holder.title.setText(null);
                    holder.subtitle.setText(null);
                }
            }

            // Applied to the content layout's params, so every image card gets the tallest
            // measured height.
            layoutParams.height = this.maxRowHeight;
        }

        int backgroundColor = com.bumptech.glide.d_2.e(R.attr.cardBackground, this.activity);
        holder.contentLayout.setBackgroundColor(backgroundColor);

        final ArrayList entries = itemGroup.entries;
        final Picasso loader = this.imageLoader;
        if (entries != null) {
            for (final Attachment entry : (ArrayList<Attachment>) entries) {
                if (!TextUtils.isEmpty(entry.label)) {
                    final Resources res = this.activity.getResources();
                    final LinearLayout chipContainer = new LinearLayout(this.activity);
                    chipContainer.setOrientation(LinearLayout.HORIZONTAL);
                    chipContainer.setClickable(true);
                    chipContainer.setElevation((float) 1);
                    // && binds tighter than ||, so the chip is enabled when actionType is null, or
                    // when selectable and allowActions both hold, or when all three remaining
                    // conditions hold. For example, "postback" with selectable false and
                    // entry.type 1 fails the last condition and gives a disabled chip, and "all"
                    // is disabled unless selectable and allowActions both hold.
                    final boolean isAllowedAction = actionType == null ||
                            (selectable && allowActions) ||
                            ((selectable || !"none".equals(actionType)) &&
                                    !"all".equals(actionType)) &&
                                    (!"postback".equals(actionType) || (entry.type != 1 && entry.type != 4));

                    // The enabled state and the text color below both follow the same flag.
                    chipContainer.setEnabled(isAllowedAction);
                    chipContainer.setBackground(AppCompatResources.getDrawable(this.activity, R.drawable.bg_r1_secondary_disabled));
                    chipContainer.setStateListAnimator(null);
                    chipContainer.setPadding(
                            (int) res.getDimension(R.dimen.chat_icon_button_margin_end),
                            (int) res.getDimension(R.dimen.list_item_margin_end),
                            (int) res.getDimension(R.dimen.chat_icon_button_margin_end),
                            (int) res.getDimension(R.dimen.list_item_margin_end)
                    );

                    final String imageId = entry.id;
                    if (!TextUtils.isEmpty(imageId)) {
                        final ImageView imageView = new ImageView(this.activity);
                        imageView.setContentDescription(null);
                        final LinearLayout.LayoutParams imageLayoutParams = new LinearLayout.LayoutParams(-2, -2);
                        imageLayoutParams.setMargins(0, 0, (int) res.getDimension(R.dimen.list_item_margin_end), 0);
                        chipContainer.addView(imageView, imageLayoutParams);
                        // entry.id serves as the image location, and the image view is added only
                        // when that id is non-empty.
                        final RequestCreator imageRequest = loader.load(imageId);

                        // Tagging by activity lets Picasso pause or cancel all of this screen's
                        // requests together.
                        imageRequest.tag(this.activity);
                        imageRequest.placeholder(R.drawable.loading_icon);
                        imageRequest.error(R.drawable.ic_error);
                        // Fitted into the chip's image view and centered inside it.
                        imageRequest.fit().centerInside();

                        // With no callback here, the placeholder and error drawables are the only
                        // feedback on load state.
                        imageRequest.into(imageView, null);
                    }

                    final TextView chipTextView = new TextView(this.activity);
                    int chipTextColor = isAllowedAction ?
                            com.bumptech.glide.d_2.e(R.attr.primaryTextColor, this.activity) :
                            com.bumptech.glide.d_2.e(R.attr.textDisabled, this.activity);
                    chipTextView.setTextColor(chipTextColor);
                    chipTextView.setText(entry.label);
                    chipTextView.setTextSize(16.0f);
                    chipTextView.setTypeface(chipTextView.getTypeface(), 1);
                    chipTextView.setLineSpacing(0.0f, 1.25f);

                    AppConfig.getSettings();
                    // The listener is attached even when the chip is disabled.
                    chipContainer.setOnClickListener(new ClickHandler(2, this, entry));

                    chipContainer.addView(chipTextView);
                    final LinearLayout.LayoutParams chipLayoutParams = new LinearLayout.LayoutParams(-2, -2);
                    chipLayoutParams.setMargins(0, (int) res.getDimension(R.dimen.list_item_margin_end), 0, 0);
                    holder.chipGroup.addView(chipContainer, chipLayoutParams);
                    holder.chipGroup.setVisibility(View.VISIBLE);

                    AppSettings customUI2 = AppConfig.getSettings();
                    if (EventTypes.matches(((customUI2 == null || customUI2.layoutConfig == null) ? 0 : 2), 2)) {
                        holder.chipGroup.setChipSpacingHorizontal(this.availableWidthDp);
                    }
                }
            }
        }

        // The description is loaded as the header image, and the loading indicator is shown while
        // HeaderImageCallback receives the holder and URL.
        final String itemDesc = itemGroup.description;
        if (!TextUtils.isEmpty(itemDesc)) {
            holder.headerLayout.setVisibility(View.VISIBLE);
            holder.loading.setVisibility(View.VISIBLE);
            final RequestCreator imageRequest2 = loader.load(itemDesc);
            imageRequest2.tag(this.activity);
            int imageWidth = (int) this.activity.getResources().getDimension(R.dimen.chat_card_image_width);
            int imageHeight = (int) this.activity.getResources().getDimension(R.dimen.chat_icon_size);
            // The image is resized to chat_card_image_width by chat_icon_size pixels, which
            // matches the chat_icon_size added to the measured height when a description is
            // present.
            imageRequest2.resize(imageWidth, imageHeight);
            imageRequest2.into(holder.image, new HeaderImageCallback(this, holder, itemDesc));
        }

        final String itemTitle = itemGroup.title;
        if (!TextUtils.isEmpty(itemTitle)) {
            // Without a header image the title gets start, top and end margins so it does not sit
            // against the card edge.
            if (TextUtils.isEmpty(itemDesc)) {
                final ConstraintLayout.LayoutParams titleLayoutParams = (ConstraintLayout.LayoutParams) holder.title.getLayoutParams();
                titleLayoutParams.setMargins(
                        (int) resources.getDimension(R.dimen.chat_icon_button_margin_end),
                        (int) resources.getDimension(R.dimen.chat_icon_button_margin_end),
                        (int) resources.getDimension(R.dimen.chat_icon_button_margin_end),
                        0
                );
                holder.title.setLayoutParams(titleLayoutParams);
            }
            holder.title.setText(itemTitle);
            holder.title.setVisibility(View.VISIBLE);
            // The title and subtitle become clickable only when the item has a non-empty footer,
            // and the item is passed to ClickHandler with mode 1.
            if (!TextUtils.isEmpty(itemGroup.footer)) {
                holder.title.setOnClickListener(new ClickHandler(1, this, itemGroup));
            }
        }

        final String itemSubtitle = itemGroup.subtitle;
        if (!TextUtils.isEmpty(itemSubtitle)) {
            holder.subtitle.setText(itemSubtitle);
            holder.subtitle.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(itemGroup.footer)) {
                holder.subtitle.setOnClickListener(new ClickHandler(1, this, itemGroup));
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int viewType) {
        final ItemViewHolder holder;
        // Type 1 inflates the full card layout and type 2 the image card layout, which are the
        // only two types getItemViewType returns.
        switch (viewType) {
            case 1:
                holder = new ItemViewHolder(ViewInflater.inflate(viewGroup, R.layout.full_card_item, viewGroup, false));
                break;
            case 2:
                holder = new ItemViewHolder(ViewInflater.inflate(viewGroup, R.layout.item_card_image, viewGroup, false));
                break;
            default:
                holder = new ItemViewHolder((View) null);
                break;
        }
        // Views are looked up once per holder here, so binding never has to search the hierarchy.
        final View viewHolder = holder.itemView;
        holder.image = viewHolder.findViewById(R.id.img);
        holder.badge = viewHolder.findViewById(R.id.badgeImg);
        holder.loading = viewHolder.findViewById(R.id.progressBarSmall);
        holder.title = viewHolder.findViewById(R.id.title);
        holder.subtitle = (TextView) viewHolder.findViewById(R.id.subtitle);
        holder.contentLayout = viewHolder.findViewById(R.id.content_layout);
        holder.headerLayout = viewHolder.findViewById(R.id.header_layout);
        holder.chipGroup = viewHolder.findViewById(R.id.chip_group);
        holder.card = viewHolder.findViewById(R.id.item_card);
        return holder;
    }
}

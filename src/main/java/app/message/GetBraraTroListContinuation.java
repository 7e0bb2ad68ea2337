package app.message;

import android.view.View;

/**
 * A tap on a sent location (its coordinates, map or text) opens the map there.
 */
public final class GetBraraTroListContinuation implements View.OnClickListener {
    public final MessageViewHolder holder;
    public final double latitude;
    public final double longitude;
    public final int kind;

    public GetBraraTroListContinuation(MessageViewHolder holder, double latitude, double longitude, int kind) {
        this.holder = holder;
        this.latitude = latitude;
        this.longitude = longitude;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        holder.adapter.callback.openMapLocation(latitude, longitude);
    }
}

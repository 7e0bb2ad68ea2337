/*
 * Holds push settings parsed from a JSON config text and writes them to a Parcel.
 */
package app.messaging;

import app.push2.ParcelableFactory;
import util.CommonUtils;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

public final class PushConfig implements Parcelable {

    public String apiKey;
    public String accountToken;
    public String projectId;
    public String conversionUrl;
    public String riAppId;
    public String account;
    public String apiHost;
    public String globalRoutingUrl;

    /**
     * Requires the top-level objects "pushio" and "google", plus pushio.apiKey and
     * google.projectId; if any of these is missing, JSONException is thrown. Every other field is
     * read from the pushio object through getOptionalString.
     */
    public PushConfig(String config) throws JSONException {
        JSONObject jSONObject = new JSONObject(config);
        JSONObject jSONObject2 = jSONObject.getJSONObject("pushio");
        JSONObject jSONObject3 = jSONObject.getJSONObject("google");
        this.apiKey = jSONObject2.getString("apiKey");
        this.accountToken = CommonUtils.getOptionalString("accountToken", jSONObject2);
        this.projectId = jSONObject3.getString("projectId");
        this.conversionUrl = CommonUtils.getOptionalString("conversionUrl", jSONObject2);
        this.riAppId = CommonUtils.getOptionalString("riAppId", jSONObject2);
        this.account = CommonUtils.getOptionalString("account", jSONObject2);
        this.apiHost = CommonUtils.getOptionalString("apiHost", jSONObject2);
        this.globalRoutingUrl = CommonUtils.getOptionalString("globalRoutingUrl", jSONObject2);
    }

    /**
     * Leaves every field null.
     */
    public PushConfig() {}

    @Override
    public final String toString() {
        // Shows only the account token and API key, e.g. "tok | key".
        return this.accountToken + " | " + this.apiKey;
    }

    public static final Creator<PushConfig> CREATOR = new ParcelableFactory(14);

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i2) {
        // The write order differs from the declaration order, so a reader must follow this
        // sequence rather than the field list.
        parcel.writeString(this.apiKey);
        parcel.writeString(this.apiHost);
        parcel.writeString(this.accountToken);
        parcel.writeString(this.account);
        parcel.writeString(this.conversionUrl);
        parcel.writeString(this.riAppId);
        parcel.writeString(this.projectId);
        parcel.writeString(this.globalRoutingUrl);
    }
}

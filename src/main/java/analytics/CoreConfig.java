package analytics;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Observable;

import collectionconfig.CollectionConfig;
import app.util.SharedUtils;
import app.wrapper.ResourceHolder;
import com.bumptech.glide.c_2;

/**
 * Base configuration holder for eventTracker.
 *
 */
public class CoreConfig extends Observable {
    private static final String TAG = "ORABaseConfig";

    /**
     * Configuration store backed by Android shared preferences.
     */
    public final ResourceHolder configStore;
    /**
     * Application context.
     */
    public final Context context;
    /**
     * Parsed end point configurations.
     */
    public CollectionConfig[] endPoints;

    /**
     * Create the configuration holder.
     * @param context a reference to Application context.
     */
    public CoreConfig(final Context context) {
        // Settings are backed by a preference store named "ORACoreConfig". Only keys unknown to
        // ConfigSetting are read from it in getValue.
        this.context = context;
        this.configStore = new ResourceHolder(context, "ORACoreConfig");
    }
    /**
     * Get method to Retrieve value of a specified configuration setting.
     * @param key a configuration key
     * @return the state as an Object, null if not found.
     */
    public Object getValue(final String key) {
        //Check if its a standard eventTracker config key
        //Else check for custom set/get values
        Object returnValue = null;
        // Known keys are answered from ConfigSetting. Any other key is looked up in the preference
        // store and yields null when absent.
        final ConfigSetting eventTrackerConfig = ConfigSetting.findByKey(key);
        if (eventTrackerConfig != null) {
            // The value type is matched as a string, and an unlisted type yields null. Int,
            // boolean and double results are boxed into the returned Object.
            switch (eventTrackerConfig.valueType) {
                case "String":
                    returnValue = eventTrackerConfig.getStringValue();
                    break;
                case "Integer":
                    returnValue = eventTrackerConfig.getIntValue();
                    break;
                case "Boolean":
                    returnValue = eventTrackerConfig.getBoolValue();
                    break;
                case "Map":
                    returnValue = eventTrackerConfig.getMapValue();
                    break;
                case "Double":
                    returnValue = eventTrackerConfig.getDoubleValue();
                    break;
                default:
                    returnValue = null;
            }
        } else {
            // String concatenation turns a null key into the text "null", so the preference lookup
            // never receives null.
            final String sharedKey = "" + key;
            if (((SharedPreferences) this.configStore.source).contains(sharedKey)) {
                returnValue = this.configStore.getPreference(sharedKey);
            }

        }
        return returnValue;
    }

    /**
     * Get EndPoints specification, parsing the end point configuration on first use
     * and building the collection URL of each endpoint.
     */
    public final CollectionConfig[] getEndPoints() {

        Throwable endPointInitException = null;
        // Parsed once and cached. setValue clears the cache when END_POINT_CONFIG changes, so the
        // next call parses the new value.
        if (this.endPoints == null) {

            try {
                this.endPoints = c_2.F(ConfigSetting.END_POINT_CONFIG.getStringValue());
                for (final CollectionConfig pendingEvent : this.endPoints) {

                    String baseUrl = pendingEvent.baseUrl;
                    // Example: base "B" and path "p" give "B/p?dcsverbose=true". A base that
                    // already ends in "/" is not given a second one.
                    if (!baseUrl.endsWith("/")) {
                        baseUrl += "/";
                    }
                    String collectionUrlPathStr = pendingEvent.collectionPath;
                    // Special URL which is used for data and verbose message
                    try {
                        // A bad URL is logged and leaves that endpoint's url as it was. The
                        // remaining endpoints are still built.
                        pendingEvent.url = new URL(TextUtils.join("",new String[] { baseUrl, collectionUrlPathStr, "?dcsverbose=true"}));
                    } catch (final MalformedURLException e) {
                        Log.e(TAG,"MalformedURLException parsing collection URL", e);
                    } catch (final RuntimeException e) {
                        Log.e(TAG,"RuntimeException parsing collection URL", e);
                    }
                }
            } catch (final IllegalArgumentException e) {
                // Only IllegalArgumentException is caught here. If the parse throws it, endPoints
                // stays null and the next call tries again. If it is thrown later, the parsed
                // array is kept.
                endPointInitException = e;
            }

            if (endPointInitException != null) {
                SharedUtils.logError(TAG,
                        "**************************************************************************\n");
                Log.e(TAG, endPointInitException.getMessage(), endPointInitException);
                SharedUtils.logError(TAG,
                        "**************************************************************************");
            }
        }

        return this.endPoints;
    }

    /**
     * Sets new values for corresponding configuration.
     * @param key   is a configuration key
     * @param value value of the configuration
     *
     * @return if the value is successfully set
     */
    public boolean setValue(final String key, final String value) {
        boolean result = true;
        final ConfigSetting eventTrackerSetting = ConfigSetting.findByKey(key);
        if (eventTrackerSetting != null) {
            // A value rejected by the setting's own validator changes nothing and notifies no one.
            result = eventTrackerSetting.validator.isValid(value);
            if (result) {
                synchronized (eventTrackerSetting) {
                    // In case two simultaneous calls both pass above validation.
                    if (eventTrackerSetting.validator.isValid(value)) {
                        eventTrackerSetting.overrideValue = value;
                    }
                }
                if (key.equals(ConfigSetting.END_POINT_CONFIG.key)) {
                    this.endPoints = null;
                }
                // Observable delivers notifications only after setChanged. Observers receive the
                // ConfigSetting that was changed.
                this.setChanged();
                this.notifyObservers(eventTrackerSetting);
                this.clearChanged();
            }
        }
        // Keys unknown to ConfigSetting return true without storing anything or notifying
        // observers.
        return result;
    }
}

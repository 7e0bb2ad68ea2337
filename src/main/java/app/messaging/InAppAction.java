/*
 * Parses a flat JSON string into an action record holding id, action and label. parse returns null
 * when the input is empty, is not valid JSON, or has an empty id. A missing or empty action or
 * label is only logged and stored as read.
 */
package app.messaging;

import logging.Logger2;
import text.Strings;
import util.CommonUtils;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public final class InAppAction {

    public String action;

    public String label;

    public String id;

    public static InAppAction parse(String flatString) {

        Logger2.log(2, Strings.concat("PIONB gO flatString: ", flatString));

        if (TextUtils.isEmpty(flatString)) {
            Logger2.log(2, "PIOINB gO flatString null");
            return null;
        }

        // The record is created before parsing, and any early return discards it, so callers never
        // get a partly filled object.
        InAppAction nativeButton = new InAppAction();
        try {
            JSONObject nativeButtonObject = new JSONObject(flatString);

            String id = CommonUtils.getStringField("id", nativeButtonObject);
            if (TextUtils.isEmpty(id)) {
                Logger2.log(2, "PIOINB gO id is empty");
                return null;
            }
            nativeButton.id = id;

            String action = CommonUtils.getStringField("action", nativeButtonObject);

            // An empty action is not fatal here, unlike an empty id, so a button may still be
            // returned without an action.
            if (TextUtils.isEmpty(action)) {
                Logger2.log(2, "PIOINB gO action is empty");
            }

            nativeButton.action = action;

            String label = CommonUtils.getStringField("label", nativeButtonObject);

            if (TextUtils.isEmpty(label)) {
                Logger2.log(2, "PIOINB gO label is empty");
            }

            nativeButton.label = label;
        } catch (JSONException e) {
            Logger2.log(2, "PIOINB gO " + e.getMessage());
            return null;
        }

        return nativeButton;
    }
}

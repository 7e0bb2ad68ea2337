/*
 * Runs one of three session or configuration actions chosen by the action string. It can store a
 * config setting and report a rejected value, or restore the visitor id, last-hit time and session
 * start into the shared Session from event parameters. It can also gather those session values
 * into a map keyed by lowercase names. The priority it reports depends on the same action string.
 */
package analytics;

import android.text.TextUtils;
import android.util.Pair;

import java.util.HashMap;
import java.util.Locale;

public final class ActionTask extends Task2 {
    public Event2 params;
    public CoreConfig settings;
    public String action;
    public String settingName;
    public String settingValue;
    public Session visitor;

    @Override
    public int getPriority() {
        // setConfigSetting maps to 3, setSessionInfo to 4, appendUrl to 2, and any other action to
        // 10.
        int getPriority;
        switch (action) {
            default: {
                getPriority = 10;
                break;
            }
            case "setConfigSetting": {
                getPriority = 3;
                break;
            }
            case "setSessionInfo": {
                getPriority = 4;
                break;
            }
            case "appendUrl": {
                getPriority = 2;
                break;
            }
        }
        return getPriority;
    }

    @Override
    public Object doWork() {
        Pair<String, String> result = null;


        switch (action) {
            case "setConfigSetting": {
                // The result stays null when the setting is accepted. When it is rejected, the
                // result pairs the setting name with the value read back, as a string.
                if (!settings.setValue(settingName, settingValue)) {
                    result = new Pair<>(settingName, String.valueOf(settings.getValue(settingName)));
                }
                break;
            }
            case "setSessionInfo": {
                Event2 event = params;
                String id = event.getParam("ora_vtid");
                final String timeLastHit = event.getParam("ora_vt_f_tlh");
                final String vtvs = event.getParam("ora_vtvs");
                // Both parameters must be numeric text, because a missing or malformed value makes
                // parseLong throw NumberFormatException before the session is touched.
                long tlh = Long.parseLong(timeLastHit);
                long vs = Long.parseLong(vtvs);

                // Values given in seconds are converted to milliseconds
                if (1000000000000L > tlh) {
                    // Anything below 10^12 is taken as seconds, so 1700000000 becomes
                    // 1700000000000, while a value already at or above 10^12 is kept as
                    // milliseconds.
                    tlh *= 1000;
                }

                if (1000000000000L > vs) {
                    vs *= 1000;
                }

                // An empty id or a negative time leaves the session unchanged.
                if (!TextUtils.isEmpty(id) && 0 <= tlh && 0 <= vs) {
                    Session session = visitor;
                    boolean isSessionValid = false;
                    session.persistent = isSessionValid;
                    session.lastEventTime = tlh;
                    session.visitorId = id;
                    if (session.persistent) {
                        session.store.putPreference("visitor id", id);
                    }

                    // The session is started only after the last event time and visitor id have
                    // been written.
                    session.startSession(vs);
                }
                break;
            }
            case "appendUrl": {
                Session session = visitor;
                HashMap sessionParams = new HashMap<>();
                Locale locale = Locale.ENGLISH;
                sessionParams.put("ora_vtid".toLowerCase(locale), session.visitorId);
                sessionParams.put("ora_vt_f_tlh".toLowerCase(locale), String.valueOf(session.lastEventTime));
                sessionParams.put("ora_vtvs".toLowerCase(locale), String.valueOf(session.sessionStart));
                throw null;
            }
        }

        return result;
    }
}

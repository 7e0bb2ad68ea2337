/*
 * Captures exceptions as JSON trace files in the app's files directory and uploads them in one
 * batch when an app-open event arrives. getInstance builds the single shared manager and registers
 * it as a listener on the kind-0 RequestSender, so responses come back to onSuccess or onFailure
 * here. The flow runs in order: recordException writes files, onEvent reads them through
 * readCrashLogs and posts them, and onSuccess deletes trace files after a 200 or 202 response.
 * collectParams refreshes the shared params map from the registered providers before each payload
 * is built. The crashLoggingEnabled preference, true when unset, gates both recording and sending.
 */
package app.messaging;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.cache.sql.ApkFileRepository;
import logging.Logger;
import util.CommonUtils;

public final class CrashLogManager implements StringCallback, EventListener2 {
    public static CrashLogManager instance = null;
    /**
     * Rebuilt in place by collectParams before every payload; null until its first call.
     */
    public HashMap params;
    public RequestSender requestSender;
    /**
     * Parameter providers; collectParams casts each entry to ParamsProvider, so anything added
     * must implement it.
     */
    public CopyOnWriteArrayList listeners;
    public ApkFileRepository fileStore;
    /**
     * Weak so the manager does not keep a Context alive; every reader treats a cleared reference
     * as "skip this file".
     */
    public static WeakReference<Context> contextRef = null;
    public static final TraceFileFilter traceFilter = new TraceFileFilter();

    /**
     * Creates the singleton on the first call only; later calls ignore the context argument and
     * return the existing instance.
     */
    public static CrashLogManager getInstance(Context context) {
        if (instance == null) {
            instance = new CrashLogManager();
            instance.fileStore = new ApkFileRepository(context, 11);
            contextRef = new WeakReference<>(context);
            instance.listeners = new CopyOnWriteArrayList();
            if (contextRef == null) {
                Logger.w("PIOCLM rCP Context missing.. call init");
            } else {
                instance.listeners.add(DeviceInfoProvider.INSTANCE);
            }

            // Shared sender for crash log requests
            if (RequestSender.defaultInstance == null) {
                // Kind 0 makes the sender hand responses to StringCallback listeners, which is how
                // onSuccess and onFailure below are reached.
                RequestSender.defaultInstance = new RequestSender(0);
            }
            instance.requestSender = RequestSender.defaultInstance;
            // For kind 0, init creates the listener list if it is absent, which the registration
            // below relies on.
            instance.requestSender.init(context);

            // Register for the responses of the crash log requests
            CopyOnWriteArrayList senderListeners = instance.requestSender.listeners;
            if (senderListeners == null) {
                Logger.w("PIOCRReqM rCL call init first");
            } else if (!senderListeners.contains(instance)) {
                instance.requestSender.listeners.add(instance);
            }

            ListenerRegistry.instance.addListener(instance);
        }
        return instance;
    }

    /**
     * Called for any status other than 200 or 202; trace files stay on disk, so the next app-open
     * sends them again.
     */
    @Override
    public void onFailure(String param) {
        Logger.v("PIOCLM oF " + param);
    }

    @Override
    public void onEvent(EngagementRecord event) {
        Logger.v("PIOCLM oET " + event);
        ConfigManager configManager = ConfigManager.INSTANCE;
        if (!configManager.isConfigured()) {
            return;
        }

        switch (event.reportId) {
            case "$ExplicitAppOpen":
            case "$PushAppOpen":
            case "$DeepLinkAppOpen":
                boolean enabled = ((SharedPreferences) fileStore.preferences).getBoolean("crashLoggingEnabled", true);
                if (!enabled) {
                    Logger.v("PIOCLM sCL Crash logging feature disabled");
                } else {
                    JSONObject payload = new JSONObject();
                    collectParams();
                    if (params == null) {
                        Logger.v("PIOCLM sCL no context provided");
                    } else {
                        try {
                            // The rooted flag arrives as a string; parseBoolean yields false for
                            // null or anything but "true" in any case.
                            payload.putOpt("jailbroken-rooted", Boolean.parseBoolean((String) params.get("jailbroken-rooted")));
                            payload.putOpt("deviceId", params.get("deviceId"));
                            payload.putOpt("model", params.get("model"));

                            JSONArray jArr = new JSONArray();

                            JSONObject jObj;
                            ArrayList<String> jsonStr = readCrashLogs();

                            // This break leaves the switch, so no request goes out when no trace
                            // file has content.
                            if (jsonStr.isEmpty()) {
                                Logger.v("PIOCLM sCL No stacktraces found.");
                                break;
                            } else {
                                // Each file is parsed separately; a malformed one is left out of
                                // the array but stays on disk until onSuccess deletes the listed
                                // files.
                                for (String s : jsonStr) {
                                    try {
                                        jObj = new JSONObject(s);
                                        jArr.put(jObj);
                                    } catch (JSONException je) {
                                        Logger.v("PIOCLM sCL Skipping unreadable stacktrace: " + je.getMessage());
                                    }
                                }
                            }
                            // If every file failed to parse, an empty crashLogs array is still
                            // sent.
                            payload.put("crashLogs", jArr);
                        } catch (JSONException e) {
                            Logger.v("PIOCLM sCL Error building JSON: " + e.getMessage());
                        }
                        String jsonString = payload.toString();
                        // With an empty or null URL nothing is sent and the trace files are kept
                        // for a later app-open.
                        String requestUrl = configManager.getRoutingUrl(8);
                        Logger.d("PIOCRReqM sCL Request Url: " + requestUrl);
                        if (!TextUtils.isEmpty(requestUrl)) {
                            HashMap<String, String> request = new HashMap<>();
                            request.put("httpRequestUrl", requestUrl);
                            request.put("httpRequestContentType", "application/json");
                            request.put("httpRequestType", "POST");
                            request.put("payload", jsonString);
                            // The response returns through RequestSender.onError for kind 0, which
                            // calls onSuccess or onFailure on this manager.
                            requestSender.sendRequest(request);
                        }
                    }
                }
                break;
            default:
        }
    }

    @Override
    public void onSuccess(String param) {
        Logger.v("PIOCLM oS " + param);
        String[] availableFiles = fileStore.listTraceFiles(contextRef);
        if (availableFiles != null && availableFiles.length > 0) {
            Logger.v("PIOCLM dCL Found " + availableFiles.length + " stacktrace(s)");
            for (String fileName : availableFiles) {
                try {
                    if (contextRef != null) {
                        Logger.v("PIOCLM dCL Delete file: " + fileName);
                        // A cleared context makes deleted false, so the file is reported as not
                        // deleted and left for a later attempt.
                        Context context = contextRef != null ? contextRef.get() : null;
                        boolean deleted = context != null && context.deleteFile(fileName);
                        if (deleted) {
                            Logger.v("PIOCLM dCL " + fileName + " deleted successfully");
                        } else {
                            Logger.v("PIOCLM dCL Failed to delete file: " + fileName);
                        }
                    }
                } catch (Exception e) {
                    Logger.v("PIOCLM dCL Failed to delete file: " + e.getMessage());
                }
            }
        }
    }

    /**
     * Returns the full text of each listed trace file, one string per file, in listing order, with
     * lines rejoined using the platform line separator. Files are left out, with a log line, when
     * the context is gone, the file does not exist, or its content is empty.
     */
    public ArrayList readCrashLogs() {
        String result;
        ArrayList resultArray = new ArrayList<>();
        FileInputStream fis;
        final String sep = System.getProperty("line.separator");
        String[] availableFiles = fileStore.listTraceFiles(contextRef);
        if (availableFiles != null) {
            for (String fileName : availableFiles) {
                result = null;
                Context context = contextRef != null ? contextRef.get() : null;
                if (context != null) {
                    File temp = context.getFileStreamPath(fileName);
                    if (temp != null && temp.exists()) {

                        StringBuilder stringBuilder = new StringBuilder();
                        BufferedReader input = null;
                        try {
                            fis = context.openFileInput(fileName);
                            input = new BufferedReader(
                                    new InputStreamReader(fis));
                            String line = null;

                            while ((line = input.readLine()) != null) {
                                stringBuilder.append(line).append(sep);
                            }
                        } catch (IOException ex) {
                            //LOG IO errors
                            Logger.v("PIOPerM rFF Failed to read content from " + fileName + " : " + ex.getMessage());
                        } finally {
                            if (input != null) {
                                try {
                                    input.close();
                                } catch (IOException ignored) {
                                }
                            }
                        }
                        result = stringBuilder.toString();
                    }
                }
                if (!TextUtils.isEmpty(result)) {
                    resultArray.add(result);
                } else {
                    Logger.v("PIOCLM gST file: " + fileName + " is empty");
                }
            }
        }
        return resultArray;
    }

    /**
     * Only the thread is checked for null; the exception is used directly below.
     */
    public void recordException(Exception e, Thread t) {
        if (t == null) {
            Logger.v("PIOCLM hE Invalid parameters.");
            return;
        }
        boolean result = false;
        if (((SharedPreferences) fileStore.preferences).getBoolean("crashLoggingEnabled", true)) {
            if (contextRef == null) {
                Logger.v("PIOCLM hE Call init first.");
                return;
            } else {
                String[] existingFiles = fileStore.listTraceFiles(contextRef);
                // Caps stored traces at 10: with 10 or more files the exception is only printed to
                // standard error and dropped.
                if ((existingFiles != null ? existingFiles.length : 0) >= 10) {
                    Logger.v("PIOCLM hE Max file limit reached. Ignoring the exception.");
                    e.printStackTrace();
                    return;
                } else {
                    StringWriter stackTrace = new StringWriter();
                    e.printStackTrace(new PrintWriter(stackTrace));
                    // The random UUID gives each report a unique file name and the crashId that
                    // ties the file to its crash.
                    String crashReportID = UUID.randomUUID().toString();
                    String stack = stackTrace.toString();

// Add the crashId to tack crash events
                    JSONObject jObj = new JSONObject();
                    collectParams();
                    try {
                        jObj.put("crashId", crashReportID);
                        jObj.put("stackTrace", stack);
                        jObj.put("sdkVer", "7.0.1");
                        if (params != null) {

                            if (params.containsKey("appVer")) {
                                jObj.put("appVer", params.get("appVer"));
                            }

                            if (params.containsKey("osVer")) {
                                jObj.put("osVer", params.get("osVer"));
                            }

                            if (params.containsKey("freeDiskSpace")) {
                                // Disk space values arrive as strings and are stored as JSON
                                // integers, e.g. "2048" becomes 2048.
                                int diskSpace = Integer.parseInt((String) params.get("freeDiskSpace"));
                                jObj.put("freeDiskSpace", diskSpace);
                            }
                            if (params.containsKey("availableDiskSpace")) {
                                int availableDiskSpace = Integer.parseInt((String) params.get("availableDiskSpace"));
                                jObj.put("availableDiskSpace", availableDiskSpace);
                            }
                        }
                    } catch (JSONException je) {
                        Logger.v("PIOCLM hE " + je.getMessage());
                    }

                    // Write the report into the app's files directory
                    WeakReference<Context> ref = contextRef;
                    // Written to getFilesDir, the directory that openFileInput and deleteFile use,
                    // so readCrashLogs and onSuccess reach the file by its bare name.
                    String fileName = crashReportID + ".piotrace";
                    String content = jObj.toString();
                    if (!TextUtils.isEmpty(content)) {
                        boolean writeFailed = false;
                        BufferedWriter writer = null;
                        try {
                            Context context = ref != null ? ref.get() : null;
                            if (context != null) {
                                File file = new File(context.getFilesDir(), fileName);
                                if (!TextUtils.isEmpty(content) && TextUtils.getTrimmedLength(content) > 0) {
                                    Logger.v("PIOPerM wTF writing content:\n " + content);
                                    // FileWriter truncates an existing file, but the UUID name
                                    // makes each report a new file.
                                    writer = new BufferedWriter(new FileWriter(file));
                                    writer.write(content);
                                    writer.flush();
                                }
                            } else {
                                Logger.d("PIOPerM Not saving file [" + fileName + "] weak ref context is null ");
                            }
                        } catch (IOException ex) {
                            // A failed write skips the existence check below, so result stays
                            // false.
                            writeFailed = true;
                            Logger.d("PIOPerM Failed to write value to " + fileName, ex);
                        } finally {
                            if (writer != null) {
                                try {
                                    writer.close();
                                } catch (IOException ex) {
                                    Logger.v("PIOPerM error writing file: " + ex.getMessage());
                                }
                            }
                        }

                        // The report counts as saved only if exactly one matching file is found
                        if (!writeFailed) {
                            try {
                                Context context = ref != null ? ref.get() : null;
                                if (context != null) {
                                    File filesDir = context.getFilesDir();
                                    if (filesDir != null) {
                                        Logger.d(" PIOPerM iFA Searching for file " + fileName);
                                        // Creates the files directory if absent before listing it.
                                        if (filesDir.exists() || filesDir.mkdir()) {
                                            String[] matches = filesDir.list(new NameFilter(fileName));
                                            result = matches != null && matches.length == 1;
                                        }
                                    } else {
                                        Logger.d("PIOPerM iFA file path is null.");
                                    }
                                }
                            } catch (Exception ex) {
                                Logger.v("PIOPerM iFA error: " + ex.getMessage());
                            }
                        }
                    }
                }
            }
        } else {
            Logger.v("PIOCLM hE Crash logging feature disabled.");
            Logger.v("PIOCLM hE Exception: " + e.getMessage());
            return;
        }
        Logger.v("PIOCLM hE result: " + result);
    }


    /**
     * Reuses one map: clearing it drops keys from earlier calls, then each provider's map for
     * channel 8 is merged in listener order. On duplicate keys the later provider's value wins,
     * and providers that return null are skipped.
     */
    public void collectParams() {
        Logger.v("PIOCLM pCLD");
        if (params != null) {
            params.clear();
        } else {
            this.params = new HashMap();
        }
        Logger.v("PIOCLM pCD dumping contexts..");
        for (Object listener : listeners) {
            ParamsProvider paramsProvider = (ParamsProvider) listener;
            HashMap hm = paramsProvider.getParams(8);
            if (hm != null) {
                CommonUtils.prepare(hm);
                //noinspection ConstantConditions
                params.putAll(hm);
            }
        }
    }
}

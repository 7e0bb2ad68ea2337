/*
 * Sends analytics events as a gzip JSON POST to collection endpoints taken from the configuration.
 * One constructor sends the single attribute event it is given, and the other reads batches from
 * EventManager storage. Each send window takes the next endpoint from pendingStack and selects a
 * batch. sendBatch then moves parameters shared by every event into a "static" object, alongside
 * module preferences, and sends the remaining per-event parameters. The response goes to a
 * ResponseHandler together with the endpoint, the batch and the retry budget.
 */
package analytics;

import app.core.ResponseHandler;
import app.util.SharedUtils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import com.bumptech.glide.c_2;
import com.google.android.gms.internal.measurement.Q1_2;

import java.net.MalformedURLException;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import collection.ObjectStack;
import collectionconfig.CollectionConfig;
import errors.RequestException;
import http.HttpRequest;

public final class EventBatchSender extends Task2 {
    public EventManager storage;
    public int batchSize;
    public CoreConfig config;
    public Event2 attributes;
    public HealthStatus connectivity;
    public boolean deferred;
    public ObjectStack pendingStack;
    public boolean batteryAware;
    public Q1_2 batch;

    /**
     * Attribute mode: storage stays unset. This works because sendWindow short-circuits on
     * attributes and selectBatch(true) never reads storage.
     */
    public EventBatchSender(CoreConfig coreConfig, HealthStatus connectivity, boolean z, Event2 o) {
        this.config = coreConfig;
        this.connectivity = connectivity;
        this.deferred = z;
        this.attributes = o;
        this.fillPendingStack();
        // From the uses below, batch.e is a TreeMap of events keyed by time, and batch.d is read
        // as a Context.
        this.batch = new Q1_2(coreConfig.context, 2);
    }

    @Override
    public boolean isAlwaysRun() {
        return true;
    }

    @Override
    public int getPriority() {
        return 1;
    }

    @Override
    public Object doWork() {
        // A deferred sender does nothing when run as a task and always returns null.
        if(!this.deferred) {
            this.sendWindow();
        }

        return null;
    }

    /**
     * Storage mode: events come from the EventManager, and batchSize feeds the read size in
     * selectBatch.
     */
    public EventBatchSender(boolean batteryAware, CoreConfig config, HealthStatus connectivity, EventManager storage, boolean deferred, int batchSize) {
        this.batteryAware = batteryAware;
        this.storage = storage;
        this.connectivity = connectivity;
        this.config = config;
        this.deferred = deferred;
        this.batchSize = batchSize;
        this.fillPendingStack();
        this.batch = new Q1_2(this.config.context, 2);
    }

    public Q1_2 selectBatch(boolean z) {
        if(z) {
            // The attribute event is added only while the map is empty, so repeated windows reuse
            // the same entry keyed by its first send time.
            if (((TreeMap) this.batch.e).size() == 0) {
                Event2 attributes = this.attributes;
                String clientType = Dimension.getClientType(this.config.context);
                attributes.putParam("wt.ct", clientType);
                ((TreeMap) this.batch.e).put(System.currentTimeMillis(), attributes);
            }
        } else {
            // Without batteryAware the size always ends as EVENTS_PER_SEND, because max and then
            // min collapse to it. With batteryAware it is min(countEvents, EVENTS_PER_SEND), for
            // example min(120, 50) = 50.
            int defaultBatchSize = Math.max(this.batchSize, ConfigSetting.EVENTS_PER_SEND.getIntValue());
            int realBatchSize = this.batteryAware ? this.storage.countEvents() : defaultBatchSize;

            realBatchSize = Math.min(realBatchSize, ConfigSetting.EVENTS_PER_SEND.getIntValue());
            EventManager storage = this.storage;
            Q1_2 nextBatch;
            // The read runs while holding the storage object's monitor.
            synchronized (storage) {
                nextBatch = storage.mDb.readEvents(realBatchSize);
            }
            this.batch = nextBatch;
        }

        return this.batch;
    }

    public void fillPendingStack() {
        // toStringHelper serves as the stack's element count and fieldNamesAndValues as its
        // backing array.
        ObjectStack stack = new ObjectStack(0, 0);
        stack.toStringHelper = 0;
        stack.fieldNamesAndValues = new Object[0];
        this.pendingStack = stack;
        if(this.config.getEndPoints() != null) {
            CollectionConfig[] endPoints = this.config.getEndPoints();
            int count = endPoints.length;

            for(int index = 0; index < count; ++index) {
                CollectionConfig endPoint = endPoints[index];
                ObjectStack pending = this.pendingStack;
                // The array grows by one slot when full, so afterwards both the count and the
                // length equal the number of endpoints.
                if((pending.toStringHelper) == ((pending.fieldNamesAndValues).length)) {
                    pending.fieldNamesAndValues = Arrays.copyOf(pending.fieldNamesAndValues, ((pending.fieldNamesAndValues).length) + 1);
                }

                pending.fieldNamesAndValues[pending.toStringHelper] = endPoint;
                ++pending.toStringHelper;
            }
        }

    }

    public void sendWindow() {
        boolean hasAttributes = false;
        if((this.attributes) != null) {
            hasAttributes = true;
        }

        // Because of the short-circuit, countEvents is not called when an attribute event is
        // present.
        if((hasAttributes || this.storage.countEvents() > 0) && this.connectivity.isReadyToSend()) {
            Q1_2 selected = this.selectBatch(hasAttributes);
            if(selected != null && ((TreeMap) selected.e).size() > 0) {
                ObjectStack stack = this.pendingStack;
                Object top;
                // Pop the next endpoint; an empty stack is reset to its full length
                if(stack.toStringHelper >= 1) {
                    Object[] items = (stack.fieldNamesAndValues);
                    --stack.toStringHelper;
                    top = items[stack.toStringHelper];
                } else {
                    // With two endpoints, successive windows send to endpoint 1, then endpoint 0,
                    // then to nothing while the count resets, and then to endpoint 1 again.
                    stack.toStringHelper = (stack.fieldNamesAndValues).length;
                    top = null;
                }

                CollectionConfig endPoint = (CollectionConfig)top;
                if(endPoint != null) {
                    AppEvent callback = new AppEvent(this, 0, hasAttributes);
                    // The endpoint's own retryCount becomes the batch retry budget.
                    this.sendBatch(endPoint, selected, endPoint.retryCount, callback);
                }
            }

        } else {
            SharedUtils.logLong(3, "ORATaskEventSender", "Skipping send window due to no events, low battery, or no network connection");
        }
    }

    public void sendBatch(CollectionConfig pe, Q1_2 dispatch, int batchRetries, AppEvent event) {
        // A zero budget reports onFinished(2, 4, null) and sends nothing.
        if(batchRetries == 0) {
            event.onFinished(2, 4, (String)null);
        } else {
            String clientType = Dimension.getClientType(this.config.context);

            // Every event in the batch gets the current client type under "wt.ct" before the
            // parameters are compared.
            for(int index = 0; index < ((TreeMap)dispatch.e).size(); ++index) {
                Collection events = ((TreeMap) dispatch.e).values();
                ((Event2)(new LinkedList(events)).get(index)).putParam("wt.ct", clientType);
            }

            String endPointUrl = pe.url.toString();
            HashMap valueSets = new HashMap();
            HashMap valueCounts = new HashMap();
            HashMap staticValues = new HashMap();
            Iterator eventIterator = ((TreeMap) dispatch.e).entrySet().iterator();

            Iterator paramIterator;
            Map.Entry param;
            // Collect the distinct values of every parameter and how often it occurs
            while(eventIterator.hasNext()) {
                paramIterator = ((Event2) ((Map.Entry)eventIterator.next()).getValue()).params.entrySet().iterator();

                while(paramIterator.hasNext()) {
                    param = (Map.Entry)paramIterator.next();
                    // count starts at 1 on a key's first sighting and is otherwise one more than
                    // the stored total, so it counts occurrences across events, not distinct
                    // values.
                    int count = 1;
                    String value;
                    String key;
                    if(valueSets.containsKey(param.getKey())) {
                        key = (String) param.getKey();
                        value = (String) param.getValue();
                        ((Set)valueSets.get(key)).add(value);
                        count = 1 + ((Integer)valueCounts.get(key));
                    } else {
                        key = (String) param.getKey();
                        value = (String) param.getValue();
                        HashSet values = new HashSet();
                        values.add(value);
                        valueSets.put(key, values);
                    }

                    valueCounts.put(key, Integer.valueOf(count));
                }
            }

            eventIterator = valueSets.entrySet().iterator();

            // Parameters with one value shared by all events become static values
            while(eventIterator.hasNext()) {
                Map.Entry entry = (Map.Entry)eventIterator.next();
                Set values = (Set)valueSets.get(entry.getKey());
                String key = (String) entry.getKey();

                // With three events that all carry a=x, the set size is 1 and the count 3 equals
                // the batch size, so "a" becomes static. If one event lacks "a", the count of 2
                // keeps it per-event.
                if(1 == values.size() && ((Integer)valueCounts.get(key)).intValue() == ((TreeMap) dispatch.e).size()) {
                    String value = (String)values.toArray()[0];
                    if(key == null) {
                        continue;
                    }
                    staticValues.put(key.toLowerCase(Locale.ENGLISH), value);
                }
            }

            // When batch.d is null, module preferences are skipped.
            Context prefsContext = ((Context)dispatch.d);
            Map moduleValues;
            if(prefsContext == null) {
                moduleValues = null;
            } else {
                moduleValues = DispatchHolder.getInstance(prefsContext).getSharedPrefs("com.oracle.cx.modules.namespace").prefs.getAll();
            }

            if(moduleValues != null) {
                paramIterator = moduleValues.entrySet().iterator();

                while(paramIterator.hasNext()) {
                    Map.Entry entry = (Map.Entry)paramIterator.next();
                    String key = (String)entry.getKey();
                    String keyValue = String.valueOf(entry.getValue());

                    if(key == null) {
                        continue;
                    }
                    // Module preference values override a static value with the same lowercased
                    // key.
                    staticValues.put(key.toLowerCase(Locale.ENGLISH), keyValue);
                }
            }

            ArrayList eventCopies = new ArrayList();
            Iterator attributeData = ((TreeMap) dispatch.e).entrySet().iterator();

            while(attributeData.hasNext()) {
                Event2 eventValue = (Event2) ((Map.Entry)attributeData.next()).getValue();
                Event2 eventClone = new Event2();
                // The copy lets static keys be removed without changing the batched events. This
                // requires params to be a HashMap.
                eventClone.params = (Map) ((HashMap)eventValue.params).clone();
                Iterator field = staticValues.entrySet().iterator();

                while(field.hasNext()) {
                    String fieldKey  = (String)((Map.Entry)field.next()).getKey();
                    if(TextUtils.isEmpty(fieldKey)) {
                        continue;
                    }
                    eventClone.params.remove(fieldKey.toLowerCase(Locale.ENGLISH));
                }

                eventCopies.add(eventClone);
            }

            JSONObject payloadJson = new JSONObject();

            // If conversion fails, the error is logged and whatever was already put into
            // payloadJson is still sent.
            try {
                JSONObject staticJson = new JSONObject();
                Iterator staticIterator = staticValues.entrySet().iterator();

                while(staticIterator.hasNext()) {
                    Map.Entry staticEntry = (Map.Entry)staticIterator.next();
                    staticJson.put((String)staticEntry.getKey(), staticEntry.getValue());
                }

                payloadJson.put("static", staticJson);
                JSONArray eventsJson = new JSONArray();
                Iterator copyIterator = eventCopies.iterator();

                while(copyIterator.hasNext()) {
                    Event2 dispatchData = (Event2)copyIterator.next();
                    // Each remaining parameter map passes through c_2.P and becomes one element of
                    // the "events" array.
                    eventsJson.put(c_2.P(dispatchData.params));
                }

                payloadJson.put("events", eventsJson);
                SharedUtils.logLong(3, "ORAEventBatch", "json payload: \n" + payloadJson.toString(3));
            } catch (JSONException jsonException) {
                Log.e("ORAEventBatch", "Unable to convert events to JSON", jsonException);
            } catch (RuntimeException runtimeException) {
                Log.e("ORAEventBatch", "RuntimeException: Unable to convert events to JSON", runtimeException);
            }

            String payload = payloadJson.toString();
            HttpRequest request = new HttpRequest();
            // An unparseable URL throws RequestException with " is invalid url" appended.
            if(endPointUrl != null) {
                try {
                    (new URL(endPointUrl)).toURI();
                } catch (URISyntaxException | MalformedURLException invalidUrl) {
                    endPointUrl = endPointUrl.concat(" is invalid url");
                    throw new RequestException(endPointUrl);
                }
            }

            request.url = endPointUrl;
            request.body = payload;
            request.method = 1;
            request.encoding = 2;
            request.compressed = true;
            // The request itself gets no HTTP retries; the batch budget is handed to
            // ResponseHandler instead.
            request.retryCount = 0;
            request.addHeader("Accept", "*/*");
            request.addHeader("ORA-Client-Time", String.valueOf((new Date()).getTime()));
            request.addHeader("Connection", "Close");
            request.addHeader("Content-Type", "application/gzip");
            ResponseHandler listener = new ResponseHandler(this, event, pe, dispatch, batchRetries);
            (new RequestTask(request, listener)).sendRequest();
        }
    }
}

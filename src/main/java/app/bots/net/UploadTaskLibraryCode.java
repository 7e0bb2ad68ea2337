// Out of the build: two library roles of app/bots/net/UploadTask.java, moved unchanged: kind 1
// finishes a measurement upload (the measurement library's internals under renamed names,
// app.push2.MeasurementService and ServiceLogger) and kind 2 is a list differ's diff task (a
// library's internals under the obfuscated names androidx.recyclerview.widget.h_2/t_2/y_2/f_2). No
// app code builds an UploadTask of kind 1 or 2.
package app.bots.net;

import app.getid.handler.TypedDispatcher;
import app.push2.DeferredRunnable;
import app.push2.MeasurementService;
import app.push2.ServiceLogger;
import android.app.Service;
import android.content.Intent;
import androidx.recyclerview.widget.t_2;


final class UploadTaskLibraryCode {
    /**
     * The fields are assigned after construction. run casts payload to TypedDispatcher, fileName
     * to ServiceLogger and owner to Intent.
     */
    public UploadTask() {
        kind = 1;
    }

    /**
     * The two lists and the int are read back through this task when the diff runs.
     */
    public UploadTask(androidx.recyclerview.widget.h_2 differ, List list, List otherList, int value) {
        kind = 2;
        owner = differ;
        payload = list;
        fileName = otherList;
        responseCode = value;
    }

    public final void run() {
        switch (this.kind) {
            case 1: {
                TypedDispatcher dispatcher = (TypedDispatcher) this.payload;
                Service service = (Service) dispatcher.target;
                MeasurementService measurementService = (MeasurementService) service;
                int startId = this.responseCode;
                // The logging and intent handling happen only when processUpload returns true;
                // otherwise the task ends silently.
                if (measurementService.processUpload(startId)) {
                    ((ServiceLogger) this.fileName).verboseLog.logWithValue(startId, "Local AppMeasurementService processed last upload request. StartId");
                    dispatcher.getLogger().verboseLog.log("Completed wakeful intent.");
                    measurementService.handleIntent((Intent) this.owner);
                    return;
                }
                return;
            }
            default: {
                // The diff is computed on this thread; only its result is posted to the h_2
                // executor.
                t_2 diffResult = androidx.recyclerview.widget.y_2.a(new androidx.recyclerview.widget.f_2(this));
                ((androidx.recyclerview.widget.h_2) owner).c.execute(new DeferredRunnable(15, this, diffResult));
                return;
            }
        }
    }
}

package app.getid.handler;

import android.app.Activity;
import android.content.IntentSender;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.material.snackbar.Snackbar;

import app.api.model.Message2;
import app.chat.ui.ChatSessionController;
import be.evvaria.meridianbet.R;

/**
 * A small handler whose target depends on kind: 27 answers a failed location-settings check of a
 * chat activity, 29 hands chat messages to a chat presenter, and the coverage check publishes its
 * result on sink.
 */
public final class TypedDispatcher implements OnFailureListener {
    public final int kind;
    public Object target;
    /** Where a check publishes its result. */
    public Object sink;

    public TypedDispatcher(int kind) {
        this.kind = kind;
    }

    public TypedDispatcher(int kind, boolean flag) {
        this.kind = kind;
    }

    public TypedDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /** A dispatcher of the same kind that works for this one. */
    public TypedDispatcher createTarget() {
        return new TypedDispatcher(this, kind);
    }

    /** Kind 29: a message of the chat reaches the presenter while no screen is attached to the sink. */
    public void dispatch(Message2 message) {
        if (kind == 29 && target instanceof ChatSessionController) {
            ((ChatSessionController) target).onMessage(message);
        }
    }

    /**
     * Kind 27: location is off. When the user can turn it on from a system dialog, that dialog is
     * shown (its result comes back to the activity under 892); otherwise the failure is reported.
     */
    @Override
    public void onFailure(@NonNull Exception e) {
        if (kind != 27 || !(target instanceof Activity)) {
            Log.e("TypedDispatcher", "Request failed", e);
            return;
        }
        Activity activity = (Activity) target;
        if (e instanceof ResolvableApiException) {
            try {
                ((ResolvableApiException) e).startResolutionForResult(activity, 892);
                return;
            } catch (IntentSender.SendIntentException sendError) {
                Log.e("TypedDispatcher", "Unable to show the location settings", sendError);
            }
        }
        Snackbar.make(activity.findViewById(android.R.id.content), R.string.chat_location_denied, Snackbar.LENGTH_SHORT).show();
    }
}

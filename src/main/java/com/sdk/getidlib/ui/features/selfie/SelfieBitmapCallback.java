/*
 * Serves one of two unrelated roles, depending on which constructor is used. In one role it is a
 * camera bitmap callback that hands a selfie bitmap and a timestamp to SelfieFragment. In the
 * other it is an f_2 function that upserts next_request_ms for one row of the transport_contexts
 * table. Only the method that matches the constructor may be called, because each method casts
 * target to its own type.
 */
package com.sdk.getidlib.ui.features.selfie;

import X8.d_2;

import a9.j_2;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;

import com.otaliastudios.cameraview.BitmapCallback;

import h9.f_2;

public final class SelfieBitmapCallback implements BitmapCallback, f_2 {

    /**
     * Holds either the SelfieFragment or the j_2 that was passed in; its type decides which method
     * can be used.
     */
    public final Object target;
    /**
     * Holds the timestamp from the first constructor or the next request time from the second; it
     * is passed unchanged to the bitmap handler or written to the table.
     */
    public final long nextRequestMs;

    public SelfieBitmapCallback(SelfieFragment fragment, long timestamp) {
        this.target = fragment;
        this.nextRequestMs = timestamp;
    }

    public SelfieBitmapCallback(long nextRequestMs, j_2 transportContext) {
        this.nextRequestMs = nextRequestMs;
        this.target = transportContext;
    }

    @Override
    public Object apply(Object input) {
        SQLiteDatabase database = (SQLiteDatabase) input;
        ContentValues values = new ContentValues();
        values.put("next_request_ms", nextRequestMs);
        j_2 transportContext = (j_2) target;
        d_2 priority = transportContext.c;
        String[] selectionArgs = {
                transportContext.a,
                String.valueOf(k9.a_2.a(priority))
        };
        // Tries an update first. If no row matches the backend name and priority, for example when
        // update returns 0, a row is inserted with both key columns plus next_request_ms, which is
        // already in values. A return of 1 or more skips the insert. Both paths return null.
        if (database.update("transport_contexts", values, "backend_name = ? and priority = ?", selectionArgs) < 1) {
            values.put("backend_name", transportContext.a);
            values.put("priority", Integer.valueOf(k9.a_2.a(priority)));
            database.insert("transport_contexts", null, values);
            return null;
        }
        return null;
    }

    @Override
    public void onBitmapReady(Bitmap bitmap) {
        SelfieFragment.onBitmapConverted((SelfieFragment) target, nextRequestMs, bitmap);
    }
}

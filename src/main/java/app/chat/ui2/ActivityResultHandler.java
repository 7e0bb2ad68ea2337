/*
 * Handles activity results for the chat attachment fragment, with the int mode chosen at
 * construction picking one of two paths. Mode 0 takes the single Uri carried by the result Intent,
 * shows the fragment's progress dialog and hands the Uri to an AttachmentTask. Any other mode
 * handles a photo result: when the app settings enable it, the image at the fragment's photoPath
 * is decoded into fragment.thumbnail and copied as a JPEG into the public gallery, then
 * fragment.captureUri is uploaded through AttachmentTask. Results whose code is not -1 are ignored
 * on both paths.
 */
package app.chat.ui2;

import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import app.room.converters.AppSettings;
import be.evvaria.meridianbet.R;

import config.AppConfig;

public final class ActivityResultHandler implements ActivityResultCallback<ActivityResult> {

    /**
     * Selects the branch in onActivityResult: 0 for the Intent-Uri path, every other value for the
     * photo path with its optional gallery copy.
     */
    public final int mMode;
    /**
     * Fragment that receives the result; both branches read its fields, show its progress dialog
     * and pass it to AttachmentTask.
     */
    public final AttachmentFragment setArchiveTime;

    public ActivityResultHandler(
            AttachmentFragment time
            , int mode
    ) {
        this.mMode = mode;
        this.setArchiveTime = time;
    }

    @Override
    public final void onActivityResult(ActivityResult activityResult) {

        int mode = mMode;

        switch (mode) {
            case 0: {
                AttachmentFragment fragment = setArchiveTime;
                // -1 is Activity.RESULT_OK
                if (activityResult.getResultCode() == -1) {
                    Intent data = activityResult.getData();
                    if (data != null) {
                        // getData() is not checked, so a null Uri would become the array's only
                        // element; both branches call execute with a Uri array.
                        Uri[] uris = {data.getData()};
                        fragment.showProgressDialog();
                        new AttachmentTask(fragment).execute(uris);
                    }
                }
                break;
            }
            default: {
                AttachmentFragment fragment = setArchiveTime;
                if (activityResult.getResultCode() == -1) {
                    AttachmentPresenter presenter = fragment.presenter;
                    // Only the gallery copy depends on the presenter and its model; the upload at
                    // the end of this branch runs for any OK result even when either is null.
                    if (presenter != null && (ChatContext) presenter.model != null) {
                        AppSettings settings = AppConfig.getSettings();
                        // Optionally copy the captured photo into the device gallery.
                        if (settings != null && settings.saveToGallery) {
                            // photoPath is dereferenced without a null check, so it must be set
                            // before a photo result arrives while saving is enabled.
                            String path = fragment.photoPath;
                            // Keeps the text after the last slash: "/a/b/IMG_1.jpg" gives
                            // "IMG_1.jpg"; a path with no slash stays whole because lastIndexOf
                            // returns -1 and substring starts at 0.
                            String fileName = path.substring(path.lastIndexOf("/") + 1);
                            try {
                                // On both API branches a non-empty album name sends the copy to
                                // Pictures/<album>; an empty one falls back to DCIM/Camera.
                                String albumName = fragment.getContext().getResources()
                                        .getString(R.string.chat_album);
                                // API 29 and newer writes through MediaStore with relative_path.
                                // Older releases write a file straight into public storage.
                                if (Build.VERSION.SDK_INT >= 29) {
                                    // photoPath is parsed as a Uri, so here it must be a Uri
                                    // string the resolver can open; a decode failure lands in the
                                    // IOException handler, skipping the copy but not the upload.
                                    fragment.thumbnail = ImageDecoder.decodeBitmap(ImageDecoder.createSource(
                                            fragment.getActivity().getContentResolver(),
                                            Uri.parse(fragment.photoPath)));
                                    ContentValues values = new ContentValues();
                                    values.put("_display_name", fileName);
                                    values.put("mime_type", "image/*");
                                    if (!TextUtils.isEmpty(albumName)) {
                                        values.put("relative_path",
                                                Environment.DIRECTORY_PICTURES + "/" + albumName);
                                    } else {
                                        values.put("relative_path",
                                                Environment.DIRECTORY_DCIM + "/Camera");
                                    }
                                    // is_pending keeps the new row hidden from other apps while
                                    // its bytes are written; it is cleared below only after a
                                    // successful write.
                                    values.put("is_pending", Boolean.TRUE);
                                    Uri uri = fragment.getContext().getContentResolver()
                                            .insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                                    // insert may return null, in which case nothing is written and
                                    // there is no row to update or delete.
                                    if (uri != null) {
                                        Bitmap bitmap = fragment.thumbnail;
                                        OutputStream stream = fragment.getContext().getContentResolver()
                                                .openOutputStream(uri);
                                        // written stays false when the stream is null, when
                                        // compress returns false, or when compress or close
                                        // throws; any of these deletes the row.
                                        boolean written = false;
                                        if (stream != null) {
                                            try {
                                                // Quality 100 is the highest JPEG quality; compress
                                                // reports its own success as the boolean kept in
                                                // compressed.
                                                boolean compressed = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                                                stream.close();
                                                written = compressed;
                                            } catch (Exception ex) {
                                                ex.printStackTrace();
                                            }
                                        }
                                        // Publishes the row only when the write above succeeded;
                                        // otherwise the row is removed.
                                        if (written) {
                                            // The same ContentValues are reused, so the update
                                            // also rewrites display name, MIME type and relative
                                            // path along with is_pending=false.
                                            values.put("is_pending", Boolean.FALSE);
                                            fragment.getContext().getContentResolver().update(uri, values, null, null);
                                        } else {
                                            fragment.getContext().getContentResolver().delete(uri, null, null);
                                        }
                                    }
                                } else {
                                    // Pre-29 path: picks a directory under public external
                                    // storage, creates it if absent, writes the JPEG there, then
                                    // registers the file's absolute path through the _data column.
                                    File dir;
                                    if (!TextUtils.isEmpty(albumName)) {
                                        dir = new File(Environment.getExternalStoragePublicDirectory(
                                                Environment.DIRECTORY_PICTURES), albumName);
                                    } else {
                                        dir = new File(Environment.getExternalStoragePublicDirectory(
                                                Environment.DIRECTORY_DCIM), "Camera");
                                    }
                                    // Uses the older MediaStore.Images.Media.getBitmap and, as on
                                    // the API 29 branch, stores the bitmap in fragment.thumbnail
                                    // before writing it.
                                    fragment.thumbnail = MediaStore.Images.Media.getBitmap(
                                            fragment.getActivity().getContentResolver(),
                                            Uri.parse(fragment.photoPath));
                                    if (!dir.exists()) {
                                        // If mkdirs fails, opening the file below throws
                                        // FileNotFoundException, which is only logged; the upload
                                        // still runs.
                                        dir.mkdirs();
                                    }
                                    File file = new File(dir, fileName);
                                    try {
                                        Bitmap bitmap = fragment.thumbnail;
                                        OutputStream stream = new FileOutputStream(file);
                                        try {
                                            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                                            stream.close();
                                        } catch (Exception ex) {
                                            ex.printStackTrace();
                                        }
                                        // The row is inserted whatever compress returned; only a
                                        // FileNotFoundException from opening the file skips it.
                                        ContentValues values = new ContentValues();
                                        values.put("_data", file.getAbsolutePath());
                                        fragment.getActivity().getContentResolver()
                                                .insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                                    } catch (FileNotFoundException ex) {
                                        // Logs only when error level (6) is loggable for tag "a".
                                        if (Log.isLoggable("a", 6)) {
                                            Log.e("a", "File could not be found:" + ex.getMessage());
                                        }
                                    }
                                }
                            } catch (IOException ex) {
                                // Covers IOException from decoding or opening the stream on either
                                // branch; the gallery copy stops there and control falls through
                                // to the upload.
                                if (Log.isLoggable("a", 6)) {
                                    Log.e("a",
                                            "Bitmap Source is not found, or is an unsupported format, or cannot be decoded for any reason."
                                            + ex.getMessage());
                                }
                            }
                        }
                    }
                    // Runs for every OK result in this branch, whether the gallery copy was
                    // skipped, failed or succeeded.
                    fragment.showProgressDialog();
                    // The upload reads captureUri while the gallery copy reads photoPath, so the
                    // two come from separate fragment fields.
                    new AttachmentTask(fragment).execute(new Uri[]{fragment.captureUri});
                }
                break;
            }
        }
    }
}

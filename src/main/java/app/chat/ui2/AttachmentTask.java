/*
 * Runs one of two background jobs picked by the constructor: reading a picked file into memory for
 * upload, or downloading an image for a push notification. doInBackground builds an Attachment2 or
 * a Bitmap on the worker thread, and onPostExecute consumes it on the main thread through the same
 * mode switch, so host must suit the mode: an AttachmentFragment for mode 0, an FcmPushTask for
 * mode 1. Attachments are checked for type and size after reading and then handed to the chat
 * socket for upload, and image URLs lose their rsys_img_type parameter before the fetch.
 */
package app.chat.ui2;

import app.upload.UploadRunnable;

import app.image.UrlBuilder;

import app.api.model.Attachment2;
import app.api.model.Message2;
import app.api.model.ToggleSection;

import app.messaging.FcmPushTask;

import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.FileNameMap;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;

import app.bots.net.BotsEventSink;
import app.bots.net.BotsServiceController;
import app.bots.net.ChatSocketReceiver;

import text.Strings;

import config.AppConfig;

import app.files.AllowedTypes;

import app.images.ImageTarget;

import app.net.UrlQuery;

import app.logging.PushLog;

/**
 * Mode 0 reads and validates a picked attachment, mode 1 downloads an image.
 */
public final class AttachmentTask extends AsyncTask {
    /**
     * Set only by the constructors; both doInBackground and onPostExecute switch on it, and any
     * value other than 0 takes the image path.
     */
    public final int mode;
    /**
     * The mode-0 constructor sets this to the fragment; the no-arg constructor leaves it null, so
     * a caller must assign an FcmPushTask here before the image result arrives, or no notification
     * is shown.
     */
    public Object host;

    public AttachmentTask() {
        super();
        this.mode = 1;
    }

    public AttachmentTask(AttachmentFragment fragment) {
        super();
        this.mode = 0;
        this.host = fragment;
    }

    /** Removes the rsys_img_type query parameter from the given URL. */
    public static URL cleanUrl(URL url) {
        Object[] args = new Object[1];
        String urlString = url.toString();
        args[0] = Strings.concat("PIOGIT cU url: ", urlString);
        PushLog.log(2, args);
        // The lazy ".*?" stops at the first "&" or the end, so a following parameter is kept:
        // "?rsys_img_type=png&b=2" becomes "?b=2".
        String cleaned = urlString.replaceAll("rsys_img_type=.*?($|&)", "").replaceFirst("&$", "");
        // replace removes every "?" in the string, not only the trailing one.
        if (cleaned.endsWith("?")) {
            cleaned = cleaned.replace("?", "");
        }
        PushLog.log(2, Strings.concat("PIOGIT cU clean url: ", cleaned));
        try {
            return new URL(cleaned);
        } catch (MalformedURLException e) {
            PushLog.log(2, "PIOGIT cU " + e.getMessage());
            // A malformed result yields null rather than an exception, so the caller receives
            // null.
            return null;
        }
    }

    @Override
    public final Object doInBackground(Object[] params) {
        Attachment2 attachment;
        switch (this.mode) {
            case 0:
                // In mode 0 the params must be a Uri array; only the first element is read.
                Uri uri = ((Uri[]) params)[0];
                String scheme = uri.getScheme();
                AttachmentFragment attachmentFragment = (AttachmentFragment) this.host;
                String fileName = "";
                // A null scheme or any scheme other than content or file leaves fileName empty, so
                // the type lookup below works on an empty name.
                if (scheme != null) {
                    if ("content".equals(scheme)) {
                        String[] projection = {"_display_name"};
                        Cursor cursor = attachmentFragment.getActivity().getContentResolver().query(uri, projection, null, null, null);
                        if (cursor != null) {
                            if (cursor.moveToFirst()) {
                                fileName = cursor.getString(cursor.getColumnIndex("_display_name"));
                            }
                            cursor.close();
                        }
                    } else if ("file".equals(scheme)) {
                        fileName = uri.getLastPathSegment();
                    }
                }
                FileNameMap fileNameMap = URLConnection.getFileNameMap();
                // Example: "report.msg" gives "msg"; a name with no dot gives lastIndexOf -1, so
                // the whole name is used as the extension.
                String fileExtension = fileName.substring(fileName.lastIndexOf(".") + 1);
                // The .msg case is forced because the platform file-name map is consulted for
                // every other name.
                String contentTypeFor = fileExtension.equalsIgnoreCase("msg") ?
                        "application/vnd.ms-outlook" : fileNameMap.getContentTypeFor(fileName);
                // With no known type the bytes are never read; the null data makes onPostExecute
                // report an invalid file type unless the connection state is 3.
                if (contentTypeFor == null) {
                    attachment = new Attachment2(null, fileName);
                } else {
                    byte[] allBytes = new byte[0];
                    try {
                        InputStream inputStream = attachmentFragment.getActivity().getContentResolver().openInputStream(uri);
                        if (inputStream != null) {
                            try {
                                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                                // The buffer is sized by available(), with a minimum size so that
                                // a zero estimate still reads the stream until its end.
                                byte[] data = new byte[Math.max(inputStream.available(), 8192)];
                                // Becomes true only when read signals end of stream; the buffer is
                                // never empty, so a count of 0 cannot end the loop early.
                                boolean continued = false;
                                int count;
                                while (true) {
                                    count = inputStream.read(data);
                                    if (count <= 0) {
                                        continued = true;
                                        break;
                                    }
                                    // The connection state is checked after each chunk; state 3
                                    // abandons the partial bytes, leaving allBytes null, which
                                    // onPostExecute reports as a network disconnect.
                                    if (AppConfig.connectionState() == 3) {
                                        byteArrayOutputStream.flush();
                                        byteArrayOutputStream.close();
                                        break;
                                    }
                                    byteArrayOutputStream.write(data, 0, count);
                                }
                                if (continued) {
                                    byteArrayOutputStream.flush();
                                    allBytes = byteArrayOutputStream.toByteArray();
                                    byteArrayOutputStream.close();
                                } else {
                                    // Reading stopped because the network went down
                                    allBytes = null;
                                }
                            } catch (Throwable e) {
                                // On any failure the stream is closed before the error is
                                // rethrown, and a failure in close is kept as suppressed; on
                                // success the close below runs instead, so it is closed once
                                // either way.
                                try {
                                    inputStream.close();
                                } catch (Throwable closeError) {
                                    e.addSuppressed(closeError);
                                }
                                throw e;
                            }
                        }
                        if (inputStream != null) {
                            inputStream.close();
                        }
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                        allBytes = null;
                    } catch (IOException e2) {
                        e2.printStackTrace();
                        allBytes = null;
                    }
                    attachment = new Attachment2(allBytes, fileName);
                }
                return attachment;
            default:
                Bitmap bitmap = null;
                // In mode 1 the params must be a String array holding the image URL first.
                String[] strArr = (String[]) params;
                URL url = null;
                HttpURLConnection connection = null;
                try {
                    url = new URL(strArr[0]);
                    HashMap strMapFromGif = UrlQuery.parseQuery(url);
                    // parseQuery may give null, in which case the URL is used unchanged.
                    if (strMapFromGif != null && strMapFromGif.containsKey("rsys_img_type")) {
                        url = cleanUrl(url);
                    }
                    connection = (HttpURLConnection) url.openConnection();
                    connection.setDoInput(true);
                    // Only the connect timeout is set to 5 seconds; reads have no timeout here.
                    connection.setConnectTimeout(5000);
                    connection.connect();
                    InputStream inputStream2 = connection.getInputStream();
                    bitmap = BitmapFactory.decodeStream(inputStream2);
                    // decodeStream may give null when the response is not a decodable image.
                    return bitmap;
                } catch (IOException e3) {
                    e3.printStackTrace();
                    // An IOException raised before decoding returns the still-null bitmap.
                    return bitmap;
                } finally {
                    // The finally block disconnects on both the success and failure paths, after
                    // the stream has been decoded.
                    if (connection != null) {
                        connection.disconnect();
                    }
                }
        }
    }

    @Override
    public final void onPostExecute(Object o) {
        switch (this.mode) {
            case 0:
                Attachment2 attachment = (Attachment2) o;
                AttachmentFragment fragment = (AttachmentFragment) this.host;
                AttachmentPresenter presenter = fragment.presenter;
                // pendingFlags is used as a size limit in kilobytes, with -1 meaning no limit.
                int fileSize = fragment.pendingFlags;
                byte[] data = attachment.data;
                String mimeType = attachment.mimeType;
                // Null data comes from an unknown type, a read error or a disconnect during
                // reading; the connection state decides which message is shown.
                if (data == null) {
                    if (AppConfig.connectionState() == 3) {
                        presenter.showSendError(new Message2(new ToggleSection(
                                mimeType.concat(" - Upload Failed. Network Disconnected, please check Network connection"), true),
                                "BOT", new Date()));
                    } else {
                        presenter.showSendError(new Message2(new ToggleSection(
                                mimeType.concat(" - Upload Failed. Invalid file type."), true),
                                "BOT", new Date()));
                    }
                } else if (presenter.model != null) {
                    FileNameMap fileNameMap = URLConnection.getFileNameMap();
                    // The extension is the text after the last dot: "notes.v2.pdf" gives "pdf".
                    String[] splitNames = mimeType.split("\\.");
                    String extension = splitNames.length > 0 ? splitNames[splitNames.length - 1] : null;
                    String contentType = extension.equalsIgnoreCase("msg") ?
                            "application/vnd.ms-outlook" : fileNameMap.getContentTypeFor(mimeType);
                    // Only the part before "/" is compared: "image/png" gives "image".
                    String mediaType = contentType != null ? contentType.split("/")[0] : null;
                    // Both the extension and its media type must appear in the AllowedTypes lists.
                    if (Arrays.asList(AllowedTypes.extensions).contains(extension) && Arrays.asList(AllowedTypes.mediaTypes).contains(mediaType)) {
                        // Example: a limit of 500 gives 512000 bytes, and a file of exactly 512000
                        // bytes is already rejected because the test is >=.
                        if (fileSize != -1 && data.length >= fileSize * 1024) {
                            presenter.showSendError(new Message2(new ToggleSection(
                                    Strings.newBuilder(mimeType, " - Upload Failed. File size should not be more than ")
                                            .append(Integer.toString(fileSize)).append("KB").toString(), true),
                                    "BOT", new Date()));
                        } else if (data.length > 26214400) {
                            // 25 MB upper limit
                            presenter.showSendError(new Message2(new ToggleSection(
                                    mimeType.concat(" - Upload Failed. File size should not be more than 25MB."), true),
                                    "BOT", new Date()));
                        } else if (data.length == 0) {
                            // Empty files pass the size caps, so they are caught here last.
                            presenter.showSendError(new Message2(new ToggleSection(
                                    mimeType.concat(" - Upload Failed. Files of size zero bytes can not be uploaded."), true),
                                    "BOT", new Date()));
                        } else {
                            // The upload starts only when connected and the controller state is 2;
                            // any other controller state drops the file without a message.
                            if (AppConfig.isConnected()) {
                                BotsServiceController botsServiceController = AppConfig.holder.controller;
                                if (botsServiceController != null && botsServiceController.state == 2) {
                                    BotsEventSink sink = botsServiceController.service.sink;
                                    // The attachment is stored on the sink before the upload
                                    // thread starts, so the sink already holds it when the upload
                                    // runs.
                                    sink.attachment = attachment;
                                    ChatSocketReceiver webSocket = sink.receiver;
                                    Uri.Builder urlBuilder = webSocket.urlBuilder;
                                    // The upload runs on a plain new thread, off the main thread
                                    // that onPostExecute runs on.
                                    new Thread(new UploadRunnable(webSocket, attachment, urlBuilder, 2)).start();
                                }
                            } else {
                                // When not connected, AppConfig is told about it through
                                // onNotConnected instead of the upload starting.
                                AppConfig.onNotConnected(com.bumptech.glide.c_2.m()[0].getMethodName());
                            }
                        }
                    } else {
                        presenter.showSendError(new Message2(new ToggleSection(
                                mimeType.concat(" - Upload Failed. Unsupported file type."), true),
                                "BOT", new Date()));
                    }
                }
                return;
            default:
                Object[] objArr = new Object[1];
                Object[] imageArgs = new Object[1];
                Bitmap bitmap = (Bitmap) o;
                // The log line below is built before the host null check, so it runs even when no
                // notification follows.
                super.onPostExecute(bitmap);
                imageArgs[0] = "PIOGIT oPE Image: " + bitmap;
                objArr[0] = UrlBuilder.logAndStart(2, imageArgs, "PIOGIT oPE DL: ").append((ImageTarget) this.host).toString();
                PushLog.log(2, objArr);
                ImageTarget imageTarget = (ImageTarget) this.host;
                // With no host the downloaded bitmap is only logged.
                if (imageTarget != null) {
                    // The host must be an FcmPushTask; the notification is shown with its stored
                    // context and intent, and the bitmap may be null.
                    FcmPushTask fcmPushTask = (FcmPushTask) imageTarget;
                    fcmPushTask.showNotification(fcmPushTask.context, fcmPushTask.intent, bitmap);
                }
                return;
        }
    }
}

package app.upload;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.IOException;
import java.net.URLConnection;

import app.api.model.Attachment2;
import app.bots.net.BotsEventSink;
import app.bots.net.ChatSettings;
import app.bots.net.ChatSocketReceiver;
import app.bots.net.UploadTask;
import app.dispatch.DispatchRunnable;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Uploads a picked file to the chat server's attachment endpoint (multipart field "file"). The
 * answer, or a 408 when none comes within the settings' timeout, goes to an UploadTask that turns
 * it into the attachment message or a failure notice.
 */
public final class UploadRunnable implements Runnable {
    public final ChatSocketReceiver receiver;
    public final Attachment2 attachment;
    public final Uri.Builder urlBuilder;
    public final int kind;
    /** Set once an answer (or the timeout) was handed on; later ones are dropped. */
    public boolean answered;

    public UploadRunnable(ChatSocketReceiver receiver, Attachment2 attachment, Uri.Builder urlBuilder, int kind) {
        this.receiver = receiver;
        this.attachment = attachment;
        this.urlBuilder = urlBuilder;
        this.kind = kind;
    }

    @Override
    public void run() {
        ChatSettings settings = receiver.settings;
        BotsEventSink sink = (BotsEventSink) receiver.holder.second;
        String name = attachment.mimeType;
        String url = urlBuilder.encodedPath((settings.secure ? "https://" : "http://") + settings.host
                + "/chat/v1/attachments").build().toString();
        Handler main = new Handler(Looper.getMainLooper());
        DispatchRunnable timeout = new DispatchRunnable(this, 7);
        main.postDelayed(timeout, settings.timeout);
        int code;
        String body;
        try {
            String type = URLConnection.guessContentTypeFromName(name);
            RequestBody file = RequestBody.create(attachment.data,
                    MediaType.parse(type != null ? type : "application/octet-stream"));
            Request request = new Request.Builder().url(url)
                    .post(new MultipartBody.Builder().setType(MultipartBody.FORM)
                            .addFormDataPart("file", name, file).build())
                    .build();
            try (Response response = receiver.client.newCall(request).execute()) {
                code = response.code();
                ResponseBody responseBody = response.body();
                body = responseBody != null ? responseBody.string() : "";
            }
        } catch (IOException e) {
            Log.e("x", "Attachment upload failed", e);
            code = 500;
            body = "";
        }
        main.removeCallbacks(timeout);
        if (take()) {
            new Thread(new UploadTask(sink, code, body, name)).start();
        }
    }

    /** True for the first of the answer and the timeout only. */
    public synchronized boolean take() {
        if (answered) {
            return false;
        }
        answered = true;
        return true;
    }
}

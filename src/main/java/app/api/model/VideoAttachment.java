/*
 * Attachment for a video URL whose type code depends on hasVideo.
 */
package app.api.model;

import org.json.JSONObject;

public final class VideoAttachment extends Attachment {
    public final String url;
    public final boolean hasVideo;

    public VideoAttachment(String id, String label, String url, boolean hasVideo, JSONObject data) {
        // hasVideo true yields type 6, false yields 3.
        super(id, hasVideo ? 6 : 3, label, data);
        this.url = url;
        this.hasVideo = hasVideo;
    }
}

package app.files;

/**
 * What the chat accepts as attachments: file extensions, the media types (the part before "/" of
 * a MIME type) and the audio extensions it plays inline.
 */
public final class AllowedTypes {
    private AllowedTypes() {
    }

    public static final String[] extensions = {
            "jpg", "jpeg", "png", "gif", "bmp", "webp", "heic",
            "mp3", "wav", "aac", "m4a", "ogg", "amr", "flac",
            "mp4", "3gp", "mkv", "webm", "mov",
            "pdf", "doc", "docx", "xls", "xlsx", "ppt", "pptx", "txt", "csv", "rtf", "msg", "zip"
    };

    public static final String[] mediaTypes = {"image", "audio", "video", "application", "text"};

    /** Seventeen extensions of audio clips the chat plays inline. */
    public static final String[] audioExtensions = {
            "mp3", "wav", "aac", "m4a", "ogg", "oga", "opus", "amr", "awb", "flac",
            "mid", "midi", "xmf", "imy", "ota", "rtttl", "3ga"
    };
}

package app.images;

/**
 * Receives the image downloaded for it by AttachmentTask's image download mode (a push whose
 * notification shows a picture).
 */
public interface ImageTarget {
}

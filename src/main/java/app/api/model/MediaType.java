/*
 * Enumerates three media kinds: video, audio and image.
 */
package app.api.model;

public enum MediaType {
    VIDEO,
    AUDIO,
    IMAGE;
    
    MediaType() {
        
    }
}

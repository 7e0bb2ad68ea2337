package app.room.converters;

/** The kinds of attachment the chat lets the player send. */
public enum AttachmentType {
    CAMERA, VISUAL, AUDIO, FILE, LOCATION
}

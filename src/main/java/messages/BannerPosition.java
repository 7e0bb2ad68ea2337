package messages;

/**
 * Where a banner in-app message sits on the screen.
 */
public enum BannerPosition {
    BANNER_HEADER,
    BANNER_FOOTER
}

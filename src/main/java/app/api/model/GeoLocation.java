package app.api.model;

/** A place the player shares with the assistant: its coordinates and, when known, its name and map link. */
public final class GeoLocation {
    public double latitude;
    public double longitude;
    public String label;
    public String url;

    public GeoLocation(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}

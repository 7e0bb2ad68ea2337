/*
 * Type-3 Widget carrying a final MediaType; FormField2.parse creates one for image, video and
 * audio media.
 */
package app.api.model;

import org.json.JSONObject;

public final class MediaField extends Widget {
	public final MediaType mediaType;

	public MediaField(MediaType mediaType, String label, JSONObject channelExtensions, int width, String alignment, String value) {
		super(label, channelExtensions, width, alignment, value);
		this.mediaType = mediaType;
	}
	@Override
	public final int getType() {
		return 3;
	}
}

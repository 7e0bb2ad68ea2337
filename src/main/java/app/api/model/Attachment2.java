/*
 * Holds a byte array together with the MIME type describing it.
 */
package app.api.model;

public final class Attachment2 {
	public final String mimeType;
	public final byte[] data;
	public Attachment2(byte[] data, String mimeType) {
		this.data = data;
		this.mimeType = mimeType;
	}
}

package app.imaging;

import android.graphics.Bitmap;

import buffer.DataBuffer;

import tensor.ElementType;

/**
 * Holds image data that the image pipeline can read as a {@link Bitmap} or as a {@link DataBuffer}.
 */
public interface ImageContainer {

    /**
     * Returns the image as a {@link DataBuffer} of the given element type.
     *
     * @param dataType The target data type for the buffer.
     */
    DataBuffer process(ElementType dataType);

    /**
     * Returns the {@link Bitmap} representation of the image.
     */
    Bitmap getBitmap();

    /**
     * Returns the number of channels in the held image data.
     */
    int getChannelCount();
}

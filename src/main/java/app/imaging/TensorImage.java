package app.imaging;

import buffer.DataBuffer;

import checks.ArgumentChecks;

import tensor.ElementType;

/**
 * Holds a loaded {@link ImageContainer} and reads it as a {@link DataBuffer} of a fixed data type.
 * Only UINT8 and FLOAT32 are accepted.
 */
public final class TensorImage {

    /**
     * Stays null until an image is loaded; getBuffer throws IllegalStateException before then.
     */
    public ImageContainer image = null;

    public final ElementType dataType;

    /** Constructs a TensorImage with the given data type. */
    public TensorImage(ElementType dataType) {

        // Only UINT8 and FLOAT32 are let through here, and the type cannot change afterwards.
        ArgumentChecks.check("Illegal data type for TensorImage: Only FLOAT32 and UINT8 are accepted", dataType == ElementType.UINT8 || dataType == ElementType.FLOAT32);

        this.dataType = dataType;
    }

    /**
     * Returns the loaded image as a {@link DataBuffer} of this image's data type.
     *
     * @throws IllegalStateException if no image has been loaded yet
     */
    public final DataBuffer getBuffer() {

        ImageContainer container = this.image;

        if (container == null) {

            throw new IllegalStateException("No image has been loaded yet.");
        }

        // The data type is fixed per instance, so every call asks for the same element type.
        return container.process(this.dataType);
    }
}

package app.imaging;

import ops.Transform;

/**
 * A single transformation step of the image pipeline.
 */
public interface ImageOperator extends Transform {}

/*
 * Two shared zero-length int arrays that can be reused wherever an empty array is needed.
 */
package app.segmented;

public abstract class SegmentedEmptyArrays
{
    public static final int[] EMPTY_INTS_A = new int[0];
    public static final int[] EMPTY_INTS_B = new int[0];
}

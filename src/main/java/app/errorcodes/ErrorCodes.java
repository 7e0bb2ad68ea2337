/*
 * Fixed lists of integer codes grouped as client errors, cancellation, timeouts and warnings, each
 * built once when the class loads.
 */
package app.errorcodes;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ErrorCodes {
    /**
     * Code 1 is also in warningCodes, so one code can match two groups.
     */
    public static final List clientErrorCodes = CollectionsKt.listOf(new Integer[]{-2, 34, 36, 1, 46, 44});

    public static final List cancelCodes = CollectionsKt.listOf(Integer.valueOf(-3));

    public static final List timeoutCodes = CollectionsKt.listOf(new Integer[]{1001, 1004});

    public static final List warningCodes = CollectionsKt.listOf(new Integer[]{1, 35});
}

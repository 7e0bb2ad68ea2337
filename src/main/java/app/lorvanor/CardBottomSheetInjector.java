package app.lorvanor;

/**
 * Marker for the generated component that {@link BaseHiltBottomSheet} casts to on attach.
 */
public interface CardBottomSheetInjector {
}

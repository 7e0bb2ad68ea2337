package app.renravik;

/**
 * Marker for the generated component that {@link HiltFragmentWithDialog} casts to on attach.
 */
public interface HeaderResultBaseViewHolder {
}

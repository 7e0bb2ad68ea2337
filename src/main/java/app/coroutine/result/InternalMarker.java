/*
 * Annotation type with no members; only its presence on an element carries meaning.
 */
package app.coroutine.result;

public @interface InternalMarker {
}

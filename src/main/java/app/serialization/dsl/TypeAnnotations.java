/*
 * Holds a fixed set of two cache key parts, one for each Kotlin internal annotation name.
 */
package app.serialization.dsl;

import keys.CacheKeyPart;

import java.util.Set;

import kotlin.collections.SetsKt;

public abstract class TypeAnnotations {
  public static final Set markerAnnotations = SetsKt.setOf(
    new CacheKeyPart("kotlin.internal.NoInfer"),
    new CacheKeyPart("kotlin.internal.Exact")
  );
}

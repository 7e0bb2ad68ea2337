/*
 * Package-private visibility that is not public API. It is displayed internally as public with a
 * package marker and delegates to PublicVisibility.
 */
package visibility

import descriptor.DescriptorVisibility
import descriptor.LocalVisibility
import descriptor.PrivateVisibility
import descriptor.PublicVisibility

object PackageVisibility : DescriptorVisibility("package", isPublicAPI = false) {
    override val internalDisplayName: String
        get() = "public/*package*/"
    override val delegate: DescriptorVisibility
        get() = PublicVisibility

    override fun compare(visibility: DescriptorVisibility): Int? =
        if (this === visibility)
            0
        else when {
            // Ranks wider than private and local, returning 1. It is identical to itself,
            // returning 0, and narrower than every other visibility, returning -1.
            visibility === PrivateVisibility || visibility === LocalVisibility -> 1
            else -> -1
        }
}

/*
 * Visibility combining protected and package access, counted as public API and delegating to
 * PublicVisibility. compare orders it against other visibilities, and it can report no ordering at
 * all.
 */
package visibility

import descriptor.DescriptorVisibility
import descriptor.InvisibleVisibility
import descriptor.LocalVisibility
import descriptor.PrivateVisibility
import descriptor.PublicVisibility

object ProtectedAndPackageVisibility : DescriptorVisibility("protected_and_package", isPublicAPI = true) {
    override val internalDisplayName: String
        get() = "protected/*protected and package*/"
    override val delegate: DescriptorVisibility
        get() = PublicVisibility

    override fun compare(visibility: DescriptorVisibility): Int? =
        when {
            // Equality here uses ==, unlike the identity checks on the following lines.
            this == visibility -> 0
            // Null means the two visibilities cannot be ordered against each other.
            visibility === InvisibleVisibility -> null
            // Private and local rank narrower, giving 1; any other visibility gives -1.
            visibility === PrivateVisibility || visibility === LocalVisibility -> 1
            else -> -1
        }
}

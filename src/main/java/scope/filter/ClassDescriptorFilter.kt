/*
 * Decides, by an integer mode, whether a Java class descriptor passes a declaration filter, while
 * contributing no functions, properties, nested classes or supertypes of its own.
 */
package scope.filter

import declarations.ClassInfo
import descriptors.JavaClassDescriptor
import names.FqNameHolder

class ClassDescriptorFilter(@JvmField val mode: Int) : ClassPartsProvider, DeclarationFilter {

    /**
     * Mode 1 accepts every class; any other mode, 0 and 2 included, rejects a class whose
     * annotations contain FilterAnnotations.EXCLUDED.
     */
    override fun shouldInclude(descriptor: JavaClassDescriptor, classData: ClassInfo): Boolean {
        return when (mode) {
            1 -> true
            // Skip classes carrying the excluded annotation
            else -> !classData.annotations.hasAnnotation(FilterAnnotations.EXCLUDED)
        }
    }

    /**
     * Each of the four member lookups returns an empty list whatever name or descriptor it is
     * given.
     */
    override fun getFunctions(name: FqNameHolder, descriptor: JavaClassDescriptor): Collection<*> {
        return emptyList<Any>()
    }

    override fun getProperties(descriptor: JavaClassDescriptor): Collection<*> {
        return emptyList<Any>()
    }

    override fun getNestedClasses(descriptor: JavaClassDescriptor): Collection<*> {
        return emptyList<Any>()
    }

    override fun getSupertypes(descriptor: JavaClassDescriptor): Collection<*> {
        return emptyList<Any>()
    }

    companion object {
        @JvmField
        val DEFAULT = ClassDescriptorFilter(0)

        // Includes every class
        @JvmField
        val ALL_CLASSES = ClassDescriptorFilter(1)

        /**
         * Filters exactly like DEFAULT, because shouldInclude singles out only mode 1.
         */
        @JvmField
        val ALL_NAMES = ClassDescriptorFilter(2)
    }
}

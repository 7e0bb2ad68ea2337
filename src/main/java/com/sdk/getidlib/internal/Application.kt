/*
 * Models an application payload as nested immutable data classes: one ApplicationData holds
 * metadata plus lists of fields, documents and faces, and every level gets value equality, copy
 * and printing from being a data class.
 */
package com.sdk.getidlib.internal

internal data class Application(
    val application: ApplicationData
) {
    internal data class ApplicationData(
        val metadata: Metadata,
        val fields: List<Field>,
        val documents: List<Document>,
        val faces: List<Face>
    ) {
        // Printed under the name "Application" rather than the class name
        override fun toString(): String =
            "Application(metadata=$metadata, fields=$fields, documents=$documents, faces=$faces)"

        /**
         * issuingCountry may be null, so code that reads it must handle a document with no
         * country.
         */
        internal data class Document(
            val issuingCountry: String?,
            val images: Images,
            val fromGallery: Boolean
        ) {
            /**
             * Only front is required; back is nullable, so a document can carry a single side
             * image.
             */
            internal data class Images(
                val front: String,
                val back: String?
            )
        }

        /**
         * Because Field is sealed, a when over a Field can cover RegularField and CustomField
         * without an else branch.
         */
        sealed class Field {
            data class RegularField(
                val fieldType: FieldType,
                val content: String
            ) : Field()
            data class CustomField(
                val category: String,
                val contentType: String,
                val content: String
            ) : Field()
        }

        internal data class Face(
            val kind: Kind,
            val fileId: String,
            val signature: String?
        ) {
            /**
             * Restricts each face to one of these four kinds.
             */
            enum class Kind {
                SELFIE, VIDEO, LIVENESS_VIDEO, LIVENESS_FULL_FACE
            }
        }

        /**
         * labels and externalId may be null; flowName and selectedLocale are always present.
         */
        internal data class Metadata(
            val flowName: String,
            val labels: Map<String, String>?,
            val externalId: String?,
            val selectedLocale: String
        )
    }
}

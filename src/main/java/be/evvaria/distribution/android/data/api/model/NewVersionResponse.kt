/*
 * Holds the nullable fields of a version response and converts one into a NewVersionUI, replacing
 * missing fields with defaults so the UI model carries no nulls.
 */
package be.evvaria.distribution.android.data.api.model

import be.evvaria.distribution.android.ui.model.NewVersionUI

internal class NewVersionResponse {

    private var id: String? = null
    private var createdAt: String? = null
    private var updatedAt: String? = null
    private var deletedAt: String? = null
    private var releaseVersion: String? = null
    private var releaseCode: Long? = null
    private var accessType: String? = null
    private var releaseState: String? = null
    private var downloadsByTesters: Int? = null
    private var downloadsByPublic: Int? = null
    private var fileName: String? = null
    private var isMandatory: Boolean? = null
    private var notesText: String? = null
    private var notesType: String? = null
    private var applicationId: String? = null

    /**
     * Reads the fields of the argument, not of this instance. Returns null when id is null.
     * Otherwise strings fall back to empty, numbers to zero and isMandatory to false, so a
     * response with id "a" and a null releaseCode maps to releaseCode 0L and isMandatory false.
     */
    fun map(value: NewVersionResponse): NewVersionUI? {
        return value.id?.let { id ->
            NewVersionUI(
                id = id,
                createdAt = value.createdAt.orEmpty(),
                updatedAt = value.updatedAt.orEmpty(),
                deletedAt = value.deletedAt.orEmpty(),
                releaseVersion = value.releaseVersion.orEmpty(),
                releaseCode = value.releaseCode ?: 0L,
                accessType = value.accessType.orEmpty(),
                releaseState = value.releaseState.orEmpty(),
                downloadsByTesters = value.downloadsByTesters ?: 0,
                downloadsByPublic = value.downloadsByPublic ?: 0,
                fileName = value.fileName.orEmpty(),
                isMandatory = value.isMandatory ?: false,
                notesText = value.notesText.orEmpty(),
                notesType = value.notesType.orEmpty(),
                applicationId = value.applicationId.orEmpty(),
            )
        }
    }
}

/*
 * Converts between NewVersionUI and NewVersionModel by copying the fifteen fields one to one by
 * name, with no renaming or value conversion. The JvmName annotation fixes the Java facade class
 * name. Java callers therefore reach these extension functions as static methods of
 * NewVersionModelKt, passing the receiver as the first argument.
 */
@file:JvmName("NewVersionModelKt")

package be.evvaria.meridianbet.core.room.model

import be.evvaria.distribution.android.ui.model.NewVersionUI

/**
 * Each value goes straight across, so a field added to both types must be added to both mappers.
 */
fun NewVersionUI.mapToNewVersionModel(): NewVersionModel {
    return NewVersionModel(
        id = id,
        createdAt = createdAt,
        updatedAt = updatedAt,
        deletedAt = deletedAt,
        releaseVersion = releaseVersion,
        releaseCode = releaseCode,
        accessType = accessType,
        releaseState = releaseState,
        downloadsByTesters = downloadsByTesters,
        downloadsByPublic = downloadsByPublic,
        fileName = fileName,
        isMandatory = isMandatory,
        notesText = notesText,
        notesType = notesType,
        applicationId = applicationId
    )
}

/**
 * Mirrors mapToNewVersionModel; keep the two field lists in step.
 */
fun NewVersionModel.mapToNewVersionUI(): NewVersionUI {
    return NewVersionUI(
        id = id,
        createdAt = createdAt,
        updatedAt = updatedAt,
        deletedAt = deletedAt,
        releaseVersion = releaseVersion,
        releaseCode = releaseCode,
        accessType = accessType,
        releaseState = releaseState,
        downloadsByTesters = downloadsByTesters,
        downloadsByPublic = downloadsByPublic,
        fileName = fileName,
        isMandatory = isMandatory,
        notesText = notesText,
        notesType = notesType,
        applicationId = applicationId
    )
}

/*
 * Suspends while copying each emitted settings_validated value into settings.validated, which is
 * null when the value is unset.
 */
package app.sessions

internal suspend fun collectSessionJob(settings: ContentField) =
    settings.data.collect { preferences ->
        settings.validated = preferences[ContentField.NetworkConfig.SETTINGS_VALIDATED_KEY]
    }

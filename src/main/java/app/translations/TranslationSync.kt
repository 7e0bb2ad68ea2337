/*
 * Keeps the shared StringResolver.translationMap in step with stored and remote translations, with
 * the constructor's mode choosing the action in performSync. Mode 0 runs a DAO transaction and
 * empties the map, 1 fetches from the API, and any other value loads the stored translations into
 * the map. source.secondary must be a ResourceHolder and source.primary a MeridianAccountApi, or
 * the casts throw.
 */
package app.translations

import analytics.DispatchHolder
import api.MeridianAccountApi
import app.wrapper.ResourceHolder
import androidx.room.CoroutinesRoom
import app.base2.ComposeRoomUtils
import app.config.StringResolver
import app.outcome.ErrorState
import app.outcome.ResultState
import app.outcome.SuccessState
import app.room.event.DaoCallable
import app.room.event.VirtualEventDao
import be.evvaria.meridianbet.core.room.model.TranslationsModel
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class TranslationSync(private val source: DispatchHolder, private val mode: Int) : ComposeRoomUtils() {
    suspend fun performSync(): ResultState<Any?> {
        return when (mode) {
            0 -> {
                // Run the DAO's write in a transaction, then reset the in-memory translation map.
                val dao = (source.secondary as ResourceHolder).source as VirtualEventDao
                CoroutinesRoom.execute(dao.database, true, DaoCallable(dao, 14))
                // A new map is assigned rather than the old one cleared, so code still holding the
                // old map keeps its entries.
                StringResolver.translationMap = mutableMapOf()
                SuccessState(Unit)
            }

            // Stored translations exist: refresh them in the background. Otherwise fetch and wait.
            1 -> {
                val existing = (source.secondary as ResourceHolder).loadTranslations()
                if (existing.isNotEmpty()) {
                    // The launched fetch is not awaited: its result, even an ErrorState, is
                    // dropped, and success returns at once.
                    GlobalScope.launch { fetchTranslations() }
                    SuccessState(Unit)
                } else {
                    // With nothing stored, the caller gets the fetch result itself, so an
                    // ErrorState reaches it.
                    fetchTranslations()
                }
            }

            // Merge the stored translations into the in-memory map.
            else -> {
                val existing = (source.secondary as ResourceHolder).loadTranslations()
                // putAll overwrites keys already in the map with the stored values.
                StringResolver.translationMap.putAll(existing as Map<String, String>)
                SuccessState()
            }
        }
    }

    private suspend fun fetchTranslations(): ResultState<Any?> {
        return when (val result = (source.primary as MeridianAccountApi).fetchTranslations()) {
            is ErrorState -> ErrorState(result.error)
            else -> {
                (result as SuccessState<TranslationsModel>).data?.let {
                    // A null body or an empty list leaves both the map and the store untouched,
                    // but the call still returns SuccessState(Unit).
                    if (it.translations.isEmpty()) return@let
                    // The map is filled before saving, so the in-memory strings are already
                    // updated if saving throws.
                    StringResolver.translationMap.putAll(it.translationMap)
                    (source.secondary as ResourceHolder).saveTranslations(ArrayList<Any?>(it.translations))
                }
                SuccessState(Unit)
            }
        }
    }
}

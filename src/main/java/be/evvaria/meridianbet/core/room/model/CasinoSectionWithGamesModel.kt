/*
 * Room relation result: one embedded casino section plus its games, loaded many-to-many by
 * matching section ids to game ids through CasinoSectionGamesCrossRef.
 */
package be.evvaria.meridianbet.core.room.model

import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation

data class CasinoSectionWithGamesModel(
    @Embedded val section: CasinoSectionModel,
    @Relation(
        parentColumn = "sectionId",// CasinoSectionModel field name.
        entityColumn = "id",// CasinoGameModel field name.
        associateBy = Junction(CasinoSectionGamesCrossRef::class)
    )
    val games: List<CasinoGameModel>
)

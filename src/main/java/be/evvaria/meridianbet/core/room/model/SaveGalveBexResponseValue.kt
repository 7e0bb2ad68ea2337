package be.evvaria.meridianbet.core.room.model

/** The virtual race results to store. */
data class SaveGalveBexResponseValue(val results: List<GalveBexResultsModel>)

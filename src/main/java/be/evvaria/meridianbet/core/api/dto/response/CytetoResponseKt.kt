package be.evvaria.meridianbet.core.api.dto.response

import be.evvaria.meridianbet.core.room.model.YettelUrlModel

/**
 * The receiver becomes the url as is, with no checks or trimming.
 */
fun String.convertToYettelUrl(): YettelUrlModel = YettelUrlModel(url = this)

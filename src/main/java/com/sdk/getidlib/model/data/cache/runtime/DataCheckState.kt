/*
 * Holds one DataCheckItem; clean() replaces it with a new default instance instead of mutating it.
 */
package com.sdk.getidlib.model.data.cache.runtime

import com.sdk.getidlib.model.app.data_checks.DataCheckItem

class DataCheckState {
    var dataCheckItem: DataCheckItem = defaultDataCheckItem()

    private fun defaultDataCheckItem() = DataCheckItem()

    fun clean() {
        dataCheckItem = defaultDataCheckItem()
    }
}

package com.sdk.getidlib.app.common.objects

import com.sdk.getidlib.model.entity.configuration.Theme

/** The theme of the running flow; the configuration's styles replace the default at start. */
class ThemeInstance {
    companion object {
        var theme: Theme = Theme()
    }
}

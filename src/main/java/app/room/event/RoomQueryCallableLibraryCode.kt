// Library-internal branches of RoomQueryCallable.call (Firebase measurement: the config lookup,
// the app-instance-id fetch under analytics consent), with the imports they used. Moved here
// unchanged; no app caller passes these task ids. Not built.
package app.room.event

import O9.K1_2
import O9.M1_2
import androidx.room.RoomSQLiteQuery
import be.evvaria.meridianbet.core.room.model.AllowedCitiesModel
import be.evvaria.meridianbet.core.room.model.AllowedCountriesModel
import be.evvaria.meridianbet.core.api.dto.response.Image
import be.evvaria.meridianbet.core.room.model.CurrencyModel
import be.evvaria.meridianbet.core.room.model.LanguageAndTranslationModel
import be.evvaria.meridianbet.core.room.model.RegisterConfigurationModel
import be.evvaria.meridianbet.core.room.model.RegistrationRowModel
import be.evvaria.meridianbet.core.room.model.SelectionModel
import be.evvaria.meridianbet.core.room.model.TicketModel
import be.evvaria.meridianbet.core.room.model.TranslationModel
import be.evvaria.meridianbet.core.room.model.JalsaNoModel
import be.evvaria.meridianbet.core.room.model.GalveBexResultsModel
import app.room.converters.JsonHelper
import app.coroutine.result.UnitValue
import app.image.UrlBuilder
import java.util.concurrent.Callable

class RoomQueryCallableLibraryCode(val taskId: Int, val source: Any?, val argument: Any?) {
    fun call(): Any? {
        when (taskId) {
            15 -> {
                val source = (this.source as O9.w0_2)
                source.a.e0()
                val component = source.a.f
                K1_2.o(component)
                return component.q2((argument as String))
            }

            16 -> {
                val source = (this.source as O9.w0_2)
                source.a.e0()
                return O9.j_2(source.a.f((argument as M1_2).d))
            }

            else -> {
                // Every taskId outside 0 to 16, including negative values, lands in this branch.
                // Its source must therefore be a K1_2 and its argument an M1_2.
                val key = (argument as M1_2)
                val appId = key.d
                q9.z_2.h(appId)
                val source = (this.source as K1_2)
                val consentSettings: O9.F0_2 = source.I(appId)
                // Both checks must grant ANALYTICS_STORAGE. The first uses the stored setting for
                // appId, and the second is built from 100 and key.x. If either denies it, no id is
                // fetched.
                if (consentSettings.i(O9.E0_2.ANALYTICS_STORAGE) && O9.F0_2.c(100, key.x).i(O9.E0_2.ANALYTICS_STORAGE)) {
                    val fetch = source.c(key).g()
                    return fetch
                } else {
                    // The denial is logged and null is returned, so callers of this branch must
                    // accept a null instance id.
                    source.zzj().r.c("Analytics storage consent denied. Returning null app instance id")
                    return null
                }
            }
        }
    }
}

/*
 * Holds personal-detail field settings keyed by name and converts them into UI config objects
 * under the same keys.
 */
package be.evvaria.meridianbet.core.api.dto.response.configuration

import be.evvaria.meridianbet.core.modelui.PersonalDetailsItemConfigUI
import mapper.Mapper

class PersonalDetailsResponse : Mapper<PersonalDetailsResponse, HashMap<String, PersonalDetailsItemConfigUI>> {
    val payload: HashMap<String, PersonalDetailsItemResponse> = hashMapOf()
    /**
     * The map reads this instance's payload and ignores its argument, so an empty payload yields
     * an empty map.
     */
    override fun map(value: PersonalDetailsResponse): HashMap<String, PersonalDetailsItemConfigUI> {
        val tmp = hashMapOf<String, PersonalDetailsItemConfigUI>()
        payload.forEach { resource ->
            tmp[resource.key] = resource.value.mapToModel()
        }
        return tmp
    }
}

/*
 * Reads the response as a map from department to province to districts. It then regroups that map
 * into a PeruvianCityListModel.
 */
package be.evvaria.meridianbet.core.api.dto.response.register

import mapper.Mapper
import java.util.HashMap

class GetPeruvianCityListResponse :
    HashMap<String, HashMap<String, List<String>>>(),
    Mapper<GetPeruvianCityListResponse, PeruvianCityListModel> {

    override fun map(value: GetPeruvianCityListResponse): PeruvianCityListModel {

        val peruvianCityListModel = PeruvianCityListModel()

        // The order follows HashMap iteration, not the server's order or alphabetical order.
        value.forEach {
            val provinceModel = arrayListOf<ProvinceModel>()

            it.value.forEach {
                provinceModel.add(ProvinceModel(it.key, it.value))
            }

            // If departments is null, the safe call leaves out every department without reporting
            // it.
            peruvianCityListModel.departments?.add(
                Department(
                    it.key,
                    provinceModel
                )
            )
        }

        return peruvianCityListModel
    }
}

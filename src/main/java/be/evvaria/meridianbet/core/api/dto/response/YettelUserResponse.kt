/*
 * Maps a decoded user reply onto YettelUserModel by copying the ten fields of its data object one
 * to one.
 */
package be.evvaria.meridianbet.core.api.dto.response

import be.evvaria.meridianbet.core.room.model.YettelUserModel
import mapper.Mapper

class YettelUserResponse : Mapper<YettelUserResponse, YettelUserModel> {
    val data: YettelDataResponse = YettelDataResponse()

    /**
     * The fields come from this instance's data, and the value argument is not read.
     */
    override fun map(value: YettelUserResponse): YettelUserModel {
        return YettelUserModel(
            address = data.address,
            city = data.city,
            firstName = data.firstName,
            idNumber = data.idNumber,
            jmbg = data.jmbg,
            lastName = data.lastName,
            passport = data.passport,
            phone = data.phone,
            streetNo = data.streetNo,
            zip = data.zip
        )
    }
}

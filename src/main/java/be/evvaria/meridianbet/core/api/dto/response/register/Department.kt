/*
 * Holds one department's name and the provinces that belong to it.
 */
package be.evvaria.meridianbet.core.api.dto.response.register

import java.util.ArrayList

class Department(val departmentName: String, val provinces: ArrayList<ProvinceModel>)

/*
 * Converts one personal-details item into its UI config, passing visible and then editable, in
 * that order.
 */
@file:JvmName("PersonalDetailsResponseKt")

package be.evvaria.meridianbet.core.api.dto.response.configuration

import be.evvaria.meridianbet.core.modelui.PersonalDetailsItemConfigUI

fun PersonalDetailsItemResponse.mapToModel(): PersonalDetailsItemConfigUI =
    PersonalDetailsItemConfigUI(visible, editable)

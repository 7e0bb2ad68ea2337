package com.sdk.getidlib.model.entity.configuration

/**
 * Colours of the SDK screens as "#RRGGBB" or "#RRGGBBAA" strings, under the same JSON names. A
 * colour the server leaves out keeps the default here.
 */
data class Theme(
    val primaryBackgroundColor: String = "#FFFFFF",
    val primaryTextColor: String = "#1C1C1C",
    val secondaryTextColor: String = "#5E5E5E",
    val primaryMutedTextColor: String = "#8A8A8A",
    val additionalTextColor: String = "#3C3C3C",
    val accentColor: String = "#1A5FB4",
    val successColor: String = "#2E9E5B",
    val errorColor: String = "#C62828",
    val warningColor: String = "#E09B00",
    val primaryButtonBackgroundColor: String = "#1A5FB4",
    val primaryButtonHoverBackgroundColor: String = "#0F3F7A",
    val primaryButtonTextColor: String = "#FFFFFF",
    val secondaryButtonBackgroundColor: String = "#E3ECF7",
    val secondaryButtonHoverBackgroundColor: String = "#C5D6EE",
    val secondaryButtonTextColor: String = "#1A5FB4",
    val inputBackgroundColor: String = "#F5F5F5",
    val inputBorderColor: String = "#BDBDBD",
    val inputActiveBorderColor: String = "#1A5FB4",
    val cameraOverlayBackgroundColor: String = "#000000B3",
    val cameraOverlayTextColor: String = "#FFFFFF",
    val mobileCameraBackgroundColor: String = "#000000",
    val mobileCameraButtonColor: String = "#FFFFFF"
)

package app.json

/**
 * The JSON field name Gson reads and writes for a property.
 */
typealias JsonName = com.google.gson.annotations.SerializedName

package json

/** The JSON key of a field, as Gson reads and writes it. */
typealias JsonName = com.google.gson.annotations.SerializedName

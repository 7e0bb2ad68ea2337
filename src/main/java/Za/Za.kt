// Obfuscated name of Gson's SerializedName (package Za), joined to the real annotation.
package Za

typealias b = com.google.gson.annotations.SerializedName

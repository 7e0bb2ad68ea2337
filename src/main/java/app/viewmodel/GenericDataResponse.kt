package app.viewmodel

/** A message for the player: a text, or the id of a string resource to show instead. */
class GenericDataResponse(val string: String? = null, val stringRes: Int? = null)

/*
 * Form event that names a selected street by its place id.
 */
package app.event2

data class OnStreetSelected(val placeId: String) : FormEvent()

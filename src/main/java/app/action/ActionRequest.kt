package app.action

/**
 * One page of a casino section the home screen asks for: the section, the first item and the page
 * size.
 */
data class ActionRequest(val sectionId: Int, val offset: Int, val size: Int)

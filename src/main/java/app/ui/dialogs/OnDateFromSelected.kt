/*
 * Immutable value wrapping one selected Date; equality compares that date.
 */
package app.ui.dialogs

import java.util.Date

data class OnDateFromSelected(val date: Date) : com.bumptech.glide.f_2()

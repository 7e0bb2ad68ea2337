package app.ui.dialogs

import com.bumptech.glide.f_2

/** The picked-date events of the report dialogs, under the names those dialogs use. */
typealias DatePickerEvents = f_2
typealias OnDateFromSelectedEvent = OnDateFromSelected
typealias OnToDateSelectedEvent = OnToFromSelected

package app.functions

import androidx.lifecycle.ViewModelProvider

/** Produces the view-model factory a screen's lazily created view model is built with. */
interface Producer : () -> ViewModelProvider.Factory

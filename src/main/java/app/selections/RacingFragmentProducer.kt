package app.selections

/** The virtual racing screen as a view-model owner (SwitchingProvider kinds 3 and 4). */
typealias RacingFragmentProducer = ViewModelProvider2

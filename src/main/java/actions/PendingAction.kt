package actions

/** An action a screen keeps to run later. */
typealias PendingAction = () -> Unit

package app.rules

/**
 * The rules a casino game screen shows, as the home view model keeps them (HomeViewModel.rulesState,
 * set by SetValueContinuation). Nothing reads inside it: the screens hand it on as it is.
 */
class RulesResult(val rules: Any?)

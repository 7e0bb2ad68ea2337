package app.home

/**
 * What a bet boost card asks the home screen to do: add its selections to the ticket
 * (AddSelection), take them off (RemoveSelection) or open the event (OpenEvent).
 */
abstract class BraraTroAction

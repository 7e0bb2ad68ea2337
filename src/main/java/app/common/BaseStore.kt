package app.common

/** Base of the stores that keep the player's data on the device. */
abstract class BaseStore

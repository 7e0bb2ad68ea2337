package app.data

/**
 * What the home screen launches, kept in HomeViewModel's launchPayloadState; the callers only hand
 * it on, none reads a member of it.
 */
class LaunchPayload

package app.model

/**
 * A request the home screen was opened with, kept in HomeViewModel's requestState; the callers
 * only hand it on, none reads a member of it.
 */
class HomeRequest

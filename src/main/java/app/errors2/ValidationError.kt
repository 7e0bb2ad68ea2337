package app.errors2

typealias ValidationError = IdentifiedError

package app.errors2

typealias FieldError = ErrorDetail

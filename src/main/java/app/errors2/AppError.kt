package app.errors2

typealias AppError = PaymentError

package payment

// The component graph's names for the use cases that work on one repository by kind.

typealias PaymentLookup = app.continuation.PaymentPrefetchLoader
typealias PaymentQuery = app.continuation.PaymentSyncTask

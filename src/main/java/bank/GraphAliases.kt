package bank

// The component graph's names for the use cases that work on one repository by kind.

typealias BankAccountAction = app.banking.continuation.BankAccountUseCase

package donation

// The component graph's names for the use cases that work on one repository by kind.

typealias DonationAction = app.donation2.DonationUseCase
typealias DonationLookup = app.donation2.DonationUseCase
typealias DonationQuery = app.donation2.DonationUseCase

package app.payments

// The fragment components the bank account sheets' Hilt bases (GeneratedBottomSheetA/B/C) are
// injected from; the app's fragment component implements them.

/** Injects app.payments.BankAccountFragment. */
interface FragmentComponentA

/** Injects app.payments.ChooseBankBottomSheet. */
interface FragmentComponentB

/** Injects app.payments.CreateBankAccountDialog (GeneratedBottomSheetC names it AppEvent). */
interface AppEvent

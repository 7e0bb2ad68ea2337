package app.session

import androidx.lifecycle.ViewModel
import app.data.SessionStore

/** The account view model the account dialogs build over the stored session. */
class AccountSession(val sessionStore: SessionStore) : ViewModel()

package app.repository

import android.app.Application
import android.content.Context

/**
 * The application the authentication state is read and kept under (AuthenticationManager stores
 * it in the app's preferences).
 */
class AuthLocalDataSource(val application: Application) {
    val context: Context
        get() = application
}

package data

import android.app.Application

/** The application's preference storage, handed to the sign-in validator. */
class DataStoreRepository(val application: Application)

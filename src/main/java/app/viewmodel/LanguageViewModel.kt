package app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import app.validation.GalveBexUseCase
import com.google.android.gms.internal.measurement.Q1_2

/**
 * The player's settings of the profile menu: language, odds type, direct play, and the profile
 * fields.
 */
class LanguageViewModel(
    val gamesSource: GalveBexUseCase,
    val languageUseCase: LanguageUseCase,
    val preferences: Q1_2,
) : ViewModel() {

    val oddsTypeLiveData = MutableLiveData<Any?>()
    val oddsUpdated: LiveData<Any?> get() = oddsTypeLiveData
    val fastBetUpdated = MutableLiveData<Any?>()

    /** Each value reloads the settings and the profile fields. */
    val profileTrigger = MutableLiveData<Unit>()
    val settings: LiveData<Any?> = profileTrigger.switchMap(LiveDataProvider2(this, 0))
    val profileFields: LiveData<Any?> = profileTrigger.switchMap(LiveDataProvider2(this, 1))

    val languages = MutableLiveData<Any?>()
    /** The profile dialog's names of the profile fields, the settings and their reload trigger. */
    val availableLanguages: LiveData<Any?> get() = profileFields
    val selectedLanguage: LiveData<Any?> get() = settings
    val languageState: MutableLiveData<Unit> get() = profileTrigger

    fun loadProfile() {
        profileTrigger.postValue(Unit)
    }

    fun refresh() = loadProfile()

    /** The languages the player can switch to, without the selected one. */
    fun load() {
        languages.postValue(MainViewModel.getAvailableLanguages())
    }

    fun loadLanguages() {
        load()
    }
}

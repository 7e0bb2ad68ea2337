/*
 * Validates a password field against a strength level read from configuration, submits
 * password-change requests, and checks whether static promos exist for the selected language. Each
 * constructor fills only one of the lateinit repositories, so a method that uses another
 * repository throws UninitializedPropertyAccessException on an instance built through a different
 * constructor. Only the no-argument constructor sets passwordType, so instances built with a
 * repository skip the strength checks and validate only the required rule.
 */
package app.game

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import be.evvaria.meridianbet.common.util.LanguageUtil
import be.evvaria.meridianbet.core.api.dto.request.ChangePasswordRequest
import be.evvaria.meridianbet.core.modelui.RegistrationFilledRow
import be.evvaria.meridianbet.core.usecase.model.ChangePasswordValue
import com.bumptech.glide.f_2
import app.config.AppConfig
import app.room.event.StaticPromoQueryCallable
import app.repository.PromoStaticLoader
import app.errors2.ErrorDetail
import app.errors2.RequiredError
import app.errors2.StrongPasswordRule
import app.errors2.UltraweakPasswordRule
import app.errors2.WeakPasswordRule
import flow.FlowCollectorWrapper
import app.outcome.ErrorState
import app.outcome.ResultState
import app.outcome.SuccessState
import app.cache.flow.ChangePasswordRepository
import app.cache.flow.GameGroupRepository
import app.cache.flow.PromoRepository
import app.security.WeakSecurityLevels
import app.casino.limits.AppConfigHolder

class PasswordViewModel : f_2 {

    /**
     * Matched in validatePassword against "STRONG", "WEAK" and the ultra-weak aliases; null or any
     * other value skips the strength check.
     */
    var passwordType: String? = null

    constructor() : super() {
        val config = AppConfig.registerConfiguration

        config?.enableStrongPasswordCheck

        passwordType = AppConfigHolder.initialConfiguration?.passwordType
    }

    constructor(changePasswordRepository: ChangePasswordRepository) : super() {
        this.mChangePasswordRepository = changePasswordRepository
    }

    constructor(
        promoRepository: PromoRepository,
    ) : super() {
        this.mPromoRepository = promoRepository
    }

    constructor(mGroupGameRepository: GameGroupRepository) : super() {
        this.mGroupGameRepository = mGroupGameRepository
    }

    lateinit var mChangePasswordRepository: ChangePasswordRepository
    lateinit var mPromoRepository: PromoRepository
    lateinit var mGroupGameRepository: GameGroupRepository


    /**
     * Returns the first rule that fails, or null; a required field counts as missing when its
     * value is null or empty, and the strength rule then depends only on passwordType.
     */
    fun validatePassword(password: RegistrationFilledRow): ErrorDetail? {
        // check required
        if ((password.isRequired && password.value == null) || (password.isRequired && password.value == "")) {
            return RequiredError
        }

        // check strength
        when (passwordType) {
            "STRONG" -> {
                val input = password.value.toString()
                // Requires an uppercase letter, a digit, one of the listed symbols, no whitespace
                // and at least 8 characters: "Abcdef1!" passes, while "abcdef1!" fails for lack of
                // an uppercase letter.
                val regex = Regex("^(?=.*[A-Z])(?=.*[0-9])(?=.*[!@#\$%^&*()_+\\-=\\[\\]{};':\",./<>?])(?=\\S+$).{8,}$")
                if (!regex.matches(input)) {
                    return StrongPasswordRule
                }
            }

            "WEAK" -> {
                val input = password.value.toString()
                // At least 6 characters, none of them whitespace: "abc def" fails, "abcdef"
                // passes.
                val regex = Regex("^([^\\s]){6,}$")
                if (!regex.matches(input)) {
                    return WeakPasswordRule
                }
            }

            in WeakSecurityLevels.ULTRA_WEAK_ALIASES -> {
                val input = password.value.toString()
                // At least 4 characters of any kind except line terminators, which '.' does not
                // match: "abc" fails.
                val regex = Regex("^.{4,}$")
                if (!regex.matches(input)) {
                    return UltraweakPasswordRule
                }
            }
        }

        return null


    }

    /**
     * The repository is called only when all three fields are non-null; otherwise result stays
     * null and the method still returns SuccessState(Unit).
     */
    suspend fun changePassword(changePasswordValue: ChangePasswordValue): ResultState<*> {
        var result : ResultState<*>? = null
        changePasswordValue.oldPassword?.let { oldPass ->
            changePasswordValue.newPassword?.let { newPass ->
                changePasswordValue.repeatedNewPassword?.let { repeatedPass ->
                    ChangePasswordRequest(oldPass, newPass, repeatedPass).let {
                        result = mChangePasswordRepository.dataSource.changePassword(it)
                    }
                }
            }
        }

       // The explicit cast is needed because result is a local var captured by a lambda, so Kotlin
       // does not smart-cast it; any non-error result becomes SuccessState(Unit), dropping its
       // payload.
       return if(result is ErrorState){
           ErrorState((result as ErrorState).error)
       }
        else{
           SuccessState(Unit)
       }

    }

    /**
     * Runs a one-off Room query for the selected language only to test whether it has rows, then
     * returns a FlowCollectorWrapper around a PromoStaticLoader for that locale or for "en".
     */
    suspend fun loadPromoStatic(): Any {
        var locale = LanguageUtil.selectedLanguage()
        val queryLocale = LanguageUtil.selectedLanguage()
        val promoDao = mPromoRepository.localPromoDataSource.promoStaticDao
        val query = RoomSQLiteQuery.acquire("SELECT id, name, url  FROM promo_static WHERE locale = ? order by id", 1)
        query.bindString(1, queryLocale)
        val signal = CancellationSignal()
        // Runs outside a transaction; the signal is never cancelled here, so the query runs to
        // completion.
        val promos = CoroutinesRoom.execute(
            promoDao.database,
            false,
            signal,
            StaticPromoQueryCallable(promoDao, query, 0)
        )
        // No promos stored for the selected language: use the English ones
        if ((promos as List<*>).isEmpty()) {
            locale = "en"
        }
        return FlowCollectorWrapper(PromoStaticLoader(mPromoRepository.localPromoDataSource, locale, null))
    }
}

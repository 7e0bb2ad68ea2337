/*
 * Supports the in-app chat: initPushToken starts push-token registration for logged-in players,
 * and buildChatUrl assembles the chat page URL from remote chat configuration, the account's name,
 * email and phone, the home country and the selected language. Both suspend functions return
 * SuccessState when they skip their work, so callers cannot tell a skipped step from a finished
 * one.
 */
package app.session2

import app.base2.ComposeRoomUtils
import app.cache.flow.AccountRepository
import app.cache.flow.AuthRepository
import app.casino.limits.AppConfigHolder
import app.casino.limits.AppConfigHolder as MeridianConfigHolder
import app.outcome.ResultState
import app.outcome.SuccessState
import app.wrapper.ResourceHolder
import be.evvaria.meridianbet.common.util.LanguageUtil
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.messaging.FirebaseMessaging

class SalesForceChatViewModel(
    val accountRepository: AccountRepository,
    val resourceHolder: ResourceHolder,
) : ComposeRoomUtils() {

    /**
     * Takes the same dependencies in swapped order and only forwards to the primary constructor.
     */
    constructor(resourceHolder: ResourceHolder, accountRepository: AccountRepository) : this(accountRepository, resourceHolder)

    suspend fun initPushToken(event: String): ResultState<Unit> {
        // Casts resourceHolder.source to AuthRepository, which throws ClassCastException if the
        // source is any other type.
        if (!(resourceHolder.source as AuthRepository).isLogged()) {
            return SuccessState()
        }

        // The token Firebase answers with is registered and sent for the player (TaggedCallback kind 12).
        @Suppress("UNCHECKED_CAST")
        FirebaseMessaging.getInstance().token.addOnCompleteListener(registration.TaggedCallback(this, 12) as OnCompleteListener<String>)
        // Returns before the token arrives, so success here does not mean the token was
        // registered.
        return SuccessState()
    }

    suspend fun buildChatUrl(): ResultState<String> {
        // A missing configuration or chat section counts as disabled and yields an empty URL, not
        // an error.
        val sfChatEnabled = AppConfigHolder.configuration?.salesForceChat?.sfChatEnabled ?: false
        if (!sfChatEnabled) {
            return SuccessState("")
        }

        // Anonymous chat sessions need an explicit permission, otherwise the user must be logged in
        val sfChatAnonymousSessionAllowed = AppConfigHolder.configuration?.salesForceChat?.sfChatAnonymousSessionAllowed ?: false
        if (!sfChatAnonymousSessionAllowed && !(resourceHolder.source as AuthRepository).isLogged()) {
            return SuccessState("")
        }
        var name = ""
        var email = ""
        var phone: String? = ""
        val language = LanguageUtil.selectedLanguage()
        val account = accountRepository.getAccount()
        if (account != null) {
            name = "${account.firstName} ${account.lastName}"
            email = account.email
            phone = account.phone
        }
        // A missing base config throws instead, unlike the empty URL returned for missing chat
        // settings.
        val meridianConfig = MeridianConfigHolder.config ?: throw RuntimeException("Configuration fail!")
        val country = meridianConfig.homeCountryIso3 ?: ""
        val salesforceCode = AppConfigHolder.configuration?.salesForceChat?.chatSalesforceCode ?: ""
        val endpoint = AppConfigHolder.configuration?.salesForceChat?.chatEndpoint ?: ""

        val url = "https://sf-chat.example/?countryCode=$country&salesforceCode=$salesforceCode&endpoint=$endpoint&name=$name&email=$email&phone=$phone&device=Mobile&language=$language"

        return SuccessState(url)
    }
}

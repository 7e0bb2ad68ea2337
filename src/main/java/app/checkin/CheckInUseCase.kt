/*
 * Verifies an identity check-in and records its outcome on the user's account. The invoke entry
 * point picks a path: a check-in marked SUCCESS is first verified against the remote application
 * result, a pending one with an application id is polled until processing ends, and any other is
 * written directly. Both checking routines query the application through the account interactor,
 * retry with a fixed delay up to a fixed attempt count, and turn unfinished or unapproved states
 * into localized error messages. Within this class, updateAccountCheckIn is the only caller of the
 * account API, sending the status, application id and a bcrypt hash.
 */
package app.checkin

import app.util.DateFormatter

import be.evvaria.meridianbet.core.api.dto.request.UpdateAccountForCheckIn
import be.evvaria.meridianbet.core.api.dto.response.checkin.CheckInApplicationResponse
import be.evvaria.meridianbet.core.usecase.model.CheckInUpdateValue

import app.account.helpers.AccountInteractor
import app.base2.BaseFragment2
import app.cache.flow.AccountRepository
import app.config.MoneyFormatter
import app.config.StringResolver
import app.errors2.CacheState
import app.errors2.MessageException
import app.casino.limits.AppConfigHolder
import app.outcome.ErrorState
import app.outcome.ResultState
import app.outcome.SuccessState

import java.util.Locale

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.mindrot.jbcrypt.BCrypt

/**
 * checkInRepository is only read from here, to fetch application status, while accountRepository
 * receives every account write.
 */
class CheckInUseCase(
    private val accountRepository: AccountRepository,
    private val checkInRepository: AccountInteractor,
) : BaseFragment2() {

    // Polls the check-in application until it is no longer being processed
    private suspend fun pollCheckInStatus(checkInValue: CheckInUpdateValue, attempt: Int): ResultState<*> {
        // invoke starts attempt at 0 and each "processing" reply adds one, so with MAX_ATTEMPTS 10
        // there are at most ten queries and ten 10-second waits, about 100 seconds, before the
        // time-out message.
        if (attempt >= MAX_ATTEMPTS) {
            return ErrorState(MessageException(StringResolver.resolve("check_in_time_out")))
        }

        // A null appId is sent as an empty string.
        val resultState = checkInRepository.performKeyedRequest(checkInValue.appId ?: "")
        if (resultState is ErrorState) return ErrorState(resultState.error)

        // Any non-error result is read as a success carrying the application response; its data
        // may be null, which lands in the processing-error branch with the key suffix "null".
        val checkInApplicationResponse = (resultState as SuccessState<CheckInApplicationResponse>).data
        when (checkInApplicationResponse?.processingState) {
            "processing" -> {
                delay(POLLING_DELAY_IN_MILLIS)
                return pollCheckInStatus(checkInValue, attempt + 1)
            }
            "done" -> {
                // Any status other than approved becomes a message key from the lowercased status,
                // so "Rejected" gives check_in_error_overall_rejected; Locale.ROOT keeps the
                // lowercasing independent of the device language.
                when (checkInApplicationResponse?.overallResult?.status) {
                    "approved" -> {
                        // On approval the account is set to SUCCESS and the result of that write
                        // is not returned; the caller receives ErrorState wrapping
                        // CacheState.EMPTY.
                        updateAccountCheckIn(checkInValue.copy(checkInStatus = "SUCCESS"))
                        return ErrorState(CacheState.EMPTY)
                    }
                    else -> return ErrorState(
                        MessageException(
                            StringResolver.resolve("check_in_error_overall_${
                                checkInApplicationResponse?.overallResult?.status?.lowercase(
                                    Locale.ROOT)
                            }")
                        )
                    )
                }
            }
            else -> return ErrorState(
                MessageException(
                    StringResolver.resolve("check_in_error_processing_${
                        checkInApplicationResponse?.processingState?.lowercase(Locale.ROOT)
                    }")
                )
            )
        }
    }

    /**
     * Same retry and error mapping as pollCheckInStatus, but an approved result also has to match
     * the account's own data read from the checked document before success is reported.
     */
    private suspend fun processCheckInResult(checkInValue: CheckInUpdateValue, attempt: Int): ResultState<*> {
        if (attempt >= MAX_ATTEMPTS) {
            return ErrorState(MessageException(StringResolver.resolve("check_in_time_out")))
        }

        val resultState = checkInRepository.performKeyedRequest(checkInValue.appId ?: "")
        if (resultState is ErrorState) return ErrorState(resultState.error)

        val checkInApplicationResponse = (resultState as SuccessState<CheckInApplicationResponse>).data
        when (checkInApplicationResponse?.processingState) {
            "processing" -> {
                delay(POLLING_DELAY_IN_MILLIS)
                return processCheckInResult(checkInValue, attempt + 1)
            }
            "done" -> {
                when (checkInApplicationResponse?.overallResult?.status) {
                    "approved" -> {
                        // The configured document types decide which comparison is used; without
                        // this config there is nothing to compare and the check counts as a
                        // mismatch.
                        val documentTypes = AppConfigHolder.initialConfig?.checkInConfig?.checkInFlowDocumentType

                        // firstNotNullOfOrNull stops at the first type that matches; a null list,
                        // an empty list or no match at all leaves matchFound null.
                        val matchFound = documentTypes?.firstNotNullOfOrNull { docType ->
                            when (docType.atlasField) {
                                "personalId" -> {
                                    // Takes the OCR entry whose category equals the configured
                                    // field name and strips separators, so "123.456-78/9" becomes
                                    // "123456789" before the exact comparison; a missing entry
                                    // yields an empty string.
                                    val ocrValue =
                                        checkInApplicationResponse?.servicesResults?.docCheck?.extracted?.ocr?.find { it.category == docType.fieldName }?.content.orEmpty()
                                            .replace("-", "")
                                            .replace(".", "")
                                            .replace("/", "")
                                            .replace("\\", "")


                                    if (ocrValue == checkInValue.personalId) {
                                        SuccessState(data = checkInValue)
                                    } else {
                                        null
                                    }
                                }
                                "personalData" -> {
                                    val ocrValue =
                                        checkInApplicationResponse?.servicesResults?.docCheck?.extracted?.personalData.orEmpty()

                                    // Both sides are lowercased first, and a missing
                                    // name-and-birthdate value is compared as an empty string.
                                    val accuracy =
                                        MoneyFormatter.similarity(ocrValue.lowercase(),
                                            checkInValue.firstNameLastNameBDay?.lowercase() ?: "")

                                    // Without allowPercentage the threshold is 70.0, so a score of
                                    // 68 fails and 75 passes.
                                    if (accuracy >= (docType.allowPercentage?.toDouble() ?: DEFAULT_MINIMUM_ACCURACY)) {
                                        SuccessState(data = checkInValue)
                                    } else {
                                        null
                                    }
                                }
                                else -> null
                            }
                        }

                        if (matchFound == null) {
                            // The FAILED write runs in a coroutine that is not awaited, so the
                            // mismatch message returns without waiting for that write or seeing
                            // whether it failed.
                            GlobalScope.launch {
                                updateAccountCheckIn(checkInValue.copy(checkInStatus = "FAILED"))
                            }

                            return ErrorState(MessageException(
                                StringResolver.resolve("check_in_id_does_not_match")))
                        }

                        // Update account (only for KYCFlow)
                        if (checkInValue.flowName == "meridianbet-br-kyc") {
                            // Only this flow name gets SUCCESS written here; every other flow
                            // returns without an update.
                            updateAccountCheckIn(checkInValue.copy(checkInStatus = "SUCCESS"))
                        }

                        // SuccessState(null) only signals that verification passed, letting invoke
                        // continue.
                        return SuccessState(null)
                    }
                    "needs-review" -> {
                        // PENDING is stored, yet an error is still returned so the review message
                        // reaches the user; a later invoke with currentCheckInStatus PENDING then
                        // goes to pollCheckInStatus.
                        updateAccountCheckIn(checkInValue.copy(checkInStatus = "PENDING"))
                        return ErrorState(
                            MessageException(
                                StringResolver.resolve("check_in_error_overall_${
                                    checkInApplicationResponse?.overallResult?.status?.lowercase(
                                        Locale.ROOT)
                                }")
                            )
                        )
                    }
                    else -> return ErrorState(
                        MessageException(
                            StringResolver.resolve("check_in_error_overall_${
                                checkInApplicationResponse?.overallResult?.status?.lowercase(
                                    Locale.ROOT)
                            }")
                        )
                    )
                }
            }
            else -> return ErrorState(
                MessageException(
                    StringResolver.resolve("check_in_error_processing_${
                        checkInApplicationResponse?.processingState?.lowercase(Locale.ROOT)
                    }")
                )
            )
        }
    }

    suspend operator fun invoke(checkInValue: CheckInUpdateValue): ResultState<*> {
        // Verification runs only when SUCCESS is requested, and its failure returns before any
        // update made by this method.
        if (checkInValue.checkInStatus == "SUCCESS") {
            val result = processCheckInResult(checkInValue, 0)
            if (result is ErrorState) return ErrorState(result.error)
        }

        if (checkInValue.currentCheckInStatus == "PENDING" && !checkInValue.appId.isNullOrEmpty()) {
            // The polling result is returned as is, skipping the final updateAccountCheckIn.
            return pollCheckInStatus(checkInValue, 0)
        }

        // Also reached after successful verification, so for the flow checked in
        // processCheckInResult the SUCCESS status is written twice.
        return updateAccountCheckIn(checkInValue)
    }

    suspend fun updateAccountCheckIn(checkInValue: CheckInUpdateValue): ResultState<*> {
        // The hash covers createTime (empty when null), accountId and a fixed suffix;
        // BCrypt.gensalt makes a fresh random salt each call, so identical input hashes
        // differently every time. The success time is in seconds, so 1234567 ms becomes 1234.
        val updatedAccount = UpdateAccountForCheckIn(
            checkInStatus = checkInValue.checkInStatus,
            checkInAppId = checkInValue.appId,
            checkInHash = BCrypt.hashpw("${checkInValue.createTime ?: ""}${checkInValue.accountId}SMART_TOKEN_SECRET_PLACEHOLDER", BCrypt.gensalt()),
            accountId = checkInValue.accountId,
            checkInSuccessTime = if (checkInValue.checkInStatus == "SUCCESS") DateFormatter.currentTimeMillis() / 1000 else null
        )

        val result = accountRepository.api.updateAccount(updatedAccount)
        // API errors are passed through, and on success the unchanged input value is returned.
        if (result is ErrorState) return ErrorState(result.error)

        return SuccessState(checkInValue)
    }

    /**
     * Shared by both checking routines: the retry limit, the wait between polls and the fallback
     * similarity threshold.
     */
    companion object {
        private const val MAX_ATTEMPTS = 10
        private const val POLLING_DELAY_IN_MILLIS = 10000L
        private const val DEFAULT_MINIMUM_ACCURACY = 70.0
    }
}

/*
 * Validates user input and returns ResultState: an ErrorState that carries every error collected
 * in one pass, or a SuccessState. generateSingleUseToken checks a map of field values for empty
 * entries. validateLimits checks transaction limits, and the constructor's type decides which
 * rules apply: type 3 uses a short per-limit check, and any other type runs a max/mandatory pass
 * and then a one-of-mandatory pass. The secondary constructor ignores source and keeps only type.
 */
package app.events

import analytics.ScopedCallback
import android.net.Uri
import android.text.TextUtils
import app.auth.request.AuthRequest
import app.base2.ComposeRoomUtils
import app.config.StringResolver
import app.config.getCurrencySymbol
import app.config.isZero
import app.config.toBeautifulStringTwoDecimal
import app.errors2.EmptyRule
import app.errors2.NoPhoneState
import app.errors2.FenretiaCountriesEvent
import app.errors2.FenretiaFieldError
import app.errors2.RequiredLimitError
import app.errors2.ValidationError
import app.errors2.ValidationErrors
import app.errors2.ValidationLimitError
import app.network.AuthFlow
import be.evvaria.meridianbet.core.modelui.limit.LimitTransactionDataUI
import be.evvaria.meridianbet.core.usecase.model.GenerateSingleUseTokenValue
import be.evvaria.meridianbet.core.usecase.model.StartCytetoValue
import app.outcome.ErrorState
import app.outcome.ResultState
import app.outcome.SuccessState
import com.bumptech.glide.c_2 as c
import com.cyteto.mobile.sdk.android.IPConfiguration
import cyteto.sdk.IpLogsHolder
import cyteto.sdk.TimeUtils
import java.util.Locale
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.cancelAndJoin

class ActionHandler(val type: Int) : ComposeRoomUtils() {

    constructor(source: Any?, type: Int) : this(type)

    suspend fun generateSingleUseToken(value: GenerateSingleUseTokenValue): ResultState<Unit> {
        val errors = mutableListOf<FenretiaFieldError>()
        // Every empty entry adds an error keyed by its map key, so all empty fields are reported
        // together; for {"a": "", "b": "x"} only "a" fails.
        value.values.forEach {
            val error = if (it.value.isEmpty()) EmptyRule else null
            if (error != null)
                errors.add(FenretiaFieldError(it.key, error))
        }
        if (errors.isNotEmpty())
            return ErrorState(FenretiaCountriesEvent(errors))
        return SuccessState(Unit)
    }

    suspend fun validateLimits(limits: List<LimitTransactionDataUI>): ResultState<Unit> {
        when (type) {
            // Type 3 errors are keyed by limitType, while the general path below keys them by
            // limit.unique().
            3 -> {
                val errors = mutableListOf<ValidationLimitError>()
                limits.forEach { limit ->
                    val maxValue = limit.maxValue
                    val value = limit.currentValue?.value
                    // A null or 0.0 value counts as missing here, so it gets a required error and
                    // is never checked against the max.
                    if (value != null && value != 0.0) {
                        if (maxValue != null && value > maxValue) {
                            errors.add(
                                ValidationLimitError(
                                    limit.limitType,
                                    "${StringResolver("pl_max_value_is")} ${limit.maxValue?.toBeautifulStringTwoDecimal()} ${
                                        limit.currency.alphabeticCode.getCurrencySymbol()
                                    }"
                                )
                            )
                        }
                    } else {
                        errors.add(
                            ValidationLimitError(
                                id = limit.limitType,
                                message = StringResolver("pl_required_field")
                            )
                        )
                    }
                }
                if (errors.isNotEmpty())
                    return ErrorState(ValidationErrors(errors))
                else
                    return SuccessState(null)
            }
        }
        // Only reached when type is not 3, because that branch always returns.
        val errors = mutableListOf<ValidationError>()
        limits.forEach { limit ->
            val maxValue = limit.maxValue
            val value = limit.currentValue?.value
            // A null value is compared as 0.0, so a missing value fails the max check only if
            // maxValue is negative.
            if (maxValue != null && (value ?: 0.0) > maxValue) {
                errors.add(
                    ValidationLimitError(
                        limit.unique(),
                        "${StringResolver("pl_max_value_is")} ${limit.maxValue?.toBeautifulStringTwoDecimal()} ${
                            limit.currency.alphabeticCode.getCurrencySymbol()
                        }"
                    )
                )
            }
            // This check is independent of the max check above, so one limit can add both errors.
            if (limit.limitMandatory == "MANDATORY") {
                if (value.isZero()) {
                    errors.add(
                        RequiredLimitError(limit.unique())
                    )
                }
            }
        }
        // The one-of-mandatory check runs only after the first pass finds no errors, so the two
        // kinds of error are never returned together.
        if (errors.isNotEmpty())
            return ErrorState(ValidationErrors(errors))
        else {
            val groupedLimits = limits.groupBy { it.limitType }
            // The lambda's limits shadows the parameter and holds only the limits sharing this
            // limitType.
            groupedLimits.forEach { (limitType, limits) ->
                val oneOfMandatoryLimits =
                    limits.filter { it.limitMandatory == "ONE_OF_MANDATORY" }
                val emptyLimits =
                    oneOfMandatoryLimits.filter { it.currentValue?.value == null || it.currentValue?.value == 0.0 }

                // Fails only when every ONE_OF_MANDATORY limit in the group is null or 0.0; the
                // isNotEmpty check skips groups that have none, where 0 == 0 would otherwise
                // match. For type "DEPOSIT" with two such empty limits, both get the key
                // "deposit_one_of_mandatory".
                if (oneOfMandatoryLimits.size == emptyLimits.size && oneOfMandatoryLimits.isNotEmpty()) {
                    oneOfMandatoryLimits.forEach {
                        errors.add(
                            ValidationLimitError(
                                it.unique(),
                                "${limitType.lowercase(Locale.ROOT)}_one_of_mandatory"
                            )
                        )
                    }
                }
            }
            if (errors.isNotEmpty())
                return ErrorState(ValidationErrors(errors))
            return SuccessState(null)
        }
    }

    suspend fun clearGlideCache(): ResultState<Unit> {
        c.e = false
        // cancelAndJoin suspends until the cancelled job has finished, so the reference is cleared
        // only afterwards.
        c.d?.cancelAndJoin()
        c.d = null
        return SuccessState(null)
    }
}

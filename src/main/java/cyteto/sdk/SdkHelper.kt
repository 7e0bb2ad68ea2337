package cyteto.sdk

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.telephony.SubscriptionInfo
import android.telephony.SubscriptionManager
import android.telephony.TelephonyManager

/** One SIM slot as the identification headers describe it. */
data class SimInfo(
    val id: Int,
    val mcc: String,
    val mnc: String,
    val simState: Int,
    val signalStrength: Int,
    val errorMsg: String
)

/**
 * Reads the device's SIM cards (operator codes, state, signal) for the carrier identification
 * headers. Without the phone-state permission the slots come back empty with the reason in
 * errorMsg.
 */
class SdkHelper {

    lateinit var keyAndClaim: Context

    private val telephony: TelephonyManager?
        get() = keyAndClaim.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?

    @SuppressLint("MissingPermission")
    private fun subscriptions(): List<SubscriptionInfo> = try {
        (keyAndClaim.getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE) as SubscriptionManager?)
            ?.activeSubscriptionInfoList.orEmpty()
    } catch (e: SecurityException) {
        emptyList()
    }

    val isDualSim: Boolean
        get() = subscriptions().size > 1 || (telephony?.phoneCount ?: 1) > 1

    val simInfo: SimInfo get() = slotInfo(0)

    val simInfo2: SimInfo get() = slotInfo(1)

    val defaultSimInfo: SimInfo
        get() = subscriptionInfo(SubscriptionManager.getDefaultSubscriptionId()) ?: simInfo

    /** The SIM that carries mobile data, or null when none is set. */
    val activeDataSim: SimInfo?
        get() = subscriptionInfo(SubscriptionManager.getDefaultDataSubscriptionId())

    private fun slotInfo(slot: Int): SimInfo {
        val subscription = try {
            subscriptions().firstOrNull { it.simSlotIndex == slot }
        } catch (e: SecurityException) {
            null
        }
        if (subscription != null) return info(subscription.subscriptionId, slot, "")
        val state = telephony?.let { if (slot < it.phoneCount) it.getSimState(slot) else TelephonyManager.SIM_STATE_ABSENT }
            ?: TelephonyManager.SIM_STATE_UNKNOWN
        return SimInfo(slot, "", "", state, 0, "no active subscription")
    }

    private fun subscriptionInfo(subscriptionId: Int): SimInfo? {
        if (subscriptionId == SubscriptionManager.INVALID_SUBSCRIPTION_ID) return null
        val subscription = subscriptions().firstOrNull { it.subscriptionId == subscriptionId } ?: return null
        return info(subscriptionId, subscription.simSlotIndex, "")
    }

    private fun info(subscriptionId: Int, slot: Int, error: String): SimInfo {
        val manager = telephony?.createForSubscriptionId(subscriptionId)
            ?: return SimInfo(slot, "", "", TelephonyManager.SIM_STATE_UNKNOWN, 0, "no telephony")
        return try {
            val operator = manager.simOperator.orEmpty()
            val signal = if (Build.VERSION.SDK_INT >= 28) manager.signalStrength?.level ?: 0 else 0
            SimInfo(
                subscriptionId,
                operator.take(3),
                operator.drop(3),
                manager.simState,
                signal,
                error
            )
        } catch (e: SecurityException) {
            SimInfo(subscriptionId, "", "", manager.simState, 0, e.message.orEmpty())
        }
    }

    companion object {
        @Volatile
        private var instance: SdkHelper? = null

        @JvmStatic
        fun getInstance(context: Context): SdkHelper =
            instance ?: synchronized(this) {
                instance ?: ContextConstructorRef.INSTANCE(context.applicationContext ?: context).also { instance = it }
            }
    }
}

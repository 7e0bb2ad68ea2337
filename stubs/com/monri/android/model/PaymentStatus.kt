// Stand-in for the Monri payments SDK: the state a payment ends in.
package com.monri.android.model

enum class PaymentStatus(val status: String) {
    APPROVED("approved"),
    DECLINED("declined"),
    ACTION_REQUIRED("action_required"),
    EXECUTED("executed")
}

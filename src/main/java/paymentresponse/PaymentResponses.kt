package paymentresponse

import payment.response.PaymentProviderResult

// The home screen's names for what a deposit hands back (payment.response).

typealias PaymentResponseEvent = PaymentProviderResult
typealias PaymentUrl = payment.response.UrlResponse
typealias PaymentHtml = payment.response.HtmlResponse
typealias PaymentMessage = payment.response.EmptyResponse2
typealias BankTransferPayment = payment.response.AckrillaResponse
typealias CardPayment = payment.response.MonriResponse

/** A provider page that is opened by posting [postData] (URL-encoded form fields) to [url]. */
data class PaymentWebPage(val url: String, val postData: String?) : PaymentProviderResult()

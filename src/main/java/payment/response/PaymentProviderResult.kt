package payment.response

/**
 * What a deposit or withdrawal hands back to the screens: a page to open (UrlResponse, HtmlResponse),
 * SDK parameters (SdkParametersResponse, AckrillaResponse, MonriResponse) or only a message
 * (EmptyResponse2).
 */
abstract class PaymentProviderResult

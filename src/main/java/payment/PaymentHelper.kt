package payment

/**
 * What a ticket's payment field hands its payment to (TicketPaymentFieldWidget.paymentHelper);
 * no screen sets one.
 */
interface PaymentHelper

/*
 * Reacts to a value in one of three ways, picked by mode, acting on a
 * PaymentMethodDialogFragment's binding and fields. Mode 0 takes the chosen payment method, fills
 * the static texts and image, asks the view model for the provider's address and tag, and loads
 * the deposit instructions with a mode-2 callback. Mode 1 takes the loaded provider details and
 * shows the address, the tag, the minimum amount and a QR code of the address. Any other mode
 * opens a URL string in a ShowHtmlUrlDialog. Mode 0 stores selectedPaymentMethod, which mode 1
 * reads for the amount, so the amount stays empty if the provider details arrive first.
 */
package app.payments.ui

import android.graphics.Bitmap
import android.util.Log
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.common.util.LanguageUtil
import be.evvaria.meridianbet.core.modelui.GetCoinspaidProviderDetailsUI
import be.evvaria.meridianbet.core.modelui.PaymentMethodUI
import com.google.zxing.BarcodeFormat
import com.google.zxing.WriterException
import dialogs.ShowHtmlUrlDialog
import host.HostActivity
import image.ImageLoader
import qrcode.QrCodeGenerator
import app.ui.dialogs.HtmlWebViewLoader
import app.ui.dialogs.setVisible as setVizible

class PaymentUiCallback(
    private val fragment: PaymentMethodDialogFragment,
    private val mode: Int,
) : (Any?) -> Unit {
    override fun invoke(p0: Any?) {
        when (mode) {
            0 -> { // updateUI(paymentMethod)
                // A null payment method is accepted and still triggers the details load with empty
                // ids, but a value of another type throws here.
                val paymentMethod = p0 as PaymentMethodUI?
                fragment.selectedPaymentMethod = paymentMethod
                fragment.binding!!.apply {

                    // The key is per language, for example "crypto_address_info_text_en". When it
                    // is missing, the text is left empty.
                    infoText.text = "${fragment.selectedPaymentMethod?.paymentClientParameters?.get("crypto_address_info_text_${LanguageUtil.selectedLanguage()}") ?: ""}"

                    // Load payment provider image
                    ImageLoader.get()
                        .load(fragment.providerImage)
                        .into(cardImage.secondImage, null)
                    cardImage.text.text = fragment.displayName

                    // Set static text values
                    addressLabel.text = fragment.translate(R.string.coinspaid_crypto_address_label)
                    tagLabel.text = fragment.translate(R.string.coinspaid_crypto_tag_label)
                    minAmountLabel.text = fragment.translate(R.string.min_amount)
                    tagDescription.text = fragment.translate(R.string.crypto_tag_mandatory_description)

                    // Load provider details (address and tag)
                    fragment.viewModel.loadCoinspaidProvider(
                        paymentProviderId = paymentMethod?.paymentProviderId ?: "",
                        accountId = paymentMethod?.accountId ?: "",
                        paymentId = fragment.paymentMethodId ?: "",
                    )

                    // Display deposit instructions in WebView
                    if (paymentMethod != null) {
                        val instructionsHtml: String = paymentMethod.getInstruction("DEPOSIT") ?: ""
                        // The panel is shown even when the DEPOSIT instruction is missing and the
                        // loaded HTML is empty.
                        instructionsWebView.setVizible(true)
                        HtmlWebViewLoader(fragment.context as HostActivity, instructionsWebView, instructionsHtml, PaymentUiCallback(fragment, 2))
                    }
                }
            }
            1 -> { // viewModel.coinspaidProvider
                val provider = p0 as GetCoinspaidProviderDetailsUI?
                var bitmap: Bitmap? = null
                // Set before the null check, so a null provider clears the title. The QR code
                // below encodes this field.
                fragment.paymentTitle = provider?.address
                if (provider != null) {
                    fragment.binding!!.apply {
                        // Display address and tag
                        addressValue.text = provider.address
                        tagValue.text = provider.tag
                        Log.d("TEST_", "${fragment.selectedPaymentMethod?.paymentClientParameters?.get("minCryptoAmount").toString()}")
                        // Missing parameters are concatenated as empty text.
                        amountValue.text = "" + (fragment.selectedPaymentMethod?.paymentClientParameters?.get("minCryptoAmount") ?: "") + " " + (fragment.selectedPaymentMethod?.paymentClientParameters?.get("cryptoCurrency") ?: "")

                        // Show/hide the group based on whether a tag exists
                        qrGroup.setVizible(provider.tag != null)

                        // Generate QR code for address
                        fragment.context?.let {
                            val text = fragment.paymentTitle.toString()
                            val qrCode = QrCodeGenerator()
                            // These starting colours and this content are overwritten below before
                            // generate is called.
                            qrCode.foregroundColor = -1
                            qrCode.backgroundColor = -16777216
                            qrCode.content = null
                            qrCode.hasContent = false
                            qrCode.format = BarcodeFormat.QR_CODE
                            // content is set only for non-empty text, and hasContent is then true
                            // exactly when content is non-empty.
                            if (text.length > 0) {
                                qrCode.content = text
                            }
                            val content = qrCode.content as String?
                            qrCode.hasContent = content != null && content.length > 0
                            qrCode.backgroundColor = it.getColor(R.color.qr_code_background)
                            qrCode.foregroundColor = it.getColor(R.color.black)
                            // A WriterException is swallowed, leaving bitmap null so the QR image
                            // is cleared.
                            try {
                                bitmap = qrCode.generate()
                            } catch (e: WriterException) {
                            }
                        }

                        // Apply generated QR to ImageView
                        qrImage.setImageBitmap(bitmap)
                    }
                }
            }
            else -> { // showHTMLUrl(url)
                // Any value that is not a String, including null, throws here.
                val url = p0 as String
                val activity = fragment.activity
                // A detached fragment has no activity, and then nothing is shown.
                if (activity != null) {
                    val dialog = ShowHtmlUrlDialog()
                    dialog.url = url
                    dialog.title = null
                    dialog.isFullScreen = false
                    dialog.openExternally = false
                    dialog.clearCookies = false
                    dialog.successUrl = null
                    dialog.failureUrl = null
                    dialog.extraHeaders = HashMap()
                    dialog.onDismiss = {}
                    dialog.show(activity.supportFragmentManager, "ShowHtmlUrlDialog")
                }
            }
        }
    }
}

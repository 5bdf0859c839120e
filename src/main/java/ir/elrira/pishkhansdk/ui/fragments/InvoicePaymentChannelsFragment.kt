package ir.elrira.pishkhansdk.ui.fragments

import ir.elrira.pishkhansdk.helper.PishkhanSDK
import ir.elrira.pishkhansdk.model.api.BillsPaymentChannels
import ir.elrira.pishkhansdk.model.api.InvoiceInfo
import ir.elrira.pishkhansdk.model.api.InvoicePayment
import ir.elrira.pishkhansdk.model.api.InvoiceRegister
import ir.elrira.pishkhansdk.model.app_logic.ExtraInfo
import ir.elrira.pishkhansdk.model.app_logic.getProductShowName
import ir.elrira.pishkhansdk.model.component_data_model.PishkhansdkExtraInfoComponentDataModel
import unnamed.getHostName
import unnamed.getPackageScheme
import unnamed.priceToString

/**
 * The payment step of a paid inquiry: the service and the invoice's amount, the channels it can be
 * paid through (InvoicePaymentChannels) and the pay button. Paying sends InvoicePayment and opens
 * the bank's link; the bank returns to "<scheme>://payment?status=#status#" (with the PurchaseKey
 * once paid), where MainActivity runs the paid inquiry (PishkhanSDK.userPaymentIsSuccessful). The
 * page closes once the bank's link is opened.
 */
class InvoicePaymentChannelsFragment(
    private val serviceName: String,
    private val invoice: InvoiceRegister.Output
) : BillsPaymentChannelsFragment(
    listOfNotNull(invoice.purchaseKey),
    serviceName,
    "${getPackageScheme()}://${getHostName()}?status=#status#",
    PishkhansdkExtraInfoComponentDataModel(
        ExtraInfo("خدمت", serviceName.getProductShowName()),
        ExtraInfo("مبلغ", invoice.invoice.amount.priceToString("ریال")),
        emptyList()
    ),
    {}
) {
    private val purchaseKey = invoice.purchaseKey.orEmpty()

    override fun onCreate() {
        super.onCreate()
        pageTitle = serviceName.getProductShowName()
    }

    override fun getPaymentChannels() {
        PishkhanSDK.servicesApi.simpleCall<BillsPaymentChannels.Output>(
            "InvoicePaymentChannels",
            InvoiceInfo.Input(purchaseKey)
        ) { setPaymentChannels(it?.paymentChannels.orEmpty()) }
    }

    override fun requestPayment(gatewayType: String, callbackUrl: String, onRedirectLink: (String?) -> Unit) {
        PishkhanSDK.servicesApi.simpleCall<InvoicePayment.Output>(
            "InvoicePayment",
            InvoicePayment.Input(purchaseKey, gatewayType, callbackUrl)
        ) { output ->
            onRedirectLink(output?.redirectLink)
            // The form is on top again when the bank returns.
            if (view != null) pop()
        }
    }
}

/*
 * A fragment subclass that keeps its own copies of the bills and service passed to its
 * constructor, and uses them to load payment channels through request. A successful reply fills
 * the channel list, and a missing reply or missing list counts as empty. A failed request pops the
 * fragment.
 */
package ir.elrira.finesdetail.core.presentation.extension

import ir.elrira.pishkhansdk.model.api.BillsPaymentChannels
import ir.elrira.pishkhansdk.model.component_data_model.PishkhansdkExtraInfoComponentDataModel
import ir.elrira.pishkhansdk.ui.fragments.BillsPaymentChannelsFragment
import unnamed.ClickCallback
import unnamed.request

class CustomBillsPaymentChannelsFragment(
    bills: List<String>,
    service: String,
    callbackUrl: String,
    extraInfoComponentDataModel: PishkhansdkExtraInfoComponentDataModel? = null,
    onBillsPaid: ClickCallback
) : BillsPaymentChannelsFragment(
    bills,
    service,
    callbackUrl,
    extraInfoComponentDataModel,
    onBillsPaid
) {

    private val overrideBills: List<String> = bills
    private val overrideService: String = service

    override fun getPaymentChannels() {
        request(
            BillsPaymentChannels.Input(overrideBills, overrideService),
            onSuccess = { setPaymentChannels(it?.paymentChannels.orEmpty()) },
            onFailure = { pop() },
        )
    }
}

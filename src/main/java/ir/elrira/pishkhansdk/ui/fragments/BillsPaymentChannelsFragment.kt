package ir.elrira.pishkhansdk.ui.fragments

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ir.elrira.finesdetail.R
import ir.elrira.finesdetail.databinding.FragmentBillsPaymentChannelsBinding
import ir.elrira.finesdetail.ui.base.BaseFragment
import ir.elrira.pishkhansdk.helper.PishkhanSDK
import ir.elrira.pishkhansdk.model.api.BillsPayment
import ir.elrira.pishkhansdk.model.api.BillsPaymentChannels
import ir.elrira.pishkhansdk.model.app_logic.ExtraInfo
import ir.elrira.pishkhansdk.model.app_logic.PaymentChannel
import ir.elrira.pishkhansdk.model.component_data_model.PishkhansdkExtraInfoComponentDataModel
import ir.elrira.pishkhansdk.ui.adapter.PishkhansdkExtraInfoComponentItemsAdapter
import ir.elrira.pishkhansdk.ui.adapter.PishkhansdkPaymentChannelsAdapter
import unnamed.ClickCallback
import unnamed.CommonFunctions
import unnamed.setupVertical

/**
 * Pays bills: shows what is paid (extraInfoComponentDataModel), the payment channels of the bills
 * (v1/BillsPaymentChannels, through getPaymentChannels) and a pay button. Paying sends
 * v1/BillsPayment with the bills, callbackUrl (the app link the gateway returns to) and the chosen
 * channel's gateway, opens the answer's redirect link in the browser and then runs onBillsPaid.
 */
open class BillsPaymentChannelsFragment(
    private val bills: List<String>,
    private val service: String,
    private val callbackUrl: String,
    private val extraInfoComponentDataModel: PishkhansdkExtraInfoComponentDataModel? = null,
    private val onBillsPaid: ClickCallback
) : BaseFragment<FragmentBillsPaymentChannelsBinding>() {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentBillsPaymentChannelsBinding
        get() = FragmentBillsPaymentChannelsBinding::inflate

    private var paymentChannels: List<PaymentChannel> = emptyList()
    private var channelsAdapter: PishkhansdkPaymentChannelsAdapter? = null

    override fun onCreate() {
        super.onCreate()
        pageTitle = getString(R.string.tv_bills_payment_title)
        shouldAttach = true
        bindExtraInfo()
        accessViews {
            paymentChannelsRv.setupVertical()
            payBtn.isEnabled = false
            payBtn.setOnClickListener { pay() }
        }
        getPaymentChannels()
    }

    /**
     * Asks the backend which channels can pay these bills; a subclass may fetch them its own way
     * and hand them to setPaymentChannels.
     */
    open fun getPaymentChannels() {
        PishkhanSDK.coreApi.simpleCall<BillsPaymentChannels.Output>(
            "v1/BillsPaymentChannels",
            BillsPaymentChannels.Input(bills, service)
        ) { setPaymentChannels(it?.paymentChannels.orEmpty()) }
    }

    /**
     * Shows the channels. The channel marked Default (or else the first active one) starts
     * selected; inactive channels can't be chosen.
     */
    fun setPaymentChannels(channels: List<PaymentChannel>) {
        // The answer may arrive after the page was closed.
        if (view == null) return
        paymentChannels = channels
        channels.forEach { it.selected = false }
        (channels.firstOrNull { it.active && it.Default } ?: channels.firstOrNull { it.active })?.selected = true
        accessViews {
            emptyChannelsTv.visibility = if (channels.isEmpty()) View.VISIBLE else View.GONE
            channelsAdapter = PishkhansdkPaymentChannelsAdapter(channels.toMutableList()) { channel, _, _ ->
                if (channel.active) {
                    channelsAdapter?.setSelectedItem(channel)
                    updatePayButton()
                }
            }
            paymentChannelsRv.adapter = channelsAdapter
        }
        updatePayButton()
    }

    private fun selectedChannel(): PaymentChannel? = paymentChannels.firstOrNull { it.selected && it.active }

    private fun updatePayButton() {
        accessViews { payBtn.isEnabled = selectedChannel() != null && bills.isNotEmpty() }
    }

    private fun bindExtraInfo() {
        val rows = buildList<ExtraInfo> {
            extraInfoComponentDataModel?.firstRow?.let { add(it) }
            extraInfoComponentDataModel?.secondRow?.let { add(it) }
            extraInfoComponentDataModel?.extraInfoItems?.let { addAll(it) }
        }
        accessViews {
            extraInfoRv.setupVertical()
            extraInfoRv.adapter = PishkhansdkExtraInfoComponentItemsAdapter(rows.toMutableList())
        }
    }

    /**
     * Sends the payment through the selected channel's first gateway (its type name; a channel
     * without gateways, such as the wallet, sends its own type name). A redirect link is opened
     * in the browser; the bank then returns to callbackUrl.
     */
    private fun pay() {
        val channel = selectedChannel() ?: return
        val gatewayType = channel.gateways?.firstOrNull()?.type?.name ?: channel.type.name
        requestPayment(gatewayType, callbackUrl) { link ->
            val context = context ?: return@requestPayment
            if (!link.isNullOrEmpty()) CommonFunctions.openLinkInBrowser(context, link)
            onBillsPaid()
        }
    }

    /**
     * Asks the backend to pay through gatewayType (v1/BillsPayment) and hands on the bank's link;
     * a subclass may pay its own way.
     */
    open fun requestPayment(gatewayType: String, callbackUrl: String, onRedirectLink: (String?) -> Unit) {
        PishkhanSDK.coreApi.simpleCall<BillsPayment.Output>(
            "v1/BillsPayment",
            BillsPayment.Input(bills, callbackUrl, gatewayType)
        ) { output -> onRedirectLink(output?.redirectLink) }
    }
}

/*
 * Lists transfer-tax results as expandable rows that show the type name and the rial amount. Paid
 * rows reveal a download entry. Tapping it starts a cash inquiry for the settlement certificate
 * through PishkhanSDK with the row's unique ID. The SDK callback then opens a SettlementResult
 * fragment through the main activity, passing the returned model and a paid flag derived from the
 * invoice.
 */
package ir.elrira.finesdetail.ui.pishkhan_services.tax

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import ir.elrira.ayannetworking.ayanModel.Failure
import ir.elrira.finesdetail.MainActivity
import ir.elrira.finesdetail.core.presentation.fcm.AyanAnalytics
import ir.elrira.finesdetail.core.presentation.fcm.AyanAnalyticsImpl
import ir.elrira.finesdetail.databinding.RowTaxBinding
import ir.elrira.pishkhansdk.helper.PishkhanSDK
import ir.elrira.pishkhansdk.model.api.InvoiceRegister
import ir.elrira.pishkhansdk.model.api.TransferTaxGetSettlementCertificate
import ir.elrira.pishkhansdk.model.api.TransferTaxV2Output
import ir.elrira.pishkhansdk.model.app_logic.BaseResultModel
import ir.elrira.pishkhansdk.model.app_logic.ExtraInfo
import ir.elrira.pishkhansdk.model.component_data_model.PishkhansdkExtraInfoComponentDataModel
import ir.elrira.whygoogle.adapter.CommonViewHolder
import ir.elrira.whygoogle.adapter.ExpandableItemAdapter

import unnamed.ViewIds
import unnamed.formatAmount

class TaxTransferAdapter(
    private val list: List<TransferTaxV2Output.Result>,
    val mainActivity: MainActivity,
) : ExpandableItemAdapter<TransferTaxV2Output.Result, RowTaxBinding>(list, null),
    AyanAnalytics by AyanAnalyticsImpl() {
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> RowTaxBinding
        get() = RowTaxBinding::inflate
    override val expandedLayoutId: Int = ViewIds.transfer_tax_container
    override val hasRightIndicator: Boolean = false

    override fun onBindViewHolder(
        holder: CommonViewHolder<TransferTaxV2Output.Result, RowTaxBinding>,
        position: Int,
    ) {
        super.onBindViewHolder(holder, position)
        // Reads from itemsToView, the base adapter's item list, rather than from the constructor's
        // list directly.
        val transfer = itemsToView[position]
        holder.mainView.apply {
            titleTv.text = transfer.type.showName
            keyTv.text = "مبلغ"
            valueTv.text = transfer.amount.formatAmount("ریال")

            transfer.payment.apply {
                // Compares the status enum constant's name, so only a status named exactly "Paid"
                // shows the download row.
                if (status.name == "Paid") {
                    settlementHolder.visibility = View.VISIBLE
                    settlementValue.text = "دانلود"
                    settlementKey.text = "مفاصاحساب"
                } else {
                    settlementHolder.visibility = View.GONE
                }
            }
            // The listener is set on every row; on unpaid rows its holder is GONE, so it cannot be
            // tapped.
            settlementValue.setOnClickListener {
                callingService(transfer)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): CommonViewHolder<TransferTaxV2Output.Result, RowTaxBinding> {
        val holder = super.onCreateViewHolder(parent, viewType)

        return holder
    }

    private fun callingService(keyValueItem: TransferTaxV2Output.Result) {
        // A result with no uniqueID starts no inquiry, so the tap does nothing.
        keyValueItem.uniqueID?.let {
            PishkhanSDK.onInquiryButtonClicked(
                "v1_InquiryTransferTaxGetSettlementCertificate",
                TransferTaxGetSettlementCertificate.Input(it), isCash = true,
                callback = ::openSettlementResult
            )
        }
    }

    private fun handleFailure(failure: Failure) {

    }

    /**
     * SDK callback: model becomes the fragment's output, which binds only if it is one of the
     * certificate output types.
     */
    private fun openSettlementResult(model: BaseResultModel<*>, output: InvoiceRegister.Output?) {
        val result = SettlementResult()
        result.output = model
        // A null invoice or amount counts as 0, so isPaidService is false; an amount of 5000 makes
        // it true.
        result.isPaidService = (output?.invoice?.amount ?: 0L) > 0L
        mainActivity.start(result, null)
    }


}

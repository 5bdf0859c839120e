/*
 * Fragment that shows a settlement-certificate result for a vehicle plate. The caller sets output
 * before the fragment is created. onCreate then binds the labels, and whether output is a
 * transfer-tax or a car-annual-tax certificate output decides the plate text and a download tap
 * that opens the certificate URL in a custom tab.
 */
package ir.elrira.finesdetail.ui.pishkhan_services.tax

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import ir.elrira.finesdetail.databinding.FragmentSettlementResultBinding
import ir.elrira.finesdetail.ui.base.BaseFragment
import ir.elrira.pishkhansdk.model.api.CarAnnualTaxGetSettlementCertificate
import ir.elrira.pishkhansdk.model.api.TransferTaxGetSettlementCertificate

import unnamed.StringResources
import unnamed.ValueDelegate
import unnamed.openCustomTabs

class SettlementResult : BaseFragment<FragmentSettlementResultBinding>() {
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentSettlementResultBinding
        get() = FragmentSettlementResultBinding::inflate

    /**
     * Expected to be a TransferTaxGetSettlementCertificate.Output or a
     * CarAnnualTaxGetSettlementCertificate.Output; any other non-null value gets only the static
     * labels.
     */
    var output: Any? = null

    override fun onCreate() {
        super.onCreate()
        pageTitle = getString(StringResources.settlement_certificate)
        // While output is still null nothing is bound, so it must be assigned before this runs.
        if (output != null)
            accessViews { bindViews(this) }
    }

    /**
     * The plate is read from the query parameter keyed "PlateNumber"; a missing parameter maps to
     * an empty string.
     */
    private fun bindViews(p: FragmentSettlementResultBinding) {
        p.valueTv.apply {
            p.settlementKey.text = getString(StringResources.get_settlement_certificate)
            p.settlementValue.text = getString(StringResources.download)
            p.tvTitle.text = getString(StringResources.inquiryResult)
            p.keyTv.text = this@SettlementResult.resources.getString(StringResources.tv_insurance_plate_number)


            // transfer tax
            val transferOutput = output as? TransferTaxGetSettlementCertificate.Output
            if (transferOutput != null) {
                p.settlementValue.setOnClickListener {
                    openTransferCertificate(transferOutput,this@SettlementResult,it)
                }
                transferOutput.apply {
                    // The transfer plate goes through the mapper twice, while the car plate below
                    // goes through it once.
                    text = IranianCarPlateMapper.map(
                        IranianCarPlateMapper.map(
                            query.parameters.find { it.key == "PlateNumber" }?.value
                        )
                    )
                }
            }
            // car annual tax
            val carOutput = output as? CarAnnualTaxGetSettlementCertificate.Output
            if (carOutput != null){
            p.settlementValue.setOnClickListener {
                openCarCertificate(carOutput,this@SettlementResult,it)
            }
                carOutput.apply {
                    text = IranianCarPlateMapper.map(
                        query.parameters.find { it.key == "PlateNumber" }?.value
                    )
                }
            }

        }
    }

    private fun openCarCertificate(output: CarAnnualTaxGetSettlementCertificate.Output, result: SettlementResult, view: View) {
        // The tap does nothing when the result or its certificate URL is null.
        output.result?.certificateUrl?.let {
            result.mainActivity().openCustomTabs(it)
        }
    }

    private fun openTransferCertificate(output: TransferTaxGetSettlementCertificate.Output, result: SettlementResult, view: View) {
        output.result?.certificateUrl?.let {
            result.mainActivity().openCustomTabs(it)
        }
    }


    /**
     * Defaults to true; TaxTransferAdapter overwrites it from the invoice amount before it starts
     * this fragment.
     */
    override var isPaidService: Boolean by ValueDelegate(true)
}

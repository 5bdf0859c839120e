/*
 * Shows a list of driving licence results, one row per licence. Each row holds a nested recycler
 * that HighlightedEvenRowsAdapter fills with label–value pairs and a barcode copy button. The
 * pairs are rebuilt from the result item on every bind.
 */
package ir.elrira.finesdetail.ui.pishkhan_services.driving_licenses_status.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import ir.elrira.finesdetail.databinding.DrivingLicenseItemBinding

import unnamed.setupVertical as setUp

import ir.elrira.finesdetail.core.domain.ButtonType
import ir.elrira.finesdetail.ui.pishkhan_services.annual_toll.adapter.HighlightedEvenRowsAdapter
import ir.elrira.finesdetail.model.KeyValue
import ir.elrira.pishkhansdk.helper.extensions.getDate
import ir.elrira.pishkhansdk.model.api.DrivingLicenseStatus
import ir.elrira.whygoogle.adapter.CommonAdapter
import ir.elrira.whygoogle.adapter.CommonViewHolder

import unnamed.StringResources

class DrivingLicensesStatusAdapter(licensesListLList: List<DrivingLicenseStatus.Result>) :
    CommonAdapter<DrivingLicenseStatus.Result, DrivingLicenseItemBinding>(licensesListLList) {
    /**
     * Inflates each row through the generated DrivingLicenseItemBinding.
     */
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> DrivingLicenseItemBinding
        get() = DrivingLicenseItemBinding::inflate

    override fun onBindViewHolder(
        holder: CommonViewHolder<DrivingLicenseStatus.Result, DrivingLicenseItemBinding>,
        position: Int,
    ) {
        // Called first so the base adapter's own binding runs before the nested list is set up.
        super.onBindViewHolder(holder, position)

        val item = itemsToView[position]
        // Configures the nested recycler as a vertical list on every bind.
        holder.mainView.recyclerView.setUp()

        // The row order is licence type with the full name, national code, certificate number,
        // stage, issue date, validity, barcode, and then the copy button.
        val keyValueList = buildList {
            add(
                KeyValue(
                    attachedContext.getString(StringResources.tv_licenses_type, item.type),
                    "${item.firstName} ${item.lastName}")
            )
            add(KeyValue(attachedContext.resources.getString(StringResources.tv_licenses_national_code),
                item.nationalCode))
            add(KeyValue(attachedContext.getString(StringResources.tv_certification_number),
                item.number))
            add(KeyValue(attachedContext.getString(StringResources.tv_certification_stage),
                item.status))
            // A null dateTime gives a null value because of the safe call.
            add(KeyValue(attachedContext.getString(StringResources.tv_issue_date),
                item.dateTime?.getDate()))
            add(KeyValue(attachedContext.getString(StringResources.tv_credit_amount),
                attachedContext.getString(StringResources.tv_credit_validation_time,
                    item.validityPeriodInYears)))
            add(KeyValue(attachedContext.getString(StringResources.tv_certification_barcode),
                item.barcode))

            // The button carries the barcode together with the copy label.
            add(ButtonType.PostalButton(item.barcode,
                attachedContext.resources.getString(StringResources.tv_licenses_barcode_copy)))
        }

        // A new adapter replaces the nested one on every bind, so recycled rows never show items
        // from an earlier licence.
        holder.mainView.recyclerView.adapter =
            HighlightedEvenRowsAdapter(
                items = keyValueList,
                startHighlightFrom = -1,
            )
    }
}

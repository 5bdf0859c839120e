/*
 * Binds each driving-license status result to a row that holds its own nested vertical list. For a
 * position, onBindViewHolder takes the result from itemsToView and builds seven KeyValue
 * label/value pairs, then a PostalButton carrying the barcode. It hands that list to a
 * HighlightedEvenRowsAdapter on the row's licensesStatusRv. Rows are inflated through
 * RowLicensesStatusBinding, which bindingInflater supplies to CommonAdapter.
 */
package ir.elrira.finesdetail.ui.pishkhan_services.driving_licenses_status.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import ir.elrira.finesdetail.core.domain.ButtonType
import ir.elrira.finesdetail.model.KeyValue
import ir.elrira.finesdetail.ui.pishkhan_services.annual_toll.adapter.HighlightedEvenRowsAdapter
import ir.elrira.pishkhansdk.helper.extensions.getDate
import ir.elrira.pishkhansdk.model.api.DrivingLicenseStatus
import ir.elrira.whygoogle.adapter.CommonAdapter
import ir.elrira.whygoogle.adapter.CommonViewHolder
import ir.elrira.finesdetail.databinding.RowLicensesStatusBinding
import unnamed.StringResources
import unnamed.setupVertical

class DrivingLicensesStatusResultAdapter(licensesListLList: List<DrivingLicenseStatus.Result>) :
    CommonAdapter<DrivingLicenseStatus.Result, RowLicensesStatusBinding>(
        licensesListLList
    ) {
    /**
     * CommonAdapter uses this reference to inflate each row's binding, which onBindViewHolder
     * reads through holder.mainView.
     */
    override val bindingInflater: (LayoutInflater, ViewGroup, Boolean) -> RowLicensesStatusBinding
        get() = RowLicensesStatusBinding::inflate

    /**
     * Calls super first so the base binding runs before the nested list is rebuilt. Every bind
     * gives licensesStatusRv a new layout setup and a new adapter, so a recycled row never keeps
     * the previous result's items.
     */
    override fun onBindViewHolder(holder: CommonViewHolder<DrivingLicenseStatus.Result, RowLicensesStatusBinding>, position: Int) {
        super.onBindViewHolder(holder, position)
        holder.mainView.licensesStatusRv.run {
            val result = itemsToView[position]
            setupVertical()
            val items = buildList<Any> {
                // The license type is formatted into the label string itself. The value joins
                // first and last name with one space.
                add(KeyValue(attachedContext.getString(StringResources.tv_licenses_type, result.type), "${result.firstName} ${result.lastName}"))
                add(KeyValue(attachedContext.resources.getString(StringResources.tv_licenses_national_code), result.nationalCode))
                add(KeyValue(attachedContext.getString(StringResources.tv_certification_number), result.number))
                add(KeyValue(attachedContext.getString(StringResources.tv_certification_stage), result.status))
                // When dateTime is null, the row gets a null value instead of a formatted date.
                add(KeyValue(attachedContext.getString(StringResources.tv_issue_date), result.dateTime?.getDate()))
                // validityPeriodInYears is formatted into a second string resource, so the value
                // reads as a sentence, not a bare number.
                add(KeyValue(attachedContext.getString(StringResources.tv_credit_amount), attachedContext.getString(StringResources.tv_credit_validation_time, result.validityPeriodInYears)))
                add(KeyValue(attachedContext.getString(StringResources.tv_certification_barcode), result.barcode))
                // The button is added after all KeyValue rows, so it is always the last item in
                // the nested list.
                add(ButtonType.PostalButton(result.barcode, attachedContext.resources.getString(StringResources.tv_licenses_barcode_copy)))
            }
            adapter = HighlightedEvenRowsAdapter(items = items, startHighlightFrom = -1)
        }
    }
}

/*
 * Shows the result of a vehicle third-party insurance inquiry. It casts the `output` set by the
 * caller to `VehicleThirdPartyInsurance.Output` and builds four titled key/value sections: vehicle
 * details, financial obligation, driver obligation and passenger obligation. These go into an
 * `InsuranceAdapter` on the recycler view. It also fills `headerItems` with the holder's name,
 * company, insurance type and three policy dates. All of this is done inside `accessViews` before
 * `super.init()` runs, so the base class starts with both the list and the header already set.
 */
package ir.elrira.finesdetail.ui.pishkhan_services.insurance.presentation

import android.view.View
import androidx.core.content.ContextCompat
import ir.elrira.finesdetail.model.KeyValue
import ir.elrira.finesdetail.ui.base.municipal.BaseMunicipalDetailFragment
import ir.elrira.finesdetail.ui.pishkhan_services.annual_toll.adapter.HighlightedEvenRowsAdapter
import ir.elrira.finesdetail.ui.pishkhan_services.insurance.adapter.InsuranceAdapter
import ir.elrira.finesdetail.ui.pishkhan_services.insurance.adapter.TitleBasedMultiTypeItem
import ir.elrira.pishkhansdk.helper.extensions.getDate
import ir.elrira.pishkhansdk.model.api.VehicleThirdPartyInsurance
import unnamed.AmountFormatter
import unnamed.BooleanStateDelegate
import ir.elrira.finesdetail.R.color as ColorResources
import unnamed.StringResources
import unnamed.setupVertical

class InsuranceResultMunicipalFragment :
    BaseMunicipalDetailFragment() {

    /**
     * Defaults to true, but `ThirdPartyInsuranceServiceFragment` overwrites it from the invoice
     * amount before starting this fragment.
     */
    override var isPaidService by BooleanStateDelegate(initialValue = true)

    override fun init() {
        accessViews {
            // The cast throws if `output` is null or of another type. The `result` inside it may
            // still be null, so `data` is nullable from here on.
            val data = (this@InsuranceResultMunicipalFragment.output as VehicleThirdPartyInsurance.Output).result


            // When `data` is null this yields null, and no section is built at all. Otherwise
            // there are always exactly four sections, each wrapping its own
            // `HighlightedEvenRowsAdapter` of label/value rows.
            val adapterList = data?.let {
                // Obligation amounts are passed through `AmountFormatter.format` with a currency
                // label. Discount percentages and damage-free years are passed through as they
                // are.
                listOf(
                    TitleBasedMultiTypeItem(
                        title = getString(StringResources.tv_insurance_detail_car_info),
                        adapter = HighlightedEvenRowsAdapter(
                            items = listOf(
                                KeyValue(
                                    getString(StringResources.tv_insurance_plate_number),
                                    it.plateNumber
                                ),
                                KeyValue(
                                    getString(StringResources.tv_insurance_detail_chassis_number),
                                    it.chassisNumber
                                ),
                                KeyValue(
                                    getString(StringResources.tv_insurance_detail_vin),
                                    it.VIN
                                ),
                                KeyValue(
                                    getString(StringResources.tv_insurance_detail_car_type),
                                    it.vehicleName
                                )
                            )
                        )
                    ),
                    TitleBasedMultiTypeItem(
                        title = getString(StringResources.tv_insurance_detail_financial_obligation),
                        adapter = HighlightedEvenRowsAdapter(
                            items = listOf(
                                KeyValue(
                                    getString(StringResources.tv_insurance_detail_discount_percentage),
                                    it.financial.discountPercent
                                ),
                                KeyValue(
                                    getString(StringResources.tv_insurance_detail_year_without_damage),
                                    it.financial.numberOfYearsWithoutDamage
                                ),
                                KeyValue(
                                    getString(StringResources.tv_insurance_detail_obligation_value),
                                    AmountFormatter.format(it.financial.obligations, "ریال")
                                )
                            )
                        )
                    ),
                    TitleBasedMultiTypeItem(
                        title = getString(StringResources.tv_insurance_detail_driver_obligation),
                        adapter = HighlightedEvenRowsAdapter(
                            items = listOf(
                                KeyValue(
                                    getString(StringResources.tv_insurance_detail_discount_percentage),
                                    it.driver.discountPercent
                                ),
                                KeyValue(
                                    getString(StringResources.tv_insurance_detail_year_without_damage),
                                    it.driver.numberOfYearsWithoutDamage
                                ),
                                KeyValue(
                                    getString(StringResources.tv_insurance_detail_obligation_value),
                                    AmountFormatter.format(it.driver.obligations, "ریال")
                                )
                            )
                        )
                    ),
                    TitleBasedMultiTypeItem(
                        title = getString(StringResources.tv_insurance_detail_passenger_obligation),
                        adapter = HighlightedEvenRowsAdapter(
                            items = listOf(
                                KeyValue(
                                    getString(StringResources.tv_insurance_detail_discount_percentage),
                                    it.passenger?.discountPercent
                                ),
                                KeyValue(
                                    getString(StringResources.tv_insurance_detail_year_without_damage),
                                    it.passenger.numberOfYearsWithoutDamage
                                ),
                                KeyValue(
                                    getString(StringResources.tv_insurance_detail_obligation_value),
                                    AmountFormatter.format(it.passenger.obligations, "ریال")
                                )
                            )
                        )
                    )
                )
            }
            // The list area gets the same gray background as the Naji result screen, plus extra
            // bottom padding.
            recyclerView.apply {
                // The padding values are raw pixels, so the 30 bottom padding does not scale with
                // screen density.
                setPadding(0, 0, 0, 30)
                setBackgroundColor(ContextCompat.getColor(requireActivity(), ColorResources.gray_3))
                setupVertical()
                // A null section list leaves the recycler view with no adapter, so it stays empty
                // instead of failing.
                adapter = adapterList.let { list ->
                    if (list != null) InsuranceAdapter(list)
                    else null
                }
            }
            // The progress indicator is hidden only after the adapter is assigned, whether or not
            // any data was present.
            binding.progress.visibility = View.GONE

            // The header always gets six rows. Each row keeps its label when `data` is null, and
            // the value is null in that case.
            this@InsuranceResultMunicipalFragment.headerItems = buildList {
                add(KeyValue(getString(StringResources.tv_insurance_detail_full_name), data?.fullName))
                add(
                    KeyValue(
                        getString(StringResources.tv_insurance_detail_name_owner),
                        data?.companyName
                    )
                )
                add(
                    KeyValue(
                        getString(StringResources.tv_insurance_detail_insurance_type),
                        data?.insurancetype
                    )
                )
                // The three date rows convert the raw start, end and issue values with the SDK's
                // `getDate` extension. A missing value skips the call and stays null.
                add(
                    KeyValue(
                        getString(StringResources.tv_insurance_detail_starting_date),
                        data?.dateTimeStart?.getDate()
                    )
                )
                add(
                    KeyValue(
                        getString(StringResources.tv_insurance_detail_ending_date),
                        data?.dateTimeEnd?.getDate()
                    )
                )
                add(
                    KeyValue(
                        getString(StringResources.tv_insurance_detail_register_date),
                        data?.dateTimeIssue?.getDate()
                    )
                )
            }
        }

        // Called last, so the base `init` sees `headerItems` and the adapter already in place.
        super.init()
    }
}

/*
 * Shows the result of a driving-licence negative-point inquiry as a vertical list of three
 * key/value rows on a gray background. init casts the inherited output to
 * DrivingLicenseNegativePoint.Output and fills the rows through HighlightedEvenRowsAdapter. Only
 * after the list is set up does it call the base class init.
 */
package ir.elrira.finesdetail.ui.pishkhan_services.negative_point

import androidx.core.content.ContextCompat.getColor
import ir.elrira.finesdetail.R
import ir.elrira.finesdetail.model.KeyValue
import ir.elrira.finesdetail.ui.base.naji.BaseNajaResultFragment
import ir.elrira.finesdetail.ui.pishkhan_services.annual_toll.adapter.HighlightedEvenRowsAdapter
import ir.elrira.pishkhansdk.model.api.DrivingLicenseNegativePoint
import unnamed.ValueDelegate
import unnamed.setupVertical

class DrivingLicenseNegativePointResultFragment() : BaseNajaResultFragment() {
    override var isPaidService: Boolean by ValueDelegate(true)

    override fun init() {
        accessViews {
            // The cast throws if output holds any other type, so the caller must assign a
            // negative-point inquiry result before init runs.
            val output = output as DrivingLicenseNegativePoint.Output
            container.setBackgroundColor(getColor(requireActivity(), R.color.gray_3))
            recyclerView.apply {
                setBackgroundColor(getColor(requireActivity(), R.color.gray_3))
                setupVertical()
                adapter =
                    HighlightedEvenRowsAdapter(
                        items = buildList {
                            // Rows appear in a fixed order: law id, negative point value, then
                            // licence status. Rule and point are passed through unchanged, so a
                            // null result shows null values.
                            add(
                                KeyValue(
                                    key = resources.getString(R.string.tv_law_id),
                                    value = output.result?.rule
                                )
                            )
                            add(
                                KeyValue(
                                    key = resources.getString(R.string.tv_value_of_the_negative_point),
                                    value = output.result?.point
                                )
                            )
                            add(
                                KeyValue(
                                    key = resources.getString(R.string.tv_license_status),
                                    value = if (output.result?.allowedToDrive == true) requireActivity().getString(
                                        R.string.tv_allow
                                    ) else requireActivity().getString(R.string.tv_not_allow)
                                )
                            )
                        }
                    )

            }
        }
        super.init()
    }
}

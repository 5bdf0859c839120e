/*
 * Returns the user from a municipal detail screen to the car or motorcycle traffic fines list,
 * choosing between them by the fragment's payment endpoint, after first showing the rating sheet.
 */
package ir.elrira.finesdetail.core.presentation.core.municipal

import ir.elrira.finesdetail.traffic_fines.presentation.car.CarTrafficFinesFragment
import ir.elrira.finesdetail.traffic_fines.presentation.motor.MotorTrafficFinesFragment
import ir.elrira.finesdetail.ui.main.presentation.MainFragment

internal class BackToTrafficFinesAction(
    private val fragment: BaseMunicipalDetailFragment
) : () -> Unit {
    override fun invoke() {
        fragment.mainActivity().showRatingBottomSheetDialog()
        val paymentEndpoint = fragment.paymentEndpoint
        // Only the four endpoint strings below lead anywhere; any other value just shows the
        // rating sheet and leaves the fragment stack untouched.
        when (paymentEndpoint) {
            "InquiryNajaTrafficFinesCar", "InquiryNajaTrafficFinesCarSummary" -> {
                // If a car fines screen already exists in the activity, pop back to it; otherwise
                // start a fresh one through startWithPopTo, with MainFragment as the pop target.
                if (fragment.mainActivity().getFragmentByClass(CarTrafficFinesFragment::class.java) != null) {
                    fragment.popTo(CarTrafficFinesFragment::class.java)
                } else {
                    fragment.startWithPopTo(
                        CarTrafficFinesFragment(),
                        MainFragment::class.java
                    )
                }
            }
            "InquiryNajaTrafficFinesMotorcycle", "InquiryNajaTrafficFinesMotorcycleSummary" -> {
                if (fragment.mainActivity().getFragmentByClass(MotorTrafficFinesFragment::class.java) != null) {
                    fragment.popTo(MotorTrafficFinesFragment::class.java)
                } else {
                    fragment.startWithPopTo(
                        MotorTrafficFinesFragment(),
                        MainFragment::class.java
                    )
                }
            }
        }
    }
}

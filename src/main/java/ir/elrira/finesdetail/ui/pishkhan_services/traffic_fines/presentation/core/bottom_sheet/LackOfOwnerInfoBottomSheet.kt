/*
 * Shows a bottom sheet for a car plate whose one wired button starts a traffic-fines inquiry, then
 * opens the inquiry result page. The entry extension sets the layout, wires the button and shows
 * the dialog. A tap dismisses the sheet and passes the product and the plate string to
 * PishkhanSDK. The SDK callback builds a TrafficFinesResultFragment from the returned model, the
 * optional invoice output and PishkhanSDK.serviceName as read when the callback runs.
 */
package ir.elrira.finesdetail.ui.pishkhan_services.traffic_fines.presentation.core.bottom_sheet

import android.view.View
import com.google.android.material.button.MaterialButton
import ir.elrira.finesdetail.R
import ir.elrira.finesdetail.core.domain.car.CarPlateNumber
import ir.elrira.finesdetail.core.presentation.extension.applyNavigationBarPadding
import ir.elrira.finesdetail.ui.base.BaseActivity
import ir.elrira.finesdetail.ui.homeFragment.presentation.HomeFragment
import ir.elrira.finesdetail.ui.pishkhan_services.traffic_fines.presentation.car.TrafficFinesResultFragment
import ir.elrira.pishkhansdk.helper.PishkhanSDK
import ir.elrira.pishkhansdk.model.api.InvoiceRegister
import ir.elrira.pishkhansdk.model.api.TrafficFinesCarSummary
import ir.elrira.pishkhansdk.model.app_logic.BaseResultModel
import unnamed.ClickCallback
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import unnamed.plateToString

fun MaterialDialog.lackOfOwnerInfoBottomSheet(baseActivity: BaseActivity<*>, plateNumber: CarPlateNumber, product: String, pageTitle: String, reportAnalyticsEvent: ClickCallback) {
    apply {
        // The custom view must be set before bindNoDetailButton, which reads it through
        // getCustomView.
        customView(R.layout.bottom_sheet_lack_of_owner_info)

        // Binding errors are printed and swallowed, so the sheet is still shown, possibly with a
        // button that does nothing.
        try {
            bindNoDetailButton(plateNumber, product, baseActivity)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        show()
    }
}

private fun MaterialDialog.bindNoDetailButton(number: CarPlateNumber, product: String, baseActivity: BaseActivity<*>) {
    applyNavigationBarPadding(getCustomView())
    // The listener gets this dialog so that it can dismiss the sheet before the inquiry starts.
    getCustomView().findViewById<MaterialButton>(R.id.inquiry_traffic_fines_no_detail_btn).setOnClickListener {
        onNoDetailClicked(this, number, product, baseActivity, it)
    }
}

private fun onNoDetailClicked(bottomSheet: MaterialDialog, number: CarPlateNumber, product: String, baseActivity: BaseActivity<*>, it: View) {
    // The sheet is dismissed before the SDK call, so it does not stay on screen while the inquiry
    // runs.
    bottomSheet.dismiss()

    // Only the plate string is sent; the other two input fields are null. The callback receives
    // the result model and an optional invoice output.
    PishkhanSDK.onInquiryButtonClicked(
        product, TrafficFinesCarSummary.Input(null, plateToString(number), null), true, callback = { model, output -> showResult(baseActivity, model, output) })
}

// Opens the inquiry result page, popping back to the home page first
private fun showResult(activity: BaseActivity<*>, model: BaseResultModel<*>, output: InvoiceRegister.Output?) {

    val resultFragment = TrafficFinesResultFragment()

    resultFragment.apply {
        // The car title is chosen only for the two car service names, e.g.
        // "v1_InquiryTrafficFinesCarSummary". Any other service name gets the motor title. The
        // chosen title is then inserted into the tv_history string.
        pageTitle = activity.resources.getString(R.string.tv_history, if (PishkhanSDK.serviceName == "v1_InquiryTrafficFinesCar" || PishkhanSDK.serviceName == "v1_InquiryTrafficFinesCarSummary") activity.resources.getString(R.string.tv_car_traffic_fines_title) else activity.resources.getString(R.string.tv_motor_traffic_fines_title))
        this.shouldAttach = true
        paymentWarningDescription = model.warningMessage
        paymentEndpoint = PishkhanSDK.serviceName
        this.product = PishkhanSDK.serviceName
        // A missing output or invoice counts as amount 0. The service is marked paid only above
        // zero, e.g. 0 gives false and 15000 gives true.
        isPaidService = (output?.invoice?.amount ?: 0L) > 0
    }
    // The fragment's output is the result model, not the invoice output passed to this function.
    resultFragment.output = model

    activity.startWithPopTo(
        resultFragment!!, HomeFragment::class.java
    )
}

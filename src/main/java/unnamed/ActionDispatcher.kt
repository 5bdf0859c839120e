/*
 * Packs many small callbacks into one Function1 type: the integer kind fixed at construction
 * selects a branch, target is the captured receiver, and the invoke argument is the value the
 * callback receives. Most branches cast both values and forward them to a helper on a fragment, ad
 * loader or adapter. A few branches do the work inline: they fill dialog bindings, record failures
 * or build keys. A kind paired with a target or argument of the wrong type fails with a cast
 * exception when invoke runs, not at construction.
 */
package unnamed

import com.google.android.material.textfield.TextInputEditText
import ir.elrira.ayannetworking.ayanModel.Failure
import ir.elrira.finesdetail.core.presentation.extension.onMiddleDigitsTextChanged
import ir.elrira.finesdetail.core.presentation.extension.bottom_sheet.InputsAdapter
import ir.elrira.finesdetail.ui.base.BaseFragment
import ir.elrira.finesdetail.ui.base.municipal.BaseMunicipalDetailFragment
import ir.elrira.finesdetail.ui.pishkhan_services.active_plate.ActivePlatesResultFragment
import ir.elrira.finesdetail.ui.pishkhan_services.annual_toll.AnnualTollDocRegistrationFragment
import ir.elrira.finesdetail.ui.pishkhan_services.annual_toll.AnnualTollResultFragment
import ir.elrira.finesdetail.ui.pishkhan_services.auth.ConfirmOtpCodeFragment
import ir.elrira.finesdetail.ui.pishkhan_services.auth.LoginFragment
import ir.elrira.finesdetail.ui.pishkhan_services.driving_licenses_status.DrivingLicensesStatusResultFragment
import ir.elrira.finesdetail.ui.pishkhan_services.freeway_toll_bills.FreewayTollResultFragment
import ir.elrira.finesdetail.ui.pishkhan_services.freeway_toll_bills.detailed.FreewayTollDetailedResultFragment
import ir.elrira.finesdetail.ui.pishkhan_services.insurance.presentation.InsuranceResultMunicipalFragment
import ir.elrira.finesdetail.ui.pishkhan_services.insurance.presentation.InsuranceResultNajiFragment
import ir.elrira.finesdetail.ui.pishkhan_services.negative_point.DrivingLicenseNegativePointResultFragment
import ir.elrira.finesdetail.ui.pishkhan_services.tax.car_tax.CarTransferTaxResultFragment
import ir.elrira.finesdetail.ui.pishkhan_services.tax.motor_tax.MotorTransferTaxResultFragment
import ir.elrira.hamrahads.ads.banner.BannerAdLoader
import ir.elrira.hamrahads.ads.interstitial.InterstitialAdLoader
import ir.elrira.hamrahads.internal.device.DeviceInfo
import ir.elrira.pishkhansdk.helper.extensions.textChanges
import ir.elrira.pishkhansdk.model.component_data_model.PishkhansdkExtraInfoComponentDataModel
import ir.elrira.pishkhansdk.ui.fragments.CNPGFragment
import java.io.IOException

class ActionDispatcher(
    val kind: Int,
    val target: Any?,
) : Function1<Any?, Any?> {

    /**
     * Kinds 0 through 28 each have their own branch. Any other value, including a negative one,
     * reaches the else branch and is treated as the motor transfer-tax result binding.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        // Renders one element for a collection's string form. An element that is the collection
        // itself prints as a placeholder, so a collection that contains itself does not recurse
        // without end.
        0 -> { val i = p1; val s = target as AbstractCollection<*>; if (i === s) "(this Collection)" else i.toString() }
        1 -> ActivePlatesResultFragment.bindResultViews(target as ActivePlatesResultFragment, p1 as ResultBinding)
        2 -> AnnualTollDocRegistrationFragment.onRegistrationFailure(target as AnnualTollDocRegistrationFragment, p1 as Failure)
        3 -> AnnualTollResultFragment.bindResultViews(target as AnnualTollResultFragment, p1 as ResultDetailBinding)
        4 -> {
            val l = target as MessageCallback
            val a = p1 as Failure
            // The in-progress flag is cleared before the callback runs, so it already reads false
            // inside the callback.
            RequestState.inProgress = false
            val c = a.failureMessage
            l.invoke(c)
            Unit
        }
        5 -> BannerAdLoader.onDeviceInfo(target as BannerAdLoader, p1 as DeviceInfo)
        6 -> BaseFragment.onResultEvent(target as BaseFragment, p1 as ResultEvent)
        // Unlike most branches, the target here is an extra-info data model rather than a
        // fragment.
        7 -> BaseMunicipalDetailFragment.bindExtraInfo(target as PishkhansdkExtraInfoComponentDataModel, p1 as ResultDetailBinding)
        // Text-change branches like this one take a view binding as target and the new text as
        // argument.
        8 -> CNPGFragment.onTextChanged(target as CnpgBinding, p1 as String)
        9 -> CarTransferTaxResultFragment.bindResultViews(target as CarTransferTaxResultFragment, p1 as ResultDetailBinding)
        10 -> onMiddleDigitsTextChanged(target as CarPlateInputBinding, p1 as String)
        11 -> onMiddleDigitsTextChanged(target as MotorPlateInputBinding, p1 as String)
        12 -> ConfirmOtpCodeFragment.onOtpCodeChanged(target as ConfirmOtpCodeBinding, p1 as String)
        13 -> {
            val l = target as ConfirmationDialog
            val d = p1 as ConfirmDialogBinding
            // The message is resolved from the dialog's messageResId each time the binding is
            // filled.
            d.messageTv.setText(l.getString(l.messageResId))
            val c = d.cancelBtn
            // The !! throws a NullPointerException if the dialog has no context when it is bound.
            val ctx = l.context!!
            // Action codes 0 and 1 on the same dialog give the cancel and confirm buttons separate
            // ConfirmationDialogAction instances.
            AppHelpers.setButtonText(c, ctx, l.getString(Strings.cancel), ConfirmationDialogAction(l, 0))
            ArrayChecks.setupButton(d.confirmBtn, l.getString(Strings.confirm), null, ConfirmationDialogAction(l, 1), 6)
            Unit
        }
        14 -> {
            val l = target as DiskCacheStore
            val e = p1 as IOException
            // Only the flag is recorded; the exception itself is not kept.
            l.hasWriteErrors = true
            Unit
        }
        15 -> DrivingLicenseNegativePointResultFragment.bindResultViews(target as DrivingLicenseNegativePointResultFragment, p1 as ResultBinding)
        16 -> DrivingLicensesStatusResultFragment.bindResultViews(target as DrivingLicensesStatusResultFragment, p1 as ResultBinding)
        17 -> {
            val l = target as TaxFileRegistrationDialog
            val d = p1 as InputDialogBinding
            val c = d.cancelBtn
            val ctx = l.context!!
            AppHelpers.setButtonText(c, ctx, l.getString(Strings.cancel), DialogAction(6, l))
            val input = d.inputLayout
            val ctx1 = l.context!!
            TextInputHelpers.setupTextInput(input, ctx1, null, 0, null, null, null, 32766)
            val textAction = InputTextAction(d, 4, l)
            (input.inputEt as TextInputEditText).textChanges { textAction.invoke(it) }
            ArrayChecks.setupButton(d.confirmBtn, l.getString(Strings.confirm), null, InputConfirmAction(l, 4, d), 6)
            val s = l.textValue
            // Previously held text is restored only when present. A null textValue leaves the
            // field as setupTextInput left it.
            if (s != null) {
                TextInputHelpers.setTextValue(input, s)
            }
            Unit
        }
        18 -> {
            val l = target as TaxFileRegistrationDialog
            val d = p1 as MessageDialogBinding
            ArrayChecks.setupButton(d.actionBtn, l.getString(Strings.car_annual_tax_file_registration_message_button_text), null, DialogAction(8, l), 6)
            // The message body comes from the dialog's textValue, the same field the input dialog
            // restores from.
            d.messageTv.setText(l.textValue)
            Unit
        }
        19 -> FreewayTollDetailedResultFragment.bindResultViews(target as FreewayTollDetailedResultFragment, p1 as ResultDetailBinding)
        20 -> FreewayTollResultFragment.bindResultViews(target as FreewayTollResultFragment, p1 as ResultDetailBinding)
        21 -> {
            val l = target as IntHolder
            val d = p1 as CachedRequest
            // Post-increment numbers each key. With value 3 and cacheKey "k", the result is "3:k"
            // and the holder moves to 4.
            val n = l.value++
            "$n:${d.cacheKey}"
        }
        22 -> InputsAdapter.onInputChanged(target as InputsAdapter, p1 as String)
        23 -> InsuranceResultMunicipalFragment.bindResultViews(target as InsuranceResultMunicipalFragment, p1 as ResultDetailBinding)
        24 -> InsuranceResultNajiFragment.bindResultViews(target as InsuranceResultNajiFragment, p1 as ResultBinding)
        25 -> InterstitialAdLoader.onDeviceInfo(target as InterstitialAdLoader, p1 as DeviceInfo)
        // Arguments go in the opposite order from the other branches: the binding comes first,
        // then the fragment.
        26 -> LoginFragment.bindLoginViews(p1 as LoginBinding, target as LoginFragment)
        27 -> LoginFragment.onInputChanged(target as LoginBinding, p1 as String)
        28 -> {
            val l = target as IndexedProvider
            val d = p1 as Int?
            val c = l.itemAt(d)
            c
        }
        else -> MotorTransferTaxResultFragment.bindResultViews(target as MotorTransferTaxResultFragment, p1 as ResultDetailBinding)
    }
}

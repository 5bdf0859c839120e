/*
 * Shows the result of one inquiry as a single list screen and decides where the back button leads
 * afterwards. The caller sets output, and optionally najaInfo, before onCreate runs. onCreate then
 * takes the header title from najaInfo, picks rows and an adapter for the list by the runtime type
 * of output, and starts tracking keyboard visibility. onBackPressed reads the same output to
 * return to the inquiry screen that matches its type, reusing that screen when it is already
 * present. Ad loading is handed to a NativeAdProcessor that each fragment instance owns.
 */
package ir.elrira.finesdetail.core.presentation.core.naji

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewmodel.CreationExtras
import ads.NativeAdProcessor
import com.bumptech.glide.setKeyboardVisibilityListener
import com.bumptech.glide.visibleIf
import ir.elrira.ayannetworking.api.AyanApi
import ir.elrira.finesdetail.R
import ir.elrira.finesdetail.core.domain.ButtonType
import ir.elrira.finesdetail.core.domain.naja.NajaResultGeneralInfo
import ir.elrira.finesdetail.core.presentation.core.AyanFragment
import ir.elrira.finesdetail.databinding.FragmentNajaResultBinding
import ir.elrira.finesdetail.payment_history.domain.PaymentGeneralResponse
import ir.elrira.finesdetail.payment_history.presentation.adapter.PaymentHistoryGeneralAdapter
import ir.elrira.finesdetail.ui.main.presentation.MainFragment
import ir.elrira.finesdetail.ui.pishkhan_services.active_plate.ActivePlatesFragment
import ir.elrira.finesdetail.ui.pishkhan_services.active_plate.adapter.ActivePlatesAdapter
import ir.elrira.finesdetail.ui.pishkhan_services.annual_toll.adapter.HighlightedEvenRowsAdapter
import ir.elrira.finesdetail.ui.pishkhan_services.driving_licenses_status.DrivingLicensesStatusFragment
import ir.elrira.finesdetail.ui.pishkhan_services.driving_licenses_status.adapter.DrivingLicensesStatusAdapter
import ir.elrira.finesdetail.ui.pishkhan_services.negative_point.LicensesNegativePointFragment
import ir.elrira.pishkhancore.model.KeyValue
import ir.elrira.pishkhansdk.helper.extensions.getDate
import ir.elrira.pishkhansdk.model.api.DrivingLicenseNegativePoint
import ir.elrira.pishkhansdk.model.api.DrivingLicenseStatus
import ir.elrira.pishkhansdk.model.api.IdentificationDocumentsStatusCar
import ir.elrira.pishkhansdk.model.api.VehiclePlateNumbers
import ir.elrira.pishkhansdk.model.api.VehicleThirdPartyInsuranceStatus
import ir.elrira.pishkhansdk.model.app_logic.BaseResultModel
import ir.alrilin.naja_services.domain.NajaServicesInquiryPlateNumbersResult
import ir.alrilin.naja_services.domain.license_status.NajaServicesInquiryDrivingLicenseStatusResult
import ir.alrilin.naja_services.domain.naja_negative_point.NajaServicesInquiryDrivingLicenseNegativePointResult
import ir.alrilin.whyoogle_ads.ayan_ads.domain.AyanCustomAdvertisementInput
import utils.runAction
import utils.setupRecyclerView

class NajaResultFragment<T> : AyanFragment<FragmentNajaResultBinding>() {
    /**
     * Supplies the header string resource through headerTitle; when it is null, initHeader leaves
     * the header text as the layout defines it.
     */
    var najaInfo: NajaResultGeneralInfo? = null
    /**
     * The inquiry result to display, set by the caller before onCreate. Its runtime type selects
     * both the list adapter in initBillsList and the back destination in onBackPressed, and
     * initBillsList requires any non-null value to be a BaseResultModel.
     */
    var output: Any? = null
    var product: String? = null
    /**
     * Each fragment instance holds its own processor; simpleNativeAdProcessor only forwards to it.
     */
    private val nativeAdProcessor = NativeAdProcessor()
    /**
     * Inflation goes to NajaResultFragmentBindingInflater, which throws if any required child view
     * is missing from the layout.
     */
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentNajaResultBinding
        get() = NajaResultFragmentBindingInflater
    /**
     * View models created through this fragment's default factory receive an empty set of creation
     * extras instead of the fragment's defaults.
     */
    override val defaultViewModelCreationExtras: CreationExtras
        get() = CreationExtras.Empty
    /**
     * Written by the listener registered in handleKeyboardEvent; it is true while the keyboard is
     * reported open.
     */
    private var isKeyboardOpen = false
    /**
     * With a non-null output, the rating bottom sheet is shown first for every result type, and
     * the type then decides the destination; with no output, the base handling runs directly.
     */
    override fun onBackPressed(): Boolean {
        output?.run {
            mainActivity().showRatingBottomSheetDialog()
            // Inside run, this is the output. Each of the three inquiry types returns to its own
            // inquiry screen. If getFragmentByClass finds an instance, the fragment pops back to
            // it; otherwise it starts a new instance with MainFragment as the pop target.
            when (this) {
                is NajaServicesInquiryPlateNumbersResult -> {
                    runAction {
                        if (mainActivity().getFragmentByClass(ActivePlatesFragment::class.java) != null) {
                            popTo(ActivePlatesFragment::class.java)
                        } else {
                            startWithPopTo(
                                ActivePlatesFragment(),
                                MainFragment::class.java
                            )
                        }
                    }
                    // Returns true instead of the base result, because navigation has been handled
                    // here.
                    return true
                }

                is NajaServicesInquiryDrivingLicenseNegativePointResult -> {

                    runAction {
                        if (mainActivity().getFragmentByClass(LicensesNegativePointFragment::class.java) != null) {
                            popTo(LicensesNegativePointFragment::class.java)
                        } else {
                            startWithPopTo(
                                LicensesNegativePointFragment(),
                                MainFragment::class.java
                            )
                        }
                    }
                    return true
                }

                is NajaServicesInquiryDrivingLicenseStatusResult -> {

                    runAction {
                        if (mainActivity().getFragmentByClass(DrivingLicensesStatusFragment::class.java) != null) {
                            popTo(DrivingLicensesStatusFragment::class.java)
                        } else {

                            startWithPopTo(
                                DrivingLicensesStatusFragment(),
                                MainFragment::class.java
                            )
                        }
                    }
                    return true
                }

                else -> {
                    // Other result types, such as the vehicle document or payment results, still
                    // show the rating sheet but fall back to the base back handling.
                    return super.onBackPressed()
                }
            }

        }
        return super.onBackPressed()
    }

    /**
     * The header is set before the list because the empty-result case of initBillsList makes the
     * header view visible and relies on its text already being in place.
     */
    override fun onCreate() {
        super.onCreate()
        initHeader()
        initBillsList()
        handleKeyboardEvent()
    }


    /**
     * The callback only records the latest state in isKeyboardOpen; registration goes through the
     * main activity rather than this fragment's view.
     */
    private fun handleKeyboardEvent() {
        setKeyboardVisibilityListener(mainActivity()) { isOpen ->
            isKeyboardOpen = isOpen
        }
    }

    /**
     * Returns early with nothing shown when output is null. When the model's result is null, the
     * list is hidden and the noContent message is shown instead. If messages is null, toString
     * turns the missing value into the literal text "null".
     */
    private fun initBillsList() {
        accessViews {
            // A when(true) with a single branch behaves like a plain if.
            when (true) {
                output == null -> return@accessViews
            }
            if ((output as BaseResultModel<*>).result == null) {
                najaBillsRv.visibility = View.GONE
                tvEmptyText.text =
                    (output as BaseResultModel<*>).messages?.noContent.toString()
                tvEmptyText.visibility = View.VISIBLE
                najaBillsHeaderTv.visibility = View.VISIBLE
                return@accessViews
            }

            // output is non-null at this point, so the first argument is always false.
            inquiryZeroNumber.visibleIf(output == null, true)
            // An output type that matches none of the branches leaves the list without an adapter.
            output?.let { result ->
                when (result) {

                    is VehiclePlateNumbers.Output -> {
                        najaBillsRv.setupRecyclerView()
                        najaBillsRv
                            .adapter = result.result?.let { ActivePlatesAdapter(it) }

                    }

                    is IdentificationDocumentsStatusCar.Output -> {
                        // Builds five fixed rows in this order: document status, document date,
                        // card status, card date and barcode. Dates pass through getDate and stay
                        // null when dateTime is missing. A sixth PostalButton row is added only
                        // when the barcode is non-null; add accepts it in the KeyValue list, so
                        // ButtonType.PostalButton must be a KeyValue.
                        val dataList = buildList<KeyValue> {
                            add(
                                KeyValue(
                                    najaBillsRv.resources.getString(R.string.tv_document_status),
                                    result.result?.document?.title
                                )
                            )
                            add(
                                KeyValue(
                                    najaBillsRv.resources.getString(R.string.tv_document_date),
                                    result.result?.document?.dateTime?.getDate()
                                )
                            )
                            add(
                                KeyValue(
                                    najaBillsRv.resources.getString(R.string.tv_car_card_status),
                                    result.result?.card?.title
                                )
                            )
                            add(
                                KeyValue(
                                    najaBillsRv.resources.getString(R.string.tv_card_status_date),
                                    result.result?.card?.dateTime?.getDate()
                                )
                            )
                            add(
                                KeyValue(
                                    najaBillsRv.resources.getString(R.string.tv_barcode),
                                    result.result?.card?.postalBarcode
                                )
                            )
                            result.result?.card?.postalBarcode?.let {
                                add(
                                    ButtonType.PostalButton(
                                        it,
                                        najaBillsRv.resources.getString(R.string.btn_copy_vehicle_card_postal_code)
                                    )
                                )
                            }
                        }

                        //to change the header and list background color to gray
                        najaBillsHeaderTv.setBackgroundColor(
                            ContextCompat.getColor(this@NajaResultFragment.requireActivity(), R.color.gray_3)
                        )
                        najaBillsRv.setBackgroundColor(
                            ContextCompat.getColor(this@NajaResultFragment.requireActivity(), R.color.gray_3)
                        )

                        najaBillsRv.setupRecyclerView()
                        // Only this branch passes the activity to HighlightedEvenRowsAdapter; the
                        // other key-value branches pass null.
                        najaBillsRv.adapter =
                            HighlightedEvenRowsAdapter(mainActivity(), dataList)
                    }

                    is DrivingLicenseNegativePoint.Output -> {
                        // Builds three rows. The status row reads allowed only when allowedToDrive
                        // is exactly true, so both false and a missing value show not allowed.
                        val dataList = buildList<KeyValue> {
                            add(
                                KeyValue(
                                    najaBillsRv.resources.getString(R.string.tv_law_id),
                                    result.result?.rule
                                )
                            )
                            add(
                                KeyValue(
                                    najaBillsRv.resources.getString(R.string.tv_value_of_the_negative_point),
                                    result.result?.point
                                )
                            )
                            add(
                                KeyValue(
                                    najaBillsRv.resources.getString(R.string.tv_license_status),
                                    if (result.result?.allowedToDrive == true) {
                                        requireActivity().getString(R.string.tv_allow)
                                    } else {
                                        requireActivity().getString(R.string.tv_not_allow)
                                    }
                                )
                            )
                        }

                        //to change the header and list background color to gray
                        najaBillsHeaderTv.setBackgroundColor(
                            ContextCompat.getColor(this@NajaResultFragment.requireActivity(), R.color.gray_3)
                        )
                        najaBillsRv.setBackgroundColor(
                            ContextCompat.getColor(this@NajaResultFragment.requireActivity(), R.color.gray_3)
                        )

                        najaBillsRv.setupRecyclerView()
                        najaBillsRv.adapter =
                            HighlightedEvenRowsAdapter(null, dataList)
                    }

                    is VehicleThirdPartyInsuranceStatus.Output -> {
                        // Builds two rows. valid == true gives the has string, while false or null
                        // gives has_not. A missing expiration is shown as an empty string rather
                        // than null.
                        val dataList = buildList<KeyValue> {
                            add(
                                KeyValue(
                                    najaBillsRv.resources.getString(R.string.tv_third_party_insurance_title),
                                    if (result.result?.valid == true) najaBillsRv.context.getString(
                                        R.string.has
                                    ) else najaBillsRv.context.getString(R.string.has_not)
                                )
                            )
                            add(
                                KeyValue(
                                    najaBillsRv.resources.getString(R.string.tv_insurance_detail_ending_date),
                                    result.result?.expiration ?: ""
                                )
                            )
                        }

                        //to change the header and list background color to gray
                        najaBillsHeaderTv.setBackgroundColor(
                            ContextCompat.getColor(this@NajaResultFragment.requireActivity(), R.color.gray_3)
                        )
                        // Adds 30 pixels of bottom padding (setPadding takes pixels), and only for
                        // this result type.
                        najaBillsRv.setPadding(0, 0, 0, 30)
                        najaBillsRv.setBackgroundColor(
                            ContextCompat.getColor(this@NajaResultFragment.requireActivity(), R.color.gray_3)
                        )

                        najaBillsRv.setupRecyclerView()
                        najaBillsRv.adapter =
                            HighlightedEvenRowsAdapter(null, dataList)
                    }

                    is DrivingLicenseStatus.Output -> {
                        najaBillsRv.setupRecyclerView()
                        najaBillsRv
                            .adapter = result.result?.let { DrivingLicensesStatusAdapter(it) }

                    }

                    is PaymentGeneralResponse -> {
                        // Takes its rows from result.info rather than from result.result.
                        najaBillsRv.setupRecyclerView()
                        najaBillsRv.adapter =
                            PaymentHistoryGeneralAdapter(result.info)
                    }

                }
            }
        }
    }

    /**
     * headerTitle is used as a string resource id; when najaInfo is null, the header keeps its
     * layout text.
     */
    private fun initHeader() {
        accessViews {
            najaInfo?.let {
                najaBillsHeaderTv.text = resources.getString(it.headerTitle)
            }
        }
    }

    /**
     * Passes every argument unchanged and in the same order to the fragment's NativeAdProcessor.
     * No checks happen here, so the processor alone interprets enableAd, the unit ids and the
     * layout ids.
     */
    fun simpleNativeAdProcessor(
        activityContext: AppCompatActivity,
        adiveryNativeAdUnit: String,
        admobNativeAdvertisementId: String,
        ayanNativeAdvertisementInput: AyanCustomAdvertisementInput,
        adLayoutInt: Int,
        mediaOneInt: Int,
        mediaTwoInt: Int,
        ayanApi: AyanApi,
        enableAd: Boolean,
        adView: ViewGroup,
        nativeAdHelper: (() -> Unit)?
    ) {
        nativeAdProcessor.simpleNativeAdProcessor(
            activityContext,
            adiveryNativeAdUnit,
            admobNativeAdvertisementId,
            ayanNativeAdvertisementInput,
            adLayoutInt,
            mediaOneInt,
            mediaTwoInt,
            ayanApi,
            enableAd,
            adView,
            nativeAdHelper
        )
    }

}

/*
 * Base class for the app's fragments: it delegates analytics to its own AyanAnalyticsImpl,
 * forwards ad calls to a per-instance interstitial helper and native ad helper, and reaches shared
 * state through the host activity. When a subclass becomes visible, its pageTitle, its
 * toolbarVisibility() result and the background colour are pushed into MainActivity's views, so
 * pageTitle must be set before onFragmentVisible runs. Back presses pop the fragment stack, asking
 * for confirmation first when ServiceTypeSelectionFragment is on top. The API clients and
 * mainActivity() are read from the host on each call, so they only work while the fragment is
 * attached.
 */
package ir.elrira.finesdetail.core.presentation.core

import android.app.Activity

import androidx.appcompat.app.AppCompatActivity

import adhelper.InterstitialAdHelper
import adhelper.NativeAdHelper

import androidx.core.content.ContextCompat

import androidx.lifecycle.viewmodel.CreationExtras

import androidx.viewbinding.ViewBinding

import ir.elrira.ayannetworking.api.AyanApi
import ir.elrira.finesdetail.MainActivity
import ir.elrira.finesdetail.R
import ir.elrira.finesdetail.core.domain.base_input.BaseInputGeneralInfo
import ir.elrira.finesdetail.core.presentation.fcm.AyanAnalytics
import ir.elrira.finesdetail.core.presentation.fcm.AyanAnalyticsImpl
import ir.elrira.finesdetail.traffic_fines.presentation.core.ServiceTypeSelectionFragment
import ir.elrira.finesdetail.traffic_fines.presentation.core.dialog.YesNoDialog
import ir.elrira.whygoogle.fragment.WhyGoogleFragment
import ir.alrilin.whyoogle_ads.ayan_ads.domain.AyanCustomAdvertisementInput

abstract class AyanFragment<T : ViewBinding> : WhyGoogleFragment<T>(),
    AyanAnalytics by AyanAnalyticsImpl() {
    open fun toolbarVisibility(): Int = android.view.View.VISIBLE
    /**
     * Passes every argument unchanged to this fragment's NativeAdHelper and returns its result, so
     * subclasses can override it to change how ads are placed in itemList.
     */
    open fun listNativeAdProcessor(
        adiveryNativeAdUnit: String,
        admobNativeAdvertisementId: String,
        ayanNativeAdvertisementInput: AyanCustomAdvertisementInput,
        adiveryIndex: Int,
        admobIndex: Int,
        ayanIndex: Int,
        ayanApi: AyanApi,
        activityContext: AppCompatActivity,
        shouldLoad: Boolean,
        itemList: MutableList<Any>,
        position: Int,
        updateListItems: (MutableList<Any>) -> Unit
    ): Boolean {
        return nativeAdHelper.listNativeAdProcessor(
            adiveryNativeAdUnit,
            admobNativeAdvertisementId,
            ayanNativeAdvertisementInput,
            adiveryIndex,
            admobIndex,
            ayanIndex,
            ayanApi,
            activityContext,
            shouldLoad,
            itemList,
            position,
            updateListItems
        )
    }


    private val interstitialHelper = InterstitialAdHelper()
    private val nativeAdHelper = NativeAdHelper()

    open fun loadInterstitialAdvertisement(
        activity: Activity,
        shouldLoad: Boolean,
        admobInterstitialAdUnit: String,
        adiveryInterstitialAdUnit: String
    ) {
        interstitialHelper.loadInterstitialAdvertisement(
            activity,
            shouldLoad,
            admobInterstitialAdUnit,
            adiveryInterstitialAdUnit
        )
    }

    /**
     * requireActivity throws when the fragment is detached, and the cast throws if the host is not
     * MainActivity.
     */
    fun mainActivity() = requireActivity() as MainActivity
    private var generalInfo: BaseInputGeneralInfo? = null

    var shouldAttach = true
    var shouldNavDrawerLocked = true

    open fun showBannerAds(): Boolean {
        return false
    }

    var pageTitle: String = ""

    override fun onBackPressed(): Boolean {
        // A null fragmentCount counts as 0, so with one or no stacked fragments the press goes to
        // the superclass; with 3 stacked, for example, it is handled here.
        return if ((fragmentCount ?: 0) > 1) {
            // Leaving the service selection step needs a confirmation first
            if (topFragment is ServiceTypeSelectionFragment) {
                // The dialog's first callback does nothing and the second pops, so the back press
                // is consumed at once and the pop waits for the user's choice.
                YesNoDialog(
                    mainActivity(),
                    resources.getString(R.string.attention),
                    resources.getString(R.string.tv_back_warning_with_out_inquiry),
                    resources.getString(R.string.tv_continue_buy_process),
                    resources.getString(R.string.tv_cancel_buy_process),
                    {},
                    {
                        pop()
                    }

                ).show()
            } else pop()
            true
        } else super.onBackPressed()
    }

    override fun onFragmentVisible() {
        super.onFragmentVisible()
        mainActivity().accessViews {
            titleTv.text = pageTitle
            toolbarLayout.visibility = toolbarVisibility()
            // this@AyanFragment is needed because inside accessViews a plain this refers to the
            // lambda's receiver.
            rootLayout.setBackgroundColor(ContextCompat.getColor(this@AyanFragment.requireActivity(), R.color.background))
        }
    }

    fun showSnackBar(message: String? = null) {
        // A null message shows nothing; otherwise the host must be an AyanActivity.
        message?.let {
            (activity as AyanActivity<*>).showSnackBar(message)
        }
    }

    val pishkhanApi: AyanApi
        get() = (requireActivity() as AyanActivity<*>).pishkhanApi
    val vasHookApi: AyanApi
        get() = (requireActivity() as AyanActivity<*>).vasHookApi
    val corePishkhan24Api: AyanApi
        get() = (requireActivity() as AyanActivity<*>).corePishkhan24Api

    fun getGeneralInfo(): BaseInputGeneralInfo? {
        return generalInfo
    }

    fun setGeneralInfo(generalInfo: BaseInputGeneralInfo?) {
        this.generalInfo = generalInfo
    }

    /**
     * Returning Empty means factories reading these extras get none of the keys the default would
     * supply, such as the fragment's arguments or saved-state owner.
     */
    override val defaultViewModelCreationExtras: CreationExtras
        get() = CreationExtras.Empty
}

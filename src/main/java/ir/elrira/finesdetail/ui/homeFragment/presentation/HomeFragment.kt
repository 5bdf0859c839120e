/*
 * Builds the home screen: it starts a Pishkhan SDK user session, fills an auto-scrolling image
 * slider, wires three header cards, builds the service list, shows the user's phone number in the
 * drawer header and initializes ads. Taps on the slider and on the header cards both end in the
 * same three open methods, each of which starts a new service fragment. The service list adapter
 * is rebuilt on every resume. When ad setup succeeds, the code looks up whichever SectionAdapter
 * is current and asks it to update, switching to the UI thread only while the fragment is still
 * attached.
 */
package ir.elrira.finesdetail.ui.homeFragment.presentation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.lifecycleScope
import com.google.android.material.textview.MaterialTextView
import ir.elrira.ayanadmanager.utils.Logger
import ir.elrira.ayanadmanager.utils.constant.AppMarket
import ir.elrira.finesdetail.core.data.General
import ir.elrira.finesdetail.core.presentation.extension.autoScroll
import ir.elrira.finesdetail.ui.base.BaseFragment
import ir.elrira.finesdetail.ui.homeFragment.presentation.adapter.SectionAdapter
import ir.elrira.finesdetail.ui.homeFragment.presentation.adapter.SliderAdapter
import ir.elrira.finesdetail.ui.homeFragment.sectionListGenerator
import ir.elrira.finesdetail.ui.pishkhan_services.freeway_toll_bills.FreewayTollServiceFragment
import ir.elrira.finesdetail.ui.pishkhan_services.traffic_fines.presentation.car.CarTrafficFinesServiceFragment
import ir.elrira.finesdetail.ui.pishkhan_services.traffic_plan.TrafficPlanServiceFragment
import ir.elrira.pishkhansdk.helper.PishkhanSDK
import ir.elrira.finesdetail.databinding.ActivityMainBinding
import unnamed.AdsConfig
import ir.elrira.finesdetail.databinding.FragmentMainBinding
import ir.elrira.finesdetail.R.drawable as ResourceIds
import unnamed.ViewIds
import unnamed.postOnMainThread
import unnamed.setupVertical

class HomeFragment : BaseFragment<FragmentMainBinding>() {

    override val bindingInflater: (
        LayoutInflater,
        ViewGroup?,
        Boolean
    ) -> FragmentMainBinding
        get() = FragmentMainBinding::inflate

    /**
     * The nav drawer setup runs before initAds, so its exception handling matters: if an error
     * escaped, ads would never be initialized.
     */
    override fun onCreate() {
        super.onCreate()
        initSDK()
        initViewPager()
        initHeaderContainerServices()
        initServiceList()
        initNavDrawerInfo()
        initAds()

    }

    override fun onResume() {
        super.onResume()
        // Each resume goes through setupServiceList, which builds a fresh SectionAdapter from
        // sectionListGenerator.
        initServiceList()
    }

    private fun initAds() {
        AdsConfig.initialize(
            activity = mainActivity(),
            appKey = "YOUR_AD_APP_KEY",
            market = AppMarket.Myket,
            onSuccess = { runAdsInitOnUi() },
            onFailure = { onAdsInitFailed(it) }
        )
    }

    private fun runAdsInitOnUi() {
        // The ad callback can arrive after the fragment is detached or its view is gone. Returning
        // here keeps onAdsInitialized from reading binding in that state.
        if (!isAdded || view == null) return
        mainActivity().runOnUiThread {
            onAdsInitialized()
        }
    }

    private fun onAdsInitialized() {
        // The safe cast means the update is skipped if no SectionAdapter is set yet.
        val adapter = binding.rvServices.adapter as? SectionAdapter
        adapter?.updateItems()
        Logger.d("AyanAdManager initialized successfully.")
    }

    private fun onAdsInitFailed(failureMessage: String) {
        Logger.e("Failed to initialize AyanAdManager: $failureMessage")
    }

    private fun initNavDrawerInfo() {
        try {
            // Any exception thrown while reaching the activity views is printed and swallowed, so
            // the rest of onCreate still runs.
            mainActivity().accessViews {
                postNavDrawerInfo(this)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun initSDK() {
        val application = "VasHookTrafficFinesInquiry"
        val serviceProvider = "myket"
        val sourceString = "android"
        val appVersion = "20.3.0"

        // The trailing callback is empty, so nothing is done with the session result here.
        PishkhanSDK.handleUserSession(
            application,
            serviceProvider,
            sourceString,
            mainActivity(),
            appVersion
        ) {
        }
    }

    private fun initServiceList() {
        accessViews {
            setupServiceList(this)

        }
    }

    private fun initHeaderContainerServices() {
        accessViews {
            setupHeaderCards(this)
        }
    }

    private fun initViewPager() {
        // Only "fa" and "en" add images. Any other language code leaves the list empty, and the
        // slider gets no pages.
        var listImage = mutableListOf<Int>()

        when (General.appLanguageCode) {
            "fa" -> {
                listImage.add(ResourceIds.ic_view_pager_1)
                listImage.add(ResourceIds.ic_view_pager_2)
                listImage.add(ResourceIds.ic_view_pager_3)

            }
            "en" -> {
                listImage.add(ResourceIds.ic_en_view_pager_3)
                listImage.add(ResourceIds.ic_en_view_pager_2)
                listImage.add(ResourceIds.ic_en_view_pager_1)

            }
        }

        accessViews {
            bindSliderAdapter(listImage, this)
        }

    }

    private fun postNavDrawerInfo(activityBinding: ActivityMainBinding) {
        // The header views are read only when this 500 ms delayed block runs, not at the time of
        // the call.
        postOnMainThread(500) {
            showUserPhoneNumber(activityBinding)
        }
    }

    private fun showUserPhoneNumber(activityBinding: ActivityMainBinding) {
        // With an empty number, the text view and icon keep whatever visibility the header layout
        // gives them.
        if (General.userPhoneNumber.isNotEmpty()) {
            // getHeaderView(0) takes the first header of the navigation view, where both ids are
            // looked up.
            val userPhoneNumberTv =
                activityBinding.navigationView.getHeaderView(0)
                    .findViewById<MaterialTextView>(ViewIds.user_phone_number_tv)
            val phoneNumberImg =
                activityBinding.navigationView.getHeaderView(0)
                    .findViewById<AppCompatImageView>(ViewIds.nav_mobile_img)
            userPhoneNumberTv.visibility = View.VISIBLE
            userPhoneNumberTv.text = General.userPhoneNumber
            phoneNumberImg.visibility = View.VISIBLE
        }
    }

    private fun setupHeaderCards(binding: FragmentMainBinding) {
        binding.header.apply {
            // فعلاً همه بخش‌های داخلی را نمایش می‌دهیم.
            freewayTollBadgeTv.visibility = View.VISIBLE
            trafficPlanBadgeTv.visibility = View.VISIBLE

            // کلیک هر بخش: رفتن به صفحه
            trafficFinesCard.setOnClickListener {
                openCarTrafficFines()
            }
            trafficPlanCard.setOnClickListener {
                openTrafficPlan()
            }
            freewayTollCard.setOnClickListener {
                openFreewayToll()
            }
        }
    }

    private fun setupServiceList(binding: FragmentMainBinding) {
        binding.rvServices.setupVertical()
        // A new adapter replaces any previous one on every call. This is why onAdsInitialized
        // looks the adapter up instead of keeping a reference.
        binding.rvServices.adapter =
            SectionAdapter(this@HomeFragment, mainActivity(), sectionListGenerator(requireActivity()))
    }

    private fun bindSliderAdapter(
        listImage: List<Int>,
        binding: FragmentMainBinding
    ) {
        // the third argument is the position of the clicked slide
        val adapter = SliderAdapter(listImage) { _, _, index ->
            onSliderItemSelected(index)
        }

        with(binding.pager) {
            this.adapter = adapter
            // Passing the fragment's lifecycleScope ties the auto scroll to this fragment's
            // lifecycle, with 4_000 ms as the timing argument.
            autoScroll(lifecycleScope, 4_000L)
        }
    }

    private fun onSliderItemSelected(index: Int) {
        // Position 0 opens traffic fines, 1 opens freeway toll and 2 opens traffic plan. Any other
        // position does nothing.
        when (index) {
            0 -> openCarTrafficFines()
            1 -> openFreewayToll()
            2 -> openTrafficPlan()
        }
    }

    private fun openCarTrafficFines() {
        // Every tap creates a new fragment instance and passes null as the second argument of
        // start.
        start(CarTrafficFinesServiceFragment(), null)
    }

    private fun openTrafficPlan() {
        start(TrafficPlanServiceFragment(), null)
    }

    private fun openFreewayToll() {
        start(FreewayTollServiceFragment(), null)
    }
}

/*
 * Binds each entry of a section list into a row that shows a title above a nested, staggered list
 * of services. For every section it builds a new ServiceListAdapter, passing it the section's
 * services, its ad type and a list of title ids that get a badge. A service click comes back
 * through a callback into handleServiceClick. For a title in a blocked list, that shows a Toast.
 * Otherwise it hands the service's product detail, with the home fragment, to
 * handleStartDestination.
 */
package ir.elrira.finesdetail.ui.homeFragment.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import ir.elrira.finesdetail.MainActivity
import ir.elrira.finesdetail.core.presentation.fcm.AyanAnalytics
import ir.elrira.finesdetail.core.presentation.fcm.AyanAnalyticsImpl
import ir.elrira.finesdetail.ui.homeFragment.Section
import ir.elrira.finesdetail.ui.homeFragment.Service
import ir.elrira.finesdetail.ui.homeFragment.handleStartDestination
import ir.elrira.finesdetail.ui.homeFragment.presentation.HomeFragment
import ir.elrira.whygoogle.adapter.MultiViewTypeAdapter
import ir.elrira.whygoogle.adapter.MultiViewTypeViewHolder
import ir.elrira.whygoogle.helper.staggeredSetup
import androidx.viewbinding.ViewBinding
import ir.elrira.finesdetail.databinding.RowKhalafiSectionItemBinding
import ir.elrira.finesdetail.databinding.RowMainNativeAdBinding
import unnamed.StringResources

class SectionAdapter(private val homeFragment: HomeFragment, private val mainActivity: MainActivity, sectionList: List<Any>) :
    MultiViewTypeAdapter<Any>(sectionList), AyanAnalytics by AyanAnalyticsImpl() {
    private var SECTION_ITEM = 0

    companion object {
        /**
         * Forwards the click unchanged to onServiceClick, which reads only the list, the adapter
         * and the clicked item; id and position are passed along but not used there.
         */
        private fun handleServiceClick(list: List<Int>, adapter: SectionAdapter, view: Any?, id: Int, position: Int) {
            onServiceClick(list, adapter, view, id, position)
        }

        // Services in the given list are not available in the app; the user is sent to the website instead
        private fun onServiceClick(list: List<Int>, adapter: SectionAdapter, it: Any?, id: Int, position: Int) {
            // A click payload that is not a Service does nothing. So does a Service whose
            // productItemDetail is null.
            if (it is Service) {
                if (it.serviceTitle in list)
                    Toast.makeText(
                        adapter.mainActivity,
                        "به منظور استفاده از این سرویس به وبسایت نمونه مراجعه بفرمایید.",
                        Toast.LENGTH_SHORT
                    ).show()
                else
                    it.productItemDetail?.let { product -> product.handleStartDestination(adapter.homeFragment) }
            }
        }
    }

    /**
     * Every position reports SECTION_ITEM, so each row inflates RowKhalafiSectionItemBinding.
     */
    override fun getItemViewType(position: Int): Int =
        SECTION_ITEM

    override fun getViewInflaterForViewType(viewType: Int): (LayoutInflater, ViewGroup?, Boolean) -> ViewBinding =
        when (viewType) {
            SECTION_ITEM ->
                RowKhalafiSectionItemBinding::inflate
            else ->
                RowMainNativeAdBinding::inflate
        }

    override fun onBindViewHolder(holder: MultiViewTypeViewHolder<Any>, position: Int) {
        super.onBindViewHolder(holder, position)
        // Titles in this list get a badge in the nested adapter. The technical examination title
        // is in both lists, so its tile shows a badge, but clicking it shows the Toast instead of
        // navigating.
        val freePlateTypeIdList = listOf(
            StringResources.tv_free_way_toll_title, StringResources.tv_car_annual_toll_title,
            StringResources.tv_technical_examination_title
        )
        val disabledPlateTypeIdList = listOf(StringResources.tv_technical_examination_title)
        when (getItemViewType(position)) {
            SECTION_ITEM -> {
                (holder.viewBinding as? RowKhalafiSectionItemBinding)?.apply {
                    (itemsToView[position] as? Section)?.let { currentItem ->
                        tvInnerServiceListTitle.text =
                            attachedContext.resources.getString(currentItem.sectionTitle)
                        rvInnerServicesList.apply {
                            isMotionEventSplittingEnabled = false
                            isMotionEventSplittingEnabled = false
                            layoutManager =
                                staggeredSetup()
                            // A fresh nested adapter is created on every bind, so a recycled row
                            // replaces its inner list instead of updating it.
                            adapter = ServiceListAdapter(
                                mainActivity,
                                currentItem.serviceList,
                                currentItem.adType,
                                freePlateTypeIdList
                            ) { view, id, position ->
                                handleServiceClick(
                                    disabledPlateTypeIdList,
                                    this@SectionAdapter,
                                    view,
                                    id,
                                    position
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Rebinds every row through notifyDataSetChanged, which also rebuilds every nested
     * ServiceListAdapter.
     */
    fun updateItems() {
        itemsToView = items
        items = items
        notifyDataSetChanged()
    }
}

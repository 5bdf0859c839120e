/*
 * Builds the home screen. It opens the user session through PishkhanSDK, fills the image slider
 * for the current app language, lists the three traffic-fine services in a header strip and in the
 * main service list, then hands app details to the navigation drawer. View work goes through
 * accessViews or runDeferred from AyanFragment, and the service list is rebuilt again on each
 * resume.
 */
package ir.elrira.finesdetail.ui.main.presentation

import android.view.LayoutInflater
import android.view.ViewGroup
import ir.elrira.finesdetail.BuildConfig
import ir.elrira.finesdetail.core.data.General
import ir.elrira.finesdetail.core.presentation.core.AyanFragment
import ir.elrira.finesdetail.core.resources.Drawables
import ir.elrira.finesdetail.core.resources.StringResources
import ir.elrira.finesdetail.databinding.MainFragmentBinding
import ir.elrira.finesdetail.ui.main.presentation.adapter.SliderAdapter
import ir.elrira.pishkhansdk.helper.PishkhanSDK

class MainFragment : AyanFragment<MainFragmentBinding>() {
    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> MainFragmentBinding {
        return MainFragmentBinding::inflate
    }

    /**
     * Runs the session call first, then the slider, header and list setup. The drawer setup comes
     * last and is handed to runDeferred rather than run directly.
     */
    override fun onCreate() {
        super.onCreate()
        initSDK()
        initViewPager()
        initHeaderContainerServices()
        initServiceList()
        initNavDrawerInfo()
    }

    /**
     * Because the list is rebuilt here, its items and adapter are replaced on every return to this
     * screen, not only on create.
     */
    override fun onResume() {
        super.onResume()
        initServiceList()
    }


    /**
     * Passes fixed identifier strings and this activity to handleUserSession. The trailing
     * callback is empty, so nothing here reacts to the outcome.
     */
    private fun initSDK() {
        PishkhanSDK.handleUserSession(
            "VasHookTrafficFinesInquiry",
            "myket",
            "android",
            mainActivity(),
            "20.0.0"
        ) { }
    }

    /**
     * Picks slider images by General.appLanguageCode. "fa" gives view_pager_1, 2 and 3 in that
     * order. "en" gives the English set reversed as 3, 2, 1. Any other code gives an empty list,
     * so the pager gets an adapter with no pages. setOf keeps insertion order through toList.
     */
    private fun initViewPager() {
        val itemList: List<Int> = when (General.appLanguageCode) {
            "fa" -> {
                setOf(
                    Drawables.ic_view_pager_1,
                    Drawables.ic_view_pager_2,
                    Drawables.ic_view_pager_3
                ).toList()
            }

            "en" -> {
                setOf(
                    Drawables.ic_en_view_pager_3,
                    Drawables.ic_en_view_pager_2,
                    Drawables.ic_en_view_pager_1,
                ).toList()
            }

            else -> {
                setOf<Int>().toList()
            }
        }
        accessViews {
            vpHome.adapter = SliderAdapter(itemList)
        }
    }

    /**
     * Each item's internalServiceName depends on the build's version name. If it contains "proxy"
     * in any letter case, such as "Proxy" or "PROXY", each item gets its own service name.
     * Otherwise all three share "Traffic_Fines_Menu" and differ only in image, name and
     * analyticsName.
     */
    private fun initHeaderContainerServices() {
        accessViews {
            headerServices(
                serviceList = linkedSetOf(
                    MainMenuItemModel(
                        imageRes = Drawables.ic_motor_traffic_fines,
                        nameRes = StringResources.tv_motor_traffic_fines_title,
                        internalServiceName = if (BuildConfig.VERSION_NAME.contains("proxy", true)) {
                            "VasMotorTrafficFinesInquiryBro"
                        } else {
                            "Traffic_Fines_Menu"
                        },
                        analyticsName = "Motor_Traffic_Fines"
                    ),
                    MainMenuItemModel(
                        imageRes = Drawables.ic_vehicle_traffic_fines,
                        nameRes = StringResources.tv_vehicle_traffic_fines_title,
                        internalServiceName = if (BuildConfig.VERSION_NAME.contains("proxy", true)) {
                            "VasCarTrafficFinesInquiryBro"
                        } else {
                            "Traffic_Fines_Menu"
                        },
                        analyticsName = "Vehicle_Traffic_Fines"
                    ),
                    MainMenuItemModel(
                        imageRes = Drawables.ic_economics_traffic_fines,
                        nameRes = StringResources.tv_economics_traffic_fines_title,
                        internalServiceName = if (BuildConfig.VERSION_NAME.contains("proxy", true)) {
                            "EconomicsTrafficFinesInquiry"
                        } else {
                            "Traffic_Fines_Menu"
                        },
                        analyticsName = "Economics_Traffic_Fines"
                    ),
                ).toList()
            )
        }
    }

    /**
     * Uses the same three items and the same proxy rule as the header but passes them to
     * serviceList. The two builders are separate copies, so a change to one menu must be repeated
     * in the other.
     */
    private fun initServiceList() {
        accessViews {
            serviceList(
                serviceList = linkedSetOf(
                    MainMenuItemModel(
                        imageRes = Drawables.ic_motor_traffic_fines,
                        nameRes = StringResources.tv_motor_traffic_fines_title,
                        internalServiceName = if (BuildConfig.VERSION_NAME.contains("proxy", true)) {
                            "VasMotorTrafficFinesInquiryBro"
                        } else {
                            "Traffic_Fines_Menu"
                        },
                        analyticsName = "Motor_Traffic_Fines"
                    ),
                    MainMenuItemModel(
                        imageRes = Drawables.ic_vehicle_traffic_fines,
                        nameRes = StringResources.tv_vehicle_traffic_fines_title,
                        internalServiceName = if (BuildConfig.VERSION_NAME.contains("proxy", true)) {
                            "VasCarTrafficFinesInquiryBro"
                        } else {
                            "Traffic_Fines_Menu"
                        },
                        analyticsName = "Vehicle_Traffic_Fines"
                    ),
                    MainMenuItemModel(
                        imageRes = Drawables.ic_economics_traffic_fines,
                        nameRes = StringResources.tv_economics_traffic_fines_title,
                        internalServiceName = if (BuildConfig.VERSION_NAME.contains("proxy", true)) {
                            "EconomicsTrafficFinesInquiry"
                        } else {
                            "Traffic_Fines_Menu"
                        },
                        analyticsName = "Economics_Traffic_Fines"
                    ),
                ).toList()
            )
        }
    }

    /**
     * Only a current fragment that implements NavigationAction receives the icon, version name and
     * privacy policy URL. For any other fragment the as? cast gives null and the call is skipped.
     */
    private fun initNavDrawerInfo() {
        runDeferred {
            (getCurrentFragment() as? NavigationAction)?.navDrawerInit(
                iconRes = AppIcon,
                version = BuildConfig.VERSION_NAME,
                privacyUrl = InitialData.PrivacyPolicyUrl
            )
        }
    }
}

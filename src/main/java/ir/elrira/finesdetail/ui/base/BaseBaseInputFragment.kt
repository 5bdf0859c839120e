/*
 * Serves as the base for input screens built on one shared base-input layout, where subclasses
 * choose which layout fills the input container. It builds the page's general info from the
 * subclass's Service and uses it to fill the description, the inquiry button and an optional
 * transaction history link. onCreate runs init, and init calls initGeneralInfo before it reads
 * generalInfo. Each time the fragment becomes visible, it starts observing the keyboard and
 * records whether it is open.
 */
package ir.elrira.finesdetail.ui.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import ir.elrira.finesdetail.MainActivity
import ir.elrira.finesdetail.core.domain.base_input.BaseInputGeneralInfo
import ir.elrira.finesdetail.core.presentation.extension.deflate
import ir.elrira.finesdetail.databinding.FragmentAyanBaseInputBinding
import ir.elrira.finesdetail.model.ConfigService
import ir.elrira.finesdetail.payment_history.presentation.PaymentHistoryFragment
import ir.elrira.finesdetail.ui.homeFragment.Service

import unnamed.StringResources
import unnamed.changeVisibility
import unnamed.isViewVisible
import unnamed.observeKeyboardVisibility as observeKeyboard
import unnamed.postOnMainThread

abstract class BaseBaseInputFragment<InputContainer : ViewBinding> : BaseFragment<FragmentAyanBaseInputBinding>() {
    var configServiceOutput: ConfigService.Output? = null
    private var isKeyboardOpen = false
    var secondConfigServiceOutput: ConfigService.Output? = null
    /**
     * Passed as product to the payment history screen; even the default empty string is non-null,
     * so that screen's isMainTransactionPage comes out false.
     */
    var inquiryHistoryEndpoint = ""
    /**
     * inputContainer is used as a ViewStub: a stub that still has a parent has not been inflated,
     * so the new layout is set and inflated. If the same layout is already in place, it is only
     * made visible again. Otherwise the old content is deflated first. A failure there is printed
     * and the new layout is still inflated.
     */
    fun loadInputContainerContent(relatedContainerLayoutId: Int) {
        accessViews {
            inputContainer.apply {
                if (inputContainer.parent != null) {
                    inputContainer.layoutResource = relatedContainerLayoutId
                    inputContainer.inflate()
                } else if (inputContainer.layoutResource == relatedContainerLayoutId) {
                    inputContainer.visibility = View.VISIBLE
                } else {
                    try {
                        inputContainer.deflate()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    inputContainer.layoutResource = relatedContainerLayoutId
                    inputContainer.inflate()
                }
            }
        }
    }


    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentAyanBaseInputBinding
        get() = FragmentAyanBaseInputBinding::inflate

    open fun getMainActivity(): MainActivity = requireActivity() as MainActivity

    override fun onCreate() {
        super.onCreate()
        init()
    }

    fun onInquiryButtonClicked(success: Boolean = false) {
    }

    override fun onDestroyView() {
        super.onDestroyView()
        try {

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onFragmentVisible() {
        super.onFragmentVisible()
        handleKeyboardEvent()
    }


    private fun handleKeyboardEvent() {
        // Opening is recorded at once, so a quick close-and-reopen within the 500 ms delay ends
        // with the flag still open.
        mainActivity().observeKeyboard { isKeyOpen ->
            // A closed keyboard is only recorded after a short delay
            if (isKeyOpen) isKeyboardOpen = isKeyOpen
            else postOnMainThread(500) { isKeyboardOpen = isKeyOpen }
        }
    }

    private fun init() {
        // Inside this apply, text, changeVisibility, isViewVisible and setOnClickListener act on
        // the transaction history TextView.
        accessViews {
            tvTransactionHistory.apply {
                // Must run first, because generalInfo is null until it is built.
                initGeneralInfo()
                generalInfo?.apply info@{
                    // A resource id of 0 means none was given, so the layout's default text is
                    // kept.
                    if (serviceDescription != 0) serviceDescriptionTitle.text =
                        this@BaseBaseInputFragment.resources.getString(serviceDescription)
                    if (inquiryButtonTitle != 0) inquiryBtn.text = this@BaseBaseInputFragment.resources.getString(inquiryButtonTitle)
                    changeVisibility(transactionHistoryTitle.isNotEmpty(), true)
                    text = transactionHistoryTitle
                    // An empty history title hides the link and attaches no click listener.
                    if (isViewVisible()) {
                        setOnClickListener {
                            // The history screen gets this page's title, general info and
                            // endpoint, so it opens scoped to the current service.
                            val paymentHistoryFragment = PaymentHistoryFragment().apply {
                                pageTitle = this@info.transactionHistoryTitle
                                paymentHistoryHeader =
                                    this@BaseBaseInputFragment.resources.getString(StringResources.tv_latest_payment_history)
                                product = this@BaseBaseInputFragment.inquiryHistoryEndpoint
                                generalInfo = this@BaseBaseInputFragment.generalInfo
                                shouldAttach = true
                            }
                            start(
                                paymentHistoryFragment,
                                null,
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Uses serviceToolbarTitle for the toolbar when present, otherwise serviceTitle. A null
     * description or button title becomes 0, which init treats as "keep default".
     */
    private fun initGeneralInfo() {
        accessViews {
            pageTitle = resources.getString(
                getService().serviceToolbarTitle ?: getService().serviceTitle
            )
            generalInfo = BaseInputGeneralInfo(
                getService().serviceIcon,
                getService().serviceTitle,
                getService().serviceDescription ?: 0,
                getService().btnInquiryTitle ?: 0,
                getService().transactionHistoryTitle
            )
        }
    }

    /**
     * The returned Service supplies every title, icon and text id this class shows.
     */
    abstract fun getService(): Service
}

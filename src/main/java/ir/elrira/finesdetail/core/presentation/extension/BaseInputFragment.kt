package ir.elrira.finesdetail.core.presentation.extension

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import ir.elrira.ayannetworking.api.AyanCallStatus
import ir.elrira.ayannetworking.api.CallingState
import ir.elrira.finesdetail.core.domain.base_input.BaseInputGeneralInfo
import ir.elrira.finesdetail.core.presentation.extension.bottom_sheet.InputsAdapter
import ir.elrira.finesdetail.databinding.FragmentAyanBaseInputBinding
import ir.elrira.finesdetail.model.ConfigService
import ir.elrira.finesdetail.model.EndPoint
import ir.elrira.finesdetail.payment_history.presentation.PaymentHistoryFragment
import ir.elrira.finesdetail.ui.homeFragment.Service
import ir.elrira.pishkhancore.core.AyanInquiryHistory
import ir.elrira.pishkhancore.model.InquiryHistory
import ir.elrira.pishkhancore.model.KeyValue
import ir.elrira.pishkhansdk.helper.PishkhanSDK
import unnamed.StringResources

/**
 * The input form of a service: the service's icon and description, the inputs drawn by
 * InputsAdapter from getInputList(), the inquiry button, the link to the service's transactions
 * and the user's recent inquiries of the service.
 *
 * Before the form is drawn the service's configuration (v1/ConfigService) is read for product
 * and, when the service names one, for its secondaryKey; subclasses take the plate letters to
 * leave out from configServiceOutput / secondConfigServiceOutput. The button checks every input
 * (required, national code, mobile, plates, landline), marks the faulty ones and only then hands
 * the values, in input order, to onInquiryButtonClicked.
 */
abstract class BaseInputFragment : PishkhanServicesBaseFragment<FragmentAyanBaseInputBinding>() {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentAyanBaseInputBinding
        get() = FragmentAyanBaseInputBinding::inflate

    /*------------------------------- what a screen gives -------------------------------*/

    /** The inputs in order; read again each time the form is drawn. */
    abstract fun getInputList(): List<InputModel>

    /** The values of getInputList()'s inputs in the same order, checked. */
    abstract fun onInquiryButtonClicked(vararg userInput: String)

    /** Header icon, description, button text and history link; null shows none of them. */
    open val service: Service?
        get() = null

    /** false hides both the recent inquiries and the transaction-history link. */
    open var hasHistory: Boolean = true

    /** The recent inquiries under the form. */
    open var hasInquiryHistory: Boolean = true

    /** The link to the transactions of the service. */
    open var hasTransactionHistory: Boolean = true

    /** The button's text; empty takes the service's. */
    open var inquiryButtonText: String = ""

    /** The text above the form; empty takes the service's description. */
    open val pageDescription: String = ""

    /** Shows the "lack of owner info" button, which calls onLackOfOwnerButtonCLicked. */
    open fun getShowingOwnerInfoLack(): Boolean = false

    open fun onLackOfOwnerButtonCLicked() {}

    /*------------------------------- what it provides ----------------------------------*/

    var configServiceOutput: ConfigService.Output? = null
    var secondConfigServiceOutput: ConfigService.Output? = null

    /** The parameters of the recent inquiry the user picked last; empty until one is picked. */
    var selectedItemHistoryParameters: List<KeyValue> = emptyList()

    /** The product the history link and the recent inquiries are read for. */
    var inquiryHistoryEndpoint: String = ""

    private var inputsAdapter: InputsAdapter? = null
    private var inputs: List<InputModel> = emptyList()

    /** Values picked from a recent inquiry, by bind name; they fill the form when it is drawn. */
    private val prefill = HashMap<String, String>()

    override fun onCreate() {
        super.onCreate()
        inquiryHistoryEndpoint = product ?: ""
        initGeneralInfo()
        accessViews {
            inputsRv.layoutManager = LinearLayoutManager(requireContext())
            inquiryHistoryRv.layoutManager = LinearLayoutManager(requireContext())
            inquiryBtn.setOnClickListener { submit() }
            lackOfOwnerBtn.visibility = if (getShowingOwnerInfoLack()) View.VISIBLE else View.GONE
            lackOfOwnerBtn.setOnClickListener { onLackOfOwnerButtonCLicked() }
        }
        refreshInputs()
        loadConfig()
    }

    override fun onFragmentVisible() {
        super.onFragmentVisible()
        // Back from a result, the inquiry just made is among the recent ones.
        loadRecentInquiries()
    }

    /** Draws the form again from getInputList(), keeping what was typed. */
    fun refreshInputs() {
        if (view == null) return
        inputsAdapter?.values()?.let { typed ->
            inputs.forEachIndexed { i, model -> model.bind?.let { bind -> typed.getOrNull(i)?.let { if (it.isNotEmpty()) prefill[bind] = it else prefill.remove(bind) } } }
        }
        inputs = getInputList().map { model ->
            model.bind?.let { prefill[it] }?.let { model.copy(defaultValue = it) } ?: model
        }
        accessViews {
            inputsAdapter = InputsAdapter(this@BaseInputFragment, inputs, {}, {}, {})
            inputsRv.adapter = inputsAdapter
        }
    }

    private fun submit() {
        val adapter = inputsAdapter ?: return
        hideKeyboard()
        if (!adapter.validate()) return
        onInquiryButtonClicked(*adapter.values())
    }

    private fun initGeneralInfo() {
        val service = service
        accessViews {
            if (service != null) {
                if (pageTitle.isEmpty()) pageTitle = getString(service.serviceToolbarTitle ?: service.serviceTitle)
                generalInfo = BaseInputGeneralInfo(
                    service.serviceIcon,
                    service.serviceTitle,
                    service.serviceDescription ?: 0,
                    service.btnInquiryTitle ?: 0,
                    service.transactionHistoryTitle
                )
            }
            val info = generalInfo
            if (info != null && info.headerIcon != 0) headerIconIv.setImageResource(info.headerIcon)
            headerIconIv.visibility = if (info != null && info.headerIcon != 0) View.VISIBLE else View.GONE

            serviceDescriptionTitle.text = pageDescription.ifEmpty {
                info?.serviceDescription?.takeIf { it != 0 }?.let { getString(it) } ?: ""
            }
            serviceDescriptionTitle.visibility = if (serviceDescriptionTitle.text.isNullOrEmpty()) View.GONE else View.VISIBLE

            val buttonText = inquiryButtonText.ifEmpty {
                info?.inquiryButtonTitle?.takeIf { it != 0 }?.let { getString(it) } ?: ""
            }
            if (buttonText.isNotEmpty()) inquiryBtn.text = buttonText

            // The link shows only with a title; it opens the service's own transactions.
            val historyTitle = info?.transactionHistoryTitle.orEmpty()
            val showLink = hasHistory && hasTransactionHistory && historyTitle.isNotEmpty()
            tvTransactionHistory.visibility = if (showLink) View.VISIBLE else View.GONE
            tvTransactionHistory.text = historyTitle
            tvTransactionHistory.setOnClickListener {
                start(PaymentHistoryFragment().apply {
                    pageTitle = historyTitle
                    paymentHistoryHeader = this@BaseInputFragment.getString(StringResources.tv_latest_payment_history)
                    product = this@BaseInputFragment.inquiryHistoryEndpoint
                    generalInfo = this@BaseInputFragment.generalInfo
                    shouldAttach = true
                }, null)
            }
        }
    }

    /** The service's configuration, then the second key's; the form is drawn again after each. */
    private fun loadConfig() {
        val key = product?.takeIf { it.isNotEmpty() } ?: return
        callConfig(key) { output ->
            configServiceOutput = output
            refreshInputs()
            service?.secondaryKey?.takeIf { it.isNotEmpty() }?.let { second ->
                callConfig(second) { secondOutput ->
                    secondConfigServiceOutput = secondOutput
                    refreshInputs()
                }
            }
        }
    }

    private fun callConfig(key: String, onDone: (ConfigService.Output?) -> Unit) {
        PishkhanSDK.servicesApi.ayanCall<ConfigService.Output>(
            AyanCallStatus {
                success { wrappedPackage -> if (view != null) onDone(wrappedPackage.response?.parameters) }
                failure { failure -> if (view != null) mainActivity.retryFailure().invoke(failure) }
            },
            EndPoint.ConfigService,
            ConfigService.Input(key)
        )
    }

    /** The recent inquiries of the service (pinned first), when the screen shows them. */
    private fun loadRecentInquiries() {
        if (view == null) return
        val show = hasHistory && hasInquiryHistory && inquiryHistoryEndpoint.isNotEmpty()
        accessViews {
            if (!show) {
                inquiryHistoryTitle.visibility = View.GONE
                inquiryHistoryRv.visibility = View.GONE
                return@accessViews
            }
            AyanInquiryHistory.getInquiryHistoryList(
                inquiryHistoryEndpoint,
                callingStatus = { state ->
                    if (view != null) loadingProgressBar.visibility = if (state == CallingState.LOADING) View.VISIBLE else View.GONE
                },
                failure = { if (view != null) loadingProgressBar.visibility = View.GONE },
                success = { list -> if (view != null) showRecentInquiries(list.orEmpty()) }
            )
        }
    }

    private fun showRecentInquiries(list: List<InquiryHistory>) {
        accessViews {
            inquiryHistoryTitle.visibility = if (list.isEmpty()) View.GONE else View.VISIBLE
            inquiryHistoryRv.visibility = if (list.isEmpty()) View.GONE else View.VISIBLE
            inquiryHistoryRv.adapter = RecentInquiriesAdapter(
                list,
                generalInfo?.headerIcon,
                onPicked = { item -> onInquiryItemSelected(item) },
                onChanged = { loadRecentInquiries() }
            )
        }
    }

    /** Fills each input whose bind names one of the entry's parameters, then scrolls up. */
    private fun onInquiryItemSelected(item: InquiryHistory) {
        selectedItemHistoryParameters = item.parameters.orEmpty()
        prefill.clear()
        selectedItemHistoryParameters.forEach { parameter -> parameter.value?.let { prefill[parameter.key] = it } }
        inputsAdapter = null
        refreshInputs()
        accessViews { root.post { root.smoothScrollTo(0, 0) } }
    }

    /**
     * Loads the given layout into the inputContainer ViewStub, for a screen that adds its own
     * views under the inputs. The same layout is only shown again.
     */
    fun loadInputContainerContent(relatedContainerLayoutId: Int) {
        accessViews {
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

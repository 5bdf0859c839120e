/*
 * An abstract base for inquiry input screens that builds its header, texts and payment-history
 * link from the subclass's `service`, then fills a history list fetched from
 * `inquiryHistoryEndpoint`. `onCreate` runs `init`, which first calls `initGeneralInfo` and then
 * reads the `generalInfo` it stores. The history list and keyboard tracking share `nativeLl`: the
 * list shows it when there is no history, and the keyboard observer hides it while the keyboard is
 * open. Subclasses can also start SMS user consent, with the receiver removed in `onDestroyView`,
 * and swap the layout inflated into `inputContainer`.
 */
package ir.elrira.finesdetail.core.presentation.core

import android.content.IntentFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.viewbinding.ViewBinding
import res.Drawables
import res.StringResources
import databinding.FragmentAyanBaseInputBinding
import com.bumptech.glide.hide
import com.bumptech.glide.isVisible
import com.bumptech.glide.observeKeyboardVisibility
import com.bumptech.glide.setVisible
import com.bumptech.glide.show
import com.google.android.gms.auth.api.phone.SmsRetriever
import ir.elrira.ayannetworking.api.CallingState
import ir.elrira.finesdetail.MainActivity
import ir.elrira.finesdetail.core.domain.base_input.BaseInputGeneralInfo
import ir.elrira.finesdetail.core.presentation.core.adapter.InquiryHistoryAdapter
import ir.elrira.finesdetail.core.presentation.extension.deflate
import ir.elrira.finesdetail.model.ConfigService
import ir.elrira.finesdetail.payment_history.domain.PaymentHistoryItemType
import ir.elrira.finesdetail.payment_history.presentation.PaymentHistoryFragment
import ir.elrira.finesdetail.technical_examination.presentation.fragment.TechnicalExaminationCertificateStatusFragment
import ir.elrira.finesdetail.ui.vas_hook_services.tax_services.TaxCheckUserRegistrationStatusFragment
import ir.elrira.pishkhancore.core.AyanInquiryHistory
import ir.elrira.pishkhancore.model.InquiryHistory
import receiver.SmsVerificationReceiver
import services.ServiceTitle
import services.ServiceType
import util.initLinearLayoutManager
import util.postDelayed
import util.runSafely

abstract class AyanBaseInputFragment<InputContainer : ViewBinding> :
    AyanFragment<FragmentAyanBaseInputBinding>() {
    abstract val service: ServiceTitle
    var configServiceOutput: ConfigService.Output? = null
    var secondConfigServiceOutput: ConfigService.Output? = null

    var inputContainerBinding: InputContainer? = null
    /**
     * View models resolved through this fragment receive no default creation extras, so any
     * arguments they need must come from elsewhere.
     */
    override val defaultViewModelCreationExtras: CreationExtras
        get() = CreationExtras.Empty

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentAyanBaseInputBinding
        get() = FragmentAyanBaseInputBinding::inflate
    abstract val getLetterMappingType: Int
    /**
     * The cast fails with ClassCastException if the fragment is hosted by any other activity.
     */
    open val mainActivity: MainActivity
        get() = requireActivity() as MainActivity

    /**
     * Stays empty until `initGeneralInfo` copies the service's endpoint, and an empty value makes
     * `initInquiryHistoryList` do nothing.
     */
    var inquiryHistoryEndpoint: String = ""

    fun onInquiryButtonClicked(enableLoading: Boolean = false) {}

    override fun onCreate() {
        super.onCreate()
        init()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The receiver is registered only once startSmsReader runs, and unregisterReceiver throws
        // for a receiver that is not registered, so the call is guarded.
        runSafely {
            requireActivity().unregisterReceiver(smsVerificationReceiver)
        }
    }

    private fun init() {
        accessViews {
            // This must run before the block below, because `generalInfo` is only assigned inside
            // it.
            initGeneralInfo()

            generalInfo?.let { generalInfo ->
                serviceDescriptionTitle.text = resources.getString(
                    generalInfo.serviceDescription
                )
                inquiryBtn.text = resources.getString(generalInfo.inquiryButtonTitle)
                // An empty title hides the link, and the click listener is only attached when the
                // view ended up visible.
                tvTransactionHistory.setVisible(generalInfo.transactionHistoryTitle.isNotEmpty(), true)
                tvTransactionHistory.text = generalInfo.transactionHistoryTitle
                if (tvTransactionHistory.isVisible()) {
                    tvTransactionHistory.setOnClickListener {
                        start(PaymentHistoryFragment().apply {
                            pageTitle = generalInfo.transactionHistoryTitle
                            paymentHistoryHeader =
                                this@AyanBaseInputFragment.resources.getString(StringResources.tv_latest_payment_history)
                            product = this@AyanBaseInputFragment.inquiryHistoryEndpoint
                            this.generalInfo = this@AyanBaseInputFragment.generalInfo
                            paymentHistoryItemType =
                                this@AyanBaseInputFragment.generalInfo?.paymentHistoryItemType
                                    ?: PaymentHistoryItemType.None
                            // The payment history screen gets the endpoint as `product`, the same
                            // `generalInfo` and its item type, falling back to `None` when general
                            // info is absent.
                            shouldAttach = true
                        }, null)
                    }
                }
            }
        }
    }

    private fun initGeneralInfo() {
        accessViews {
            pageTitle = resources.getString(service.pageTitleRes ?: service.titleRes)
            inquiryHistoryEndpoint = service.inquiryHistoryEndpoint
            generalInfo = BaseInputGeneralInfo(
                service.serviceDescriptionRes,
                service.titleRes,
                service.firstOptionalRes ?: 0,
                service.secondOptionalRes ?: 0,
                if (service.serviceType == ServiceType.PLATE) Drawables.ic_plate else service.serviceDescriptionRes,
                service.transactionHistoryTitle,
                service.paymentHistoryItemType
            )
        }
    }


    internal fun initInquiryHistoryList() {
        if (inquiryHistoryEndpoint.isNotEmpty()) {
            // Clearing and notifying before the fetch removes stale rows at once, so old entries
            // are not shown while the delayed request runs.
            inquiryDataSet.clear()
            accessViews {
                inquiryHistoryRv.adapter?.notifyDataSetChanged()
                postDelayed(400) {
                    AyanInquiryHistory.getInquiryHistoryList(
                        inquiryHistoryEndpoint,
                        callingStatus = {
                            loadingProgressBar.setVisible(it == CallingState.LOADING, false)
                        },
                        failure = mainActivity().retryFailure(), success = { list ->
                            inquiryDataSet.clear()
                            inquiryDataSet.addAll(list ?: arrayListOf())

                            if (inquiryDataSet.isNotEmpty()) {
                                binding.inquiryHistoryRv.show()
                                binding.nativeLl.hide()
                                inquiryHistoryRv.initLinearLayoutManager()
                                // A new adapter is built on each successful load, and its refresh
                                // callback reruns this whole method, so a refresh clears, waits
                                // 400 ms and fetches again.
                                inquiryHistoryRv.adapter = InquiryHistoryAdapter(
                                    pishkhanApi = pishkhanApi,
                                    dataSet = inquiryDataSet,
                                    refreshData = {
                                        initInquiryHistoryList()
                                    },
                                    noAdIconDrawable = generalInfo?.iconInquiryHistoryRv
                                        ?: Drawables.ic_plate,
                                    inquiryHistoryEndpoint = inquiryHistoryEndpoint,
                                    onItemClick = { item, _, _ ->
                                        if (item is InquiryHistory) {
                                            // The scroll to the top is delayed 100 ms, while the
                                            // selection callback below runs at once, so the
                                            // subclass can fill its inputs before the view
                                            // scrolls.
                                            postDelayed(100) {
                                                root.smoothScrollTo(0, 0)
                                            }
                                            onInquiryItemSelected?.invoke(item)
                                        }
                                    }
                                )
                            } else {
                                binding.nativeLl.show()
                                binding.inquiryHistoryRv.hide()
                            }
                        })
                }
            }
        }
    }

    /**
     * The same list instance is passed to the adapter, so clearing or refilling it here changes
     * what the adapter holds.
     */
    internal val inquiryDataSet = arrayListOf<Any>()

    /**
     * Set by subclasses, this is only invoked for clicked items that are `InquiryHistory`, and
     * other item types are ignored.
     */
    var onInquiryItemSelected: ((Any?) -> Unit)? = null

    override fun onFragmentVisible() {
        super.onFragmentVisible()
        if (this !is TaxCheckUserRegistrationStatusFragment) {
        }
        if (this is TechnicalExaminationCertificateStatusFragment) {
        }
        handleKeyboardEvent()
    }

    private var isKeyboardOpen = false
    internal fun handleFragmentTransitionLogic() {
        // `nativeLl` is hidden while the keyboard is open and shown otherwise, whatever the
        // history load last chose for it.
        binding.nativeLl.setVisible(!isKeyboardOpen, false)
    }

    private fun handleKeyboardEvent() {
        mainActivity().observeKeyboardVisibility { isOpen ->
            if (!isOpen) {
                // Only the closing update is delayed by 500 ms, so `nativeLl` reappears after the
                // keyboard has finished hiding, while opening hides it at once.
                postDelayed(500) {
                    this@AyanBaseInputFragment.isKeyboardOpen = isOpen
                    handleFragmentTransitionLogic()
                }
            } else {
                this@AyanBaseInputFragment.isKeyboardOpen = isOpen
                handleFragmentTransitionLogic()
            }
        }
    }

    /**
     * Created with this fragment, and a field initializer runs once per instance, so repeated
     * calls to `startSmsReader` use the same receiver.
     */
    private val smsVerificationReceiver = SmsVerificationReceiver(this)
    fun startSmsReader() {
        // Passing null asks Play Services for consent on a matching message from any sender, not
        // from one number.
        SmsRetriever.getClient(requireActivity()).startSmsUserConsent(null)
        // The receiver is registered with the filter here
        ContextCompat.registerReceiver(
            requireActivity(),
            smsVerificationReceiver,
            IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION),
            SmsRetriever.SEND_PERMISSION,
            null,
            ContextCompat.RECEIVER_EXPORTED
        )
    }

    fun loadInputContainerContent(relatedContainerLayoutId: Int) {
        accessViews {
            // A ViewStub still attached to a parent has not been inflated yet, so the requested
            // layout can simply be set and inflated.
            if (inputContainer.parent != null) {
                inputContainer.layoutResource = relatedContainerLayoutId
                inputContainer.inflate()
            } else {
                // For example, calling this with layout A inflates A, a second call with A only
                // makes it visible again, and a later call with B deflates A before inflating B.
                if (inputContainer.layoutResource == relatedContainerLayoutId) {
                    inputContainer.visibility = View.VISIBLE
                } else {
                    // A failure in `deflate` is swallowed, and the new layout is still assigned
                    // and inflated afterwards.
                    runSafely {
                        inputContainer.deflate()
                    }
                    inputContainer.layoutResource = relatedContainerLayoutId
                    inputContainer.inflate()
                }
            }
        }
    }
}

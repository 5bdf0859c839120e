/*
 * Shows the user's payment transaction history fetched through PishkhanSDK, with a summary header,
 * ads and a clickable transaction list. In the general view (product is null) it also offers a
 * service spinner and a text search that narrow the list. onResume picks the ad keys and prepares
 * the spinner, then initViews wires the search box and schedules the fetch. The fetch callback
 * stores transactions and services in fields, rebuilds the spinner, header and list adapter. Both
 * filters start from the stored transactionsList and do nothing until the fetch has filled it;
 * tapping a row opens a result fragment marked as coming from history.
 */
package ir.elrira.finesdetail.payment_history.presentation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.RelativeLayout
import ir.elrira.ayanadmanager.utils.AdSizeType
import ir.elrira.ayanadmanager.utils.makeVisible
import ir.elrira.finesdetail.core.domain.ResultGeneralInfo
import ir.elrira.finesdetail.core.presentation.extension.textChanges
import ir.elrira.finesdetail.model.KeyValue
import ir.elrira.finesdetail.ui.base.BaseFragment
import ir.elrira.finesdetail.ui.base.municipal.MunicipalDetailHeaderAdapter
import ir.elrira.pishkhansdk.helper.PishkhanSDK
import ir.elrira.pishkhansdk.helper.extensions.simpleUnify
import ir.elrira.pishkhansdk.model.api.UserTransactions
import ir.elrira.pishkhansdk.model.app_logic.BaseResultModel
import ir.elrira.whygoogle.fragment.WhyGoogleFragment
import unnamed.AdClickTracker
import unnamed.AdKeys
import unnamed.BannerDetailAdKey
import unnamed.BannerKey
import unnamed.FinesNativeKey
import ir.elrira.finesdetail.databinding.FragmentPaymentHistoryBinding
import unnamed.NativeDetailAdKey
import ir.elrira.finesdetail.R
import unnamed.SpinnerItemSelectedListener
import unnamed.adKey
import unnamed.getColorCompat as color
import unnamed.createResultFragment
import androidx.core.view.isVisible
import unnamed.postOnMainThread
import unnamed.priceToString
import unnamed.setupVertical
import unnamed.changeVisibility as toggleVisibility

class PaymentHistoryFragment : BaseFragment<FragmentPaymentHistoryBinding>() {

    /**
     * Filter groups from the fetch callback; setSpinner flattens their types into spinner labels.
     * While it is null, the spinner holds only the leading entry.
     */
    private var servicesList: List<UserTransactions.Filter>? = null
    /**
     * Unfiltered source for both filterByText and filterByService. It stays null until the fetch
     * callback runs, and while null both filters skip the adapter update.
     */
    private var transactionsList: List<UserTransactions.Transaction>? = null
    private var filteredList = transactionsList
    var paymentHistoryHeader: String? = null

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentPaymentHistoryBinding
        get() = FragmentPaymentHistoryBinding::inflate

    /**
     * Sets isFromPaymentHistory only when the created fragment is also a BaseFragment; any other
     * fragment is returned unchanged.
     */
    fun WhyGoogleFragment<*>.markAsFromHistory(): WhyGoogleFragment<*> {
        return (this as? BaseFragment<*>)?.apply { isFromPaymentHistory = true } ?: this
    }

    override fun onResume() {
        super.onResume()
        // A null product means the general history screen, with filter controls and the general ad
        // keys; otherwise the per-product detail ad keys are used and the filter layout is left
        // untouched.
        if (product == null) {
            binding.filterLayout.makeVisible()
            setSpinner()
            showingNativeAd(FinesNativeKey)
            showingBannerAd(BannerKey)
        } else {
            showingNativeAd(NativeDetailAdKey)
            showingBannerAd(BannerDetailAdKey)
        }

        // Runs on every resume, so each return to this fragment registers the search listener and
        // fetches the history again.
        initViews()
    }

    private fun handleTransactionItem(output: BaseResultModel<*>, serviceName: String) {
        start(
            createResultFragment(output, serviceName, resources).markAsFromHistory(),
            null
        )
    }

    private fun initViews() {
        accessViews {
            searchEt.textChanges { text ->
                // Empty text comes from clearing the search box on service selection
                if (text.isEmpty()) return@textChanges
                // Resetting the spinner to its leading entry keeps the service filter from
                // appearing active while text results are shown, because text filtering always
                // starts from the full transactionsList.
                serviceSpinner.setSelection(0)
                filterByText(text)
            }

            // The fetch is delayed by 1000 ms before the history request is made.
            postOnMainThread(1000L) {
                PishkhanSDK.getUserTransactionHistoryList(product) { transactions, services ->
                    transactionsList = transactions
                    servicesList = services

                    // Rebuilds the spinner now that servicesList is filled; the call from onResume
                    // ran before the data arrived.
                    if (product == null) {
                        setSpinner()
                    }

                    val txCount = transactions.size
                    if (txCount > 0) {
                        noTransactionsLayout.visibility = View.GONE
                    }

                    // For example, amounts 1000 and 2500 give 3500, which the header shows through
                    // priceToString with the currency literal.
                    val totalAmount = transactions.sumOf { it.amount }

                    headerRv.apply {
                        toggleVisibility(product == null, true)

                        if (isVisible) {
                            setupVertical()

                            // The general view gets two key/value rows (transaction count and
                            // total amount); a product view gets a single header item built from
                            // the page title and the general info icon.
                            val items = buildList<Any> {
                                if (product == null) {
                                    add(KeyValue(resources.getString(R.string.tv_transaction_total_count), txCount.toString()))
                                    add(KeyValue(resources.getString(R.string.tv_transaction_total_amount), totalAmount.priceToString("ریال")))
                                } else {
                                    add(
                                        ResultGeneralInfo(
                                            generalInfo?.headerIcon,
                                            serviceDescription = pageTitle,
                                            headerTitle = R.string.tv_latest_payment_history
                                        )
                                    )
                                }
                            }

                            adapter = MunicipalDetailHeaderAdapter(items)

                            // The product header is drawn edge to edge on a white background.
                            if (product != null) {
                                setPadding(0, 0, 0, 0)
                                setBackgroundColor(requireActivity().color(R.color.white))
                            }
                        }
                    }

                    // The product == null flag and the click callback go to the SDK; each tap
                    // reaches handleTransactionItem with the row's result model and service name.
                    PishkhanSDK.setupAdapter(product == null, transactions, transactionsRv) { model, serviceName ->
                        handleTransactionItem(model, serviceName)
                    }
                }
            }
        }
    }

    private fun filterByText(filterText: String) {
        // Words shorter than two characters are dropped. For example, "  ab 12 x" splits into ab,
        // 12 and x, and only ab and 12 are kept. If no word is left, the full list is shown again.
        val trimmedChars = filterText.trim().split(Regex("\\s+"))
        val searchWords = trimmedChars.filter { it.length >= 2 }

        var result: List<UserTransactions.Transaction>? = transactionsList

        if (searchWords.isNotEmpty()) {
            result = result?.filter {
                val loweredTitle = it.title.toString().lowercase()

                // Every kept word must match the lowercased title in at least one form: with
                // Persian and Arabic-Indic digits turned Latin, after simpleUnify, or with digits
                // turned Persian. So 12 matches a title written with either Latin or Persian
                // digits.
                searchWords.all { search ->
                    val trans = search.replacePersianNumbers().lowercase()
                    val search2 = search.simpleUnify().lowercase()

                    loweredTitle.contains(trans) ||
                            loweredTitle.contains(search2) ||
                            loweredTitle.contains(search.toPersianDigits())
                }
            }
        }

        filteredList = result

        result?.let {
            PishkhanSDK.updateTransactionHistoryAdapter(it, binding.transactionsRv)
        }
    }

    private fun filterByService(serviceShowName: String) {
        var result: List<UserTransactions.Transaction>? = transactionsList
        // The spinner's leading entry uses the same literal this startsWith checks, so choosing it
        // restores the whole list.
        if (!serviceShowName.startsWith("همه")) {
            result = result?.filter {
                // Exact match on showName, the same property setSpinner reads for the labels, so
                // every label except the leading one selects its own type.
                it.type.showName == serviceShowName
            }
        }

        filteredList = result

        result?.let {
            PishkhanSDK.updateTransactionHistoryAdapter(it, binding.transactionsRv)
        }
    }

    private fun setSpinner() {
        accessViews {
            serviceSpinner.apply {
                val services = servicesList?.flatMap { it.types }?.map { it.showName } ?: emptyList()
                // The leading literal goes first so that setSelection(0) always lands on the
                // unfiltered choice.
                val serviceNames = mutableListOf("همه") + services
                adapter = ArrayAdapter(context, R.layout.row_spinner, serviceNames)
                setSelection(0)
                onItemSelectedListener = SpinnerItemSelectedListener(this) { _, s ->
                    searchEt.setText("")
                    filterByService(s)
                }
            }
        }
    }

    private fun showingBannerAd(containerKey: AdKeys) {
        containerKey.adKey()
        // The banner container asks for the LARGE size; the key decides which ad unit loads.
        AdClickTracker.loadAd(
            containerKey.adKey(),
            mainActivity(),
            AdSizeType.LARGE,
            binding.bannerAdLayout.bannerAdContainer as RelativeLayout,
            true
        ) {
        }
    }

    private fun showingNativeAd(containerKey: AdKeys) {
        containerKey.adKey()
        // The native container passes no size, unlike the banner.
        AdClickTracker.loadAd(
            containerKey.adKey(),
            mainActivity(),
            null,
            binding.nativeAdLayout.nativeAdContainer as RelativeLayout,
            false
        ) {
        }
    }
}

// Unifies Arabic yeh and kaf with their Persian forms and turns Persian and Arabic-Indic digits into Latin ones.
private fun String.replacePersianNumbers(): String =
    replace('\u064a', '\u06cc')
        .replace('\u0626', '\u06cc')
        .replace('\u0643', '\u06a9')
        .replace('\u06f0', '0')
        .replace('\u06f1', '1')
        .replace('\u06f2', '2')
        .replace('\u06f3', '3')
        .replace('\u06f4', '4')
        .replace('\u06f5', '5')
        .replace('\u06f6', '6')
        .replace('\u06f7', '7')
        .replace('\u06f8', '8')
        .replace('\u06f9', '9')
        .replace('\u0660', '0')
        .replace('\u0661', '1')
        .replace('\u0662', '2')
        .replace('\u0663', '3')
        .replace('\u0664', '4')
        .replace('\u0665', '5')
        .replace('\u0666', '6')
        .replace('\u0667', '7')
        .replace('\u0668', '8')
        .replace('\u0669', '9')

// Turns Latin and Arabic-Indic digits into Persian ones.
private fun String.toPersianDigits(): String =
    replace('0', '\u06f0')
        .replace('1', '\u06f1')
        .replace('2', '\u06f2')
        .replace('3', '\u06f3')
        .replace('4', '\u06f4')
        .replace('5', '\u06f5')
        .replace('6', '\u06f6')
        .replace('7', '\u06f7')
        .replace('8', '\u06f8')
        .replace('9', '\u06f9')
        .replace('\u0660', '\u06f0')
        .replace('\u0661', '\u06f1')
        .replace('\u0662', '\u06f2')
        .replace('\u0663', '\u06f3')
        .replace('\u0664', '\u06f4')
        .replace('\u0665', '\u06f5')
        .replace('\u0666', '\u06f6')
        .replace('\u0667', '\u06f7')
        .replace('\u0668', '\u06f8')
        .replace('\u0669', '\u06f9')

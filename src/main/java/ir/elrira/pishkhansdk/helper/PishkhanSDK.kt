package ir.elrira.pishkhansdk.helper

import android.content.Context
import android.os.Build
import ir.elrira.ayannetworking.api.AyanApi
import ir.elrira.ayannetworking.api.AyanCallStatus
import ir.elrira.finesdetail.core.data.General
import ir.elrira.pishkhancore.model.DeviceReportInput
import ir.elrira.pishkhancore.model.DeviceReportOutput
import ir.elrira.pishkhansdk.model.api.InvoiceRegister
import ir.elrira.pishkhansdk.model.api.LoginByOTP
import ir.elrira.pishkhansdk.model.app_logic.BaseResultModel
import ir.elrira.whygoogle.activity.WhyGoogleActivity

/**
 * The SDK's entry: the user's session (device token, login by one-time code, logout) and the
 * inquiries, on the two clients the Application hands in (core and services). The token lives in
 * the app's one preference store (General.pishkhanToken).
 */
object PishkhanSDK {
    lateinit var coreApi: AyanApi
    lateinit var servicesApi: AyanApi
    lateinit var schemaName: String
    lateinit var applicationId: String

    /** The service of the last inquiry. */
    var serviceName: String = ""

    /** The activity the SDK's screens and sheets open in; set by handleUserSession. */
    var whyGoogleActivity: WhyGoogleActivity<*>? = null

    val pishkhanToken: String
        @JvmName("pishkhanToken") get() = General.getPishkhanToken()

    fun initialize(context: Context, schemaName: String, applicationId: String, coreApi: AyanApi, servicesApi: AyanApi) {
        this.schemaName = schemaName
        this.applicationId = applicationId
        this.coreApi = coreApi
        this.servicesApi = servicesApi
    }

    fun getPishkhanToken(): String? = General.getPishkhanToken().ifEmpty { null }

    /**
     * Makes sure this device has a token (DeviceReport on the core service), then runs onDone.
     */
    fun handleUserSession(
        application: String,
        serviceProvider: String,
        source: String,
        activity: WhyGoogleActivity<*>,
        appVersion: String,
        onDone: () -> Unit
    ) {
        whyGoogleActivity = activity
        if (getPishkhanToken() != null) {
            onDone()
            return
        }
        coreApi.ayanCall<DeviceReportOutput>(
            AyanCallStatus {
                success {
                    it.response?.parameters?.let { output ->
                        General.setPishkhanToken(output.Token)
                        onDone()
                    }
                }
            },
            "DeviceReport",
            DeviceReportInput(source, Build.VERSION.RELEASE, "$application/$serviceProvider/$appVersion", "Application"),
            hasIdentity = false
        )
    }

    /**
     * Without otpCode the backend sends a code to mobileNumber (onResponse gets its timer); with it,
     * the login is confirmed. A failure goes to the client's common handling and onResponse isn't
     * called.
     */
    fun login(mobileNumber: String, otpCode: String?, onResponse: (LoginByOTP.Output?) -> Unit) {
        servicesApi.simpleCall<LoginByOTP.Output>("LoginByOTP", LoginByOTP.Input(mobileNumber, otpCode)) {
            onResponse(it)
        }
    }

    /** Ends the session on this device: the token, the number and the subscription flag go. */
    fun logout(onDone: () -> Unit) {
        General.setPishkhanToken("")
        General.setUserSubscriptionStatus(false)
        General.setUserPhoneNumber("")
        onDone()
    }

    /**
     * The purchase check of an inquiry: registers its invoice (InvoiceRegister, priced by the
     * backend). With nothing to pay, runs the inquiry serviceName with input on the services client
     * and hands its answer, parsed as that service's Output, to callback with the invoice. Otherwise
     * opens the payment step (InvoicePaymentChannelsFragment); the bank's return then runs the paid
     * inquiry (userPaymentIsSuccessful) and callback isn't called.
     */
    fun onInquiryButtonClicked(
        serviceName: String,
        input: Any,
        isCash: Boolean = true,
        callback: (BaseResultModel<*>, InvoiceRegister.Output?) -> Unit
    ) {
        this.serviceName = serviceName
        servicesApi.simpleCall<InvoiceRegister.Output>("InvoiceRegister", InvoiceRegister.Input(serviceName, input)) { invoice ->
            if (invoice == null) return@simpleCall
            if (invoice.invoice.amount > 0) {
                whyGoogleActivity?.start(ir.elrira.pishkhansdk.ui.fragments.InvoicePaymentChannelsFragment(serviceName, invoice))
                return@simpleCall
            }
            servicesApi.callSite(
                InquiryOutputs.typeOf(serviceName),
                AyanCallStatus<BaseResultModel<*>> {
                    success { wrappedPackage -> wrappedPackage.response?.parameters?.let { callback(it, invoice) } }
                },
                serviceName, input, null, true, null, null
            )
        }
    }

    // ---- The user's transaction history (payment history screen) ----

    /**
     * The user's transactions (endpoint UserTransactions), of every service when product is null
     * or of product only, and the services they can be filtered by. A failure goes to the client's
     * common handling and callback isn't called.
     */
    fun getUserTransactionHistoryList(
        product: String?,
        callback: (List<ir.elrira.pishkhansdk.model.api.UserTransactions.Transaction>, List<ir.elrira.pishkhansdk.model.api.UserTransactions.Filter>) -> Unit
    ) {
        servicesApi.simpleCall<ir.elrira.pishkhansdk.model.api.UserTransactions.Output>(
            "UserTransactions",
            ir.elrira.pishkhansdk.model.api.UserTransactions.Input(product)
        ) { output ->
            callback(output?.transactions.orEmpty(), output?.filters.orEmpty())
        }
    }

    /**
     * Shows transactions in recyclerView, with the service of each on the general history (isMain).
     * A tap on a transaction that keeps a result fetches it (endpoint UserTransactionResult), reads
     * it as its service's answer and hands it to onTransactionClicked with the service name.
     */
    fun setupAdapter(
        isMain: Boolean,
        transactions: List<ir.elrira.pishkhansdk.model.api.UserTransactions.Transaction>,
        recyclerView: androidx.recyclerview.widget.RecyclerView,
        onTransactionClicked: (BaseResultModel<*>, String) -> Unit
    ) {
        recyclerView.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(recyclerView.context)
        recyclerView.adapter = ir.elrira.pishkhansdk.ui.adapter.PishkhansdkTransactionsAdapter(isMain, transactions) { transaction, _, _ ->
            getTransactionResult(transaction, onTransactionClicked)
        }
    }

    /** Shows transactions in the list setupAdapter filled (after a search or a filter). */
    fun updateTransactionHistoryAdapter(
        transactions: List<ir.elrira.pishkhansdk.model.api.UserTransactions.Transaction>,
        recyclerView: androidx.recyclerview.widget.RecyclerView
    ) {
        (recyclerView.adapter as? ir.elrira.pishkhansdk.ui.adapter.PishkhansdkTransactionsAdapter)?.updateItems(transactions)
    }

    private fun getTransactionResult(
        transaction: ir.elrira.pishkhansdk.model.api.UserTransactions.Transaction,
        onResult: (BaseResultModel<*>, String) -> Unit
    ) {
        val uniqueId = transaction.uniqueId ?: return
        val transactionService = transaction.type.name
        servicesApi.callSite(
            InquiryOutputs.typeOf(transactionService),
            AyanCallStatus<BaseResultModel<*>> {
                success { wrappedPackage ->
                    wrappedPackage.response?.parameters?.let {
                        serviceName = transactionService
                        onResult(it, transactionService)
                    }
                }
            },
            "UserTransactionResult",
            ir.elrira.pishkhansdk.model.api.UserTransactionResult.Input(uniqueId),
            null, true, null, null
        )
    }

    /**
     * Handles the gateway's return to the app after a paid inquiry: the link
     * "<scheme>://payment?status=Paid&PurchaseKey=<key>" (parameter names in any letter case).
     * A paid return looks the invoice up (PaymentHelper.getInvoiceInfo), runs the inquiry it paid
     * for again with the invoice's query parameters and the purchase key, and hands the answer,
     * read as that service's Output, on with the service name. Any other status only tells the
     * user the payment was not completed.
     */
    fun userPaymentIsSuccessful(
        intent: android.content.Intent,
        callback: (BaseResultModel<*>, String) -> Unit
    ) {
        val data = intent.data ?: return
        fun parameter(name: String): String? = data.queryParameterNames
            .firstOrNull { it.equals(name, ignoreCase = true) }
            ?.let { data.getQueryParameter(it) }
        val status = parameter("status")
        val purchaseKey = parameter("PurchaseKey")
        if (!status.equals(ir.elrira.pishkhansdk.model.constants.Constant.paid, ignoreCase = true) || purchaseKey.isNullOrEmpty()) {
            whyGoogleActivity?.let {
                android.widget.Toast.makeText(it, "پرداخت انجام نشد", android.widget.Toast.LENGTH_SHORT).show()
            }
            return
        }
        PaymentHelper.getInvoiceInfo(purchaseKey) { invoice ->
            val service = invoice.product ?: return@getInvoiceInfo
            val input = com.google.gson.JsonObject().apply {
                invoice.query.parameters.forEach { addProperty(it.key, it.value) }
                addProperty("PurchaseKey", purchaseKey)
            }
            serviceName = service
            servicesApi.callSite(
                InquiryOutputs.typeOf(service),
                AyanCallStatus<BaseResultModel<*>> {
                    success { wrappedPackage -> wrappedPackage.response?.parameters?.let { callback(it, service) } }
                },
                service, input, null, true, null, null
            )
        }
    }
}

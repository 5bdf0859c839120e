package ir.elrira.pishkhansdk.ui.fragments

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ir.elrira.finesdetail.R
import ir.elrira.finesdetail.databinding.FragmentWalletBinding
import ir.elrira.pishkhansdk.helper.PishkhanSDK
import ir.elrira.pishkhansdk.model.api.UserWalletBalance
import ir.elrira.pishkhansdk.model.api.UserWalletCharge
import ir.elrira.pishkhansdk.model.api.UserWalletChargeChannels
import ir.elrira.pishkhansdk.model.app_logic.Gateway
import ir.elrira.pishkhansdk.ui.adapter.PishkhansdkSuggestionAmountsAdapter
import ir.elrira.whygoogle.fragment.WhyGoogleFragment
import unnamed.CommonFunctions
import unnamed.changeVisibility
import unnamed.getHostName
import unnamed.getPackageScheme
import unnamed.priceToString

/**
 * The user's wallet: its balance (UserWalletBalance) and charging it through a bank gateway. The
 * gateways come from UserWalletChargeChannels; UserWalletCharge answers with the bank's link,
 * which opens in the browser, and the bank returns to the app's payment link like a bill payment
 * does (isBill=true), so MainActivity reports a cancelled payment or opens the payment history.
 * title heads the charge part; the toolbar title is set by MainActivity.
 */
class WalletFragment(private val title: String = "") : WhyGoogleFragment<FragmentWalletBinding>() {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentWalletBinding
        get() = FragmentWalletBinding::inflate

    /** The gateways offered for charging, in the order of the radio buttons. */
    private var gateways: List<Gateway> = emptyList()

    override fun onCreate() {
        super.onCreate()
        accessViews {
            chargeTitleTv.text = title
            suggestionAmountsRv.layoutManager =
                LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            suggestionAmountsRv.adapter =
                PishkhansdkSuggestionAmountsAdapter(SUGGESTED_AMOUNTS.toMutableList()) { amount, _, _ ->
                    amountEt.setText(amount.toString())
                    amountEt.setSelection(amountEt.length())
                    amountEt.error = null
                }
            chargeBtn.setOnClickListener { onChargeClicked() }
        }
        loadChargeChannels()
    }

    /** The balance is read again each time the wallet comes on top. */
    override fun onFragmentVisible() {
        super.onFragmentVisible()
        loadBalance()
    }

    private fun loadBalance() {
        PishkhanSDK.servicesApi.simpleCall<UserWalletBalance.Output>(
            "UserWalletBalance",
            UserWalletBalance.Input(WALLET, true)
        ) { output ->
            if (view == null || output == null) return@simpleCall
            accessViews {
                balanceTv.text = output.Cash.priceToString(CURRENCY)
                creditTv.text = getString(R.string.tv_wallet_credit, output.Credit.priceToString(CURRENCY))
                creditTv.changeVisibility(output.Credit > 0, true)
            }
        }
    }

    /**
     * Every active channel's gateways except the wallet's own (a wallet isn't charged from itself);
     * the first gateway of the default channel is chosen at first.
     */
    private fun loadChargeChannels() {
        PishkhanSDK.servicesApi.simpleCall<UserWalletChargeChannels.Output>(
            "UserWalletChargeChannels",
            UserWalletChargeChannels.Input(WALLET)
        ) { output ->
            if (view == null) return@simpleCall
            val channels = output?.PaymentChannels.orEmpty()
                .filter { it.active && it.type.name != WALLET_CHANNEL }
            gateways = channels.flatMap { channel -> channel.gateways.orEmpty().filter { it.type != null } }
            val preferred = channels.firstOrNull { it.Default }?.gateways?.firstOrNull { it.type != null }
            accessViews {
                gatewaysRg.removeAllViews()
                gateways.forEachIndexed { index, gateway ->
                    gatewaysRg.addView(RadioButton(requireContext()).apply {
                        id = index + 1
                        text = gateway.type?.showName
                    })
                }
                val checked = gateways.indexOf(preferred).takeIf { it >= 0 } ?: 0
                if (gateways.isNotEmpty()) gatewaysRg.check(checked + 1)
                noGatewayTv.changeVisibility(gateways.isEmpty(), true)
            }
        }
    }

    private fun onChargeClicked() {
        accessViews {
            val amount = amountEt.text?.toString().orEmpty().toLatinDigits().filter { it.isDigit() }.toLongOrNull()
            if (amount == null || amount <= 0) {
                amountEt.error = getString(R.string.error_wallet_charge_amount_empty)
                return@accessViews
            }
            val gatewayType = gateways.getOrNull(gatewaysRg.checkedRadioButtonId - 1)?.type?.name
            if (gatewayType == null) {
                noGatewayTv.text = getString(
                    if (gateways.isEmpty()) R.string.tv_no_gateway else R.string.error_wallet_no_gateway
                )
                noGatewayTv.changeVisibility(true, true)
                return@accessViews
            }
            charge(amount, gatewayType)
        }
    }

    private fun charge(amount: Long, gatewayType: String) {
        val callbackUrl = "${getPackageScheme()}://${getHostName()}?status=#status#&isBill=true"
        PishkhanSDK.servicesApi.simpleCall<UserWalletCharge.Output>(
            "UserWalletCharge",
            UserWalletCharge.Input(WALLET, amount, gatewayType, callbackUrl)
        ) { output ->
            val link = output?.redirectLink
            val context = context
            if (!link.isNullOrEmpty() && context != null) CommonFunctions.openLinkInBrowser(context, link)
        }
    }

    private fun String.toLatinDigits(): String = map { char ->
        when (char) {
            in '\u06f0'..'\u06f9' -> '0' + (char - '\u06f0')
            in '\u0660'..'\u0669' -> '0' + (char - '\u0660')
            else -> char
        }
    }.joinToString("")

    private companion object {
        /** The user's one wallet, as the wallet endpoints name it. */
        const val WALLET = "Main"

        /** The payment channel that pays from the wallet itself. */
        const val WALLET_CHANNEL = "Wallet"

        const val CURRENCY = "\u0631\u06cc\u0627\u0644"

        /** Amounts offered with one tap, in rials. */
        val SUGGESTED_AMOUNTS = listOf(100_000L, 200_000L, 500_000L, 1_000_000L)
    }
}

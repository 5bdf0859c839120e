/*
 * Sets up the payment button of the municipal detail binding in one of two modes. In link mode, a
 * click hands paymentLink to IntentUtils.openLink. Otherwise, the container's visibility is
 * applied first. When the container is shown, the button is either disabled for an empty bill
 * list, or it shows the amount and pays for the bill ids on click. A payment click goes through
 * showPaymentWarningOrPay. If the fragment has warning text, that method asks for confirmation
 * with YesNoDialog; otherwise it pays at once.
 */
package ir.elrira.finesdetail.core.presentation.core.municipal

import android.view.View
import com.bumptech.glide.e_2
import databinding.FragmentBaseMunicipalDetailBinding
import ir.elrira.finesdetail.core.presentation.extension.setButtonAmount
import ir.elrira.finesdetail.traffic_fines.presentation.core.dialog.YesNoDialog
import resources.R
import utils.IntentUtils

internal class BindPaymentButton(
    private val isPaymentViaLink: Boolean,
    private val paymentContainerVisibility: Boolean,
    private val isBillListIsEmpty: Boolean?,
    private val fragment: BaseMunicipalDetailFragment,
    private val amount: Long?,
    private val bills: List<String>?,
    private val paymentLink: String?
) : (FragmentBaseMunicipalDetailBinding) -> Unit {
    override fun invoke(binding: FragmentBaseMunicipalDetailBinding) {
        if (isPaymentViaLink) {
            binding.paymentBtn.apply {
                text = fragment.resources.getString(R.string.tv_pay)
                setOnClickListener {
                    text = fragment.resources.getString(R.string.tv_pay)
                    // When the link is null, the click does nothing.
                    paymentLink?.let {
                        IntentUtils.openLink(it, fragment.mainActivity())
                    }
                }
            }
        } else {
            binding.paymentContainer.apply {
                e_2.g(this, paymentContainerVisibility, true)
                // The button is configured only when e_2.H returns true for the container.
                if (e_2.H(this)) {
                    binding.paymentBtn.apply {
                        // A null isBillListIsEmpty counts as non-empty, so the button is enabled.
                        if (isBillListIsEmpty == true) {
                            text = fragment.resources.getString(R.string.tv_pay)
                            isEnabled = false
                        } else {
                            // When amount is null, the button keeps its current text.
                            amount?.let(this::setButtonAmount)
                            isEnabled = true
                            setOnClickListener(
                                PaymentButtonClickListener(fragment, 5, bills)
                            )
                        }
                    }
                }
            }
        }
    }

    companion object {
        fun onPaymentButtonClick(
            fragment: BaseMunicipalDetailFragment,
            bills: List<String>?,
            v: View?
        ) {
            fragment.run {
                showPaymentWarningOrPay(bills = bills)
            }
        }

        private fun BaseMunicipalDetailFragment.showPaymentWarningOrPay(bills: List<String>?) {
            // Null and empty warning text both lead to direct payment; a null bill list then does
            // nothing.
            if (paymentWarningDescription.isNullOrEmpty()) {
                bills?.let(this::payment)
            } else {
                val activity = requireActivity()
                YesNoDialog(
                    activity,
                    resources.getString(R.string.attention),
                    paymentWarningDescription!!,
                    activity.resources.getString(R.string.yes),
                    activity.resources.getString(R.string.no),
                    PaymentWarningConfirm(bills, fragment = this),
                    null
                ).show()
            }
        }
    }
}

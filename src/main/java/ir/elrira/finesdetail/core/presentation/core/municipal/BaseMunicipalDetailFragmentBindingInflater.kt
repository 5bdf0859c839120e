/*
 * Builds the view binding for the municipal detail layout. It inflates the layout, optionally adds
 * it to the parent, and looks up five required child views in a fixed order. The lookups are
 * nested, so the first missing view stops the chain. At that point the id variable still holds the
 * missing view's id, which is turned into a resource name for the thrown error.
 */
package ir.elrira.finesdetail.core.presentation.core.municipal

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import databinding.FragmentBaseMunicipalDetailBinding
import resources.R

internal object BaseMunicipalDetailFragmentBindingInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> FragmentBaseMunicipalDetailBinding {

    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): FragmentBaseMunicipalDetailBinding {
        // The view is inflated detached and added by hand afterwards, so parent must be non-null
        // only when attachToParent is true.
        val view = inflater.inflate(R.layout.fragment_base_municipal_detail, parent, false)
        if (attachToParent) {
            parent!!.addView(view)
        }
        // Id of the view being looked up, reported when it is missing
        var id = R.id.municipal_bills_rv
        val municipalBillsRv = ViewBindings.findChildViewById<RecyclerView>(view, id)
        // Each step reassigns id before its lookup. For example, if paymentBtn is absent, id is
        // still R.id.paymentBtn when control falls through to the throw.
        if (municipalBillsRv != null) {
            id = R.id.municipal_header_detail_rv
            val municipalHeaderDetailRv = ViewBindings.findChildViewById<RecyclerView>(view, id)
            if (municipalHeaderDetailRv != null) {
                id = R.id.paymentBtn
                val paymentBtn = ViewBindings.findChildViewById<MaterialButton>(view, id)
                if (paymentBtn != null) {
                    id = R.id.payment_container
                    val paymentContainer = ViewBindings.findChildViewById<MaterialCardView>(view, id)
                    if (paymentContainer != null) {
                        id = R.id.tvEmptyText
                        val tvEmptyText = ViewBindings.findChildViewById<TextView>(view, id)
                        if (tvEmptyText != null) {
                            // The root is cast to ConstraintLayout, so if the layout's root
                            // element is any other view, this throws ClassCastException.
                            return FragmentBaseMunicipalDetailBinding(
                                view as ConstraintLayout,
                                municipalBillsRv,
                                municipalHeaderDetailRv,
                                paymentBtn,
                                paymentContainer,
                                tvEmptyText
                            )
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}

/*
 * Builds FragmentNajaResultBinding by hand. It inflates fragment_naja_result without attaching it,
 * adds it to the container when asked, then looks up each required child by id in a fixed order.
 * The first missing child ends the chain with a NullPointerException that names that id.
 */
package ir.elrira.finesdetail.core.presentation.core.naji

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.google.android.material.textview.MaterialTextView
import ir.elrira.finesdetail.R
import ir.elrira.finesdetail.databinding.FragmentNajaResultBinding

internal object NajaResultFragmentBindingInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> FragmentNajaResultBinding
{
    override fun invoke(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): FragmentNajaResultBinding {
        // Inflates with attachToParent false and adds the view afterwards, so when attachToParent
        // is true the container must be non-null or the !! throws.
        val view =inflater.inflate(R.layout.fragment_naja_result, container, false)
        if (attachToParent) {
            container!!.addView(view)
        }
        // i holds the id of the view being looked up, so a failure reports the missing one
        var i=R.id.inquiryZeroNumber
        // Each lookup runs only after the previous one succeeds. main_container and nativeLl must
        // also exist, although only four children are passed to the binding.
        val inquiryZeroNumber = ViewBindings.findChildViewById<TextView>(view, i)
        if (inquiryZeroNumber!=null){
        i=R.id.main_container
        val mainContainer = ViewBindings.findChildViewById<ConstraintLayout>(view, i)
        if (mainContainer!=null){
        i=R.id.naja_bills_header_tv
        val najaBillsHeaderTv = ViewBindings.findChildViewById<MaterialTextView>(view, i)
        if (najaBillsHeaderTv!=null){
        i=R.id.naja_bills_rv
        val najaBillsRv = ViewBindings.findChildViewById<RecyclerView>(view, i)
        if (najaBillsRv!=null){
        i=R.id.nativeLl
        val nativeLl = ViewBindings.findChildViewById<LinearLayout>(view, i)
        if (nativeLl!=null){
        i=R.id.tvEmptyText
        val tvEmptyText = ViewBindings.findChildViewById<TextView>(view, i)
        if (tvEmptyText!=null){
        // Casts the root to RelativeLayout, so the layout's root element must be of that type.
        return FragmentNajaResultBinding(view as RelativeLayout, inquiryZeroNumber, najaBillsHeaderTv, najaBillsRv, tvEmptyText)}}}}}}
        throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(i)))}}

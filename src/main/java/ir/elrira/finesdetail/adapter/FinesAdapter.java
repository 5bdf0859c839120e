/*
 * Fills a row_fine row for each fine: its type, its date, "city - location" and the formatted
 * amount. The checkbox is enabled only when the fine is valid for payment. Selection is kept by
 * the fragment and keyed by adapter position. The adapter only asks isSelected, calls selectItem
 * or deselectItem, and then rebinds the tapped row. The list is held as passed in, not copied.
 */
package ir.elrira.finesDetail.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import ir.elrira.finesDetail.fragment.TrafficFinesFragment;
import ir.elrira.finesDetail.helper.PriceFormatter;
import ir.elrira.finesDetail.networking.api.ghabzino.TrafficFinesInquiry;
import ir.elrira.finesdetail.R;

/**
 * The fines of an inquiry, one row each. A tap selects or deselects the fine on the screen, which
 * keeps the selection; a fine not valid for payment can't be selected.
 */
public class FinesAdapter extends RecyclerView.Adapter<FinesAdapter.ViewHolder> {
    private TrafficFinesFragment fragment;
    private List<TrafficFinesInquiry.TrafficFinesInquiryDetail> details;

    public FinesAdapter(TrafficFinesFragment fragment, List<TrafficFinesInquiry.TrafficFinesInquiryDetail> details) {
        this.fragment = fragment;
        this.details = details;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_fine, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        TrafficFinesInquiry.TrafficFinesInquiryDetail detail = details.get(position);
        holder.typeText.setText(detail.getType());
        holder.dateText.setText(detail.getDateTime());
        holder.locationText.setText(detail.getCity() + " - " + detail.getLocation());
        holder.amountText.setText(PriceFormatter.format(detail.getAmount()));
        holder.selectCheck.setEnabled(detail.isValidForPayment());
        // Recycled holders keep the last row's checked state, so each bind sets it again from the
        // fragment.
        holder.selectCheck.setChecked(fragment.isSelected(position));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read at tap time, because the position captured at bind time goes stale when
                // rows move.
                int index = holder.getAdapterPosition();
                // A selected fine can always be deselected. An unselected one is selected only if
                // its checkbox is enabled. For example, tapping an unselected fine that is not
                // valid for payment leaves the selection unchanged.
                if (fragment.isSelected(index))
                    fragment.deselectItem(index);
                else if (holder.selectCheck.isEnabled())
                    fragment.selectItem(index);
                // Rebinds just this row so its checkbox shows the fragment's new state.
                notifyItemChanged(index);
            }
        });
    }

    @Override
    public int getItemCount() {
        return details.size();
    }

    /**
     * The row's views are looked up once when it is inflated, not on every bind.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView typeText;
        private TextView dateText;
        private TextView locationText;
        private TextView amountText;
        private CheckBox selectCheck;

        ViewHolder(View itemView) {
            super(itemView);
            typeText = itemView.findViewById(R.id.typeTv);
            dateText = itemView.findViewById(R.id.dateTv);
            locationText = itemView.findViewById(R.id.locationTv);
            amountText = itemView.findViewById(R.id.amountTv);
            selectCheck = itemView.findViewById(R.id.selectCb);
        }
    }
}

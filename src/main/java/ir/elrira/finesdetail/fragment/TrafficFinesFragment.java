/*
 * Runs the traffic-fine lookup screen: the user types or scans a car number, sends an inquiry,
 * then picks fines from the result to pay online or by USSD dial. The text watcher calls
 * refreshSearchButton to switch one button between scan mode and inquiry mode. The inquiry passes
 * this fragment as its callback, and onSuccess fills the detail views and installs a FinesAdapter.
 * selectItem, deselectItem and the select-all and close buttons change selectedIndexes, and each
 * change ends in refreshSelection, which redraws the summary and rebinds the pay buttons. Every
 * selection step reads the latest response stored on GhabzinoAPIs.trafficFinesInquiry, so an
 * inquiry must have succeeded first.
 */
package ir.elrira.finesDetail.fragment;

import androidx.core.content.ContextCompat;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.viewinjector.core.annotation.InjectView;

import ir.elrira.finesDetail.activity.main.MainActivity;
import ir.elrira.finesDetail.adapter.FinesAdapter;
import ir.elrira.finesDetail.helper.PriceFormatter;
import ir.elrira.finesDetail.helper.RecyclerHelper;
import ir.elrira.finesDetail.helper.UssdHelper;
import ir.elrira.finesDetail.networking.api.GhabzinoAPIs;
import ir.elrira.finesDetail.networking.api.ghabzino.API;
import ir.elrira.finesDetail.networking.api.ghabzino.TrafficFinesInquiry;
import ir.elrira.finesDetail.networking.model.BillRequest;
import ir.elrira.finesDetail.networking.model.ResponseModel;
import ir.elrira.finesdetail.R;

import java.util.ArrayList;
import java.util.List;

public class TrafficFinesFragment extends OnlinePaymentAbleFragment {
    @InjectView(R.id.carNumberEt)
    private EditText carNumberInput;
    @InjectView(R.id.scanBarcodeLl)
    private LinearLayout scanBarcodeLayout;
    @InjectView(R.id.buttonTextTv)
    private TextView buttonText;
    @InjectView(R.id.itemsRcl)
    private RecyclerView itemsRecycler;
    @InjectView(R.id.totalFinesTv)
    private TextView totalFinesText;
    @InjectView(R.id.totalAmountTv)
    private TextView totalAmountText;
    @InjectView(R.id.plateNumberTv)
    private TextView plateNumberText;
    @InjectView(R.id.offlinePayLl)
    private LinearLayout offlinePayLayout;
    @InjectView(R.id.onlinePayLl)
    private LinearLayout onlinePayLayout;
    @InjectView(R.id.selectLayout)
    private LinearLayout selectLayout;
    @InjectView(R.id.topCountLl)
    private LinearLayout topCountLayout;
    @InjectView(R.id.selectedFinesAmountTv)
    private TextView selectedAmountText;
    @InjectView(R.id.selectedFinesCountTv)
    private TextView selectedCountText;
    @InjectView(R.id.topCountTv)
    private TextView topCountText;
    @InjectView(R.id.carNumberTv)
    private TextView carNumberText;
    @InjectView(R.id.closeIv)
    private AppCompatImageView closeImage;
    @InjectView(R.id.selectAllRb)
    private AppCompatRadioButton selectAllRadio;
    @InjectView(R.id.selectAllLl)
    private LinearLayout selectAllLayout;
    @InjectView(R.id.shareTv)
    private TextView shareText;

    /**
     * Positions into the details list of the current inquiry response. selectItem's check keeps
     * duplicates out. The list is created in setupViews and cleared on every successful inquiry,
     * because old positions would point into the previous result.
     */
    private List<Integer> selectedIndexes;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_traffic_fines;
    }

    @Override
    protected void setupViews() {
        super.setupViews();
        shareText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getMainActivity().shareApp();
            }
        });
        selectedIndexes = new ArrayList<>();
        RecyclerHelper.initRecyclerView(getContext(), itemsRecycler);
        itemsRecycler.setNestedScrollingEnabled(false);
        carNumberInput.addTextChangedListener(createTextWatcher());
        refreshSearchButton();
    }

    private TextWatcher createTextWatcher() {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                refreshSearchButton();
            }
        };
    }

    /**
     * Called once from setupViews and again after every text edit. It shows the layout again if
     * something hid it, such as onSuccess. An empty input gives a scan button, and any text gives
     * an inquiry button that sends the current text.
     */
    private void refreshSearchButton() {
        if (scanBarcodeLayout.getVisibility() == View.GONE)
            scanBarcodeLayout.setVisibility(View.VISIBLE);
        if (carNumberInput.getText().toString().isEmpty()) {
            findViewById(R.id.camIv).setVisibility(View.VISIBLE);
            buttonText.setText("اسکن بارکد");
            scanBarcodeLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getMainActivity().scanBarcode(new MainActivity.BarcodeResultListener() {
                        @Override
                        public void onBarcodeScanned(String result) {
                            // Putting the result into the input fires the text watcher, which
                            // turns this same button into the inquiry button.
                            carNumberInput.setText(result);
                        }
                    });
                }
            });
        }
        else {
            findViewById(R.id.camIv).setVisibility(View.GONE);
            buttonText.setText("استعلام");
            scanBarcodeLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The loading indicator goes up before the call. The result comes back through
                    // this fragment's onSuccess, because the fragment itself is passed as the
                    // callback.
                    getMainActivity().showLoading();
                    GhabzinoAPIs.trafficFinesInquiry.callApi(TrafficFinesFragment.this, new TrafficFinesInquiry.TrafficFinesInquiryInputModel(carNumberInput.getText().toString()));
                }
            });
        }
    }

    /**
     * Compares by unboxed value. Any exception, for example a null index failing to unbox or a
     * call made before setupViews creates the list, is logged and gives false.
     */
    public boolean isSelected(Integer index) {
        try {
            for (int i : selectedIndexes)
                if (i == index)
                    return true;
            return false;
        }
        catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public String getTitle() {
        return "خلافی خودرو";
    }

    /**
     * Adds the index only if the response marks that fine as valid for payment and it is not
     * already chosen. The summary is refreshed either way. The index must be within the current
     * details list, or get throws.
     */
    public void selectItem(Integer index) {
        if (GhabzinoAPIs.trafficFinesInquiry.getResponse().getParameters().getDetails().get(index).isValidForPayment() && !isSelected(index))
            selectedIndexes.add(index);
        refreshSelection();
    }

    public void deselectItem(Integer index) {
        // The cast to Integer makes this call remove(Object), so the value is removed. A plain int
        // would pick remove(int) and delete by position.
        if (isSelected(index))
            selectedIndexes.remove((Integer)index);
        refreshSelection();
    }

    /**
     * Rebuilds every listener on each call, so handlers always see the current state. The
     * listeners installed in the empty branch below must come after the ones here to override
     * them.
     */
    private void refreshSelection() {
        selectAllRadio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each selectItem call also runs refreshSelection, so one click redraws the
                // summary once per fine. Fines not valid for payment are skipped.
                for (int i = 0; i < GhabzinoAPIs.trafficFinesInquiry.getResponse().getParameters().getDetails().size(); i++)
                    selectItem(i);
                // Rebinds all rows so their selection state matches the list again.
                itemsRecycler.getAdapter().notifyDataSetChanged();
            }
        });
        selectAllLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the row click to the radio button so both share one handler.
                selectAllRadio.performClick();
            }
        });
        closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedIndexes.clear();
                itemsRecycler.getAdapter().notifyDataSetChanged();
                // After clearing, the summary is redrawn, which resets the count texts and makes
                // the pay buttons inactive.
                refreshSelection();
            }
        });
        onlinePayLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectedIndexes.isEmpty())
                    getMainActivity().showMessage("ابتدا جرائم مورد نظر خود را انتخاب کنید.");
                else {
                    // Payments are cleared before adding, then reported. Each bill and payment id
                    // pair is added in selection order, not list order.
                    clearPayments();
                    for (Integer i : selectedIndexes) {
                        TrafficFinesInquiry.TrafficFinesInquiryDetail detail = GhabzinoAPIs.trafficFinesInquiry.getResponse().getParameters().getDetails().get(i);
                        addPayment(new BillRequest(detail.getBillID(), detail.getPaymentID()));
                    }
                    reportPayments();
                }
            }
        });
        offlinePayLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dials the USSD code of the first selected fine. The empty-selection branch below
                // replaces this listener, so it only runs when something is selected.
                UssdHelper.dialUssd(getContext(), GhabzinoAPIs.trafficFinesInquiry.getResponse().getParameters().getDetails().get(selectedIndexes.get(0)).getUSSDCode());
            }
        });

        // Counts against every detail, not only payable ones. With 3 fines of which one is not
        // valid for payment, at most 2 can be selected, so the radio stays unchecked.
        if (selectedIndexes.size() == GhabzinoAPIs.trafficFinesInquiry.getResponse().getParameters().getDetails().size())
            selectAllRadio.setChecked(true);
        else
            selectAllRadio.setChecked(false);

        // Offline payment dials one code, so it is hidden once more than one fine is selected.
        if (selectedIndexes.size() > 1)
            offlinePayLayout.setVisibility(View.GONE);
        else
            offlinePayLayout.setVisibility(View.VISIBLE);
        if (selectedIndexes.isEmpty()) {
            topCountLayout.setVisibility(View.VISIBLE);
            selectLayout.setVisibility(View.VISIBLE);
            scanBarcodeLayout.setVisibility(View.VISIBLE);
            topCountText.setText("انتخاب کنید");
            onlinePayLayout.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.grey_400));
            offlinePayLayout.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.grey_300));
            selectedAmountText.setText("صفر ریال");
            selectedCountText.setText("صفر");
            // Pay buttons are greyed and given no-op listeners so nothing runs with an empty
            // selection.
            onlinePayLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
            offlinePayLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        }
        else {
            onlinePayLayout.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.blue_grey_900));
            offlinePayLayout.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.blue_grey_800));
            topCountLayout.setVisibility(View.VISIBLE);
            selectLayout.setVisibility(View.VISIBLE);
            selectedAmountText.setText(calculateSelectedAmount());
            selectedCountText.setText(String.valueOf(selectedIndexes.size()));
            // Shows "selected of payable", e.g. 2 selected out of 5 valid-for-payment fines gives
            // "2 از 5".
            topCountText.setText(String.valueOf(selectedIndexes.size()) + " از " + GhabzinoAPIs.trafficFinesInquiry.getResponse().getParameters().getTotalValidForPaymentCount());
        }

    }

    /**
     * Sums amounts of the selected fines as int, e.g. 150000 and 200000 give 350000, then formats
     * the sum for display.
     */
    private String calculateSelectedAmount() {
        int amount = 0;
        for (Integer index : selectedIndexes)
            amount += GhabzinoAPIs.trafficFinesInquiry.getResponse().getParameters().getDetails().get(index).getAmount();
        return PriceFormatter.format(amount);
    }

    @Override
    public void onSuccess(API api, String requestBody, ResponseModel responseModel) {
        super.onSuccess(api, requestBody, responseModel);
        // Only the fines inquiry fills this screen. Other APIs handled by the parent fall through
        // after the super call.
        if (api instanceof TrafficFinesInquiry) {
            shareText.setVisibility(View.GONE);
            carNumberText.setVisibility(View.GONE);
            // Hides the entry controls and shows the result layout. The controls come back only
            // when refreshSearchButton runs after an edit.
            scanBarcodeLayout.setVisibility(View.GONE);
            findViewById(R.id.detailLayout).setVisibility(View.VISIBLE);
            plateNumberText.setText(((TrafficFinesInquiry.TrafficFinesInquiryResponseModel) responseModel).getParameters().getPlateNumber());
            totalFinesText.setText(String.valueOf(((TrafficFinesInquiry.TrafficFinesInquiryResponseModel) responseModel).getParameters().getDetails().size()));
            totalAmountText.setText(PriceFormatter.format(((TrafficFinesInquiry.TrafficFinesInquiryResponseModel) responseModel).getParameters().getTotalAmount()));
            // Selection is cleared before the new adapter is set, so no stale positions are used
            // against the new details list.
            selectedIndexes.clear();
            itemsRecycler.setAdapter(new FinesAdapter(this, ((TrafficFinesInquiry.TrafficFinesInquiryResponseModel) responseModel).getParameters().getDetails()));
            // Draws the empty-selection summary and installs the pay and select-all listeners for
            // this result.
            refreshSelection();
        }
    }
}

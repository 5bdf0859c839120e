/*
 * Looks up traffic fines by a barcode string and models the itemised reply. getApi wraps the
 * barcode input model in a RequestModel and returns the API service's Call without running it. The
 * response nests a TrafficFinesInquiryOutputModel under Parameters, with a plate number, a total
 * amount, a count of payable items and a list of TrafficFinesInquiryDetail entries. Each entry
 * describes one fine with its amount, bill and payment IDs, place, time, type, USSD code and
 * payable flag. The output and detail classes are non-static inner classes, so creating them
 * directly needs an enclosing TrafficFinesInquiry.
 */
package ir.elrira.finesDetail.networking.api.ghabzino;

import retrofit2.Call;

import ir.elrira.finesDetail.activity.main.MainActivity;
import ir.elrira.finesDetail.networking.model.OutputModel;
import ir.elrira.finesDetail.networking.model.RequestModel;
import ir.elrira.finesDetail.networking.model.ResponseModel;

import java.util.List;

public class TrafficFinesInquiry extends API<TrafficFinesInquiry.TrafficFinesInquiryInputModel, TrafficFinesInquiry.TrafficFinesInquiryResponseModel> {
    public TrafficFinesInquiry(MainActivity mainActivity) {
        super(mainActivity);
    }

    @Override
    protected Call<TrafficFinesInquiryResponseModel> getApi(TrafficFinesInquiryInputModel inputModel) {
        return getApiService().trafficFinesInquiry(new RequestModel<>(inputModel));
    }

    public static class TrafficFinesInquiryInputModel {
        /**
         * The barcode is stored as a string exactly as given; no format check happens here.
         */
        private String BarCode;

        public TrafficFinesInquiryInputModel(String barCode) {
            BarCode = barCode;
        }

        public String getBarCode() {
            return BarCode;
        }

        public void setBarCode(String barCode) {
            BarCode = barCode;
        }
    }

    public class TrafficFinesInquiryResponseModel extends ResponseModel {
        private TrafficFinesInquiryOutputModel Parameters;

        public TrafficFinesInquiryResponseModel(TrafficFinesInquiryOutputModel outputModel) {
            this.Parameters = outputModel;
        }

        public TrafficFinesInquiryOutputModel getParameters() {
            return Parameters;
        }

        public void setParameters(TrafficFinesInquiryOutputModel parameters) {
            Parameters = parameters;
        }
    }

    /**
     * TotalAmount is a primitive int and TotalValidForPaymentCount a boxed Long, so an absent
     * total reads as 0 while an absent count reads as null.
     */
    public class TrafficFinesInquiryOutputModel extends OutputModel {
        /**
         * The list may be null when never set; nothing here replaces it with an empty list.
         */
        private List<TrafficFinesInquiryDetail> Details;
        private String PlateNumber;
        private int TotalAmount;
        private Long TotalValidForPaymentCount;

        public List<TrafficFinesInquiryDetail> getDetails() {
            return Details;
        }

        public String getPlateNumber() {
            return PlateNumber;
        }

        public int getTotalAmount() {
            return TotalAmount;
        }

        public Long getTotalValidForPaymentCount() {
            return TotalValidForPaymentCount;
        }

        public void setDetails(List<TrafficFinesInquiryDetail> details) {
            Details = details;
        }

        public void setPlateNumber(String plateNumber) {
            PlateNumber = plateNumber;
        }

        public void setTotalAmount(int totalAmount) {
            TotalAmount = totalAmount;
        }
    }

    public class TrafficFinesInquiryDetail {
        /**
         * Primitive int, so an unset amount reads as 0.
         */
        private int Amount;
        private String BillID;
        private String City;
        /**
         * The date-time stays a raw string; this class does no parsing or time zone handling.
         */
        private String DateTime;
        private String Delivery;
        private String Location;
        private String PaymentID;
        private String Type;
        private String USSDCode;
        /**
         * Primitive, so it reads false unless set. It is kept per fine, separate from the output
         * model's total count.
         */
        private boolean ValidForPayment;

        public int getAmount() {
            return Amount;
        }

        public String getBillID() {
            return BillID;
        }

        public String getCity() {
            return City;
        }

        public String getDateTime() {
            return DateTime;
        }

        public String getDelivery() {
            return Delivery;
        }

        public String getLocation() {
            return Location;
        }

        public String getPaymentID() {
            return PaymentID;
        }

        public String getType() {
            return Type;
        }

        public String getUSSDCode() {
            return USSDCode;
        }

        public boolean isValidForPayment() {
            return ValidForPayment;
        }

        public void setAmount(int amount) {
            Amount = amount;
        }

        public void setBillID(String billID) {
            BillID = billID;
        }

        public void setCity(String city) {
            City = city;
        }

        public void setDateTime(String dateTime) {
            DateTime = dateTime;
        }

        public void setDelivery(String delivery) {
            Delivery = delivery;
        }

        public void setLocation(String location) {
            Location = location;
        }

        public void setPaymentID(String paymentID) {
            PaymentID = paymentID;
        }

        public void setType(String type) {
            Type = type;
        }

        /**
         * The parameter shares the field's name, so this. is needed to assign the field rather
         * than the parameter itself.
         */
        public void setUSSDCode(String USSDCode) {
            this.USSDCode = USSDCode;
        }

        public void setValidForPayment(boolean validForPayment) {
            ValidForPayment = validForPayment;
        }
    }
}

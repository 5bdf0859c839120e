/*
 * Holds one mutable VCStatusModel and prints as JSON through Gson, nesting the status's Code and
 * Description under a Status key.
 */
package ir.elrira.finesDetail.versionControl.model;

import com.google.gson.Gson;

public class VCResponseModel {
    private VCStatusModel Status;
    //کد وضعیت استعلام

    public VCResponseModel(VCStatusModel status) {
        Status = status;
    }

    public VCStatusModel getStatus() {
        return Status;
    }

    public void setStatus(VCStatusModel status) {
        Status = status;
    }

    @Override
    public String toString() {
        // With Status set to null, Gson gives just {}.
        return new Gson().toJson(this);//GSON
    }

}

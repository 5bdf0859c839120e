/*
 * Base response holding a Status. Its toString serializes the runtime class with Gson, so subclass
 * Parameters fields appear in the output too.
 */
package ir.elrira.finesDetail.networking.model;

import com.google.gson.Gson;

public class ResponseModel {

    private StatusModel Status;

    public StatusModel getStatus() {
        return Status;
    }

    public void setStatus(StatusModel status) {
        Status = status;
    }

    @Override
    public String toString() {
        Gson gson = new Gson();
        return gson.toJson(this);
    }
}

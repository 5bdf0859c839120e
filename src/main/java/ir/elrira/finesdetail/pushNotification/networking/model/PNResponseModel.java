/*
 * Response wrapper holding one status that can be read and replaced, with toString giving its JSON
 * form through Gson.
 */
package ir.elrira.finesDetail.pushNotification.networking.model;

import com.google.gson.Gson;

public class PNResponseModel {

  private PNStatusModel Status;

  public PNResponseModel(PNStatusModel status) {
    Status = status;
  }

  public PNStatusModel getStatus() {
    return Status;
  }

  public void setStatus(PNStatusModel status) {
    Status = status;
  }

  @Override
  public String toString() {
    return new Gson().toJson(this);
  }
}

/*
 * Request body that pairs an identity, created with each instance, with optional input parameters,
 * and renders both as JSON through Gson.
 */
package ir.elrira.finesDetail.pushNotification.networking.model;

import com.google.gson.Gson;

public class PNRequestModel {

  private PNIdentityModel Identity = new PNIdentityModel();
  private PNInputModel Parameters;

  public PNRequestModel() {
  }

  public PNRequestModel(PNInputModel inputModel) {
    this();
    Parameters = inputModel;
  }

  public PNIdentityModel getIdentity() {
    return Identity;
  }

  public void setIdentity(PNIdentityModel identity) {
    Identity = identity;
  }

  @Override
  public String toString() {
    // Gson uses the field names Identity and Parameters as JSON keys, and by default leaves out a
    // null Parameters.
    return new Gson().toJson(this);
  }

}

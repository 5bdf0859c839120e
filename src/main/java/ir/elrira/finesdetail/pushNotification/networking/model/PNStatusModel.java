/*
 * Mutable pair of string code and description, set at construction and changeable through setters.
 * Neither value is checked, so either may be null.
 */
package ir.elrira.finesDetail.pushNotification.networking.model;

public class PNStatusModel {

  private String Code;
  private String Description;

  public PNStatusModel(String code, String description) {
    Code = code;
    Description = description;
  }

  public String getCode() {
    return Code;
  }

  public String getDescription() {
    return Description;
  }

  public void setCode(String code) {
    Code = code;
  }

  public void setDescription(String description) {
    Description = description;
  }
}

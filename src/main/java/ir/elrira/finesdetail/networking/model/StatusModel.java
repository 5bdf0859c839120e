/*
 * Holds the status code and description of a response as plain strings, with no parsing or range
 * check.
 */
package ir.elrira.finesDetail.networking.model;

public class StatusModel {

    private String Code;
    private String Description;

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

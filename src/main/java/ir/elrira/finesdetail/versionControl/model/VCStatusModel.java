/*
 * Mutable pair of a status code and its message, both strings, which VCResponseModel nests under
 * Status in its JSON.
 */
package ir.elrira.finesDetail.versionControl.model;

public class VCStatusModel {
    private String Code;
    //کد پیام وضعیت استعلام
    private String Description;
    //پیام وضعیت استعلام

    public VCStatusModel(String code, String description) {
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

/*
 * Wraps the identity token that RequestModel attaches to outgoing requests under its Identity
 * field.
 */
package ir.elrira.finesDetail.networking.model;

public class IdentityModel {
    private String Token;

    public IdentityModel(String token) {
        Token = token;
    }

    public String getToken() {
        return Token;
    }

    public void setToken(String token) {
        Token = token;
    }
}

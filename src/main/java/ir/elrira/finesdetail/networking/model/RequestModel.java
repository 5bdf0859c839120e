/*
 * Wraps request parameters of any type T together with an optional identity, and toString renders
 * the whole object as Gson JSON keyed by the field names "Parameters" and "Identity".
 */
package ir.elrira.finesDetail.networking.model;

import com.google.gson.Gson;

import ir.elrira.finesDetail.preferences.AppPreferences;

public class RequestModel<T> {

    private T Parameters;
    private IdentityModel Identity;

    public RequestModel() {
        this(true);
    }

    public RequestModel(boolean withIdentity) {
        // The token is read from AppPreferences once, at construction, so a later token change
        // does not reach a request that is already built. With false, Identity stays null and
        // default Gson omits it from the JSON.
        if (withIdentity)
            Identity = new IdentityModel(AppPreferences.getIdentityToken());
    }

    public RequestModel(T parameters) {
        this(true);
        Parameters = parameters;
    }

    public IdentityModel getIdentity() {
        return Identity;
    }

    public T getParameters() {
        return Parameters;
    }

    public void setIdentity(IdentityModel identity) {
        Identity = identity;
    }

    public void setParameters(T parameters) {
        Parameters = parameters;
    }

    @Override
    public String toString() {
        Gson gson = new Gson();
        return gson.toJson(this);
    }
}

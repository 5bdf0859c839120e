/*
 * Holds a hook token next to a fixed application name; neither field has accessors.
 */
package ir.elrira.finesDetail.pushNotification.networking.model;

public class AppExtraInfo extends ExtraInfo {

    private String HookApplicationName = "TrafficFines";
    private String HookToken;

    public AppExtraInfo(String hookToken) {

        HookToken = hookToken;
    }
}

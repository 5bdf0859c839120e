package ir.elrira.finesDetail.versionControl;

import android.app.Activity;
import android.util.Log;
import android.view.View;

import ir.elrira.finesDetail.dialog.BlockingDialog;
import ir.elrira.finesDetail.dialog.ChoiceDialog;
import ir.elrira.finesDetail.helper.UrlOpener;
import ir.elrira.finesDetail.versionControl.api.CheckVersion;
import ir.elrira.finesDetail.versionControl.api.GetLastVersion;
import ir.elrira.finesDetail.versionControl.api.VCResponseStatus;
import ir.elrira.finesDetail.versionControl.api.VersionControlAPI;
import ir.elrira.finesDetail.versionControl.api.VersionControlAPIs;
import ir.elrira.finesDetail.versionControl.model.VCResponseModel;

/**
 * Runs the update check: checkVersion, then getLastVersion when an update exists, then a dialog.
 * Also acts as the callback for both calls.
 */
public class VersionControlCore implements VCResponseStatus {
    private Activity activity;
    private String ApplicationName;
    private String ApplicationType;
    private String CategoryName;
    private String CurrentApplicationVersion;

    public VersionControlCore(Activity activity, String applicationName, String applicationType, String categoryName, String currentApplicationVersion) {
        this.activity = activity;
        this.ApplicationName = applicationName;
        this.ApplicationType = applicationType;
        this.CategoryName = categoryName;
        this.CurrentApplicationVersion = currentApplicationVersion;
        // Must run before start(), which uses VersionControlAPIs.checkVersion.
        VersionControlAPIs.initialize();
    }


    @Override
    public void onSuccess(VersionControlAPI versionControlmodel, String apiName, VCResponseModel responseModel) {
        // Routes by request type; each cast relies on that API returning the matching response
        // class.
        if (versionControlmodel instanceof CheckVersion) {
            checkVersionCallback((CheckVersion.CheckVersionResponse) responseModel);
        } else if (versionControlmodel instanceof GetLastVersion) {
            getLastVersionCallback((GetLastVersion.GetLastVersionResponseModel) responseModel);
        }
    }

    @Override
    public void onFail(VersionControlAPI versionControlmodel, String apiName, boolean isFailFromServer) {
        Log.e("error",apiName);
    }

    // Fetches the latest version details unless no update is needed
    private void checkVersionCallback(CheckVersion.CheckVersionResponse response) {
        // The comparison is exact and case-sensitive; any other value, including an unknown one,
        // triggers getLastVersion. A null UpdateStatus throws here.
        if (!response.getParameters().getUpdateStatus().contentEquals("NotRequired")) {
            VersionControlAPIs.getLastVersion.callApi(this, new GetLastVersion.GetLastVersionInputModel(getApplicationName(), getApplicationType(), getCategoryName(), getCurrentApplicationVersion()));
        }
    }

    /**
     * Takes the status from the response that checkVersion still holds, so it must stay available
     * until this point.
     */
    private void getLastVersionCallback(GetLastVersion.GetLastVersionResponseModel response) {
        final String link = response.getParameters().getLink();
        // "Mandatory" shows the blocking dialog; every other status that reached here shows the
        // optional one.
        if (VersionControlAPIs.checkVersion.getResponse().getParameters().getUpdateStatus().contentEquals("Mandatory"))
            showShouldUpdateDialog(link);
        else
            showCanUpdateDialog(link);
    }

    /**
     * A null or empty change-log list keeps the default body. Otherwise each entry is added on its
     * own line below a heading.
     */
    public void showCanUpdateDialog(final String link) {
        String body = "نسخه جدید اپلیکیشن آماده دریافت است. آیا مایل به به روز رسانی هستید؟";
        if (VersionControlAPIs.getLastVersion.getResponse().getParameters().getChangeLogs() != null) {
            if (VersionControlAPIs.getLastVersion.getResponse().getParameters().getChangeLogs().isEmpty()) {
                body = "نسخه جدید اپلیکیشن آماده دریافت است. آیا مایل به به روز رسانی هستید؟";
            } else {
                body = body + "\n\n" + "تغییرات نسخه جدید:";
                for (String changeLog : VersionControlAPIs.getLastVersion.getResponse().getParameters().getChangeLogs())
                    body += "\n" + changeLog;
            }
        }
        final ChoiceDialog dialog = new ChoiceDialog(activity, "نسخه جدید", body);
        dialog.setPositiveButtonListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                UrlOpener.open(activity, link);
            }
        });
        dialog.setNegativeButtonListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * The user cannot dismiss this dialog by cancelling; declining closes the activity.
     */
    public void showShouldUpdateDialog(final String link) {
        BlockingDialog dialog = new BlockingDialog(activity, "نسخه جدید", "متاسفانه بدون به روزرسانی، امکان استفاده از اپلیکیشن وجود ندارد. آیا مایل به به روز رسانی هستید؟");
        dialog.setPositiveButtonListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                UrlOpener.open(activity, link);
            }
        });
        dialog.setNegativeButtonListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                activity.finish();
            }
        });
        // Both flags are set so that touching outside the dialog and pressing back cannot close
        // it.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();

    }

    public void start() {
        try {
            // Exceptions thrown while starting the check are printed and swallowed, so startup
            // continues without it.
            VersionControlAPIs.checkVersion.callApi(this, new CheckVersion.CheckVersionInputModel(getApplicationName(), getApplicationType(), getCategoryName(), getCurrentApplicationVersion()));
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    public Activity getActivity() {
        return activity;
    }

    public String getApplicationName() {
        return ApplicationName;
    }

    public String getApplicationType() {
        return ApplicationType;
    }

    public String getCategoryName() {
        return CategoryName;
    }

    public String getCurrentApplicationVersion() {
        return CurrentApplicationVersion;
    }

}

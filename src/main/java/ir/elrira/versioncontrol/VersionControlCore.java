/*
 * Holds one shared set of app identity fields and drives the update prompt through the
 * VersionControl core. checkForNewVersion stores the activity and sends the check.
 * checkVersionCallback keeps the returned status and asks for the last version.
 * getLastVersionCallback then picks the blocking or the optional dialog. The setters must run
 * before a check because each request reads the fields when it is sent.
 */
package ir.elrira.versioncontrol;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import java.util.List;

import ir.elrira.pishkhancore.core.VersionControl;
import ir.elrira.pishkhancore.model.CheckVersionInput;
import ir.elrira.pishkhancore.model.CheckVersionOutput;
import ir.elrira.pishkhancore.model.GetLastVersionInput;
import ir.elrira.pishkhancore.model.GetLastVersionOutput;
import kotlin.Unit;
import unnamed.CommonFunctions;

/**
 * Runs the update check: checkVersion, then getLastVersion when an update exists, then a dialog.
 * Also shares the app's download link. Built up with the setters, through getInstance.
 */
public class VersionControlCore {
    /**
     * Lives for the process; only the context passed to the first getInstance call is kept.
     */
    private static VersionControlCore instance;
    /**
     * Set only by checkForNewVersion; both dialog methods dereference it, so a check must come
     * before either runs.
     */
    private Activity activity;
    private Context context;
    private String ApplicationName;
    private String ApplicationType = "android";
    private String CategoryName;
    private String CurrentApplicationVersion;
    /**
     * Passed unchanged into both the check and the last-version inputs.
     */
    private Object ExtraInfo = "";
    /**
     * Written by checkVersionCallback and read later by getLastVersionCallback to choose the
     * dialog.
     */
    private String UpdateStatus;

    private VersionControlCore(Context context) {
        this.context = context;
        try {
            // Reads the installed versionName; if the package lookup fails it becomes an empty
            // string, and setApplicationVersion can override either.
            this.CurrentApplicationVersion = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            this.CurrentApplicationVersion = "";
        }
    }

    public static VersionControlCore getInstance(Context context) {
        // Later calls ignore their context argument and return the existing instance.
        if (instance == null) instance = new VersionControlCore(context);
        return instance;
    }

    /**
     * Each setter returns this, so calls chain, e.g.
     * getInstance(ctx).setApplicationName(name).setCategoryName(cat).checkForNewVersion(activity).
     */
    public VersionControlCore setApplicationName(String applicationName) {
        this.ApplicationName = applicationName;
        return this;
    }

    public VersionControlCore setApplicationType(String applicationType) {
        this.ApplicationType = applicationType;
        return this;
    }

    public VersionControlCore setCategoryName(String categoryName) {
        this.CategoryName = categoryName;
        return this;
    }

    public VersionControlCore setApplicationVersion(String currentApplicationVersion) {
        this.CurrentApplicationVersion = currentApplicationVersion;
        return this;
    }

    public VersionControlCore setExtraInfo(Object extraInfo) {
        this.ExtraInfo = extraInfo;
        return this;
    }

    // Fetches the latest version details unless no update is needed
    private void checkVersionCallback(CheckVersionOutput response) {
        // The comparison is exact and case-sensitive; any other value, including an unknown one,
        // triggers getLastVersion.
        UpdateStatus = response.getUpdateStatus();
        if (!UpdateStatus.contentEquals("NotRequired")) {
            // The Kotlin callback type expects a Unit result, hence the return of Unit.INSTANCE
            // here and in the other lambdas.
            VersionControl.INSTANCE.getLastVersion(lastVersionInput(), output -> {
                getLastVersionCallback(output);
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Takes the status from the checkVersion response, kept until this point.
     */
    private void getLastVersionCallback(GetLastVersionOutput response) {
        final String link = response.getLink();
        // Only an exact "Mandatory" gets the blocking dialog; any other status that reached this
        // point gets the optional one with change logs.
        if (UpdateStatus.contentEquals("Mandatory"))
            showShouldUpdateDialog(link);
        else
            showCanUpdateDialog(link, response.getChangeLogs());
    }

    public void showCanUpdateDialog(final String link, List<String> changeLogs) {
        String body = "نسخه جدید اپلیکیشن آماده دریافت است. آیا مایل به به روز رسانی هستید؟";
        // Null or empty logs leave the base message. Otherwise, after a blank line, a heading and
        // then each entry follow on their own lines; logs [a, b] give base, blank, heading, a, b.
        if (changeLogs != null) {
            if (changeLogs.isEmpty()) {
                body = "نسخه جدید اپلیکیشن آماده دریافت است. آیا مایل به به روز رسانی هستید؟";
            } else {
                body = body + "\n\n" + "تغییرات نسخه جدید:";
                for (String changeLog : changeLogs)
                    body += "\n" + changeLog;
            }
        }
        // Android cannot attach a dialog to a finishing or destroyed activity, and the response
        // may arrive after the user has left, so the prompt is dropped.
        if (activity.isFinishing() || activity.isDestroyed()) return;
        new AlertDialog.Builder(activity)
                .setTitle("نسخه جدید")
                .setMessage(body)
                .setPositiveButton("بله", (dialog, which) -> {
                    dialog.dismiss();
                    CommonFunctions.INSTANCE.openLinkInBrowser(activity, link);
                })
                .setNegativeButton("خیر", (dialog, which) -> dialog.dismiss())
                .show();
    }

    public void showShouldUpdateDialog(final String link) {
        if (activity.isFinishing() || activity.isDestroyed()) return;
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle("نسخه جدید")
                .setMessage("متاسفانه بدون به روزرسانی، امکان استفاده از اپلیکیشن وجود ندارد. آیا مایل به به روز رسانی هستید؟")
                .setPositiveButton("بله", (d, which) -> {
                    d.dismiss();
                    CommonFunctions.INSTANCE.openLinkInBrowser(activity, link);
                    activity.finish();
                })
                .setNegativeButton("خیر", (d, which) -> {
                    d.dismiss();
                    activity.finish();
                })
                .create();
        // Turning off back-press and outside-touch cancelling forces a choice between the two
        // buttons.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();

    }

    public void checkForNewVersion(Activity activity) {
        // Stored before the request so the later callbacks show their dialogs on this activity.
        this.activity = activity;
        // Only exceptions thrown while the check is being sent are printed and swallowed here; in
        // that case no dialog appears.
        try {
            VersionControl.INSTANCE.checkForNewVersion(new CheckVersionInput(getApplicationName(), getApplicationType(), getCategoryName(), getCurrentApplicationVersion(), ExtraInfo), output -> {
                checkVersionCallback(output);
                return Unit.INSTANCE;
            });
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Fetches the download link of the newest version, then offers it to the apps that share text.
     */
    public void shareApp(Context context) {
        VersionControl.INSTANCE.getLastVersion(lastVersionInput(), output -> {
            // A plain-text send intent carries only the returned link.
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TEXT, output.getLink());
            // The chooser has no title and is started from the context passed in, not from the
            // stored activity.
            context.startActivity(Intent.createChooser(intent, null));
            return Unit.INSTANCE;
        });
    }

    /**
     * Reads the five fields at call time, so setter changes made after a check still affect later
     * lookups and shares.
     */
    private GetLastVersionInput lastVersionInput() {
        return new GetLastVersionInput(getApplicationName(), getApplicationType(), getCategoryName(), getCurrentApplicationVersion(), ExtraInfo);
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

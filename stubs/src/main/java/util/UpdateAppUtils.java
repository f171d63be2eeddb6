package util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

/**
 * Stand-in for UpdateAppUtils: when the server's version code is above the app's own, asks the
 * user to update (version name and update text); confirming opens apkPath in the browser
 * (downloadBy 1004). A forced prompt cannot be dismissed.
 */
public class UpdateAppUtils {

    private final Activity mActivity;
    private int mServerVersionCode;
    private String mServerVersionName;
    private String mApkPath;
    private String mUpdateInfo;
    private boolean mForce;

    private UpdateAppUtils(Activity activity) {
        mActivity = activity;
    }

    public static UpdateAppUtils from(Activity activity) {
        return new UpdateAppUtils(activity);
    }

    public UpdateAppUtils serverVersionCode(int code) {
        mServerVersionCode = code;
        return this;
    }

    public UpdateAppUtils serverVersionName(String name) {
        mServerVersionName = name;
        return this;
    }

    public UpdateAppUtils apkPath(String path) {
        mApkPath = path;
        return this;
    }

    public UpdateAppUtils updateInfo(String info) {
        mUpdateInfo = info;
        return this;
    }

    /** Only 1004 (download through the browser) is served here, so the choice is not kept. */
    public UpdateAppUtils downloadBy(int downloadBy) {
        return this;
    }

    /** The notification belongs to an in-app download, which is not served here. */
    public UpdateAppUtils showNotification(boolean show) {
        return this;
    }

    public UpdateAppUtils isForce(boolean force) {
        mForce = force;
        return this;
    }

    public void update() {
        int localCode = 0;
        try {
            localCode = mActivity.getPackageManager()
                    .getPackageInfo(mActivity.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // no installed version: offer the update
        }
        if (mServerVersionCode <= localCode) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(mActivity)
                .setTitle("发现新版本：" + mServerVersionName)
                .setMessage(mUpdateInfo)
                .setCancelable(!mForce)
                .setPositiveButton("立即更新", null);
        if (!mForce) {
            builder.setNegativeButton("取消", null);
        }
        final AlertDialog dialog = builder.show();
        // Set after show so that a forced prompt stays open after the tap.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(v -> {
            if (!mForce) {
                dialog.dismiss();
            }
            mActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(mApkPath)));
        });
    }
}

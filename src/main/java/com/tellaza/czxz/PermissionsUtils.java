/*
 * Runs a runtime permission flow through one lazily created shared instance. showRationale stores
 * the activity, permission list and callback, then either reports success at once or shows an
 * explanation dialog or a go-to-settings dialog. The explanation dialog leads to chekPermissions,
 * and the activity must pass its result to onRequestPermissionsResult, which reports through the
 * stored callback. A SharedPreferences flag marks whether a request has happened before, and
 * isShowingDialog stops a second dialog from opening while one is up.
 */
package com.tellaza.czxz;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;

import com.albevia.whd.g.R;

public class PermissionsUtils {

    private IPermissionsResult mPermissionsResult;

    private static PermissionsUtils permissionsUtils;

    private String[] mPermissions;
    private Activity mActivity;
    /**
     * Set only to true in this class; being public and static, it lasts across calls and decides
     * between the settings dialog and the explanation dialog.
     */
    public static boolean showSystemSetting;
    /**
     * Matched in onRequestPermissionsResult, so results for any other request code are ignored
     * here.
     */
    private final int mRequestCode = 100;

    private boolean isShowingDialog = false;

    public static final String PREFS_NAME = "MyPrefsFile";
    public static final String PREFS_CONFIG_IS_FIRST_REQUEST = "isFirstRequestPermission";

    public static PermissionsUtils getInstance() {
        if (null == permissionsUtils) {
            permissionsUtils = new PermissionsUtils();
        }
        return permissionsUtils;
    }

    private PermissionsUtils() {
    }


    /**
     * Below API 23 it returns without calling any callback. Its stored fields are also what
     * chekPermissions, recheckPermissionResult and the settings dialog read later.
     */
    public void showRationale(final Activity context, final String[] permissions, @NonNull IPermissionsResult permissionsResult) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        if (isShowingDialog) {
            return;
        }
        this.mActivity = context;
        this.mPermissions = permissions;
        this.mPermissionsResult = permissionsResult;
        //先判断有没有权限
        Log.e("PermissionsUtils", "showRationale: ");
        if (!isHasPermissionDismiss()) {
            mPermissionsResult.passPermissons();
            setFirstRequest();
            return;
        }
        final CommonDialog dialog = new CommonDialog(context);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        //不是第一次请求
        if (!isFirstRequest()) {
            for (int i = 0; i < permissions.length; i++) {
                // A permission that is still missing and has no rationale to show can no longer be
                // asked for, so only the settings dialog can help.
                if (PackageManager.PERMISSION_GRANTED !=
                        ContextCompat.checkSelfPermission(context,
                                permissions[i]) && !ActivityCompat.shouldShowRequestPermissionRationale(context, permissions[i])) {
                    showSystemSetting = true;
                    break;
                }
            }
        }

        if (showSystemSetting) {
            showSystemPermissionsSettingDialog(context);
        } else {
            dialog.setxtraMessage(context.getString(R.string.permissionContent));
            dialog.setMessage(context.getString(R.string.permissionDetail))
                    .setTitle(context.getString(R.string.permissionTitle))
                    .setPositive(context.getString(R.string.BtConfirm)).setNegtive(context.getString(R.string.BtCancel)).setSingle(false).setOnClickBottomListener(new CommonDialog.OnClickBottomListener() {
                @Override
                public void onPositiveClick() {
                    // The system request result arrives later in onRequestPermissionsResult, not
                    // here.
                    chekPermissions(context, permissions, permissionsResult);
                    isShowingDialog = false;
                    dialog.dismiss();
                }

                @Override
                public void onNegtiveClick() {
                    isShowingDialog = false;
                    permissionsResult.endGame();
                    dialog.dismiss();
                }
            }).show();
            isShowingDialog = true;
        }
    }


    /**
     * 检查是否有权限未允许
     */
    public void chekPermissions(Activity activity, String[] permissions, @NonNull IPermissionsResult result) {
        // Checks the stored mPermissions and mActivity rather than the arguments, so showRationale
        // must have run first.
        if (isHasPermissionDismiss()) {//如果有没允许的权限
            ActivityCompat.requestPermissions(activity, permissions, mRequestCode);
        } else {
            result.passPermissons();
        }
    }

    /**
     * 处理允许或拒接后的回调
     *
     * @param requestCode  请求码
     * @param permissions  权限
     * @param grantResults 结果
     */
    public void onRequestPermissionsResult(Activity activity, int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        if (mRequestCode == requestCode) {
            // For example, grantResults {GRANTED, DENIED} sets isHasDeny, then the settings dialog
            // opens if showSystemSetting is true, otherwise forbitPermissons is called.
            setFirstRequest();
            // An empty grantResults array, as delivered when the request is interrupted, grants
            // nothing and counts as a denial.
            boolean isHasDeny = grantResults.length == 0;
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                    isHasDeny = true;
                    break;
                }
            }
            if (isHasDeny) {
                if (showSystemSetting) {
                    showSystemPermissionsSettingDialog(activity);
                } else {
                    mPermissionsResult.forbitPermissons();
                }
            } else {
                // The callback used is the one stored by the last showRationale, not anything
                // passed here.
                mPermissionsResult.passPermissons();
            }
        }
    }

    public void recheckPermissionResult() {
        // Needs an earlier showRationale call to have stored these three values.
        showRationale(mActivity, mPermissions, mPermissionsResult);
    }

    private void cancelPermissionDialog() {
    }

    /**
     * 显示系统权限设置对话框
     */
    private void showSystemPermissionsSettingDialog(Activity context) {
        final CommonDialog dialog = new CommonDialog(context);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.setxtraMessage(context.getString(R.string.permissionContent));
        dialog.setMessage(context.getString(R.string.permissionContent2))
                .setTitle(context.getString(R.string.permissionTitle))
                .setPositive(context.getString(R.string.BtSetting)).setNegtive(context.getString(R.string.BtCancel)).setSingle(false).setOnClickBottomListener(new CommonDialog.OnClickBottomListener() {
            @Override
            public void onPositiveClick() {
                isShowingDialog = false;
                enterSystemSetting();
                dialog.dismiss();
            }

            @Override
            public void onNegtiveClick() {
                isShowingDialog = false;
                mPermissionsResult.endGame();
                dialog.dismiss();
            }
        }).show();
        isShowingDialog = true;
    }

    private void enterSystemSetting() {
        // The "package:" URI makes the settings screen open on this app's own detail page.
        Uri packageURI = Uri.parse("package:" + mActivity.getPackageName());
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI);
        mActivity.startActivity(intent);

    }

    private boolean isFirstRequest() {
        // A missing key reads as true, so a fresh install counts as a first request.
        SharedPreferences settings = mActivity.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        return settings.getBoolean(PREFS_CONFIG_IS_FIRST_REQUEST, true);
    }

    /**
     * 是否有拒绝的权限
     */
    private boolean isHasPermissionDismiss() {
        // Returns true at the first permission not granted; an empty list returns false, so
        // showRationale treats it as all granted.
        for (int i = 0; i < mPermissions.length; i++) {
            if (PackageManager.PERMISSION_GRANTED !=
                    ContextCompat.checkSelfPermission(mActivity,
                            mPermissions[i])) {
                return true;
            }
        }
        return false;
    }

    /**
     * Writes only while the flag is still true; commit saves at once, so the next isFirstRequest
     * call sees false.
     */
    private void setFirstRequest() {
        if (isFirstRequest()) {
            SharedPreferences settings = mActivity.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = settings.edit();
            editor.putBoolean(PREFS_CONFIG_IS_FIRST_REQUEST, false);
            editor.commit();
        }
    }

    /**
     * passPermissons means every permission is granted, forbitPermissons means a request was
     * denied without the settings route, and endGame means the user pressed cancel in either
     * dialog.
     */
    public interface IPermissionsResult {
        void passPermissons();

        void forbitPermissons();

        void endGame();
    }
}

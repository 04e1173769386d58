/*
 * Base screen for the app's activities. onCreate fixes portrait orientation, tints the system bars
 * on API 21 and up, adds the activity to App's list, listens for screen-off broadcasts, and
 * prepares a loading dialog and image options; onCreate must run before showLoading, hideLoading
 * or showCallDialog, which use the objects it creates. Between onResume and onPause a
 * ShakeListener watches the accelerometer; a strong shake calls showCallDialog, whose buttons hand
 * off to CallClickListener or CancelClickListener, and the reset runnables later clear
 * dialogShowing. onResume may also launch the pattern lock, and a canceled result from it finishes
 * all activities.
 */
package com.briverex.wisdom.base;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Vibrator;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.briverex.wisdom.R;
import com.briverex.wisdom.app.App;
import com.briverex.wisdom.app.ScreenOffReceiver;
import com.briverex.wisdom.app.SharedPrefs;
import com.briverex.wisdom.lock.MyLockPatternActivity;
import com.briverex.wisdom.lock.SetPinCodeActivity;

public class BaseActivity extends android.support.v7.app.AppCompatActivity {

    private Vibrator vibrator;
    private SensorManager sensorManager;
    private SensorEventListener sensorListener;
    private ProgressDialog loadingDialog;
    private ScreenOffReceiver screenOffReceiver;
    protected DisplayImageOptions imageOptions;

    /**
     * Set by showCallDialog and cleared only by the reset runnables about 2 seconds after the
     * dialog flow ends, so repeated shakes cannot stack dialogs; package-private so those classes
     * can write it.
     */
    volatile boolean dialogShowing = false;

    /**
     * Created in the constructor so the same receiver and listener instances are registered and
     * later unregistered across the lifecycle.
     */
    public BaseActivity() {
        screenOffReceiver = new ScreenOffReceiver();
        sensorListener = new ShakeListener(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // setStatusBarColor exists from API 21, and the window draws the bar colors only with
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {// 沉浸式状态栏
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(
                    R.color.main));
            window.setNavigationBarColor(getResources().getColor(R.color.main_dark));
        }

        // Adding the activity here lets App.finishAllActivities close it; onDestroy removes it
        // again.
        App.getInstance().addActivity(this);

        // 锁屏事件监听
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        // Registered here and unregistered in onDestroy, so each instance holds the receiver only
        // while it exists.
        registerReceiver(screenOffReceiver, filter);

        loadingDialog = new ProgressDialog(this);
        // Default only; showLoading sets the cancelable flag again on every call that shows the
        // dialog.
        loadingDialog.setCancelable(true);
        loadingDialog.setMessage("正在加载...");

        // 摇一摇拨打电话
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);

        // Rounded corners of radius 10, disk and memory caching, and the header drawable while
        // loading; subclasses read this through the protected field.
        imageOptions = new DisplayImageOptions.Builder().displayer(new com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer(10)).cacheOnDisc().cacheInMemory().showImageOnLoading(R.drawable.header).build();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (sensorManager != null) {
            sensorManager.unregisterListener(sensorListener);
        }
    }

    /**
     * 显示加载进度对话框
     */
    protected void showLoading(boolean cancelable) {
        // The cancelable flag is applied only when the dialog is not yet visible, so a second call
        // while it shows keeps the first call's setting.
        if (!loadingDialog.isShowing()) {
            loadingDialog.setCancelable(cancelable);
            loadingDialog.show();
        }
    }

    /**
     * 关闭加载进度对话框
     */
    public void hideLoading() {
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled;
        switch (item.getItemId()) {
            // The toolbar's navigation icon arrives here as android.R.id.home and simply finishes
            // the activity.
            case android.R.id.home:
                finish();
                handled = true;
                break;
            default:
                handled = super.onOptionsItemSelected(item);
        }
        return handled;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(screenOffReceiver);
        App.getInstance().removeActivity(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (sensorManager != null) {
            // Registering in onResume and unregistering in onPause means shakes count only while
            // the screen is in the foreground.
            sensorManager.registerListener(sensorListener,
                    sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
                    SensorManager.SENSOR_DELAY_NORMAL);
        }

        // 判断手势密码开启状态
        String pattern = SharedPrefs.getLockPattern(this);
        // The lock opens only when a pattern is stored and App reports isExiting;
        // SetPinCodeActivity is excluded, so that screen never opens it.
        if (!TextUtils.isEmpty(pattern) && App.getInstance().isExiting()
                && !(this instanceof SetPinCodeActivity)) {
            startPatternLock(this);
        }
    }

    @Override
    public void setSupportActionBar(Toolbar toolbar) {
        super.setSupportActionBar(toolbar);
        // The title is hidden and the arrowleft icon set after the toolbar becomes the support
        // action bar, which getSupportActionBar needs.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setTitle((CharSequence) null);
        toolbar.setNavigationIcon(R.drawable.arrowleft);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Menu key events return false without reaching the superclass, so the key opens no menu.
        return event.getKeyCode() == KeyEvent.KEYCODE_MENU ? false : super.dispatchKeyEvent(event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // 1793 is the request code used by startPatternLock; RESULT_OK changes nothing, while
            // RESULT_CANCELED finishes every activity in App's list.
            case 1793:
                switch (resultCode) {
                    case Activity.RESULT_OK:
                        break;
                    case Activity.RESULT_CANCELED:
                        App.getInstance().finishAllActivities();
                        break;
                }
                break;
        }
    }

    public static void startPatternLock(BaseActivity activity) {
        Intent intent = new Intent(activity, MyLockPatternActivity.class);
        // With FLAG_ACTIVITY_CLEAR_TOP, a lock screen already in the task is brought forward with
        // the activities above it removed, instead of stacking a second copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivityForResult(intent, 1793);
    }

    /**
     * Opens the call dialog of the shake gesture for screens outside this package.
     */
    protected void openCallDialog() {
        // Exposes the package-private showCallDialog to subclasses in other packages.
        showCallDialog();
    }

    /**
     * Synchronized so the check and set of dialogShowing happen together; the dialog needs a
     * non-empty token, vibrates for 200 ms, and uses one CancelClickListener for both the Cancel
     * button and Back or outside taps.
     */
    synchronized void showCallDialog() {
        if (!TextUtils.isEmpty(App.getInstance().getToken()) && !dialogShowing) {
            dialogShowing = true;
            vibrator.vibrate(200);
            CancelClickListener cancelListener = new CancelClickListener(this);
            new AlertDialog.Builder(BaseActivity.this).setMessage("电话咨询").setNegativeButton("取消", cancelListener)
                    .setPositiveButton("确认", new CallClickListener(BaseActivity.this)).setOnCancelListener(cancelListener).create().show();
        }
    }
}

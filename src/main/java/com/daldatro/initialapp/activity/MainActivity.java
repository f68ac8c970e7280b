/*
 * On creation, this screen checks whether its package is the device owner and, if so, blocks
 * factory reset, USB file transfer and mounting of physical media for the user. The restrictions
 * go through DevicePolicyManager with the admin receiver's component, so they apply only when the
 * app holds device-owner rights. Otherwise the screen just loads its layout.
 */
package com.daldatro.initialapp.activity;

import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.UserManager;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.tasks.Task;
import com.daldatro.initialapp.MyDeviceAdminReceiver;
import com.daldatro.initialapp.R;

public class MainActivity extends AppCompatActivity {
    public static String BRAND = null;
    public static String DEVICE_TOKEN = null;
    public static int VERSION;
    public static String IMEI_1;
    public static String IMEI_2;
    public static String SERIAL;
    public String DEVICE_NAME;
    private String GOOGLE_ID;
    private String ID;
    private int IS_KIT;
    private ComponentName adminComponentName;
    private LinearLayout animation;
    private CheckBox checkBox;
    private DevicePolicyManager devicePolicyManager;
    private ConstraintLayout done;
    private LinearLayout enrollDevice;
    SharedPreferences getShared;
    Intent mServiceIntent;
    private ConstraintLayout parent;
    private ProgressBar progressBar;
    private LinearLayout registerDevice;
    TelephonyManager telephonyManager;
    private TextView textView;
    private Button unlock;
    String versionName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Both fields must be set before isAdmin and setRestrictionsForUsers run, since each uses
        // them.
        this.devicePolicyManager = (DevicePolicyManager) getSystemService(DEVICE_POLICY_SERVICE);
        this.adminComponentName = MyDeviceAdminReceiver.getComponentName(this);
        // Only a device owner reaches the restriction calls. A profile owner, such as one launched
        // after the work-profile flow, skips them.
        if (isAdmin()) {
            setRestrictionsForUsers();
        }
    }

    static void onEnrollFailure(Exception exception) {
    }

    /**
     * Asks the system whether this package is the device owner, not just any active admin.
     */
    private Boolean isAdmin() {
        return this.devicePolicyManager.isDeviceOwnerApp(getPackageName());
    }

    public void onSubscribeComplete(Task<Void> task) {
        Log.d("SUBSCRIBE", "" + this.ID);
    }

    private void setRestrictionsForUsers() {
        // Any exception is printed and dropped, so if one restriction call fails, the ones after
        // it are not applied and onCreate carries on.
        try {
            this.devicePolicyManager.addUserRestriction(this.adminComponentName, UserManager.DISALLOW_FACTORY_RESET);
            this.devicePolicyManager.addUserRestriction(this.adminComponentName, UserManager.DISALLOW_USB_FILE_TRANSFER);
            this.devicePolicyManager.addUserRestriction(this.adminComponentName, UserManager.DISALLOW_MOUNT_PHYSICAL_MEDIA);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }
}

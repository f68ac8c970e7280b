/*
 * Robolectric tests for the two activities that the provisioning flow starts by action. The start
 * helper first checks that each action resolves to the expected class, then builds and sets up
 * that class with the same intent. The compliance activity must finish at once with RESULT_OK,
 * while the provisioning-mode activity stays open and shows the description text.
 */
package com.daldatro.initialapp.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.admin.DevicePolicyManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.ViewGroup;
import android.widget.TextView;

import com.daldatro.initialapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ProvisioningActivitiesTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** Resolves the action as the provisioning flow does and starts the activity it names. */
    private <T extends Activity> T start(String action, Class<T> expected) {
        Intent intent = new Intent(action);
        assertEquals(expected.getName(), app.getPackageManager()
                .resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY).activityInfo.name);
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    @Test
    public void complianceActivityReportsOkAndFinishes() {
        Activity activity = start(DevicePolicyManager.ACTION_ADMIN_POLICY_COMPLIANCE,
                AdminPolicyComplianceActivity.class);
        // Finishing and setting the result both happen during setup(), before any user input.
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void provisioningModeActivityStaysOpenShowingTheDescription() {
        Activity activity = start(DevicePolicyManager.ACTION_GET_PROVISIONING_MODE,
                GetProvisioningModeActivity.class);
        assertFalse(activity.isFinishing());
        // The first child of the content root must be a TextView; another layout fails with a
        // ClassCastException. Its text is compared with the compliance description string.
        TextView text = (TextView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(app.getString(R.string.admin_policy_compliance_description), text.getText().toString());
    }
}

/*
 * Shows the compliance layout when opened, but sets no result and never finishes itself.
 */
package com.daldatro.initialapp.activity;

import android.app.Activity;
import android.os.Bundle;

import com.daldatro.initialapp.R;

public class GetProvisioningModeActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_admin_policy_compliance);
    }
}

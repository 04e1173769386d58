/*
 * Remote consultation apply screen. It sets the layout, binds the title bar and telephone views by
 * id, shows the back and personal buttons, and routes clicks through one listener.
 */
package com.briverex.wisdom.patient.home;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.briverex.wisdom.R;
import com.briverex.wisdom.base.BaseActivity;

/**
 * 申请界面
 */

public class PatientApplyActivity extends BaseActivity {

    TextView titleView;
    TextView backView;
    TextView personalView;
    TextView telephoneView;
    Toolbar toolbar;

    /**
     * This listener is built during field initialisation, before onCreate runs. The telephone and
     * personal views share this one instance.
     */
    View.OnClickListener clickListener = new ApplyActivityClickListener(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_patient_apply);
        // initViews must run first, because it assigns the toolbar that setSupportActionBar receives.
        initViews();
        setSupportActionBar(toolbar);
    }

    /**
     * These lookups need the layout set in onCreate first. A missing id makes findViewById return
     * null, and the calls below would then throw.
     */
    void initViews() {
        titleView = (TextView) findViewById(R.id.tv_title);
        backView = (TextView) findViewById(R.id.tv_top_back);
        personalView = (TextView) findViewById(R.id.tv_top_personal);
        telephoneView = (TextView) findViewById(R.id.tv_telephone);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        backView.setVisibility(View.VISIBLE);
        personalView.setVisibility(View.VISIBLE);
        titleView.setText("远程会诊");
        telephoneView.setOnClickListener(clickListener);
        personalView.setOnClickListener(clickListener);

    }
}

/*
 * Member center screen. onCreate inflates its layout and calls initViews, which finds the toolbar
 * and header views by id, sets the title, shows the back and personal buttons, and gives the
 * personal and telephone views one shared MemberClickListener. The toolbar then becomes the action
 * bar.
 */
package com.briverex.wisdom.patient.doctor;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.briverex.wisdom.R;
import com.briverex.wisdom.base.BaseActivity;

public class DoctorMemberActivity extends BaseActivity{
    Toolbar toolbar;
    ImageView telephoneView;
    TextView titleView;
    TextView backView;
    TextView personalView;
    /**
     * Created when the activity object is constructed, before onCreate runs, and shared by both
     * clickable views.
     */
    View.OnClickListener clickListener = new MemberClickListener(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_doctor_member);
        // Must run before setSupportActionBar, because this is where `toolbar` gets assigned.
        initViews();
        setSupportActionBar(toolbar);
    }


    void initViews() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        backView = (TextView) findViewById(R.id.tv_top_back);
        personalView = (TextView) findViewById(R.id.tv_top_personal);
        titleView = (TextView) findViewById(R.id.tv_title);
        telephoneView = (ImageView) findViewById(R.id.image_telephone);
        titleView.setText("会员中心");
        // Both header buttons are made visible here; only the personal view and the telephone icon
        // get the click listener.
        personalView.setVisibility(View.VISIBLE);
        backView.setVisibility(View.VISIBLE);
        personalView.setOnClickListener(clickListener);
        telephoneView.setOnClickListener(clickListener);
    }
}

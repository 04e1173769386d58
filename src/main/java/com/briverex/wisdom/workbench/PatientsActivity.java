/*
 * Shows the doctor's patients in a sticky-header grid. onCreate inflates the layout and binds the
 * views, then attaches the adapter over the users list, which starts empty. It then starts two
 * requests, one for patients and one for received patient requests, each with a callback holding
 * this activity. Taps on grid items go to a PatientItemClickListener.
 */
package com.briverex.wisdom.workbench;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.tonicartos.widget.stickygridheaders.StickyGridHeadersGridView;
import com.briverex.wisdom.R;
import com.briverex.wisdom.base.BaseActivity;
import com.briverex.wisdom.http.ApiClient;
import com.briverex.wisdom.http.api.User;

import java.util.ArrayList;
import java.util.List;

public class PatientsActivity extends BaseActivity {
    PatientsGridAdapter adapter;
    @InjectView(R.id.layout_toolbar) RelativeLayout mLayoutToolbar;
    @InjectView(R.id.toolbar) Toolbar mToolbar;
    @InjectView(R.id.tv_title) TextView mTvTitle;
    @InjectView(R.id.grid_patients) StickyGridHeadersGridView mGridPatients;

    List<User> users = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_patients);
        // Must follow setContentView, because injection looks the views up in the inflated
        // content.
        ButterKnife.inject(this);
        setSupportActionBar(mToolbar);
        mTvTitle.setText("患者管理");

        // imageOptions is not declared in this class. It is inherited.
        adapter = new PatientsGridAdapter(imageOptions);
        adapter.setItems(users);
        // The grid is attached before any response arrives, so it first shows whatever users
        // holds, which is empty at this point.
        mGridPatients.setAdapter(adapter);

        ApiClient.getInstance().getService()
                .getPatients(new PatientsLoadCallback(this));
        ApiClient.getInstance().getService()
                .getReceivedPatientsRequest(new RequestedFriendsCallback(this));
        mGridPatients.setOnItemClickListener(new PatientItemClickListener(this));
    }


}

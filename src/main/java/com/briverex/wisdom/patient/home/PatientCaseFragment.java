/*
 * Case tab fragment holding a grid. getLayoutId returns the case-tab layout, and initView binds
 * the grid, fills a list of placeholder strings and creates a CaseGridAdapter. The four tab
 * visibility hooks do nothing.
 */
package com.briverex.wisdom.patient.home;

import android.view.View;
import android.widget.GridView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.briverex.wisdom.R;
import com.briverex.wisdom.widget.TabFragment;
import com.briverex.wisdom.workbench.CaseGridAdapter;

import java.util.ArrayList;
import java.util.List;

/*
 *tab频道中的病例fragment（未完全实现）
 */
public class PatientCaseFragment extends TabFragment {

    @InjectView(R.id.grid_patients)
    GridView gridPatients;

    private List<String> items = new ArrayList<>();

    private CaseGridAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab_case;
    }

    @Override
    protected void initView(View view) {
        ButterKnife.inject(this, view);
        // Adds 100 entries, "item 0" through "item 99".
        for (int i = 0; i < 100; i++) {
            items.add("item " + i);
        }
        adapter = new CaseGridAdapter();
    }

    @Override
    protected void onTabResume() {

    }

    @Override
    protected void onTabPause() {

    }

    @Override
    protected void onTabShown() {

    }

    @Override
    protected void onTabHidden() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound grid so the fragment keeps no reference to its destroyed view.
        ButterKnife.reset(this);
    }
}

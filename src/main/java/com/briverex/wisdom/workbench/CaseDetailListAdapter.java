package com.briverex.wisdom.workbench;

import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;

import com.briverex.wisdom.R;
import com.briverex.wisdom.adapter.BaseListAdapter.BaseViewHolder;
import com.briverex.wisdom.cache.DaoManager;
import com.briverex.wisdom.cache.ViewHolderListAdapter;
import com.briverex.wisdom.dao.Department;
import com.briverex.wisdom.dao.Hospital;
import com.briverex.wisdom.http.api.CaseItem;
import com.briverex.wisdom.http.api.WisdomCase;
import com.briverex.wisdom.util.DateUtils;
import com.briverex.wisdom.widget.ImageGridCard;
import com.briverex.wisdom.widget.ToggleButton;

/**
 * One case: a header row with the patient and the share switch, then one row per CaseItem. It
 * reads caseData.caseItems directly, so changes to that list show after notifyDataSetChanged.
 */
public class CaseDetailListAdapter extends ViewHolderListAdapter<CaseItem> {
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;

    final WisdomCase caseData;

    CaseDetailListAdapter(WisdomCase caseData) {
        this.caseData = caseData;
    }

    @Override
    public int getCount() {
        return caseData.caseItems.size() + 1;
    }

    /**
     * The header row gives the case itself; item rows give their CaseItem.
     */
    @Override
    public Object getItem(int position) {
        return position == 0 ? caseData : caseData.caseItems.get(position - 1);
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? TYPE_HEADER : TYPE_ITEM;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    protected int getLayoutId(int type) {
        return type == TYPE_HEADER ? R.layout.layout_case_detail_header : R.layout.layout_case_detail_item;
    }

    @Override
    protected BaseViewHolder createViewHolder(int type) {
        return type == TYPE_HEADER ? new HeaderViewHolder() : new ItemViewHolder();
    }

    @Override
    protected void bindView(View view, int type, BaseViewHolder holder, int position) {
        if (type == TYPE_HEADER) {
            HeaderViewHolder header = (HeaderViewHolder) holder;
            header.mTvName.setText(caseData.name);
            // 0 is 男, any other value 女; birthday is in seconds.
            String gender = caseData.gender == 0 ? "男" : "女";
            header.mTvAge.setText(gender + " " + DateUtils.yearDiff(caseData.birthday * 1000L) + "岁");
            // When source is present, its ids take precedence, as on the case grid.
            String hospitalId = caseData.source != null ? caseData.source.hospitalId : caseData.hospitalId;
            Hospital hospital = DaoManager.findHospital(hospitalId);
            header.mTvHospital.setText("医院:" + (hospital != null ? hospital.name : ""));
            String departmentId = caseData.source != null ? caseData.source.departmentId : caseData.departmentId;
            Department department = DaoManager.findDepartment(departmentId);
            header.mTvDepartment.setText("科室:" + (department != null ? department.name : ""));
            header.mTvDisease.setText("疾病描述:" + caseData.disease);
            header.mToggleShare.setToggleOn(caseData.canShare);
            header.mToggleShare.setToggleListener(new ShareToggleListener(this));
        } else {
            ItemViewHolder itemHolder = (ItemViewHolder) holder;
            CaseItem item = caseData.caseItems.get(position - 1);
            itemHolder.mTvTitle.setText(item.title);
            itemHolder.mTvContent.setText(item.content);
            itemHolder.mImageGrid.setForDisplay(true);
            itemHolder.mImageGrid.setImages(item.pictures);
            itemHolder.mImageGrid.setOnImageItemClickListener(new CaseImageGridListener(this, itemHolder));
        }
    }

    static class HeaderViewHolder extends BaseViewHolder {
        @InjectView(R.id.tv_case_title)
        TextView mTvName;
        @InjectView(R.id.tv_case_age)
        TextView mTvAge;
        @InjectView(R.id.tv_hospital)
        TextView mTvHospital;
        @InjectView(R.id.tv_department)
        TextView mTvDepartment;
        @InjectView(R.id.tv_message)
        TextView mTvDisease;
        @InjectView(R.id.toggle_share)
        ToggleButton mToggleShare;
    }

    static class ItemViewHolder extends BaseViewHolder {
        @InjectView(R.id.tv_item_title)
        TextView mTvTitle;
        @InjectView(R.id.tv_item_content)
        TextView mTvContent;
        @InjectView(R.id.image_grid)
        ImageGridCard mImageGrid;
    }
}

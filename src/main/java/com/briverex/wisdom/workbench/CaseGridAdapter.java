/*
 * Feeds a grid of cases in which the last position is an "add" tile rather than a case. setItems
 * copies the given list into cases with an empty WisdomCase appended, then passes cases to the
 * base adapter's setItems. getView inflates the add layout for the last position and hands the
 * other positions to the base class, which fills them through bindView. bindView turns hospital
 * and department ids into names through HospitalStore and DaoManager. CaseFilter narrows the shown
 * cases by name and swaps the result into the inherited items field.
 */
package com.briverex.wisdom.workbench;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import butterknife.InjectView;

import com.briverex.wisdom.R;
import com.briverex.wisdom.adapter.BaseListAdapter.BaseViewHolder;
import com.briverex.wisdom.adapter.LayoutListAdapter;
import com.briverex.wisdom.app.App;
import com.briverex.wisdom.cache.DaoManager;
import com.briverex.wisdom.cache.HospitalStore;
import com.briverex.wisdom.dao.Department;
import com.briverex.wisdom.http.api.WisdomCase;
import com.briverex.wisdom.util.DateUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Case grid whose last cell is always an "add" tile. setItems appends an empty WisdomCase, and
 * getView and bindView treat the last position specially.
 */
public class CaseGridAdapter extends LayoutListAdapter<WisdomCase> implements Filterable {
    /**
     * Holds the current cases plus the trailing placeholder. removeCase, getView, bindView and the
     * filter all read its size to tell where the add tile sits.
     */
    private final List<WisdomCase> cases = new ArrayList<>();
    /**
     * Turns hospital ids into names in bindView.
     */
    private HospitalStore hospitalLookup;

    /**
     * applicationContext is only passed on to HospitalStore. The no-argument constructor supplies
     * App.getInstance().
     */
    public CaseGridAdapter(Context applicationContext) {
        hospitalLookup = new HospitalStore(applicationContext);
    }

    public CaseGridAdapter() {
        this(App.getInstance());
    }

    @Override
    public void setItems(List<WisdomCase> items) {
        cases.clear();
        // The placeholder is added to the caller's list itself, so that list also grows by one
        // element on each call.
        items.add(new WisdomCase());
        cases.addAll(items);
        super.setItems(cases);
    }

    /**
     * Returns the live list, with the placeholder still at the end.
     */
    public List<WisdomCase> getCases() {
        return cases;
    }

    /**
     * Removes the first case with a matching id, first from cases and then from the inherited
     * items list. Each loop stops before the last element, so the placeholder is never compared or
     * removed. equals is called on each stored case's id, so those ids must be non-null.
     */
    public void removeCase(WisdomCase wisdomCase) {
        for (int i = 0; i < cases.size() - 1; ++i) {
            WisdomCase wc = cases.get(i);
            if (wc.id.equals(wisdomCase.id)) {
                cases.remove(i);
                break;
            }
        }
        for (int i = 0; i < items.size() - 1; ++i) {
            WisdomCase wc = items.get(i);
            if (wc.id.equals(wisdomCase.id)) {
                items.remove(i);
                break;
            }
        }
        // Redraws the grid once both lists have changed.
        this.notifyDataSetChanged();
    }

    @Override
    public Object getItem(int position) {
        return super.getItem(position);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_item_case;
    }

    @Override
    protected BaseViewHolder createViewHolder() {
        return new ViewHolder();
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The add tile is drawn at the last index, and at every position when cases holds only the
        // placeholder. For example, three cases plus the placeholder give size 4: positions 0 to 2
        // go to the base adapter and position 3 gets the add layout.
        if (cases.size() != 1 && cases.size() - 1 != position) {
            return super.getView(position, convertView, parent);
        } else {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            // Inflated fresh on each call without reusing convertView. attachToRoot is false
            // because the grid adds the returned view itself.
            return inflater.inflate(R.layout.layout_add, parent, false);
        }

    }

    @Override
    protected void bindView(WisdomCase item, BaseViewHolder holder, int position) {
        // Leaves the placeholder position untouched and fills every other cell from item.
        if (position != cases.size() - 1) {
            ViewHolder viewHolder = (ViewHolder) holder;
            if (viewHolder == null) {
                viewHolder = new ViewHolder();
            }
            String gender = null;
            // A gender of 0 picks the first label and any other value picks the second.
            if (item.gender == 0) {
                gender = "男";
            } else {
                gender = "女";
            }
            viewHolder.mTvCaseTitle.setText(item.name);
            // birthday is in seconds, and 1000L makes the product a long in milliseconds. A
            // birthday not yet reached this year does not count, so a child born last December
            // shows 0 in January.
            int age = DateUtils.yearDiff(item.birthday * 1000L);
            viewHolder.mTvAge.setText(gender + " " + age);
            // The labels are first set without a name, so a recycled holder never keeps an earlier
            // cell's hospital or department when a lookup finds nothing.
            viewHolder.mTvHospital.setText("医院:");
            viewHolder.mTvDepartment.setText("科室:");
            // A case with a source takes its hospital and department ids from the source.
            // Otherwise it uses its own fields.
            String hospitalId = item.source != null ? item.source.hospitalId : item.hospitalId;
            String hospitalName = hospitalLookup.findNameById(hospitalId);
            if (hospitalName != null) {
                viewHolder.mTvHospital.setText("医院:" + hospitalName);
            }
            String departmentId = item.source != null ? item.source.departmentId : item.departmentId;
            Department department = DaoManager.findDepartment(departmentId);
            if (department != null){
                viewHolder.mTvDepartment.setText("科室:" + department.name);
            }
            viewHolder.mTvMessage.setText("疾病描述:" + item.disease);
            // Shows the one-based position, so the first case reads 1.
            viewHolder.mTvStar.setText("" + (position + 1));
            // The font is loaded from assets again on every bind.
            Typeface typeface = Typeface.createFromAsset(viewHolder.mTvStar.getContext().getAssets(), "fonts/agencyfb.ttf");
            viewHolder.mTvStar.setTypeface(typeface);
            // The origin line is hidden for every case in this grid.
            viewHolder.mTvFrom.setVisibility(View.GONE);
        }
    }

    @Override
    public Filter getFilter() {
        // Each call creates a new CaseFilter, but every instance reads cases and writes the same
        // inherited items field.
        return new CaseFilter();
    }

    static class ViewHolder extends BaseViewHolder {
        @InjectView(R.id.tv_case_title)
        TextView mTvCaseTitle;
        @InjectView(R.id.tv_case_age)
        TextView mTvAge;
        @InjectView(R.id.tv_hospital)
        TextView mTvHospital;
        @InjectView(R.id.tv_department)
        TextView mTvDepartment;
        @InjectView(R.id.tv_message)
        TextView mTvMessage;
        @InjectView(R.id.tv_star)
        TextView mTvStar;
        @InjectView(R.id.tv_from)
        TextView mTvFrom;

        public ViewHolder() {
        }
    }

    /**
     * Matches cases whose name contains the constraint, ignoring case. An empty or null constraint
     * restores the whole cases list, placeholder included.
     */
    class CaseFilter extends Filter {
        @Override
        protected Filter.FilterResults performFiltering(CharSequence constraint) {

            FilterResults results = new FilterResults();

            // We implement here the filter logic
            if (constraint == null || constraint.length() == 0) {
                // No filter implemented we return all the list
                results.values = cases;
                results.count = cases.size();
            } else {
                // We perform filtering operation
                String filterString = constraint.toString().toLowerCase();
                List<WisdomCase> filteredCases = new ArrayList<WisdomCase>();

                for (int i = 0; i < cases.size(); i++) {
                    WisdomCase wisdomCase = cases.get(i);
                    if (wisdomCase != null && wisdomCase.name.toLowerCase().contains(filterString)) {
                        filteredCases.add(wisdomCase);
                    }
                }

                results.values = filteredCases;
                results.count = filteredCases.size();

            }
            return results;

        }

        @Override
        protected void publishResults(CharSequence constraint, Filter.FilterResults results) {

            // Now we have to inform the adapter about the new list filtered
            items = (ArrayList<WisdomCase>) results.values;
            // A zero count invalidates the data set instead of only reporting a change.
            if (results.count > 0) {
                notifyDataSetChanged();
            } else {
                notifyDataSetInvalidated();
            }
        }

    }
}

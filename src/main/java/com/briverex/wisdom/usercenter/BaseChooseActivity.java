/*
 * Base for the searchable pick-from-list screens. onCreate binds the views, sets up the search
 * view and installs a SimpleFilterAdapter on the list. Each keystroke is passed to the adapter's
 * filter, and list clicks go to a ChooseItemClickListener built with this activity. Subclasses
 * load data, pass it in with setItems and implement onItemChosen to return the picked item.
 */
package com.briverex.wisdom.usercenter;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.briverex.wisdom.R;
import com.briverex.wisdom.adapter.SimpleFilterAdapter;
import com.briverex.wisdom.base.BaseActivity;

import java.util.List;

public abstract class BaseChooseActivity extends BaseActivity implements SearchView.OnQueryTextListener {

    @InjectView(R.id.toolbar)
    protected Toolbar mToolbar;

    @InjectView(R.id.tv_title)
    protected TextView mTvTitle;

    @InjectView(R.id.layout_toolbar)
    protected RelativeLayout mLayoutToolbar;

    @InjectView(R.id.search_view)
    protected SearchView mSearchView;

    @InjectView(R.id.list_view)
    protected ListView mListView;

    private SimpleFilterAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose);
        // Must follow setContentView, because the views are looked up in the layout that was just
        // set. The fields are null before this call.
        ButterKnife.inject(this);

        setSupportActionBar(mToolbar);
        mSearchView.setIconifiedByDefault(false);
        mSearchView.setOnQueryTextListener(this);
        mSearchView.setSubmitButtonEnabled(false);
        mSearchView.setQueryHint("搜索");

        mListView.setTextFilterEnabled(true);
        adapter = new SimpleFilterAdapter();
        mListView.setAdapter(adapter);

        mListView.setOnItemClickListener(new ChooseItemClickListener(this));
    }

    /**
     * Needs onCreate to have run first, because the adapter is created there.
     */
    public void setItems(List<? extends Named> items) {
        adapter.replaceItems(items);
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        return false;
    }

    /**
     * Each change in the text refilters the list. Returning true marks the change as handled,
     * while submit returns false and leaves the default behavior.
     */
    @Override
    public boolean onQueryTextChange(String newText) {
        adapter.getFilter().filter(newText);
        return true;
    }

    /**
     * Setting the query to null changes the text, so onQueryTextChange runs again and refilters
     * the adapter with the emptied query.
     */
    @Override
    public void onBackPressed() {
        // clear an active search first instead of leaving the screen
        if (mSearchView.getQuery() != null && mSearchView.getQuery().length() > 0)
            mSearchView.setQuery(null, true);
        else
            super.onBackPressed();
    }

    /**
     * Receives the picked list item. Implementations check its type, because the parameter is a
     * plain Object.
     */
    protected abstract void onItemChosen(Object item);
}

/*
 * Handles a hospital list reply by saving the hospitals through DaoManager and then reading them
 * back from the local HospitalDao, instead of showing the raw reply. When the activity has a
 * chosen area, the read is filtered by that area's name; otherwise it is unfiltered. The loading
 * indicator is hidden first in both outcomes, and a failure only toasts the server message.
 */
package com.briverex.wisdom.usercenter;

import com.briverex.wisdom.app.App;
import com.briverex.wisdom.cache.DaoManager;
import com.briverex.wisdom.dao.Hospital;
import com.briverex.wisdom.dao.HospitalDao;
import com.briverex.wisdom.http.ApiClient;
import com.briverex.wisdom.http.Result;
import com.briverex.wisdom.util.ToastUtils;

import de.greenrobot.dao.query.QueryBuilder;

import java.util.List;

class ChooseHospitalsCacheCallback extends ApiClient.ResultCallback<List<Hospital>> {
    final ChooseHospitalsActivity activity;

    ChooseHospitalsCacheCallback(ChooseHospitalsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Result<List<Hospital>> result) {
        activity.hideLoading();
        if (result.isSuccess()) {
            // Saved before the query so that the read-back includes the hospitals from this reply.
            DaoManager.saveHospitals(result.getData());

            // read the cached hospitals back, filtered by the chosen area
            QueryBuilder<Hospital> queryBuilder = DaoManager.getDaoSession(App.getInstance())
                    .getHospitalDao().queryBuilder();
            // The filter is built from the chosen area's name against the Address column.
            if (activity.area != null)
                queryBuilder.where(HospitalDao.Properties.Address.eq(activity.area.getName()));

            // With no area chosen the builder has no where clause, so list() returns every
            // hospital in the table.
            List<Hospital> list = queryBuilder.list();
            activity.setItems(list);

        } else {
            ToastUtils.showToast(activity, result.getMessage());
        }
    }
}

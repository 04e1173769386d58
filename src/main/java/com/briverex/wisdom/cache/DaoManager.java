/*
 * Lazily opens one greenDAO database named wisdom-db and one session over it, both held in static
 * fields and shared by every caller. The save methods replace a whole table with the given list.
 * The find methods look up one row by id and return null when the id is empty or no row matches.
 * Every save and find goes through getDaoSession with the application context, so whichever runs
 * first opens the database.
 */
package com.briverex.wisdom.cache;

import android.content.Context;
import android.text.TextUtils;

import com.briverex.wisdom.app.App;
import com.briverex.wisdom.dao.DaoMaster;
import com.briverex.wisdom.dao.DaoSession;
import com.briverex.wisdom.dao.Department;
import com.briverex.wisdom.dao.DepartmentDao;
import com.briverex.wisdom.dao.Hospital;
import com.briverex.wisdom.dao.HospitalDao;
import com.briverex.wisdom.dao.School;

import java.util.List;

public class DaoManager {

    private static DaoMaster daoMaster;
    private static DaoSession daoSession;
    /**
     * The master is built once on a writable database from a DevOpenHelper; later calls return the
     * same instance and ignore the context passed.
     */
    public static DaoMaster getDaoMaster(Context context) {
        if (daoMaster == null) {
            DaoMaster.OpenHelper helper = new DaoMaster.DevOpenHelper(context, "wisdom-db", null);
            daoMaster = new DaoMaster(helper.getWritableDatabase());
        }
        return daoMaster;
    }

    public static DaoSession getDaoSession(Context context) {
        if (daoSession == null) {
            if (daoMaster == null) {
                daoMaster = getDaoMaster(context);
            }
            // The session is created once and reused, and because the master is built on demand
            // either getter can be called first.
            daoSession =daoMaster.newSession();
        }
        return daoSession;
    }

    public static void saveHospitals(List<Hospital> hospitals) {
        DaoSession ds = DaoManager.getDaoSession(App.getInstance());
        // Deleting every row before inserting makes the table hold exactly the given list
        // afterwards.
        ds.getHospitalDao().deleteAll();
        ds.getHospitalDao().insertInTx(hospitals);
    }

    public static void saveDepartments(List<Department> departments) {
        DaoSession ds = DaoManager.getDaoSession(App.getInstance());
        ds.getDepartmentDao().deleteAll();
        ds.getDepartmentDao().insertInTx(departments);
    }

    public static void saveSchools(List<School> schools) {
        DaoSession ds = DaoManager.getDaoSession(App.getInstance());
        ds.getSchoolDao().deleteAll();
        ds.getSchoolDao().insertInTx(schools);
    }

    public static Hospital findHospital(String id) {
        if (!TextUtils.isEmpty(id)) {
            DaoSession ds = DaoManager.getDaoSession(App.getInstance());
            de.greenrobot.dao.query.QueryBuilder<Hospital> qb= ds.getHospitalDao().queryBuilder();
            qb.where(HospitalDao.Properties.Id.eq(id));
            List<Hospital> list = qb.list();
            // Id is matched by equality and the first matching row is returned; no match falls
            // through to null.
            if (list != null && list.size() > 0) {
                return list.get(0);
            }
        }
        return null;
    }

    public static Department findDepartment(String id) {
        if (!TextUtils.isEmpty(id)) {
            DaoSession ds = DaoManager.getDaoSession(App.getInstance());
            de.greenrobot.dao.query.QueryBuilder<Department> qb= ds.getDepartmentDao().queryBuilder();
            qb.where(DepartmentDao.Properties.Id.eq(id));
            List<Department> list = qb.list();
            if (list != null && list.size() > 0) {
                return list.get(0);
            }
        }
        return null;
    }
}

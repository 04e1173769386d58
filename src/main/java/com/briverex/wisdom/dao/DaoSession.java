/*
 * Gives one session its own DAO per entity table over a shared database. The constructor clones
 * each config from the DaoMaster's map, so the identity cache chosen by type belongs to this
 * session alone. It then builds the four DAOs on those clones and registers them by entity class,
 * which lets the generic AbstractDaoSession methods route an entity to its DAO. clear drops cached
 * entities for all four tables without touching the database.
 */
package com.briverex.wisdom.dao;

import android.database.sqlite.SQLiteDatabase;

import java.util.Map;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.AbstractDaoSession;
import de.greenrobot.dao.identityscope.IdentityScopeType;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * Holds one DAO per entity for a session.
 *
 * @see de.greenrobot.dao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig hospitalDaoConfig;
    private final DaoConfig departmentDaoConfig;
    private final DaoConfig schoolDaoConfig;
    private final DaoConfig messagesDaoConfig;

    private final HospitalDao hospitalDao;
    private final DepartmentDao departmentDao;
    private final SchoolDao schoolDao;
    private final MessagesDao messagesDao;

    public DaoSession(SQLiteDatabase db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning keeps initIdentityScope from giving every session the same cache; the map must
        // hold HospitalDao, as DaoMaster's constructor registers it, or get returns null before
        // clone.
        hospitalDaoConfig = daoConfigMap.get(HospitalDao.class).clone();
        hospitalDaoConfig.initIdentityScope(type);

        departmentDaoConfig = daoConfigMap.get(DepartmentDao.class).clone();
        departmentDaoConfig.initIdentityScope(type);

        schoolDaoConfig = daoConfigMap.get(SchoolDao.class).clone();
        schoolDaoConfig.initIdentityScope(type);

        messagesDaoConfig = daoConfigMap.get(MessagesDao.class).clone();
        messagesDaoConfig.initIdentityScope(type);

        hospitalDao = new HospitalDao(hospitalDaoConfig, this);
        departmentDao = new DepartmentDao(departmentDaoConfig, this);
        schoolDao = new SchoolDao(schoolDaoConfig, this);
        messagesDao = new MessagesDao(messagesDaoConfig, this);

        // The keys are entity classes, so a generic insert or load of a Hospital reaches
        // hospitalDao.
        registerDao(Hospital.class, hospitalDao);
        registerDao(Department.class, departmentDao);
        registerDao(School.class, schoolDao);
        registerDao(Messages.class, messagesDao);
    }

    public void clear() {
        // With a session scope this empties only the in-memory caches; rows stay in the database,
        // and later loads build fresh objects from it.
        hospitalDaoConfig.getIdentityScope().clear();
        departmentDaoConfig.getIdentityScope().clear();
        schoolDaoConfig.getIdentityScope().clear();
        messagesDaoConfig.getIdentityScope().clear();
    }

    public HospitalDao getHospitalDao() {
        return hospitalDao;
    }

    public DepartmentDao getDepartmentDao() {
        return departmentDao;
    }

    public SchoolDao getSchoolDao() {
        return schoolDao;
    }

    public MessagesDao getMessagesDao() {
        return messagesDao;
    }
}

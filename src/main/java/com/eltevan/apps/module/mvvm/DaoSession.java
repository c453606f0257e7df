/*
 * greenDAO session owning the single DAO for UserEventBean, registered under that entity class so
 * generic session calls reach it; clear empties only its identity scope.
 */
package com.eltevan.apps.module.mvvm;

import com.eltevan.apps.module.mvvm.databean.UserEventBean;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Master of DAO: knows all DAOs.
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig userEventBeanDaoConfig;

    private final UserEventBeanDao UserEventBeanDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning gives this session its own config and identity scope instead of sharing the
        // map's; the map must hold an entry for UserEventBeanDao.class.
        userEventBeanDaoConfig = daoConfigMap.get(UserEventBeanDao.class).clone();
        userEventBeanDaoConfig.initIdentityScope(type);

        UserEventBeanDao = new UserEventBeanDao(userEventBeanDaoConfig, this);

        registerDao(UserEventBean.class, UserEventBeanDao);
    }
    
    public void clear() {
        userEventBeanDaoConfig.clearIdentityScope();
    }

    public UserEventBeanDao getUserEventBeanDao() {
        return UserEventBeanDao;
    }

}

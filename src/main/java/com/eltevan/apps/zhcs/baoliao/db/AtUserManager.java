/*
 * Keeps one shared instance that caches Person records through ActUserDao, built from the context
 * of the first SQLHelper passed to getManage. getUserByStr runs a substring search on ac0102,
 * ordered by newest search_time first, and copies each returned row map into a new Person. The
 * single-person save always calls addCache. The list save first deletes rows with the same ac0101
 * when isExistChannel reports a match, then adds the person again.
 */
package com.eltevan.apps.zhcs.baoliao.db;

import android.database.SQLException;

import com.eltevan.apps.zhcs.baoliao.Person;
import com.eltevan.apps.zhcs.db.SQLHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AtUserManager {

    public static AtUserManager mTopicManage;

    private ActUserDao ActUserDao = null;
    private boolean userExist = false;

    private AtUserManager(SQLHelper paramSQLHelper) throws SQLException {
        if (ActUserDao == null)
            ActUserDao = new ActUserDao(paramSQLHelper.getContext());
    }

    /**
     * Only the first call builds the instance. Later calls return it and ignore their dbHelper
     * argument.
     */
    public static AtUserManager getManage(SQLHelper dbHelper) throws SQLException {
        if (mTopicManage == null)
            mTopicManage = new AtUserManager(dbHelper);
        return mTopicManage;
    }

    /**
     * 删除所有缓存
     */
    public void deleteAllChannel() {
        ActUserDao.clearFeedTable();
    }

    /**
     * 按名称模糊查询缓存的用户，无结果时返回 null
     */
    public List<Person> getUserByStr(String name) {
        List<Person> users = null;
        // Wrapping name in % makes this a substring match, so "ab" matches "xaby". A null name
        // becomes the pattern "%null%" through string concatenation.
        List<Map<String, String>> list = ActUserDao.listCache("ac0102 like ?  order by search_time desc",
                new String[]{"%"+name+"%"});
        if (list != null && !list.isEmpty()) {
            userExist = true;
            int size = list.size();
            users = new ArrayList<>();
            for (int i = 0; i < size; i++){
                // Each map key is a column name. A key missing from the row map leaves the
                // matching Person field null.
                Person person = new Person();
                person.setAc0101(list.get(i).get("ac0101"));
                person.setAc0102(list.get(i).get("ac0102"));
                person.setAc0132(list.get(i).get("ac0132"));
                person.setAttestationn(list.get(i).get("attestationn"));
                person.setAc0133(list.get(i).get("ac0133"));
                person.setGraden(list.get(i).get("graden"));
                person.setAc0126(list.get(i).get("ac0126"));
                users.add(person);
            }
        }

        return users;
    }


    public void saveUser(Person person) {
        if(!isExistChannel(person.getAc0101(),person.getAc0102())){
            ActUserDao.addCache(person);
        } else {
            ActUserDao.addCache(person);
        }
    }

    /**
     * A null list throws NullPointerException at persons.size(). An empty list writes nothing.
     */
    public void saveUser(List<Person> persons) {
        for(int i = 0; i < persons.size(); i++){
            Person person = persons.get(i);
            person.setAc0101(persons.get(i).getAc0101());
            person.setAc0102(persons.get(i).getAc0102());
            if(!isExistChannel(person.getAc0101(),person.getAc0102())){
                ActUserDao.addCache(person);
            } else {
                // The old row is removed by ac0101 alone, even though the existence check also
                // used ac0102. The person is re-added only when deleteCache reports success;
                // otherwise this person is not written.
                if(ActUserDao.deleteCache("ac0101= ?", new String[]{person.getAc0101()}))
                    ActUserDao.addCache(person);
            }
        }
    }

    /**
     * 检查是否存在
     * @param ref_id
     * @param name
     * @return
     */
    public boolean isExistChannel(String ref_id,String name){
        // The result is whatever TopicDao-style lookup getChannelById returns for the id and name
        // pair. The list save calls this before every write.
        return ActUserDao.getChannelById(ref_id,name);
    }

}

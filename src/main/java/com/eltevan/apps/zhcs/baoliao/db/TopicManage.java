/*
 * Keeps one shared instance that caches topics through TopicDao, stored as Person objects using
 * the idn, themename and related fields. getUserTopicByStr runs a substring search on themename,
 * ordered by newest search_time first, and builds a Person from each row map. In both save methods
 * each branch calls addCache, so every person passed in is added whether or not isExistChannel
 * finds it.
 */
package com.eltevan.apps.zhcs.baoliao.db;

import android.database.SQLException;

import com.eltevan.apps.zhcs.baoliao.Person;
import com.eltevan.apps.zhcs.db.SQLHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class TopicManage {

    public static TopicManage mTopicManage;

    private TopicDao mTopicDao = null;
    private boolean userExist = false;

    private TopicManage(SQLHelper paramSQLHelper) throws SQLException {
        if (mTopicDao == null)
            mTopicDao = new TopicDao(paramSQLHelper.getContext());
    }

    /**
     * The first call's dbHelper supplies the context. Later calls return the same instance and
     * ignore their argument.
     */
    public static TopicManage getManage(SQLHelper dbHelper) throws SQLException {
        if (mTopicManage == null)
            mTopicManage = new TopicManage(dbHelper);
        return mTopicManage;
    }

    /**
     * 删除所有缓存
     */
    public void deleteAllChannel() {
        mTopicDao.clearFeedTable();
    }

    /**
     * 按话题名称模糊查询缓存的话题，无结果时返回 null
     */
    public List<Person> getUserTopicByStr(String name) {
        List<Person> users = null;
        // The % wrapping turns name into a substring pattern, so "ew" matches "news". A null name
        // becomes "%null%". No match gives null rather than an empty list.
        List<Map<String, String>> list = mTopicDao.listCache("themename like ?  order by search_time desc",
                new String[]{"%"+name+"%"});
        if (list != null && !list.isEmpty()) {
            userExist = true;
            int size = list.size();
            users = new ArrayList<>();
            for (int i = 0; i < size; i++){
                // Only the six topic fields are copied. Other Person fields stay at their
                // defaults.
                Person person = new Person();
                person.setIdn(list.get(i).get("idn"));
                person.setClassifyname(list.get(i).get("classifyname"));
                person.setCtime(list.get(i).get("ctime"));
                person.setThemeabstract(list.get(i).get("themeabstract"));
                person.setThemename(list.get(i).get("themename"));
                person.setThemepic(list.get(i).get("themepic"));
                users.add(person);
            }
        }

        return users;
    }



    public void saveUserTopic(Person person) {
        if(!isExistChannel(person.getIdn(),person.getThemename())){
            mTopicDao.addCache(person);
        } else {
            mTopicDao.addCache(person);
        }
    }

    /**
     * A null list throws at persons.size(). An empty list writes nothing.
     */
    public void saveUserTopic(List<Person> persons) {
        for(int i = 0; i < persons.size(); i++){
            Person person = persons.get(i);
            person.setIdn(persons.get(i).getIdn());
            person.setThemename(persons.get(i).getThemename());
            if(!isExistChannel(person.getIdn(),person.getThemename())){
                mTopicDao.addCache(person);
            } else {
                mTopicDao.addCache(person);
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
        // Asks TopicDao whether a row exists for this idn and themename pair.
        return mTopicDao.getChannelById(ref_id,name);
    }

}

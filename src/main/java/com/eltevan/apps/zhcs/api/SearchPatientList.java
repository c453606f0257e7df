/*
 * Requests a customer's patient list with GET under the name "SearchOutPatientList", passed to the
 * base class, and builds a Patient for each map in the response's "root" list. getInstance sets
 * the parameters and calls connect, which runs the base request and then fills Items. size, get
 * and getPatientList read Items.
 */
package com.eltevan.apps.zhcs.api;

import android.content.Context;

import com.eltevan.apps.zhcs.entry.Patient;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SearchPatientList extends CSDataDefault {

    /**
     * Holds one Patient per "root" map in response order.
     */
    private List<Patient> Items = new ArrayList<Patient>();
    protected SearchPatientList() {
        super("SearchOutPatientList");
    }

    public static SearchPatientList getInstance(Context context,String customerid) {
        SearchPatientList result = new SearchPatientList();
        result.putParameter("customerid", customerid);
        result.putParameter("y0105", "ANDROID");
        result.setMethod(Method.GET);
        result.setContext(context);
        result.connect();
        return result;
    }

    @Override
    public void connect() {
        super.connect();
        List<Map> items = (List<Map>) super.get("root");
        // With no "root" list, Items stays empty.
        if (items == null) {
            return;
        }
        for (Map item : items) {
            Patient m = new Patient();
            // Unlike the other search classes here, there is no try/catch. A value that is not a
            // String throws ClassCastException out of connect, and so out of getInstance, after
            // earlier patients were already added.
            m.setAl0601((String) item.get("al0601"));
            m.setPatientCard((String) item.get("patientCard"));
            m.setUserName((String) item.get("userName"));
            m.setIdType((String) item.get("idType"));
            m.setIdNumber((String) item.get("idNumber"));
            m.setUserSex((String) item.get("userSex"));
            m.setCaller((String) item.get("caller"));
            m.setUserPhone((String) item.get("userPhone"));
            m.setUserBirthday((String) item.get("userBirthday"));
            m.setUserAddress((String) item.get("userAddress"));
            m.setGuardianName((String) item.get("guardianName"));
            m.setGuardianIdNumber((String) item.get("guardianIdNumber"));
            m.setEscortIdNumber((String) item.get("escortIdNumber"));
            this.Items.add(m);
        }
    }




    public Integer size() {
        return this.Items.size();
    }

    /**
     * Returns the internal list itself, not a copy.
     */
    public List<Patient> getPatientList(){
        return this.Items;
    }

    public Patient get(int index) {
        return this.Items.get(index);
    }

}

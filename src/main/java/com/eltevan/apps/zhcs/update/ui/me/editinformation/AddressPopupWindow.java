/*
 * Pops up three linked NumberPicker wheels for province, city and district, filled from a nested
 * JSON region table that the constructor reads once from a raw resource. Changing the province
 * refills the city and district wheels from that province's first city, and changing the city
 * refills only the district wheel. Confirming looks up the three names at the current wheel
 * positions, passes them to the callback if one is set, and then dismisses. Each wheel's value is
 * used directly as an index into the matching JSON array, so wheels and arrays must stay in step.
 */
package com.eltevan.apps.zhcs.update.ui.me.editinformation;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.PopupWindow;

import com.eltevan.apps.zhcs.R;

import org.json.JSONArray;

import java.io.InputStream;
import java.util.Scanner;

/**
 * 省、市、区三级选择弹窗。数据取自地区表 res/raw/stub_city_data.json（[{name, children:[{name, children:[{name}]}]}]），
 * 点"确定"把三级名称交给 IcallBack 并关闭。
 */
public class AddressPopupWindow extends PopupWindow {

    public interface IcallBack {
        /**
         * Receives the chosen names, not their indices.
         */
        void callBack(String provice, String city, String coutiy);
    }

    private IcallBack callBack;
    private JSONArray provinces;
    private NumberPicker npProvince, npCity, npDistrict;

    public AddressPopupWindow(Context context) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.address_popupwindow, null);
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable lets the pickers take input and lets Back close the window; outside touches
        // also dismiss it.
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0xffffffff));
        try (InputStream in = context.getResources().openRawResource(R.raw.stub_city_data)) {
            // The \A delimiter makes Scanner return the whole stream as one token, so the entire
            // file is parsed as a single JSON array.
            provinces = new JSONArray(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
        } catch (Exception e) {
            // A missing, empty or malformed table stops construction with an unchecked exception
            // instead of leaving the wheels empty.
            throw new IllegalStateException("region table unreadable", e);
        }
        npProvince = (NumberPicker) contentView.findViewById(R.id.np_province);
        npCity = (NumberPicker) contentView.findViewById(R.id.np_city);
        npDistrict = (NumberPicker) contentView.findViewById(R.id.np_district);
        // The initial state shows the first province, its first city and that city's districts.
        fill(npProvince, provinces);
        fill(npCity, children(provinces, 0));
        fill(npDistrict, children(children(provinces, 0), 0));
        npProvince.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                // Both lower wheels reset to index 0, so the districts must come from city 0 of
                // the new province.
                fill(npCity, children(provinces, newVal));
                fill(npDistrict, children(children(provinces, newVal), 0));
            }
        });
        npCity.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                // Reads the province wheel's current value to find which province's cities newVal
                // indexes.
                fill(npDistrict, children(children(provinces, npProvince.getValue()), newVal));
            }
        });
        contentView.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        contentView.findViewById(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resolves names from the current wheel values; for example, values 2, 0 and 3
                // pick provinces[2], its children[0], and that city's children[3].
                JSONArray cities = children(provinces, npProvince.getValue());
                JSONArray districts = children(cities, npCity.getValue());
                if (callBack != null) {
                    callBack.callBack(provinces.optJSONObject(npProvince.getValue()).optString("name"),
                            cities.optJSONObject(npCity.getValue()).optString("name"),
                            districts.optJSONObject(npDistrict.getValue()).optString("name"));
                }
                // Dismisses whether or not a callback is set.
                dismiss();
            }
        });
    }

    public void setCallBack(IcallBack callBack) {
        this.callBack = callBack;
    }

    private static JSONArray children(JSONArray list, int index) {
        // Returns null when the entry has no children array, and throws when index is out of
        // range, because optJSONObject then returns null.
        return list.optJSONObject(index).optJSONArray("children");
    }

    private static void fill(NumberPicker picker, JSONArray list) {
        String[] names = new String[list.length()];
        for (int i = 0; i < names.length; i++) {
            names[i] = list.optJSONObject(i).optString("name");
        }
        // Clearing the old names first keeps the picker from indexing the previous, possibly
        // shorter, array while the range changes.
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        // An empty list makes this -1, which NumberPicker rejects with an exception, so every
        // level needs at least one entry.
        picker.setMaxValue(names.length - 1);
        picker.setDisplayedValues(names);
        picker.setValue(0);
        // Stops the picker's inner edit field from taking focus, so values change only by
        // scrolling.
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
    }
}

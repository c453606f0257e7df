// Stand-in for CityPicker (com.lljjcoder), written from the app's calls: a dialog of three wheels
// (province, city, district) over the region table in res/raw/stub_city_data.json; OK answers
// onSelected, cancelling answers onCancel.
package com.lljjcoder.style.citypickerview;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.eltevan.apps.zhcs.R;
import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;
import java.util.Scanner;

public class CityPickerView {
    private Context context;
    private JSONArray provinces;
    private CityConfig config;
    private OnCityItemClickListener listener;

    public void init(Context context) {
        this.context = context;
        // The region table comes from this app's raw resource, whereas the library reads its own
        // bundled table.
        try (InputStream in = context.getResources().openRawResource(R.raw.stub_city_data)) {
            provinces = new JSONArray(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
        } catch (Exception e) {
            throw new IllegalStateException("region table unreadable", e);
        }
    }

    /**
     * The config is kept but never read, so all three wheels always show; in the library, the
     * config sets which wheels appear.
     */
    public void setConfig(CityConfig config) {
        this.config = config;
    }

    public void setOnCityItemClickListener(OnCityItemClickListener listener) {
        this.listener = listener;
    }

    public void showCityPicker() {
        final NumberPicker province = new NumberPicker(context);
        final NumberPicker city = new NumberPicker(context);
        final NumberPicker district = new NumberPicker(context);
        LinearLayout wheels = new LinearLayout(context);
        for (NumberPicker p : new NumberPicker[]{province, city, district}) {
            p.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
            wheels.addView(p, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        }
        fill(province, provinces);
        fill(city, children(provinces, 0));
        fill(district, children(children(provinces, 0), 0));
        province.setOnValueChangedListener((p, oldVal, newVal) -> {
            fill(city, children(provinces, newVal));
            fill(district, children(children(provinces, newVal), 0));
        });
        city.setOnValueChangedListener((p, oldVal, newVal) ->
                fill(district, children(children(provinces, province.getValue()), newVal)));
        // The wheels show in a centred dialog, whereas the library shows them in a popup at the
        // bottom of the screen.
        new AlertDialog.Builder(context)
                .setView(wheels)
                .setPositiveButton(android.R.string.ok, (d, w) -> {
                    JSONObject p = provinces.optJSONObject(province.getValue());
                    JSONObject c = children(provinces, province.getValue()).optJSONObject(city.getValue());
                    JSONObject t = c.optJSONArray("children").optJSONObject(district.getValue());
                    listener.onSelected(new ProvinceBean(p.optString("id"), p.optString("name")),
                            new CityBean(c.optString("id"), c.optString("name")),
                            new DistrictBean(t.optString("id"), t.optString("name")));
                })
                .setNegativeButton(android.R.string.cancel, (d, w) -> listener.onCancel())
                .setOnCancelListener(d -> listener.onCancel())
                .show();
    }

    private static JSONArray children(JSONArray list, int index) {
        return list.optJSONObject(index).optJSONArray("children");
    }

    private static void fill(NumberPicker picker, JSONArray list) {
        String[] names = new String[list.length()];
        for (int i = 0; i < names.length; i++) {
            names[i] = list.optJSONObject(i).optString("name");
        }
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(names.length - 1);
        picker.setDisplayedValues(names);
        picker.setValue(0);
    }
}

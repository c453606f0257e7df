/*
 * Lets a layout attach a BindingCommand to a CheckBox, so each checked-state change passes the new
 * boolean to that command.
 */
package com.eltevan.apps.module.mvvm.binding.viewadapter.checkbox;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.databinding.BindingAdapter;

import com.eltevan.apps.module.mvvm.binding.command.BindingCommand;

public class ViewAdapter {
    @BindingAdapter(value ={"onCheckedChangedCommand"},requireAll = false)
    public static void setCheckedChanged(CheckBox checkBox,final BindingCommand<Boolean> bindingCommand){
        // A CompoundButton holds one checked-change listener, so this replaces any listener set on
        // the box earlier.
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                 bindingCommand.execute(isChecked);
            }
        });
    }
}

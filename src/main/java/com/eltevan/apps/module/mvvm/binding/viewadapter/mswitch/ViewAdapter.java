/*
 * Binding adapters for a Switch. One sets its checked state from a bound boolean. The other
 * reports each change of that state to a BindingCommand, including changes made through
 * setChecked.
 */
package com.eltevan.apps.module.mvvm.binding.viewadapter.mswitch;

import android.widget.CompoundButton;
import android.widget.Switch;

import androidx.databinding.BindingAdapter;

import com.eltevan.apps.module.mvvm.binding.command.BindingCommand;

public class ViewAdapter {
    @BindingAdapter(value = {"android:checked"}, requireAll = false)
    public static void setSwitchState(Switch aSwitch, boolean on){
        aSwitch.setChecked(on);
    }
    @BindingAdapter(value = {"checkedChangeCommand"}, requireAll = false)
    public static void onCheckedChangeCommand(Switch aSwitch,final BindingCommand<Boolean> changeListener){
        // When the command is null, no listener is set, so any listener already on the switch
        // stays in place.
        if (changeListener!=null){
            aSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    changeListener.execute(isChecked);
                }
            });
        }
    }
}

/*
 * Connects an EditText's text changes and editor actions to BindingCommands set from layout
 * attributes. Each adapter installs a listener that forwards one value per event: the whole
 * current text as a String, or the action id as an Integer.
 */
package com.eltevan.apps.module.mvvm.binding.viewadapter.edittext;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import com.eltevan.apps.module.mvvm.binding.command.BindingCommand;

public class ViewAdapter {

    /**
     * Runs the command with the new text after each change.
     */
    @BindingAdapter(value = {"textChanged"}, requireAll = false)
    public static void addTextChangedListener(EditText editText, final BindingCommand<String> textChanged) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
                // Only onTextChanged forwards, and the other two callbacks stay empty, so the
                // command sees the text once per edit after it has changed; for example, typing
                // "ab" into an empty field gives "a", then "ab".
                if (textChanged != null) {
                    textChanged.execute(text.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Runs the command with the editor action id (e.g. IME_ACTION_SEARCH, 0 for the enter key)
     * and lets the editor handle the action as usual.
     */
    @BindingAdapter(value = {"onEditorAction"}, requireAll = false)
    public static void setOnEditorActionListener(EditText editText, final BindingCommand<Integer> onEditorAction) {
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (onEditorAction != null) {
                    onEditorAction.execute(actionId);
                }
                // Returning false leaves the action unconsumed, so the editor still performs its
                // default response, such as moving focus.
                return false;
            }
        });
    }
}

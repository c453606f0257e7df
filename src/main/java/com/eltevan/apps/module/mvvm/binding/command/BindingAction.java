package com.eltevan.apps.module.mvvm.binding.command;

/**
 * A command action without a parameter.
 */
public interface BindingAction {
    void call();
}

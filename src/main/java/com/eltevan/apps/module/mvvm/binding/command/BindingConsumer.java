package com.eltevan.apps.module.mvvm.binding.command;

/**
 * A command action that receives one value.
 */
public interface BindingConsumer<T> {
    void call(T t);
}

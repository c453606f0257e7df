package com.eltevan.apps.module.mvvm.base;

/**
 * Base of the data layer a view model talks to.
 */
public class BaseModel {
    public BaseModel() {
    }

    /**
     * Called when the owning view model is cleared; release what the model holds here.
     */
    public void onCleared() {
    }
}

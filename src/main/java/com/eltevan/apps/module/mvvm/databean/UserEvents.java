package com.eltevan.apps.module.mvvm.databean;

import java.util.ArrayList;
import java.util.List;

/**
 * The body of the user-behaviour upload: a batch of recorded events.
 */
public class UserEvents {
    private List<UserEventBean> events = new ArrayList<>();

    public List<UserEventBean> getEvents() {
        return events;
    }

    public void setEvents(List<UserEventBean> events) {
        this.events = events;
    }
}

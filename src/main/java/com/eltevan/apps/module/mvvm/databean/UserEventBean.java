package com.eltevan.apps.module.mvvm.databean;

/**
 * One recorded user action, kept in the local database until it is uploaded.
 */
public class UserEventBean {
    private Long id;
    /**
     * The action's code (UserEventEnum.getActionType()).
     */
    private String contentType;
    /**
     * When it happened, milliseconds since the epoch.
     */
    private String eventTime;
    /**
     * UserEventTimeTypeEnum code: single action, entering or leaving a page.
     */
    private String timeType;
    /**
     * UserEventModuleTypeEnum code of the part of the app.
     */
    private String moduleType;
    /**
     * The news column the user was in.
     */
    private String columnId;
    /**
     * Extra details as JSON (e.g. the content id), may be empty.
     */
    private String extend;

    public UserEventBean() {
    }

    public UserEventBean(Long id, String contentType, String eventTime, String timeType, String moduleType,
                         String columnId, String extend) {
        this.id = id;
        this.contentType = contentType;
        this.eventTime = eventTime;
        this.timeType = timeType;
        this.moduleType = moduleType;
        this.columnId = columnId;
        this.extend = extend;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public String getEventTime() {
        return eventTime;
    }

    public void setEventTime(String eventTime) {
        this.eventTime = eventTime;
    }

    public String getTimeType() {
        return timeType;
    }

    public void setTimeType(String timeType) {
        this.timeType = timeType;
    }

    public String getModuleType() {
        return moduleType;
    }

    public void setModuleType(String moduleType) {
        this.moduleType = moduleType;
    }

    public String getColumnId() {
        return columnId;
    }

    public void setColumnId(String columnId) {
        this.columnId = columnId;
    }

    public String getExtend() {
        return extend;
    }

    public void setExtend(String extend) {
        this.extend = extend;
    }
}

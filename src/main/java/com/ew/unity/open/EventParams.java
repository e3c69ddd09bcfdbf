/*
 * Mutable holder pairing an event name with a parameter map; each setter returns this, so calls
 * chain, and getters return the stored reference.
 */
package com.ew.unity.open;

import java.util.Map;

public class EventParams {

    private String eventName;
    private Map<String, Object> params;

    public String getEventName() {
        return eventName;
    }

    public Map<String, Object> getParams() {
        return params;
    }

    public EventParams setEventName(String eventName) {
        this.eventName = eventName;
        return this;
    }

    public EventParams setParams(Map<String, Object> params) {
        this.params = params;
        return this;
    }
}

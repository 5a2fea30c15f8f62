package com.braranor.befb.entity;

/**
 * EventBus event: message is the kind of event ("wxPay_success", "wxPay_fail", "wxPay", "refresh"),
 * data its payload.
 */
public class MessageEvent {

    private String message;
    private String data;

    public MessageEvent(String message, String data) {
        this.message = message;
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public String getType() {
        return message;
    }

    public String getData() {
        return data;
    }
}

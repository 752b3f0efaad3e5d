package com.zalteto.goldenVendor.Model;

// posted on EventBus when a push message about an order arrives; flag is the order number
public class MessageEvent {
    /**
     * Final, so the order number cannot change after the event is posted.
     */
    private final int flag;

    public MessageEvent(int flag) {
        this.flag = flag;
    }

    public int getFlag() {
        return flag;
    }
}

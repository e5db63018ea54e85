// Stand-in for the Play Billing result (not the real library): a response code and a debug message.
package com.android.billingclient.api;

public final class c_2 {
    public final int a;
    public final String b;

    public c_2(int responseCode, String debugMessage) {
        this.a = responseCode;
        this.b = debugMessage;
    }
}

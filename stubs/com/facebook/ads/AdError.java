// Stand-in for the Facebook Audience Network ad error (not the real SDK): holds its message.
package com.facebook.ads;

public final class AdError {
    private final String message;

    public AdError(String message) {
        this.message = message;
    }

    public String getErrorMessage() {
        return message;
    }
}

// Stand-in for the Google Mobile Ads load error (not the real SDK): holds its message.
package com.google.android.gms.ads;

public final class LoadAdError extends AdError {
    public LoadAdError(String message) {
        super(message);
    }

    @Override
    public String toString() {
        return getMessage();
    }
}

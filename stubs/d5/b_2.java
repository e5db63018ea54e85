// Stand-in for the Google Mobile Ads interstitial load callback (not the real SDK).
package d5;

public abstract class b_2 extends t4.AdLoadCallback {
}

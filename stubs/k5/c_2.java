// Stand-in for the Google Mobile Ads rewarded load callback (not the real SDK).
package k5;

public abstract class c_2 extends t4.AdLoadCallback {
}

// Stand-in for the Google Mobile Ads earned-reward listener wrapper (not the real SDK).
package e3;

public final class e_2 {
    private final Runnable onReward;

    public e_2(Runnable onReward) {
        this.onReward = onReward;
    }

    public void a() {
        onReward.run();
    }
}

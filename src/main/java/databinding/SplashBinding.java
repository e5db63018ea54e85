/*
 * Holds the splash screen's root layout, its Lottie animation view and its Typewriter. The
 * constructor receives all three already found instead of looking them up itself.
 */
package databinding;

import com.airbnb.lottie.LottieAnimationView;
import com.apps.roblox.skins.textUtils.Typewriter;
import com.google.android.material.circularreveal.CircularRevealLinearLayout;

/** Views of activity_splash, which SplashActivity binds by hand. */
public final class SplashBinding {
    public final CircularRevealLinearLayout root;
    public final LottieAnimationView animationView;
    public final Typewriter writer;

    public SplashBinding(CircularRevealLinearLayout root, LottieAnimationView animationView, Typewriter writer) {
        this.root = root;
        this.animationView = animationView;
        this.writer = writer;
    }
}

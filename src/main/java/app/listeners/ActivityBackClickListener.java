/*
 * Click listener that sends a back press to one of two activities, chosen by the kind given at
 * construction.
 */
package app.listeners;

import android.view.View;

import com.apps.roblox.skins.activity.CalculatorActivity;
import com.apps.roblox.skins.activity.SettingActivity;

public final class ActivityBackClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ActivityBackClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 means the target is a CalculatorActivity, and any other kind means a
        // SettingActivity. A target of the wrong type makes the cast throw ClassCastException on
        // click.
        switch (kind) {
            case 0:
                CalculatorActivity calculatorActivity = (CalculatorActivity) target;
                calculatorActivity.onBackPressed();
                break;
            default:
                SettingActivity settingActivity = (SettingActivity) target;
                settingActivity.onBackPressed();
                break;
        }
    }
}

/*
 * Kotlin Function0 that builds IntroActivity's view binding when invoked; kind selects what it
 * builds.
 */
package common;

import com.solmedex.wifihotspot.activity.IntroActivity;

import databinding.ActivityIntroBinding;

import kotlin.jvm.functions.Function0;

/**
 * 0: inflates IntroActivity's binding on first use.
 */
public final class IntroBindingInitializer implements Function0<ActivityIntroBinding> {
    public final IntroActivity activity;
    public final int kind;

    public IntroBindingInitializer(IntroActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public ActivityIntroBinding invoke() {
        switch (this.kind) {
            case 0:
                return ActivityIntroBinding.inflate(this.activity.getLayoutInflater());
        }
        // Any kind other than 0 has no binding to build, so invoke throws IllegalArgumentException
        // rather than returning null.
        throw new IllegalArgumentException("kind " + this.kind);
    }
}

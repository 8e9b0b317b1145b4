package app.wifihotspot.core.classes;

import android.animation.ValueAnimator;

import com.solmedex.wifihotspot.classes.AnimatedButton;

/**
 * Moves the button's shimmer band to the animated position and redraws it.
 */
public final class ShimmerUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final AnimatedButton button;

    public ShimmerUpdateListener(AnimatedButton button) {
        this.button = button;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        // The cast assumes a float animator; any other value type throws ClassCastException.
        this.button.shimmerX = (Float) animator.getAnimatedValue();
        // Needed for the button to redraw with the new band position.
        this.button.invalidate();
    }
}

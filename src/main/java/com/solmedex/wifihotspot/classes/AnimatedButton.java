/*
 * Draws a button with a slanted, translucent white stroke that sweeps across it again and again.
 * onSizeChanged starts a ValueAnimator, which passes each animated value to ShimmerUpdateListener,
 * and onDraw draws the stroke at shimmerX. When an animator ends it starts the next sweep, but
 * only if it is still the animator stored in shimmerAnimator. Detaching from the window clears
 * that field before it cancels, which ends the loop.
 */
package com.solmedex.wifihotspot.classes;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.animation.AccelerateInterpolator;

import androidx.appcompat.widget.AppCompatButton;

import app.wifihotspot.core.classes.ShimmerUpdateListener;

public final class AnimatedButton extends AppCompatButton {
    /**
     * Stroke style with a 50-pixel width and alpha 140, so each drawn line is a wide,
     * half-transparent white band.
     */
    public final Paint shimmerPaint;
    public float shimmerX;
    public ValueAnimator shimmerAnimator;

    public AnimatedButton(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.argb(140, 255, 255, 255));
        paint.setStrokeWidth(50.0f);
        this.shimmerPaint = paint;
    }

    public final void startShimmer() {
        // The range runs past both edges; for a width of 300 it goes from -50 to 400, so the
        // slanted band starts and ends outside the button.
        ValueAnimator animator = ValueAnimator.ofFloat(-50.0f, getWidth() + 100.0f);
        // Each cycle waits 1.6 seconds and then sweeps for 0.75 seconds, speeding up as it goes.
        animator.setStartDelay(1600L);
        animator.setDuration(750L);
        animator.setInterpolator(new AccelerateInterpolator());
        animator.addUpdateListener(new ShimmerUpdateListener(this));
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // Only the current animator restarts the shimmer; a cancelled or replaced one stops here.
                if (AnimatedButton.this.shimmerAnimator == animator) {
                    AnimatedButton.this.startShimmer();
                }
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }

            @Override
            public void onAnimationStart(Animator animator) {
            }
        });
        animator.start();
        // The field is set after start(), which is safe because the end callback cannot fire
        // before the start delay has passed.
        this.shimmerAnimator = animator;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        ValueAnimator valueAnimator = this.shimmerAnimator;
        // Clearing the field before cancel() matters, because cancel fires onAnimationEnd, and a
        // null field fails the identity check, so the loop does not restart.
        this.shimmerAnimator = null;
        if (valueAnimator != null) {
            valueAnimator.cancel();
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (canvas != null) {
            // The line goes from (shimmerX, -50) to (shimmerX - 100, height + 50), so both ends
            // fall outside the view and the band looks continuous.
            canvas.drawLine(this.shimmerX, -50.0f, this.shimmerX - 100.0f, getHeight() + 50.0f, this.shimmerPaint);
        }
    }

    @Override
    public void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        // Each resize stores a new animator, and the previous animator then ends without
        // restarting.
        startShimmer();
    }
}

/*
 * Fills the whole view with a vertical gradient of one colour whose alpha changes with height. The
 * constructor takes the colour and the gradient type from XML attributes, falling back to a colour
 * resource and type 1. onSizeChanged builds a LinearGradient sized to the current height and
 * installs it on the shared paint. onDraw then fills a rectangle of the view's bounds with that
 * paint, reusing the same Path and Paint on every draw.
 */
package com.telriro.offerabtest;

import Z.ColorAlpha;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import c5.StyleableAttrs;

public final class GradientView extends View {

    /**
     * Comes from styleable index 0 when attributes are given, otherwise from the colour resource,
     * and is fixed after construction.
     */
    public final int color;

    /**
     * Defaults to 1. Values other than 1 to 5 produce no shader.
     */
    public int gradientType;

    public final Paint paint;

    public final Path path;

    public GradientView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        this.paint = paint;
        this.path = new Path();
        this.gradientType = 1;
        int defaultColor = ContextCompat.getColor(context, 2131100501);
        int color = defaultColor;
        if (attributeSet != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attributeSet, StyleableAttrs.GRADIENT_VIEW_ATTRS);
            color = typedArray.getColor(0, defaultColor);
            // The TypedArray is recycled straight after both reads, so it must not be touched
            // again.
            this.gradientType = typedArray.getInt(1, 1);
            typedArray.recycle();
        }
        this.color = color;
    }

    // Types 1-3 and 5 fade the colour in towards the bottom at different stops, type 4 fades it out.
    private final LinearGradient getGradient() {
        LinearGradient linearGradient;
        int baseColor = this.color;
        int type = this.gradientType;
        // Type 1 on a 200 px tall view: the stops 0, 0.15, 0.25, 0.35, 0.5 and 1 fall at 0, 30,
        // 50, 70, 100 and 200 px. The view is transparent down to 30 px, reaches alpha 127 at 50
        // px and 204 at 70 px, and is fully opaque from 100 px down.
        if (type == 1) {
            linearGradient = new LinearGradient(0.0f, 0.0f, 0.0f, getHeight(), new int[]{ColorAlpha.withAlpha(baseColor, 0), ColorAlpha.withAlpha(baseColor, 0), ColorAlpha.withAlpha(baseColor, 127), ColorAlpha.withAlpha(baseColor, 204), ColorAlpha.withAlpha(baseColor, 255), ColorAlpha.withAlpha(baseColor, 255)}, new float[]{0.0f, 0.15f, 0.25f, 0.35f, 0.5f, 1.0f}, Shader.TileMode.CLAMP);
        } else if (type == 2) {
            // Uses the same alpha ramp as type 1, moved lower: transparent down to 25% of the
            // height, fully opaque from 65%.
            linearGradient = new LinearGradient(0.0f, 0.0f, 0.0f, getHeight(), new int[]{ColorAlpha.withAlpha(baseColor, 0), ColorAlpha.withAlpha(baseColor, 0), ColorAlpha.withAlpha(baseColor, 127), ColorAlpha.withAlpha(baseColor, 204), ColorAlpha.withAlpha(baseColor, 255), ColorAlpha.withAlpha(baseColor, 255)}, new float[]{0.0f, 0.25f, 0.35f, 0.45f, 0.65f, 1.0f}, Shader.TileMode.CLAMP);
        } else if (type == 3) {
            // Transparent down to 20% of the height, alpha 127 at 35%, 204 at 50%, and opaque from
            // 65%.
            linearGradient = new LinearGradient(0.0f, 0.0f, 0.0f, getHeight(), new int[]{ColorAlpha.withAlpha(baseColor, 0), ColorAlpha.withAlpha(baseColor, 0), ColorAlpha.withAlpha(baseColor, 127), ColorAlpha.withAlpha(baseColor, 204), ColorAlpha.withAlpha(baseColor, 255), ColorAlpha.withAlpha(baseColor, 255)}, new float[]{0.0f, 0.2f, 0.35f, 0.5f, 0.65f, 1.0f}, Shader.TileMode.CLAMP);
        } else if (type == 4) {
            // The alpha list is reversed, so the colour starts opaque at the top and fades towards
            // transparent.
            linearGradient = new LinearGradient(0.0f, 0.0f, 0.0f, getHeight(), new int[]{ColorAlpha.withAlpha(baseColor, 255), ColorAlpha.withAlpha(baseColor, 255), ColorAlpha.withAlpha(baseColor, 204), ColorAlpha.withAlpha(baseColor, 127), ColorAlpha.withAlpha(baseColor, 0), ColorAlpha.withAlpha(baseColor, 0)}, new float[]{0.0f, 0.15f, 0.25f, 0.3f, 0.45f, 0.1f}, Shader.TileMode.CLAMP);
        } else if (type != 5) {
            // With a null result, onSizeChanged does not touch the paint's shader.
            linearGradient = null;
        } else {
            // The four alpha levels are computed once and reused in the array. This type stays
            // transparent through the first 55% of the height.
            int transparent = ColorAlpha.withAlpha(baseColor, 0);
            int halfOpaque = ColorAlpha.withAlpha(baseColor, 127);
            int mostlyOpaque = ColorAlpha.withAlpha(baseColor, 204);
            int opaque = ColorAlpha.withAlpha(baseColor, 255);
            linearGradient = new LinearGradient(0.0f, 0.0f, 0.0f, getHeight(), new int[]{transparent, transparent, halfOpaque, mostlyOpaque, opaque, opaque}, new float[]{0.0f, 0.55f, 0.7f, 0.75f, 0.85f, 0.1f}, Shader.TileMode.CLAMP);
        }
        return linearGradient;
    }

    @Override // android.view.View
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Path path = this.path;
        // rewind empties the path but keeps its allocated storage, which suits a path rebuilt with
        // the same shape on every draw.
        path.rewind();
        // The rectangle covers the whole view, so the shader's 0 to height range decides where
        // each alpha level appears.
        path.addRect(0.0f, 0.0f, getWidth(), getHeight(), Path.Direction.CCW);
        canvas.drawPath(path, this.paint);
    }

    @Override // android.view.View
    public final void onSizeChanged(int i, int i2, int i3, int i4) {
        super.onSizeChanged(i, i2, i3, i4);
        // getHeight already returns the new height here. The gradient is rebuilt on every size
        // change because its stops are absolute pixel positions.
        LinearGradient gradient = getGradient();
        if (gradient != null) {
            this.paint.setShader(gradient);
        }
    }
}

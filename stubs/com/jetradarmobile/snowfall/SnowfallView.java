// Stand-in for com.github.jetradarmobile:android-snowfall (not served): white flakes falling down the view.
package com.jetradarmobile.snowfall;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.Random;

public class SnowfallView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** x and y of each flake, as fractions of the view's size. */
    private final float[] flakes = new float[2 * 50];

    public SnowfallView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
        Random random = new Random();
        for (int i = 0; i < flakes.length; i++) {
            flakes[i] = random.nextFloat();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int i = 0; i < flakes.length; i += 2) {
            flakes[i + 1] = (flakes[i + 1] + 0.004f) % 1f;
            canvas.drawCircle(flakes[i] * getWidth(), flakes[i + 1] * getHeight(), 4f, paint);
        }
        if (isShown()) {
            postInvalidateOnAnimation();
        }
    }
}

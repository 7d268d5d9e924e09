/*
 * Draws a rounded bar whose width follows one animator and a line of text over it whose alpha
 * follows a second. The setters only store values: colours, text, corner radius, target length and
 * duration. startAnim and startTextAnim read the length and duration when they are called, so
 * those must be set first. Each animator's update writes a field and invalidates, and onDraw turns
 * those fields into one rectangle and one line of text drawn with a single shared Paint.
 */
package com.jaltelin.fdjsq.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A horizontal bar with a label. startAnim grows the bar from 0 to the set length (px) and
 * startTextAnim fades the label in, both over the set duration.
 */
public class ProgressView extends View {

    /**
     * Shared by the bar and the label; onDraw sets the colour before each, so the label's alpha
     * does not carry over to the bar.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Reused on every draw so onDraw allocates no rectangle.
     */
    private final RectF rect = new RectF();
    private int color;
    private int textColor;
    private String content = "";
    private float radiusx;
    private int progress;
    private long duration;
    private float current;
    /**
     * Starts opaque, so the label shows fully until startTextAnim restarts it from 0.
     */
    private int textAlpha = 255;
    private ValueAnimator animator;
    private ValueAnimator textAnimator;

    public ProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 13 scaled pixels, for example 26 px at a scaledDensity of 2.
        paint.setTextSize(getResources().getDisplayMetrics().scaledDensity * 13);
    }

    public void setColor(int color) {
        this.color = color;
        invalidate();
    }

    /** colorRes is a colour resource id, such as R.color.black. */
    public void setTextColor(int colorRes) {
        textColor = getResources().getColor(colorRes);
        invalidate();
    }

    public void setContent(String content) {
        this.content = content;
        invalidate();
    }

    public String getContent() {
        return content;
    }

    public void setRadiusx(int radiusx) {
        this.radiusx = radiusx;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void startAnim() {
        // Cancels the running animator first so that two listeners never write current at once.
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(0, progress);
        animator.setDuration(duration);
        animator.addUpdateListener(a -> {
            current = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    public ValueAnimator getAnimator() {
        return animator;
    }

    public void startTextAnim() {
        if (textAnimator != null) {
            textAnimator.cancel();
        }
        textAnimator = ValueAnimator.ofInt(0, 255);
        textAnimator.setDuration(duration);
        textAnimator.addUpdateListener(a -> {
            textAlpha = (int) a.getAnimatedValue();
            invalidate();
        });
        textAnimator.start();
    }

    public ValueAnimator getTextAnimator() {
        return textAnimator;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The width is capped at the view's width: a progress of 1000 in a 600 px view draws 600
        // px.
        rect.set(0, 0, Math.min(current, getWidth()), getHeight());
        paint.setColor(color);
        canvas.drawRoundRect(rect, radiusx, radiusx, paint);
        paint.setColor(textColor);
        // Set after setColor, because setColor replaces the whole ARGB value including alpha.
        paint.setAlpha(textAlpha);
        Paint.FontMetrics fm = paint.getFontMetrics();
        // The baseline is chosen so the text box is centred vertically. Height 40, ascent -12 and
        // descent 3 give a baseline of 24.5, so the text spans 12.5 to 27.5 around 20.
        canvas.drawText(content, radiusx, (getHeight() - fm.ascent - fm.descent) / 2, paint);
    }
}

/*
 * Stand-in for the image slider FlipperLayout (technolifestyle.com.imageslider), which no reachable
 * registry serves. Only what the dashboard calls: it shows the FlipperViews it is given, one at a
 * time, and flips to the next one every few seconds while it is on screen.
 */
package technolifestyle.com.imageslider;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ViewAnimator;

public class FlipperLayout extends ViewAnimator {
    private int intervalMillis = 3000;

    private final Runnable flip = new Runnable() {
        @Override
        public void run() {
            showNext();
            postDelayed(this, intervalMillis);
        }
    };

    public FlipperLayout(Context context) {
        this(context, null);
    }

    public FlipperLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Adds one slide; the slides flip in the order they were added. */
    public void addFlipperView(FlipperView flipperView) {
        addView(flipperView.getView());
        restart();
    }

    public void setScrollTimeInSec(int seconds) {
        intervalMillis = seconds * 1000;
        restart();
    }

    /** Index of the slide shown now. */
    public int getCurrentPagePosition() {
        return getDisplayedChild();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        restart();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(flip);
        super.onDetachedFromWindow();
    }

    private void restart() {
        removeCallbacks(flip);
        if (isAttachedToWindow() && getChildCount() > 1) postDelayed(flip, intervalMillis);
    }
}

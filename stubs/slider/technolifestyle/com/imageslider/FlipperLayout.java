/*
 * Stand-in for the image slider FlipperLayout (technolifestyle.com.imageslider), which no reachable
 * registry serves. Only what the dashboard calls: it shows the FlipperViews it is given, one at a
 * time, and flips to the next one every few seconds (Android's ViewFlipper does the flipping).
 */
package technolifestyle.com.imageslider;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ViewFlipper;

public class FlipperLayout extends ViewFlipper {

    public FlipperLayout(Context context) {
        this(context, null);
    }

    public FlipperLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(3000);
        setAutoStart(true);
    }

    /** Adds one slide; the slides flip in the order they were added. */
    public void addFlipperView(FlipperView flipperView) {
        addView(flipperView.getView());
        if (getChildCount() > 1) startFlipping();
    }

    public void setScrollTimeInSec(int seconds) {
        setFlipInterval(seconds * 1000);
    }

    /** Index of the slide shown now. */
    public int getCurrentPagePosition() {
        return getDisplayedChild();
    }
}

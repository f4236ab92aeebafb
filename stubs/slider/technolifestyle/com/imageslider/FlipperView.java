/*
 * Stand-in for one slide of the image slider (technolifestyle.com.imageslider), which no reachable
 * registry serves: an image with a description line under it, shown by FlipperLayout.
 */
package technolifestyle.com.imageslider;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class FlipperView {
    private final LinearLayout view;
    private final ImageView imageView;
    private final TextView descriptionView;

    public FlipperView(Context context) {
        view = new LinearLayout(context);
        view.setOrientation(LinearLayout.VERTICAL);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        view.addView(imageView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        descriptionView = new TextView(context);
        view.addView(descriptionView);
    }

    public FlipperView setImage(int drawableRes) {
        imageView.setImageResource(drawableRes);
        return this;
    }

    public FlipperView setDescription(String description) {
        descriptionView.setText(description);
        return this;
    }

    View getView() {
        return view;
    }
}

/*
 * Stand-in for android-gif-drawable's GifImageView: the served library decodes with a native
 * library built for Android devices only and throws MissingLibraryException off a device. A plain
 * ImageView, so a GIF resource shows its first frame.
 */
package pl.droidsonroids.gif;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class GifImageView extends ImageView {

    public GifImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

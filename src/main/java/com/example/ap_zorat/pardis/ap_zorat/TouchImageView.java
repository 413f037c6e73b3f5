package com.example.ap_zorat.pardis.ap_zorat;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * The zoom image of btn3, btn7 and btn8.
 */
public class TouchImageView extends ImageView {

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

// Stand-in for com.github.jetradarmobile:android-snowfall (not served): the view type that the image card's
// binding holds; nothing calls a member of it.
package com.jetradarmobile.snowfall;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class SnowfallView extends View {

    public SnowfallView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

// Stand-in for com.github.bosphere.android-fadingedgelayout (not served): the layout type that the cover card's
// binding holds; nothing calls a member of it.
package com.bosphere.fadingedgelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class FadingEdgeLayout extends FrameLayout {

    public FadingEdgeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

// Stand-in for the com.lzj.sidebar letter side bar library, which no registry serves.
package com.lzj.sidebar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Side bar holding the letter column sortView; the letter touched is reported to the listener.
 */
public class SideBarLayout extends FrameLayout {

    /** Called with the letter the user touches. */
    public interface OnSideBarLayoutListener {
        void onSideBarScrollUpdateItem(String word);
    }

    public SideBarSortView sortView;

    public SideBarLayout(Context context) {
        this(context, null);
    }

    public SideBarLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SideBarLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        sortView = new SideBarSortView(context);
        addView(sortView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setSideBarLayout(OnSideBarLayoutListener listener) {
        sortView.listener = listener;
    }
}

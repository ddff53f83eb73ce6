// Stand-in for the com.lzj.sidebar letter side bar library, which no registry serves.
package com.lzj.sidebar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.view.MotionEvent;
import android.view.View;

/**
 * Column of the letters A-Z and #, evenly spaced; the letter at selectIndex is drawn highlighted.
 * Touching or dragging selects the letter under the finger and reports it.
 */
public class SideBarSortView extends View {

    public static String[] letters = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    /** Selected letter index, -1 for none. */
    public int selectIndex = -1;

    SideBarLayout.OnSideBarLayoutListener listener;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;

    public SideBarSortView(Context context) {
        super(context);
        density = context.getResources().getDisplayMetrics().density;
        paint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = resolveSize((int) (24 * density), widthMeasureSpec);
        int height = getDefaultSize((int) (letters.length * 16 * density), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float itemHeight = (float) getHeight() / letters.length;
        paint.setTextSize(Math.min(itemHeight * 0.8f, 12 * density));
        for (int i = 0; i < letters.length; i++) {
            boolean selected = i == selectIndex;
            paint.setColor(selected ? Color.parseColor("#2F80ED") : Color.parseColor("#666666"));
            paint.setTypeface(selected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            float baseline = itemHeight * i + itemHeight / 2 - (paint.descent() + paint.ascent()) / 2;
            canvas.drawText(letters[i], getWidth() / 2f, baseline, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        if (getHeight() > 0 && (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE)) {
            int index = (int) (event.getY() / getHeight() * letters.length);
            index = Math.max(0, Math.min(letters.length - 1, index));
            // A drag reports each new letter; a fresh touch always reports.
            if (index != selectIndex || action == MotionEvent.ACTION_DOWN) {
                selectIndex = index;
                invalidate();
                if (listener != null) {
                    listener.onSideBarScrollUpdateItem(letters[index]);
                }
            }
        }
        return true;
    }
}

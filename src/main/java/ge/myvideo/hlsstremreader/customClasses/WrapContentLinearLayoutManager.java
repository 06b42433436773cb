/*
 * Lets a LinearLayoutManager size its RecyclerView to its content instead of the space offered.
 * onMeasure measures every adapter item through measureChild. measureChild takes a view from the
 * recycler, measures it, writes its size plus margins into the shared childSize array and recycles
 * it again. Sizes add up along the orientation, the first item sets the cross size, and an EXACTLY
 * spec from the parent overrides the result.
 */
package ge.myvideo.hlsstremreader.customClasses;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.View.MeasureSpec;
import android.view.ViewGroup;

public class WrapContentLinearLayoutManager extends LinearLayoutManager {

    /**
     * Scratch output of measureChild, reused for each item; [0] is width and [1] is height, with
     * margins included.
     */
    private int[] childSize = new int[2];

    public WrapContentLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public void onMeasure (RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        int width = 0;
        int height = 0;
        int yMode = MeasureSpec.getMode(heightSpec);
        int xMode = MeasureSpec.getMode(widthSpec);
        int widthSize = MeasureSpec.getSize(widthSpec);
        int heightSize = MeasureSpec.getSize(heightSpec);

        // Sum the item sizes along the orientation; the first item gives the cross size
        for(int i = 0; i < this.getItemCount(); i++) {
            // Each item is measured against an UNSPECIFIED spec, so it takes the size it asks for
            // unless its layout params fix one. For example, three vertical items 50, 60 and 70
            // tall give a height of 180.
            this.measureChild(recycler, i, MeasureSpec.makeMeasureSpec(i, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(i, MeasureSpec.UNSPECIFIED), this.childSize);
            if(this.getOrientation() == HORIZONTAL) {
                width += this.childSize[0];
                if(i == 0) {
                    height = this.childSize[1];
                }
            } else {
                height += this.childSize[1];
                if(i == 0) {
                    width = this.childSize[0];
                }
            }
        }
        // The cases fall through, so every mode reaches setMeasuredDimension. Only EXACTLY
        // replaces the summed size; AT_MOST and UNSPECIFIED keep it, and an empty adapter gives 0
        // by 0.
        switch(xMode) {
            case MeasureSpec.EXACTLY:
                width = widthSize;
            case MeasureSpec.AT_MOST:
            case MeasureSpec.UNSPECIFIED:
            default:
                switch(yMode) {
                    case MeasureSpec.EXACTLY:
                        height = heightSize;
                    case MeasureSpec.AT_MOST:
                    case MeasureSpec.UNSPECIFIED:
                    default:
                        this.setMeasuredDimension(width, height);
                }
        }
    }

    private void measureChild(RecyclerView.Recycler recycler, int position, int widthSpec, int heightSpec, int[] measuredDimension) {
        View view = recycler.getViewForPosition(position);
        // If no view comes back, the array keeps the previous item's values.
        if(view != null) {
            RecyclerView.LayoutParams p = (RecyclerView.LayoutParams)view.getLayoutParams();
            // The RecyclerView's padding is taken out of the parent spec before the item's layout
            // params pick its own spec.
            int childWidthSpec = ViewGroup.getChildMeasureSpec(widthSpec, this.getPaddingLeft() + this.getPaddingRight(), p.width);
            int childHeightSpec = ViewGroup.getChildMeasureSpec(heightSpec, this.getPaddingTop() + this.getPaddingBottom(), p.height);
            view.measure(childWidthSpec, childHeightSpec);
            measuredDimension[0] = view.getMeasuredWidth() + p.leftMargin + p.rightMargin;
            measuredDimension[1] = view.getMeasuredHeight() + p.bottomMargin + p.topMargin;
            recycler.recycleView(view);
        }
    }

}

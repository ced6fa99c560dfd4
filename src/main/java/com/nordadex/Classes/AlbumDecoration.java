package com.nordadex.Classes;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Grid spacing for a RecyclerView with mGridSize columns; the first column gets no left offset,
 * the last no right offset, and rows after the first get mSizeGridSpacingPx on top.
 */
public class AlbumDecoration extends RecyclerView.ItemDecoration {

    private int mSizeGridSpacingPx;
    private int mGridSize;

    public AlbumDecoration(int mSizeGridSpacingPx, int mGridSize) {
        this.mSizeGridSpacingPx = mSizeGridSpacingPx;
        this.mGridSize = mGridSize;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        float totalSpace = mSizeGridSpacingPx * (mGridSize - 1);
        int screenWidth = parent.getWidth();
        // Example: width 1000, 3 columns, spacing 30 gives totalSpace 60 and itemSize 313.33.
        float itemSize =(screenWidth - totalSpace) / mGridSize;
        // space left in each column's share of the width once the item itself is placed
        int spaceAreaWidth = screenWidth / mGridSize - (int) itemSize;
        // Position comes from the layout params, so it is the adapter position; it is negative
        // when the view has no adapter position.
        int itemPosition = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewAdapterPosition();
        // Only the first row sits flush with the top.
        if (itemPosition < mGridSize) {
            outRect.top = 0;
        } else {
            outRect.top = mSizeGridSpacingPx;
        }

        // The second column is told by its position, not by the previous item handled, as views
        // are not always laid out from a row's first.
        if (itemPosition % mGridSize == 0) {
            outRect.left = 0;
            outRect.right = spaceAreaWidth;
        } else if ((itemPosition + 1) % mGridSize == 0) {
            outRect.right = 0;
            outRect.left = spaceAreaWidth;

        } else if (itemPosition % mGridSize == 1) {
            outRect.left = mSizeGridSpacingPx - spaceAreaWidth;
            if ((itemPosition + 2) % mGridSize == 0) {
                outRect.right = mSizeGridSpacingPx - spaceAreaWidth;
            } else {
                outRect.right = mSizeGridSpacingPx / 2;
            }
        } else if ((itemPosition + 2) % mGridSize == 0) {
            outRect.left = mSizeGridSpacingPx / 2;
            outRect.right = mSizeGridSpacingPx - spaceAreaWidth;
        } else {
            outRect.left = mSizeGridSpacingPx / 2;
            outRect.right = mSizeGridSpacingPx / 2;
        }
        outRect.bottom = 0;
    }
}

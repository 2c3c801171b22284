package com.meldato.mycenter.ui.activity;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Even gaps between the tiles of a grid (or the rows of a list): space pixels on every side of an
 * item, so two neighbours are 2 * space apart and the outer edge is space wide.
 */
public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
    private final int space;

    public SpacesItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.left = space;
        outRect.right = space;
        outRect.bottom = space;
        outRect.top = space;
        // An item that spans the whole row (the load-more footer) gets no side gaps.
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            int position = parent.getChildAdapterPosition(view);
            GridLayoutManager grid = (GridLayoutManager) manager;
            if (position != RecyclerView.NO_POSITION
                    && grid.getSpanSizeLookup().getSpanSize(position) == grid.getSpanCount()
                    && grid.getSpanCount() > 1) {
                outRect.left = 0;
                outRect.right = 0;
            }
        }
    }
}

/*
 * Shows the "christian" list of sites as a three-column grid of cards. onCreateView inflates the
 * layout, sets up a GridLayoutManager and spacing decorations, and passes the list from
 * ListHelper.retrieveSites to CustomAdapters, which binds items and handles taps. The inner
 * GridSpacingItemDecoration computes offsets for each item so the gaps between columns come out
 * equal.
 */
package com.dalvavio.keralamatrimonials;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class Christian extends Fragment {

    View v;
    private static RecyclerView myrecyclerView;
    private RecyclerView.LayoutManager mylayoutManager;
    private static RecyclerView.Adapter myadapter;
    private static ArrayList<DataModel> mydata;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        v = inflater.inflate(R.layout.recycler_mainlayout, container, false);
        myrecyclerView = v.findViewById(R.id.recycler_view);
        myrecyclerView.setHasFixedSize(true);
        mylayoutManager = new GridLayoutManager(v.getContext(),3);
        myrecyclerView.setLayoutManager(mylayoutManager);
        myrecyclerView.setItemAnimator(new DefaultItemAnimator());
        // Must match the span count of 3 given to the GridLayoutManager, or the decoration's
        // column math will not line up with the real columns.
        int spanCount = 3; // 3 columns
        int spacing = 5; // 5px
        boolean includeEdge = true;
        myrecyclerView.addItemDecoration(new GridSpacingItemDecoration(spanCount, spacing, includeEdge));

        mydata = new ArrayList<>();
        myrecyclerView.addItemDecoration(new GridSpacingItemDecoration(spanCount, spacing, includeEdge));

        myadapter = new CustomAdapters(getContext(), ListHelper.retrieveSites(getContext(),"christian"));
        myrecyclerView.setAdapter(myadapter);
        // CustomAdapters uses the default view type 0. A pool size of zero keeps no detached
        // holders of that type, so scrolled-in items get newly created holders.
        myrecyclerView.getRecycledViewPool().setMaxRecycledViews(0,0);

        return v;
    }

    public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

        private int spanCount;
        private int spacing;
        private boolean includeEdge;

        public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
            this.spanCount = spanCount;
            this.spacing = spacing;
            this.includeEdge = includeEdge;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            int position = parent.getChildAdapterPosition(view); // item position
            int column = position % spanCount; // item column

            if (includeEdge) {
                // With integer math, spanCount 3 and spacing 5 give left/right of 5/1, 4/3 and 2/5
                // for columns 0 to 2. Each inner gap is then 1+4 = 3+2 = 5 px, the same as the
                // outer edges.
                outRect.left = spacing - column * spacing / spanCount; // spacing - column * ((1f / spanCount) * spacing)
                outRect.right = (column + 1) * spacing / spanCount; // (column + 1) * ((1f / spanCount) * spacing)

                // Only the first row gets top spacing while every row gets bottom spacing, so rows
                // end up one spacing apart.
                if (position < spanCount) { // top edge
                    outRect.top = spacing;
                }
                outRect.bottom = spacing; // item bottom
            } else {
                // Without edges, the same numbers give 0/4, 1/2 and 3/0, which keeps inner gaps at
                // 5 px and outer edges at 0. Rows after the first get top spacing only.
                outRect.left = column * spacing / spanCount; // column * ((1f / spanCount) * spacing)
                outRect.right = spacing - (column + 1) * spacing / spanCount; // spacing - (column + 1) * ((1f /    spanCount) * spacing)
                if (position >= spanCount) {
                    outRect.top = spacing; // item top
                }
            }
        }
    }

}

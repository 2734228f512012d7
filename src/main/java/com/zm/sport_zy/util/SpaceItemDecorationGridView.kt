/*
 * Gives each grid cell left and right insets that sum to the same width in every column, and a top
 * gap to every row except the first.
 */
package com.zm.sport_zy.util

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Spaces a grid of spanCount columns by spacing pixels between columns and between rows. */
class SpaceItemDecorationGridView(private val spacing: Int, private val spanCount: Int) :
    RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val column = position % spanCount
        // For example, with spacing 12 and spanCount 3, column 0 gets left 0 and right 8, column 1
        // gets 4 and 4, and column 2 gets 8 and 0, so every gap between columns is 12.
        outRect.left = column * spacing / spanCount
        outRect.right = spacing - (column + 1) * spacing / spanCount
        // Positions below spanCount form the first row and get no top space.
        if (position >= spanCount) {
            outRect.top = spacing
        }
    }
}

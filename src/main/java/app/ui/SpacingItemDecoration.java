/*
 * Adds fixed 15-pixel spacing between RecyclerView items: 15 on the right of every item, plus 15
 * on the left of the last one.
 */
package app.ui;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpacingItemDecoration extends RecyclerView.ItemDecoration {


    public SpacingItemDecoration(int margin) {
    }


    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // A one-item list matches position 0 first, so its only item gets just the right offset.
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.right = 15;
        }else if(parent.getChildAdapterPosition(view) == state.getItemCount() - 1){
            outRect.left = 15;
            outRect.right = 15;
        }else{
            outRect.right = 15;
        }
    }
}

/*
 * Holds the views of one FAQ row: a title, a WebView for the answer, an expand icon and a
 * collapsible container. They are looked up once per holder so that binding code can reuse them.
 */
package app.ui.holder;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velvivan.brividex.R;

public class FaqViewHolder extends RecyclerView.ViewHolder {

    public TextView title;
    public WebView content;
    public ImageView showMoreIcon;
    public View collapseView;

    public FaqViewHolder(View itemView) {
        super(itemView);

        title = (TextView) itemView.findViewById(R.id.faqTitleTxtView);
        // Each lookup is cast, so the row layout must give these ids views of matching types, or
        // construction throws ClassCastException.
        content = (WebView) itemView.findViewById(R.id.faqTitleTxtContainer);
        showMoreIcon = (ImageView) itemView.findViewById(R.id.faqShowMoreIcon);
        collapseView = itemView.findViewById(R.id.faqCollapseableView);
    }

}

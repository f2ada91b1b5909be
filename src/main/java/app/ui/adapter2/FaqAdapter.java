/*
 * Shows FAQ rows from the public items list. Each row's title comes from an entry's key, and its
 * answer value is rendered as HTML in a WebView, with the collapse view's click going to an
 * AdapterItemClickListener that holds this adapter and the holder.
 */
package app.ui.adapter2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velvivan.brividex.R;

import app.model.response2.NamedValue;
import app.ui.holder.FaqViewHolder;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class FaqAdapter extends RecyclerView.Adapter {


    public List<NamedValue> items = new ArrayList<>();

    /**
     * The context argument is ignored; nothing is stored.
     */
    public FaqAdapter(Context context) {
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @SuppressLint("ResourceType")
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View childView = AppUtils.inflateLayout(parent, R.layout.faq_rv_item, parent, false);
        RecyclerView.ViewHolder childViewHolder = null;
        childViewHolder = new FaqViewHolder(childView);
        return childViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        FaqViewHolder faqholder = (FaqViewHolder) holder;
        faqholder.title.setText(this.items.get(position).key);
        faqholder.content.getSettings().setJavaScriptEnabled(true);
        // The style declares a font family named arial backed by the bundled nunito asset. The
        // inline body style then picks arial over the verdana body rule.
        String cssStyle = "<head><style>@font-face {font-family: 'arial';src: url('file:///android_asset/fonts/nunito_regular.ttf');}body {font-family: 'verdana';}</style></head>";

        String bodyStyle = "<body style = \"font-family: arial\">";

        // The builder holds the opening html, the head style and the body tag; it is passed with
        // the answer value and the closing tags to form the page.
        final String text = AppUtils.appendTwoStrings(new StringBuilder().append("<html>").append(cssStyle).append(bodyStyle),
                items.get(position).value, "</body></html>");
        faqholder.content.loadDataWithBaseURL(null, text, "text/html", "utf-8", null);
        faqholder.collapseView.setOnClickListener(new AdapterItemClickListener(this, faqholder));
    }



}

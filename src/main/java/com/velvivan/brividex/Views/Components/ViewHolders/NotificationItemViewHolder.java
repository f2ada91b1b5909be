/*
 * Holds the views of one notification row in a list and sends taps on its details link to the
 * screen for that notification's module. The constructor binds the fields through
 * NotificationItemViewHolder_ViewBinding, which ButterKnife finds by the holder's class name, and
 * only then attaches the click listeners, because they need viewDetail to be set. The details
 * listener reads the clicked view's tag, so whoever fills the row must set that tag before a tap.
 */
package com.velvivan.brividex.Views.Components.ViewHolders;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.d.lib.slidelayout.SlideLayout;
import com.velvivan.brividex.Features.requestmoney.View.Activity.RequestMoneyActivity;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Activity.MerchantDeals.EmployeeEnrollActivity;

public class NotificationItemViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.notificationTitle)
    public TextView notificationTitle;
    @BindView(R.id.notificationDate)
    public TextView notificationDate;
    @BindView(R.id.notificationStatus)
    public TextView notificationStatus;
    @BindView(R.id.tv_showDetails)
    public TextView viewDetail;
    @BindView(R.id.delete_layout)
    public FrameLayout deleteNotification;
    @BindView(R.id.swipeLayout)
    public SlideLayout swipeRevealLayout;
    @BindView(R.id.itemLayout)
    public LinearLayout itemLayout;

    /**
     * Uses GONE rather than INVISIBLE, so a hidden details link takes no room in the row.
     */
    public void setViewDetailVisible(boolean isVisble){
        if(isVisble){
            viewDetail.setVisibility(View.VISIBLE);

        }else{
            viewDetail.setVisibility(View.GONE);
        }
    }

    public NotificationItemViewHolder(View itemView) {
        super(itemView);

        // Must come before the listeners below, because viewDetail and deleteNotification stay
        // null until bind runs.
        ButterKnife.bind(this, itemView);
        viewDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tag format: "<module type>_<module id>"
                String tag_ = view.getTag().toString();
                // For the two handled prefixes the tag must be non-null and contain an underscore,
                // or the tag_arr[1] reads throw. An id that holds its own underscore is cut short:
                // "RM_12_3" passes "12" as moduleID.
                String[] tag_arr = tag_.split("_");
                // Any prefix other than ME or RM starts no screen.
                if(tag_arr[0].equals("ME")){
                    Intent intent = new Intent(view.getContext(), EmployeeEnrollActivity.class);

                    intent.putExtra("fragmentId", R.layout.fragment_employee_enroll);
                    intent.putExtra("fragmentTitle", "Request Received");
                    intent.putExtra("isFromNotificationList", true);
                    intent.putExtra("moduleID", tag_arr[1]);

                    view.getContext().startActivity(intent);
                }else if(tag_arr[0].equals("RM")){

                    Intent intent = new Intent(view.getContext(), RequestMoneyActivity.class);
                    intent.putExtra("fragmentId", R.layout.fragment_request_money_details);
                    intent.putExtra("fragmentTitle", "Request Activity");
                    intent.putExtra("from", "NotificationList");
                    intent.putExtra("moduleID", tag_arr[1]);
                    view.getContext().startActivity(intent);
                }


            }
        });

        deleteNotification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
    }
}

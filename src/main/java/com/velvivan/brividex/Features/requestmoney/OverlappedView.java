/*
 * Lays out contact avatars in a horizontal row, each one overlapping the one before it. For each
 * contact, setContacts inflates an item and sizes it as a square from the device width stored in
 * shared preferences. It then lets setPhotoView show a photo, a placeholder or initials. The three
 * view fields always point at the item inflated most recently, so setPhotoView must run after they
 * are reassigned in the same loop pass.
 */
package com.velvivan.brividex.Features.requestmoney;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velvivan.brividex.BRIVIDEXApplication;
import com.velvivan.brividex.R;

import app.cache.store.SortableRecord;
import app.util.AppUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.tomash.androidcontacts.contactgetter.entity.NameData;
import com.tomash.androidcontacts.contactgetter.entity.PhoneNumber;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class OverlappedView extends LinearLayout {

    public OverlappedView(Context context, AttributeSet attrs) {
        super(context, attrs);

        setOrientation(LinearLayout.HORIZONTAL);
    }

    public ImageView profileImage;
    public TextView initialsText;
    public ImageView defaultImage;

    /**
     * Appends to the row; views added by earlier calls are not removed.
     */
    public void setContacts(List<SelectedContactEntity> contacts, boolean plus) {

        LayoutInflater inflater = LayoutInflater.from(getContext());

        for (int i=0;  i<contacts.size();  i++) {
            LinearLayout.LayoutParams marginLayoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            final SelectedContactEntity contactEntity = contacts.get(i);
            View view = inflater.inflate(R.layout.overlapped_view, null);

            RelativeLayout imageFrame = (RelativeLayout) view.findViewById(R.id.container);
            profileImage = (ImageView) view.findViewById(R.id.iv_profile_image);
            defaultImage = (ImageView) view.findViewById(R.id.iv_profile_default_image);
            initialsText = (TextView) view.findViewById(R.id.tv_contact_twoAlpha);

            // A width that was never stored reads as 0, which makes every item zero-sized.
            int width = BRIVIDEXApplication.sharedPreferences.getInt("deviceWidth", 0);
            // 450/2250 => 20% of total width.
            if (!plus) {
                // Square side is 20% of the width, or 15% when plus is set; for example, a width
                // of 1080 gives 216 px, or 162 px.
                marginLayoutParams.width = marginLayoutParams.height = (int) (width * 0.2F);
            } else {
                marginLayoutParams.width = marginLayoutParams.height = (int) (width * 0.15F);
            }


            // Wraps the contact in a SortableRecord, with its number as the only phone entry, so
            // setPhotoView can read name and photo from one object.
            SortableRecord record = new SortableRecord();
            ArrayList<PhoneNumber> list = new ArrayList<>();
            list.add(new PhoneNumber(contactEntity.phoneNumber, contactEntity.phoneNumber));
            record.setPhoneList(list);
            record.setPhotoUri(contactEntity.photoUri);
            NameData nameConainer = new NameData();
            nameConainer.setFullName(contactEntity.displayName);
            record.setNameData(nameConainer);
            setPhotoView(record);
            // Each item after the first gets a -80 px left margin, which slides it over its left
            // neighbour; the first keeps a zero margin.
            if (i!=0)
            marginLayoutParams.setMargins(-80, 0, 0, 0);

            view.setLayoutParams(marginLayoutParams);

            addView(view);
        }

        invalidate();
    }

    public final void setViewVisibilities(int init, int photo, int defaultPhoto){
        initialsText.setVisibility(init);
        profileImage.setVisibility(photo);
        defaultImage.setVisibility(defaultPhoto);
    }

    private void setPhotoView(SortableRecord sortableRecord){
        String name = sortableRecord.getNameData().getFullName().trim();
        // '#' is the fallback when the trimmed name is empty.
        String topLetter = "#";
        if(name!=null && !name.isEmpty())
            topLetter = String.valueOf(name.toCharArray()[0]).toUpperCase();
        // Matches a string made only of digits, whitespace and the listed symbols; it is applied
        // to the single uppercased first letter.
        Pattern pattern =
                Pattern.compile("^[0-9<>.*;\",#%&()=+!\\s-]+$");

        // match input value with pattern
        Matcher matcher = pattern.matcher(topLetter);
        // A non-empty photo URI wins over the name: Glide loads it into the current item's image,
        // cropped to a circle.
        if(sortableRecord.getPhotoUri()!=null && sortableRecord.getPhotoUri().toString().length()>0){
            setViewVisibilities(View.GONE, View.VISIBLE, View.GONE);
            RequestBuilder builder = (RequestBuilder)((RequestBuilder)Glide.with(profileImage.getContext()).load(sortableRecord.getPhotoUri()).circleCrop()).fitCenter();
            ((RequestBuilder) builder.diskCacheStrategy(DiskCacheStrategy.RESOURCE)).into(profileImage);
        }
        else if(name.isEmpty() || matcher.matches()){
            setViewVisibilities(View.GONE, View.GONE, View.VISIBLE);
        }
        else{
            setViewVisibilities(View.VISIBLE, View.GONE, View.GONE);
            initialsText.setText(AppUtils.getInitials(name).toUpperCase());
        }
    }
}

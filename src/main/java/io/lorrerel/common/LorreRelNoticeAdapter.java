/*
 * Feeds a ViewPager with one ImageView per notice edge in a NoticeCountQuery result. For each
 * page, instantiateItem picks an image URL from the edge's node and starts a Glide load of the
 * base URL plus that path behind a spinning placeholder. It then adds the view to the container.
 * The view itself is the page key, so destroyItem removes it and isViewFromObject compares by
 * identity. Taps are forwarded with the page position to a listener that can be set at any time.
 */
package io.lorrerel.common;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.widget.CircularProgressDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.Locale;

public class LorreRelNoticeAdapter extends PagerAdapter {

    private Context context;
    private NoticeCountQuery.NoticeApp noticeApp;
    private ImageClickListener listener;

    public LorreRelNoticeAdapter(Context context, NoticeCountQuery.NoticeApp noticeApp) {
        this.context = context;
        this.noticeApp = noticeApp;
    }

    @Override
    public int getCount() {
        // The page count is the number of edges; this assumes noticeApp and its edge list are
        // non-null.
        return noticeApp.edges().size();
    }

    void setOnImageClickListener(ImageClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, final int position) {

        ImageView imageView = new ImageView(context);

        CircularProgressDrawable circularProgressDrawable = new CircularProgressDrawable(context);

        circularProgressDrawable.setColorSchemeColors(Color.WHITE);
        circularProgressDrawable.setStrokeWidth(10f);
        circularProgressDrawable.setCenterRadius(60f);
        circularProgressDrawable.start();

        String imageUrl = "";
        // The stored app locale's language, for example "ko" for "ko-KR", is matched against each
        // image's lang field.
        String lang = LorreRelLocale.getPersistedData(LorreRel.getInstance().getApplicationContext(), Locale.getDefault()).getLanguage();

        try {
            // The first choice is an image whose language equals the app's, the second is one
            // flagged default, and the last is the first image in the list.
            for (NoticeCountQuery.Image image : noticeApp.edges().get(position).node().image()) {
                if (image != null && image.lang() != null && image.lang().equals(lang)) {
                    imageUrl = image.value();
                    break;
                }
            }
            if (TextUtils.isEmpty(imageUrl)) {
                for (NoticeCountQuery.Image image : noticeApp.edges().get(position).node().image()) {
                    if (image != null && image.default_() != null && image.default_()) {
                        imageUrl = image.value();
                        break;
                    }
                }
            }
            if (TextUtils.isEmpty(imageUrl)) {
                LorreRelLog.w("Not found Image Url. Use zero index image.");
                if (noticeApp.edges().get(position).node().image().size() > 0) {
                    imageUrl = noticeApp.edges().get(position).node().image().get(0).value();
                } else {
                    LorreRelLog.e("I can not find the image anywhere. Something wrong.");
                }
            }
        } catch (Exception e) {
            // An exception here, such as a position outside the edge list, keeps whatever URL was
            // found so far, which may be empty.
            LorreRelLog.e("Exception occurs while fetching images", e);
        }

        // With an empty imageUrl the request is made for the base URL alone.
        Glide.
                with(context)
                .load(noticeApp.baseUrl() + imageUrl)
                .centerCrop()
                .placeholder(circularProgressDrawable)
                .into(imageView);

        container.addView(imageView);

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is read at click time, so a listener set after the page was created
                // still receives taps.
                if(listener != null) {
                    listener.onClick(view, position);
                }
            }
        });

        return imageView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The object is the ImageView returned by instantiateItem.
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    interface ImageClickListener {
        void onClick(View view, int pos);
    }
}

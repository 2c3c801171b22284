/*
 * Shows a list of drawable resource ids as images with rounded corners. Tapping any item opens the
 * A_Integral screen, whatever its position.
 */
package com.meldato.mycenter.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.meldato.mycenter.R;
import com.meldato.mycenter.ui.activity.A_Integral;
import com.waterbase.widget.glide.GlideUpperHalfRoundTransform;

import java.util.List;

public class IntegralShoppingAdapter extends RecyclerView.Adapter<IntegralShoppingAdapter.MainViewHolder> {
    private Context context;
    private List<Integer> resList;

    public IntegralShoppingAdapter(Context context, List<Integer> resList) {
        this.context = context;
        this.resList = resList;
    }

    /**
     * Keeps the whole item view, which takes the click, and the image inside it.
     */
    public static class MainViewHolder extends RecyclerView.ViewHolder {
        View commodityView;
        ImageView imageView;

        public MainViewHolder(View v) {
            super(v);
            commodityView = v;
            imageView = v.findViewById(R.id.imageView);
        }
    }


    @Override
    public MainViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        View _view = LayoutInflater.from(context).inflate(R.layout.a_integral_shopping_item, parent, false);
        final MainViewHolder mainViewHolder = new MainViewHolder(_view);
        // The listener is set once when the holder is created, not on each bind, because it does
        // not depend on position.
        mainViewHolder.commodityView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                A_Integral.startActivity(context);

            }
        });
        return mainViewHolder;
    }

    @Override
    public void onBindViewHolder(MainViewHolder holder, final int position) {
        // The corner radius is 5 dp turned to pixels. The four flags passed to setExceptCorner
        // choose which corners stay square.
        GlideUpperHalfRoundTransform glideUpperHalfRoundTransform = new GlideUpperHalfRoundTransform(context, dip2px(context, 5));
        glideUpperHalfRoundTransform.setExceptCorner(false, false, true, true);
        // The image skips both the memory cache and the disk cache, so it is decoded again on
        // every bind.
        Glide.with(context).
                load(resList.get(position))
                .asBitmap().skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .transform(glideUpperHalfRoundTransform)
                .into(holder.imageView);

    }


    @Override
    public int getItemCount() {
        return resList.size();
    }


    /**
     * Rounds dp to the nearest pixel. For example, 5 dp at density 2.0 gives 5 * 2 + 0.5 = 10.5,
     * which truncates to 10, and at density 1.5 gives 8.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

}

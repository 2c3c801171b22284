/*
 * Builds one card view per bind: inflates the card layout with no parent, loads the Integer data
 * into its image with Glide, and returns that new view.
 */
package com.meldato.mycenter.handle;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.crazysunj.cardslideview.CardHandler;
import com.meldato.mycenter.R;

public class MyCardHandler implements CardHandler<Integer> {
    @Override
    public View onBind(Context context, Integer data, int position, int size) {
        View item = View.inflate(context, R.layout.item_card, null);
        ImageView img = item.findViewById(R.id.image);
        Glide.with(context).load(data).into(img);
        return item;
    }
}

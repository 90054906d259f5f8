/*
 * Advert list for a RecyclerView through the project's BaseAdapter: each row inflates item_advert
 * and shows the title and the hit price followed by 元.
 */
package com.cyrodex.yinbao011.home.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyrodex.yinbao011.R;
import com.cyrodex.yinbao011.common.base.BaseAdapter;
import com.cyrodex.yinbao011.home.entity.AdvertEntity;

/**
 * 广告列表：标题和单价
 */
public class AdvertAdapter extends BaseAdapter<AdvertEntity.DataBean> {

    private final Context mContext;

    public AdvertAdapter(Context context) {
        mContext = context;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateItemHolder(ViewGroup parent) {
        // The empty anonymous subclass exists because RecyclerView.ViewHolder is abstract;
        // attachToRoot is false because RecyclerView adds the row itself.
        return new RecyclerView.ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_advert, parent, false)) {
        };
    }

    /**
     * Views are looked up again on every bind rather than cached in the holder; a null price shows
     * as "null元" through string concatenation.
     */
    @Override
    protected void onBindItem(RecyclerView.ViewHolder holder, AdvertEntity.DataBean item) {
        ((TextView) holder.itemView.findViewById(R.id.tv_advert_title)).setText(item.getTitle());
        ((TextView) holder.itemView.findViewById(R.id.tv_advert_price)).setText(item.getHit_price() + "元");
    }
}

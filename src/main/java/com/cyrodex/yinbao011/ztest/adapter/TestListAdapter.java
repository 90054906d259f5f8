/*
 * Test list adapter whose rows use Android's built-in simple_list_item_1, whose root is a
 * TextView. Binding therefore casts itemView directly and sets the property type name.
 */
package com.cyrodex.yinbao011.ztest.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyrodex.yinbao011.common.base.BaseAdapter;
import com.cyrodex.yinbao011.ztest.entity.TestEntity;

/**
 * 测试列表：属性类型名称
 */
public class TestListAdapter extends BaseAdapter<TestEntity.PropertyList> {

    @Override
    protected RecyclerView.ViewHolder onCreateItemHolder(ViewGroup parent) {
        // Inflates with the parent's context, so the adapter needs no context of its own.
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(android.R.layout.simple_list_item_1, parent, false)) {
        };
    }

    @Override
    protected void onBindItem(RecyclerView.ViewHolder holder, TestEntity.PropertyList item) {
        ((TextView) holder.itemView).setText(item.getPropertyTypeName());
    }
}

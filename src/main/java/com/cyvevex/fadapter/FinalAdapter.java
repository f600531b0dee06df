/*
 * Adapts a caller-owned list to a RecyclerView with three row kinds, chosen by the class of each
 * element: head, foot or body. setHeadView and isShowFoot store their setting and call updateData,
 * which strips the old head and foot entries and inserts fresh ones, so the list the caller holds
 * changes size. Binding is handed to the AdapterListener, and body taps go to the optional
 * AdapterItemClick.
 */
package com.cyvevex.fadapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.Iterator;
import java.util.List;

/**
 * A RecyclerView adapter over a list of ItemType rows. A head row (HeadBean, when a head layout is
 * set) and a foot row (FootBean, when the foot is shown) are kept in the caller's list itself, at
 * its start and end, so positions index that list directly; updateData puts them back after the
 * caller changed the list.
 */
public class FinalAdapter extends RecyclerView.Adapter<FinalViewHolder> {

    private static final int TYPE_HEAD = 0;
    private static final int TYPE_BODY = 1;
    private static final int TYPE_FOOT = 2;

    /**
     * The list is shared with the caller, not copied, so both sides see the inserted head and foot
     * entries.
     */
    private final List mShowItems;
    private final int mBodyLayout;
    private final AdapterListener mAdapterListener;
    private AdapterItemClick mAdapterItemClick;
    /**
     * 0, the default, means no head; updateData inserts a head only for a positive layout id.
     */
    private int mHeadLayout;
    private boolean mShowFoot;

    public FinalAdapter(List showItems, int bodyLayout, AdapterListener adapterListener) {
        this.mShowItems = showItems;
        this.mBodyLayout = bodyLayout;
        this.mAdapterListener = adapterListener;
    }

    public void setHeadView(int headLayout) {
        mHeadLayout = headLayout;
        updateData();
    }

    public void isShowFoot(boolean showFoot) {
        mShowFoot = showFoot;
        updateData();
    }

    public void setadapterItemClickListener(AdapterItemClick adapterItemClick) {
        this.mAdapterItemClick = adapterItemClick;
    }

    /** Puts the head and foot rows back at the ends of the list and redraws it. */
    @SuppressWarnings("unchecked")
    public void updateData() {
        // Removing through the iterator keeps the walk valid while entries are deleted from the
        // list.
        for (Iterator it = mShowItems.iterator(); it.hasNext(); ) {
            Object item = it.next();
            if (item instanceof HeadType || item instanceof FootType) {
                it.remove();
            }
        }
        if (mHeadLayout > 0) {
            mShowItems.add(0, new HeadBean());
        }
        // The emptiness check runs after a head may have been inserted, so with a head set the
        // foot is added even when there are no body rows. With neither a head nor body rows, the
        // list stays empty.
        if (mShowFoot && !mShowItems.isEmpty()) {
            mShowItems.add(new FootBean());
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        Object item = mShowItems.get(position);
        if (item instanceof HeadType) {
            return TYPE_HEAD;
        }
        if (item instanceof FootType) {
            return TYPE_FOOT;
        }
        return TYPE_BODY;
    }

    @Override
    public FinalViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_FOOT) {
            return new FinalViewHolder(new FootViewLayout(parent.getContext()));
        }
        // Head and body rows are inflated with the parent for layout params but are not attached
        // to it; foot rows are built in code.
        int layout = viewType == TYPE_HEAD ? mHeadLayout : mBodyLayout;
        View view = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
        return new FinalViewHolder(view);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(final FinalViewHolder holder, final int position) {
        switch (getItemViewType(position)) {
            case TYPE_HEAD:
                mAdapterListener.bindHeadView(holder, position);
                break;
            case TYPE_FOOT:
                ((FootViewLayout) holder.itemView).changeView(FootViewLayout.FOOTSTAUTS.LOADING);
                mAdapterListener.bindFootView((FootViewLayout) holder.itemView);
                break;
            default:
                // The click listener is replaced on every bind and reports the position this row
                // was bound at.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mAdapterItemClick != null) {
                            mAdapterItemClick.onItemClick(holder, position, mShowItems);
                        }
                    }
                });
                mAdapterListener.bindBodyView(mShowItems, holder, position);
                break;
        }
    }

    @Override
    public int getItemCount() {
        return mShowItems.size();
    }

    public interface AdapterItemClick {
        void onItemClick(FinalViewHolder holder, int position, List<ItemType> datas);
    }

    public interface AdapterListener {
        void bindHeadView(FinalViewHolder holder, int index);

        void bindBodyView(List<ItemType> shows, FinalViewHolder holder, int index);

        void bindFootView(FootViewLayout footViewLayout);
    }
}

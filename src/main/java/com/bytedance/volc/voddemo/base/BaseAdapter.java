package com.bytedance.volc.voddemo.base;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import java.util.List;

/** A list adapter over a live list: each item is inflated from getLayoutId and bound by the subclass. */
public abstract class BaseAdapter<T> extends RecyclerView.Adapter<BaseAdapter.ViewHolder> {
    /**
     * This is the caller's own list, not a copy. A change made outside addAll needs its own notify
     * call.
     */
    private final List<T> all;

    public BaseAdapter(List<T> list) {
        all = list;
    }

    /** The layout for an item; it receives the view type, which is the position unless overridden. */
    public abstract int getLayoutId(int viewType);

    public abstract void onBindViewHolder(ViewHolder holder, T item, int position);

    public List<T> getAll() {
        return all;
    }

    public void addAll(List<T> items) {
        // The first new position, read before adding. For example, 5 rows plus 3 items notifies
        // positions 5 to 7.
        int start = all.size();
        all.addAll(items);
        notifyItemRangeInserted(start, items.size());
    }

    @Override
    public int getItemCount() {
        return all.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        onBindViewHolder(holder, all.get(position), position);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final SparseArray<View> views = new SparseArray<>();

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        /**
         * Each id is looked up once per holder and then cached. A null result is cached too, but
         * get returns null for it, so that id is searched again next time.
         */
        public View getView(int id) {
            View view = views.get(id);
            if (view == null) {
                view = itemView.findViewById(id);
                views.put(id, view);
            }
            return view;
        }
    }
}

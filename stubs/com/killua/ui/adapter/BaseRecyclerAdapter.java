// Stand-in for the killua UI library, which no registry here serves: a list adapter whose rows report taps.
package com.killua.ui.adapter;

import android.content.Context;
import android.view.*;

import androidx.recyclerview.widget.RecyclerView;

import java.util.*;

/**
 * Rows come from a list that addAllAndClear replaces; tapping a bound row calls the click
 * listener, which must be set before any tap.
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
	private final Context context;
	private final List<T> data = new ArrayList<>();
	private OnItemClickListener<T> onItemClickListener;

	public BaseRecyclerAdapter(Context context) {
		this.context = context;
	}

	public void addAllAndClear(List<T> list) {
		data.clear();
		if (list != null)
			data.addAll(list);
		notifyDataSetChanged();
	}

	public void setOnItemClickListener(OnItemClickListener<T> onItemClickListener) {
		this.onItemClickListener = onItemClickListener;
	}

	protected abstract int getLayoutId(int viewType);

	protected abstract void bindData(View itemView, T item);

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(getLayoutId(viewType), parent, false)) {
		};
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		T item = data.get(position);
		bindData(holder.itemView, item);
		holder.itemView.setOnClickListener(v -> onItemClickListener.onItemClick(v, position, item));
	}

	@Override
	public int getItemCount() {
		return data.size();
	}

	public interface OnItemClickListener<T> {
		void onItemClick(View view, int position, T item);
	}
}

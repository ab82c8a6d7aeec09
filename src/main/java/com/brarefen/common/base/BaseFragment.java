/*
 * Fragment counterpart of BaseActivity. onCreateView inflates the layout id from onSetLayoutId and
 * builds the binding with the same reflective lookup. It then runs initView and bindEvent and
 * returns the binding root. skipAct starts an activity from the fragment's context.
 */
package com.brarefen.common.base;

import android.content.*;
import android.os.Bundle;
import android.view.*;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

public abstract class BaseFragment<B extends ViewDataBinding, P extends BasePresenter> extends Fragment implements View.OnClickListener {
	public B binding;
	protected Context mContext;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// mContext stays null until the view is created, and skipAct needs it.
		mContext = getContext();
		// attachToRoot is false because the fragment manager attaches the returned view itself.
		binding = BaseActivity.createBinding(this, inflater.inflate(onSetLayoutId(), container, false));
		initView();
		bindEvent();
		return binding.getRoot();
	}

	public abstract int onSetLayoutId();

	public abstract void initView();

	public void bindEvent() {
	}

	public void onClickCallback(View v) {
	}

	@Override
	public void onClick(View v) {
		onClickCallback(v);
	}

	public void skipAct(Class<?> activity) {
		// Uses an empty bundle, so the started intent gets no extras.
		skipAct(activity, new Bundle());
	}

	public void skipAct(Class<?> activity, Bundle bundle) {
		startActivity(new Intent(mContext, activity).putExtras(bundle));
	}
}

/*
 * Gives each screen a binding object and a common start-up order: setDataBindingLayout inflates
 * the layout, sets it as the content view, builds the binding reflectively, then calls initView
 * and bindEvent. The binding class is read from the subclass's first type argument, so a subclass
 * must name it concretely. A connectivity receiver lives from onCreate to onDestroy and reports
 * each change to networkstateChange. Clicks sent to onClick go to onClickCallback.
 */
package com.brarefen.common.base;

import android.content.*;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ViewDataBinding;

import java.lang.reflect.ParameterizedType;

public abstract class BaseActivity<B extends ViewDataBinding, P extends BasePresenter> extends AppCompatActivity implements View.OnClickListener {
	public B binding;
	protected Context mContext = this;
	private final BroadcastReceiver networkReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			// The extra is true only when no network remains, so a broadcast without it counts as
			// connected.
			networkstateChange(!intent.getBooleanExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, false));
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The receiver stays registered while the activity is stopped, until the unregister in
		// onDestroy.
		registerReceiver(networkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
	}

	protected void setDataBindingLayout(int layoutId) {
		View root = getLayoutInflater().inflate(layoutId, null);
		setContentView(root);
		// The binding must exist before initView, because subclasses read its fields there.
		binding = createBinding(this, root);
		initView();
		bindEvent();
	}

	/** The binding class named by the owner's first type argument, on root's views. */
	@SuppressWarnings("unchecked")
	static <B> B createBinding(Object owner, View root) {
		Class<?> type = owner.getClass();
		// Walks up from the runtime class to the first superclass written with type arguments. For
		// AboutActivity this is BaseActivity<ActivityTextBinding, BasePresenter>, so argument 0 is
		// ActivityTextBinding.
		while (!(type.getGenericSuperclass() instanceof ParameterizedType))
			type = type.getSuperclass();
		try {
			// The binding class needs a public constructor that takes a View. Any reflective
			// failure becomes an IllegalStateException.
			return ((Class<B>) ((ParameterizedType) type.getGenericSuperclass()).getActualTypeArguments()[0]).getConstructor(View.class).newInstance(root);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

	public abstract void initView();

	public void bindEvent() {
	}

	public void onClickCallback(View v) {
	}

	public void networkstateChange(boolean connected) {
	}

	@Override
	public void onClick(View v) {
		onClickCallback(v);
	}

	@Override
	protected void onDestroy() {
		unregisterReceiver(networkReceiver);
		super.onDestroy();
	}
}

// Stand-in for the data binding runtime, which no registry here serves. The public view fields of a
// hand-written binding are filled with the views whose ids are their names in snake case.
package androidx.databinding;

import android.view.View;

import java.lang.reflect.Field;
import java.util.Locale;

public abstract class ViewDataBinding {
	private final View root;

	protected ViewDataBinding(View root) {
		this.root = root;
		for (Field field : getClass().getFields()) {
			String id = field.getName().replaceAll("([A-Z])", "_$1").toLowerCase(Locale.ROOT);
			try {
				field.set(this, root.findViewById(root.getResources().getIdentifier(id, "id", root.getContext().getPackageName())));
			} catch (IllegalAccessException e) {
				throw new IllegalStateException(e);
			}
		}
	}

	public View getRoot() {
		return root;
	}

	protected static void observe(Observable field, Runnable update) {
		update.run();
		field.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
			@Override
			public void onPropertyChanged(Observable sender, int propertyId) {
				update.run();
			}
		});
	}
}

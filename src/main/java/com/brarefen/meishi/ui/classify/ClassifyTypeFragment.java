/*
 * Shows a plain RecyclerView of the videos whose type is in the "type" argument. The list is
 * loaded from DbController each time the view is created. Tapping a row starts VideoActivity with
 * that video and the whole loaded list. Subclasses reuse this body and pass their fixed type to
 * withType.
 */
package com.brarefen.meishi.ui.classify;

import android.content.Intent;
import android.os.Bundle;
import android.view.*;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.*;

import com.brarefen.meishi.adapter.RecycleVideoAdapter;
import com.brarefen.meishi.entity.VideoEntity;
import com.brarefen.meishi.greendao.DbController;
import com.brarefen.meishi.ui.video.VideoActivity;
import com.killua.ui.adapter.BaseRecyclerAdapter;

import java.io.Serializable;
import java.util.ArrayList;

/** The videos of a type, or all where it is null. */
public class ClassifyTypeFragment extends Fragment implements BaseRecyclerAdapter.OnItemClickListener<VideoEntity> {
	private ArrayList<VideoEntity> videoEntitys;

	public static ClassifyTypeFragment newInstance(String type) {
		return withType(new ClassifyTypeFragment(), type);
	}

	/**
	 * Generic, so a subclass factory gets back its own type. For example,
	 * RecommendFragment.newInstance returns a RecommendFragment.
	 */
	protected static <F extends ClassifyTypeFragment> F withType(F fragment, String type) {
		Bundle bundle = new Bundle();
		// A null type is stored under the key, and getVideoEntitys reads null as every type.
		bundle.putString("type", type);
		fragment.setArguments(bundle);
		return fragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Needs the arguments set by withType, or getArguments() is null and this throws. The list
		// is kept for onItemClick.
		videoEntitys = DbController.getInstance(getContext()).getVideoEntitys(getArguments().getString("type"));
		RecycleVideoAdapter recycleVideoAdapter = new RecycleVideoAdapter(getContext());
		recycleVideoAdapter.setOnItemClickListener(this);
		recycleVideoAdapter.addAllAndClear(videoEntitys);
		RecyclerView recyclerView = new RecyclerView(getContext());
		recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
		recyclerView.setAdapter(recycleVideoAdapter);
		return recyclerView;
	}

	@Override
	public void onItemClick(View view, int position, VideoEntity videoEntity) {
		// The Serializable cast picks one putExtra overload, because VideoEntity is also
		// Parcelable and the call would otherwise be ambiguous. The list goes as Parcelables.
		startActivity(new Intent(getContext(), VideoActivity.class).putExtra(VideoActivity.INTENTTYPE_VIDEO, (Serializable) videoEntity)
				.putParcelableArrayListExtra(VideoActivity.INTENTTYPE_VIDEOLIST, videoEntitys));
	}
}

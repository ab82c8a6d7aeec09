/*
 * Immutable video record holding a title, a URL and a type. It can travel as a Serializable or a
 * Parcelable. ClassifyTypeFragment sends a single video the first way and a whole list the second
 * way.
 */
package com.brarefen.meishi.entity;

import android.os.*;

import java.io.Serializable;

public class VideoEntity implements Serializable, Parcelable {
	private final String title;
	private final String xhz_video_url;
	private final String type;

	public VideoEntity(String title, String xhz_video_url, String type) {
		this.title = title;
		this.xhz_video_url = xhz_video_url;
		this.type = type;
	}

	public String getTitle() {
		return title;
	}

	public String getXhz_video_url() {
		return xhz_video_url;
	}

	public String getType() {
		return type;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The write order must match the read order in createFromParcel: title, URL, type.
		dest.writeString(title);
		dest.writeString(xhz_video_url);
		dest.writeString(type);
	}

	public static final Creator<VideoEntity> CREATOR = new Creator<VideoEntity>() {
		@Override
		public VideoEntity createFromParcel(Parcel in) {
			// Java evaluates arguments left to right, so the three reads fill title, URL and type
			// in the written order.
			return new VideoEntity(in.readString(), in.readString(), in.readString());
		}

		@Override
		public VideoEntity[] newArray(int size) {
			return new VideoEntity[size];
		}
	};
}

/*
 * Topic record holding an id, a title, content and a changeable collected flag. DbController
 * builds it from a zhuanti row and writes the flag back by id. It is Serializable so it can be put
 * in an intent extra.
 */
package com.brarefen.meishi.entity;

import java.io.Serializable;

public class ZhuanTiEntity implements Serializable {
	private final long id;
	private final String title;
	private final String content;
	private boolean collected;

	public ZhuanTiEntity(long id, String title, String content, boolean collected) {
		this.id = id;
		this.title = title;
		this.content = content;
		this.collected = collected;
	}

	public long getId() {
		return id;
	}

	public String getTitle() {
		return title;
	}

	public String getContent() {
		return content;
	}

	public boolean isCollected() {
		return collected;
	}

	/**
	 * Changes only this object. DbController.setCollected must follow to store the flag.
	 */
	public void setCollected(boolean collected) {
		this.collected = collected;
	}
}

/*
 * Holds a user's movement footprint under the empty MongoBaseBean parent: user id, a GPS list and
 * distance.
 */
package com.nordetia.vrapp.common.mongodb;

import java.util.ArrayList;

public class MGUserFootprint extends MongoBaseBean {

	// 用户id
	private Double userId;
	// 足迹 gps
	private ArrayList<?> gps;
	// 移动距离
	private Double dis;

	public Double getUserId() {
		return userId;
	}

	public void setUserId(Double userId) {
		this.userId = userId;
	}

	/**
	 * The wildcard element type lets callers read points only as Object.
	 */
	public ArrayList<?> getGps() {
		return gps;
	}

	public void setGps(ArrayList<?> gps) {
		this.gps = gps;
	}

	public Double getDis() {
		return dis;
	}

	public void setDis(Double dis) {
		this.dis = dis;
	}
}

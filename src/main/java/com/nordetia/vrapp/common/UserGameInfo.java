/*
 * Gathers one user's game context: the user-game link, the profile, the stored movement footprint
 * and an in-PK flag. Object fields start null, while the flag defaults to false.
 */
package com.nordetia.vrapp.common;

import com.nordetia.vrapp.common.mongodb.MGUserFootprint;

/**
 * 用户参与游戏的信息
 */
public class UserGameInfo {

	// 用户游戏关联
	private VrGameUserRelVo vrGameUserRel;
	// 用户信息
	private VrUserInfoVo vrUser;
	// 用户足迹信息
	private MGUserFootprint mGUserFootprint;
	// 用户是否在pk中
	private boolean isPkIng;

	public VrGameUserRelVo getVrGameUserRel() {
		return vrGameUserRel;
	}

	public void setVrGameUserRel(VrGameUserRelVo vrGameUserRel) {
		this.vrGameUserRel = vrGameUserRel;
	}

	public VrUserInfoVo getVrUser() {
		return vrUser;
	}

	public void setVrUser(VrUserInfoVo vrUser) {
		this.vrUser = vrUser;
	}

	public MGUserFootprint getmGUserFootprint() {
		return mGUserFootprint;
	}

	public void setmGUserFootprint(MGUserFootprint mGUserFootprint) {
		this.mGUserFootprint = mGUserFootprint;
	}

	/**
	 * Under JavaBeans naming this accessor pair exposes the boolean as property pkIng, not
	 * isPkIng.
	 */
	public boolean isPkIng() {
		return isPkIng;
	}

	public void setPkIng(boolean isPkIng) {
		this.isPkIng = isPkIng;
	}
}

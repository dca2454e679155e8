/*
 * Bundles a game with the users taking part, plus a ranking, an own-creation flag and a sapphire
 * count. Each field is set on its own, and nothing checks that they agree, such as ranking against
 * the size of players.
 */
package com.nordetia.vrapp.common;

import java.util.List;

/**
 * 游戏信息实体
 */
public class GameInfo {

	// 游戏
	private VrGameVo vrGame;
	// 参与游戏的用户
	private List<VrUserHallVo> players;
	// 排名
	private Integer ranking;
	// 是否是本人创建
	private Integer isCreateByOwn;
	// 蓝宝石数量
	private Integer sapphireNum;

	public VrGameVo getVrGame() {
		return vrGame;
	}

	public void setVrGame(VrGameVo vrGame) {
		this.vrGame = vrGame;
	}

	public List<VrUserHallVo> getPlayers() {
		return players;
	}

	/**
	 * Keeps the caller's list reference itself, so later edits to that list show through
	 * getPlayers.
	 */
	public void setPlayers(List<VrUserHallVo> players) {
		this.players = players;
	}

	public Integer getRanking() {
		return ranking;
	}

	public void setRanking(Integer ranking) {
		this.ranking = ranking;
	}

	public Integer getIsCreateByOwn() {
		return isCreateByOwn;
	}

	public void setIsCreateByOwn(Integer isCreateByOwn) {
		this.isCreateByOwn = isCreateByOwn;
	}

	public Integer getSapphireNum() {
		return sapphireNum;
	}

	public void setSapphireNum(Integer sapphireNum) {
		this.sapphireNum = sapphireNum;
	}
}

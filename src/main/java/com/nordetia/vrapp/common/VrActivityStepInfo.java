/*
 * Holds one activity step record: a time kept as an unparsed String, a step count and coins, with
 * nothing tying the coins to the steps.
 */
package com.nordetia.vrapp.common;

/**
 * 活动步数信息
 */
public class VrActivityStepInfo {

	private String stepTime;
	private Integer stepNum;
	private Integer coins;

	public String getStepTime() {
		return stepTime;
	}

	public void setStepTime(String stepTime) {
		this.stepTime = stepTime;
	}

	public Integer getStepNum() {
		return stepNum;
	}

	public void setStepNum(Integer stepNum) {
		this.stepNum = stepNum;
	}

	public Integer getCoins() {
		return coins;
	}

	public void setCoins(Integer coins) {
		this.coins = coins;
	}

}

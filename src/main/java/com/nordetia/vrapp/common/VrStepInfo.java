/*
 * Pairs a step count with its time, kept as a raw String; like VrActivityStepInfo but without
 * coins.
 */
package com.nordetia.vrapp.common;

/**
 * 步数信息
 */
public class VrStepInfo {

	private String stepTime;
	private Integer stepNum;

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

}

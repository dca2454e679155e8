package com.tencent.mm.sdk.modelbase;

import java.io.Serializable;

/**
 * Stand-in for the WeChat SDK: WeChat's answer to a request, handed back in an intent.
 */
public abstract class BaseResp implements Serializable {

	private static final long serialVersionUID = 1L;

	public interface ErrCode {
		int ERR_OK = 0;
	}

	public int errCode;

	public abstract int getType();
}

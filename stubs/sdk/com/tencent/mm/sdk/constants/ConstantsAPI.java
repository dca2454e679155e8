package com.tencent.mm.sdk.constants;

/**
 * Stand-in for the WeChat SDK (a sign-in service that can't be had here): the request and
 * response types.
 */
public interface ConstantsAPI {
	int COMMAND_SENDAUTH = 1;
	int COMMAND_SENDMESSAGE_TO_WX = 2;
}

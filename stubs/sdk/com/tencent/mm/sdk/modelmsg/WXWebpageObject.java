package com.tencent.mm.sdk.modelmsg;

/**
 * Stand-in for the WeChat SDK: a shared web page.
 */
public class WXWebpageObject {

	public String webpageUrl;
}

/*
 * Picks the client address, preferring the first X-Forwarded-For entry over the socket peer
 * address.
 */
package com.drasario.common.util;

import javax.servlet.http.HttpServletRequest;

/**
 * Web工具类
 */
public class WebUtil {

	//客户端IP：有X-Forwarded-For时取其第一个地址
	public static String getRemoteIP(HttpServletRequest request) {
		String forwarded = request.getHeader("X-Forwarded-For");
		if (forwarded != null && forwarded.trim().length() > 0) {
			return forwarded.split(",")[0].trim();
		}
		return request.getRemoteAddr();
	}
}

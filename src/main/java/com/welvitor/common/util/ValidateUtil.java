/*
 * Tests an IP against a list of wildcard patterns.
 */
package com.welvitor.common.util;

/**
 * @description 校验工具类
 */
public class ValidateUtil {

	//ip是否符合IP访问控制参数之一，参数中*代表任意字符
	public static boolean isIpAccessable(String[] ipParas, String ip) {
		for (String para : ipParas) {
			if (ip.matches("\\Q" + para.replace("*", "\\E.*\\Q") + "\\E")) {
				return true;
			}
		}
		return false;
	}
}

/*
 * Static formatting helpers for dates, truncated strings and numbers with a fixed minimum of
 * decimals, plus a main that prints sample times.
 */
package com.welvitor.common.util;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Random;

/**
 * @description 格式化工具类
 */
public class FormatUtil
{
	
//	格式化时间
	public static String formatDate(String format,Date date)
	{
		// A null date yields an empty string instead of reaching SimpleDateFormat.
		if(date==null){
			return "";
		}else{
			DateFormat formater=new SimpleDateFormat(format);
			return formater.format(date);
		}
	}
	
//	格式化字符串：检查字符串长度，超过length部分用...代替
	public static String formatString(String formatstr,int length){
		// Longer strings keep length-2 characters plus "...", so the result is length+1 long:
		// "abcdefgh" with a length of 5 gives "abc...".
		if(formatstr.length()>length){
			return formatstr.substring(0,length-2)+"...";
		}else{
			return formatstr;
		}
	}
	
//	格式化数字类型，minnum设置保留小数点后几位
	public static String formatDouble(double data,int minnum){
	    // The pattern has no grouping, and raising the minimum fraction digits also raises the
	    // maximum, so 3.14159 with 2 gives "3.14".
	    NumberFormat numberFormat = new DecimalFormat("####0");
        numberFormat.setMinimumFractionDigits(minnum);
        return numberFormat.format(data);		
	}
	
	public static void main(String[] args) {
		Random rand= new Random();
		long start,end;
		Calendar cal=Calendar.getInstance();
		cal.set(2007, 0, 1, 7, 0, 0);
		start=cal.getTimeInMillis();
		cal.set(2007, 0, 1, 19, 0, 0);
		end=cal.getTimeInMillis();
		for(int i=0;i<10;i++){
			// Picks a random instant between 7:00 and 19:00 on one fixed day and prints only its
			// time of day.
			Date d =new Date(start+(long)(rand.nextDouble()*(end-start)));
			System.out.println(FormatUtil.formatDate("HH:mm:ss", d));
		}
	}
}

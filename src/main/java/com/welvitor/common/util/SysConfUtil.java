/*
 * A lazily created singleton that reads configuration rows through a new SysConfDAO on every call
 * and converts their confValue strings. It caches no values, so each getter reflects the current
 * database content. The synchronized getInstance makes concurrent first calls share one instance.
 */
package com.welvitor.common.util;

import com.sysadmin.dao.hibernate.SysConfDAO;

/**
 * @description 培训系统配置参数工具单例类
 */
public class SysConfUtil {
	private static SysConfUtil singleton = null;
	
	//私有构造方法
	private SysConfUtil() {
	}
	
	//获取本对象的唯一实例
	public synchronized static SysConfUtil getInstance() { 
		if (singleton == null) { 
			singleton = new SysConfUtil(); 
		} 
		return singleton; 
	}
	
	//获取固定信息列表每页显示记录数
	public int getPageSize() { 
		SysConfDAO confdao = new SysConfDAO();
		// Integer.valueOf throws NumberFormatException when the stored value is not a whole
		// number.
		return Integer.valueOf(confdao.findById(25).getConfValue());
	}
	
	//获取是否签到状态
	public boolean getDutyStatus() { 
		SysConfDAO confdao = new SysConfDAO();
		// Boolean.valueOf gives true only for "true" in any letter case, and any other text reads
		// as false.
		return Boolean.valueOf(confdao.findById(20).getConfValue());
	}
	
	//获取柄形上限
	public int getMaxBingXing() { 
		SysConfDAO confdao = new SysConfDAO();
		return Integer.valueOf(confdao.findById(17).getConfValue());
	}
	
	//获取串形上限
	public int getMaxChuanXing() { 
		SysConfDAO confdao = new SysConfDAO();
		return Integer.valueOf(confdao.findById(18).getConfValue());
	}
	
	//获取个人空间大小
	public int getSpaceSize() { 
		SysConfDAO confdao = new SysConfDAO();
		return Integer.valueOf(confdao.findById(15).getConfValue());
	}
	
	//获取文件附件最大字节数
	public int getAttachSize() { 
		SysConfDAO confdao = new SysConfDAO();
		return Integer.valueOf(confdao.findById(16).getConfValue());
	}
	
	//获取IP地址访问控制的参数，以分号分隔
	public String[] getIpParas(){
		SysConfDAO confdao = new SysConfDAO();
		// Entries are separated by semicolons, so "a;b" yields two entries.
		return confdao.findById(21).getConfValue().split(";");
	}
	
	//获取可以外网访问的员工列表
	public String getOutAsscessEmpList(){
		SysConfDAO confdao = new SysConfDAO();
		// The value is returned raw, and LoginBusiness searches it for "P" + employee id + ",".
		return confdao.findById(22).getConfValue();
	}
	
	//获取部署模式
	public int getDeployType() { 
		SysConfDAO confdao = new SysConfDAO();
		return Integer.valueOf(confdao.findById(33).getConfValue());
	}	
}

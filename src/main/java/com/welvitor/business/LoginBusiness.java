/*
 * Handles login and logout for a servlet request. Login reads the credentials and rejects the
 * request on any of these: a session that already has an online user, a wrong captcha, a disabled
 * or locked system, a failed credential match, a blocked IP or a missing role. On success it fills
 * the session, registers the online user, writes a login log row, sets a cookie and sets a
 * 36,000-second (10-hour) idle timeout. Each outcome is returned as "success" or "fail", and most
 * failures also set the request attributes validuser and loginId for the page. Logout reads the
 * employee that login stored in the session and writes the matching logout log row.
 */
package com.welvitor.business;

import com.welvitor.common.util.SysConfUtil;
import com.welvitor.common.util.ValidateUtil;
import com.drasario.common.onlineuser.OnlineUserManager;
import com.drasario.common.util.DESUtil;
import com.drasario.common.util.MD5;
import com.drasario.common.util.WebUtil;
import com.drasario.dao.hibernate.EmployeeDAO;
import com.drasario.dao.hibernate.SysLogDAO;
import com.drasario.domain.Employee;
import com.drasario.domain.SysLog;
import com.sysadmin.dao.hibernate.SystemDAO;
import com.sysadmin.domain.RolegroupAction;

import java.util.Date;
import java.util.List;

import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

public class LoginBusiness extends AbstractBusiness {
	public LoginBusiness(HttpServletRequest request,HttpServletResponse response){
		super(request,response);
	}
  
	/**
	 * The type selects how the password arrives. Types 0 and 1 take the loginId and password
	 * parameters and MD5-hash the password with an "MD5" prefix, and type 1 also enforces the
	 * captcha when the security status is 1. Type 2 reads the LoginId and Password parameters
	 * instead and DES-decrypts the password before hashing.
	 */
	public String login(int type){
		String forward = "success";
		//创建Session对象
	    HttpSession httpsession = request.getSession();
	    //从登陆页面获取域值
	    String loginId= request.getParameter("loginId");
	    String password = request.getParameter("password");
	    
	    //如果当前Session中已存在在线用户，不允许再登陆
	    if(OnlineUserManager.getInstance().checkSessionId(httpsession)){
	    	forward = "fail";
   			request.setAttribute("validuser", "当前窗口已登录了一个用户，同一窗口中不允许登录多个用户！可能是已有人在这台电脑上登录了本系统，或者上次使用本系统后未正常退出。您可以重新打开IE，点击“文件>新建会话”，在弹出的新窗口中登录。");
   			request.setAttribute("loginId",loginId);	       			
	    	return forward;
	    }
	    
	    //对密码字段进行加密
		String encodepassword = "";
  		MD5 md5 = new MD5();
        if(type == 0 || type == 1){
  		    encodepassword = "MD5" + md5.getMD5ofStr(password);
        }else if(type == 2){
		    loginId = request.getParameter("LoginId");
	    	password = request.getParameter("Password");
	    	encodepassword = DESUtil.doDecrypt(password);
  		    encodepassword = "MD5" + md5.getMD5ofStr(encodepassword);
        }
  		
  		//获取系统参数对象
  		SystemDAO sysdao = new SystemDAO();
  		// System settings come from the row with id 2. Its security, use, lock and authorize-type
  		// flags drive the checks below.
  		com.sysadmin.domain.System sys = sysdao.findById(2);
  		
        //若需要验证码且验证码错误，不允许登录
	    if(sys.getSecurityStatus() == 1 && type ==1){
	    	String validata = request.getParameter("validata");
	    	String rand = (String)httpsession.getAttribute("rand");
	    	// A missing "rand" value in the session also fails, so the captcha must have been
	    	// generated in this session first.
	    	if((rand == null)||(!rand.equals(validata))){
	    		forward = "fail";
	   			request.setAttribute("validuser", "验证码错误，请重新输入！");
	   			request.setAttribute("loginId",loginId);	       			
	    		return forward;
	    	}
	    }
	    
	    //不允许以未启用状态登入
	    if(sys.getUseStatus() == 0){
	    	forward = "fail";
   			request.setAttribute("validuser", "培训系统尚未启用！");
   			request.setAttribute("loginId",loginId);	       			
    		return forward;
	    }
	  
  		//不允许以锁定状态登入
  		if(sys.getLockStatus() == 1){
  			forward = "fail";
  			request.setAttribute("validuser", "培训系统已被系统管理员设置为暂停使用，请稍后再试，或与系统管理员联系！");
  			request.setAttribute("loginId",loginId);
  			return forward;
  		}

  		//确定用户IP地址
  		String remoteIp = WebUtil.getRemoteIP(request);
  		
  		try{
		  	//构成系统查询语句
  			String loginhql = "from com.drasario.domain.Employee as emp " 
		  	                + " where emp.useStatus=0"
				            + " and emp.loginId='" + escapeHql(loginId)   
				            + "' and password='"  + encodepassword + "'"; 
		  	// When the authorize type is 1, the authorizeKey parameter must match too. Like
		  	// loginId, it passes through escapeHql because it sits inside a quoted HQL literal.
		  	if(sys.getAuthorizeType()==1){
		  	    String authorizeKey = request.getParameter("authorizeKey");
		  	   loginhql += " and emp.authorizeKey='" + escapeHql(authorizeKey) + "'"; 
		  	}
		  	
		  	//根据sql查询用户信息
		  	EmployeeDAO empdao = new EmployeeDAO();  		
		  	List emplist = empdao.queryByHQL(loginhql);
		  	// Exactly one matching employee with useStatus 0 counts as a hit. Zero or several fall
		  	// through to the credential error branch.
		  	if(emplist.size() == 1){
		  		Employee emp = (Employee)emplist.get(0);   	
		  		if(!ValidateUtil.isIpAccessable(SysConfUtil.getInstance().getIpParas(),remoteIp)){  //IP地址不合法  
		  			// Outside the allowed IPs the employee may still enter if the list contains
		  			// "P" + id + ",". For id 42 it searches for "P42,", and the leading P and
		  			// trailing comma keep ids such as 142 or 420 from matching.
		  			if(SysConfUtil.getInstance().getOutAsscessEmpList().indexOf("P"+ emp.getEmpId() +",") < 0){
		  		    	forward = "fail";
		       			request.setAttribute("validuser", "你的终端IP受限，请与管理员联系！");
		       			request.setAttribute("loginId",loginId);	       			
		        		return forward;
		  			}
		  		}
		  		
		  	    String grouphql = "from RolegroupAction as model "
		  	    	            + "where model.rolegroupId=" + emp.getRoleGroupId()
		  	    	            + " and model.systemId = 1002";
		  	    List actionlist = empdao.queryByHQL(grouphql);
				// Only exactly one role-group action for system 1002 grants access. None or
				// several are treated as no permission.
				if(actionlist.size() == 1){
					RolegroupAction action = (RolegroupAction)actionlist.get(0);
					//登录成功后更换Session ID，防止会话固定
					request.changeSessionId();
					httpsession.setAttribute("roleid", action.getRoleId());
					httpsession.setAttribute("courseroleid", action.getRoleId());
					request.setAttribute("validuser", "success");
					//存储Session对象
					httpsession.setAttribute("session_password", password);				
					httpsession.setAttribute("session_employee",emp);		
					//存储当前用户信息
					httpsession.setAttribute("empname", emp.getEmpName());
					httpsession.setAttribute("empid",emp.getEmpId());
					httpsession.setAttribute("loginid", emp.getLoginId());
					httpsession.setAttribute("deptname", emp.getOaTblDepartment().getDeptName());
					httpsession.setAttribute("deptid", emp.getOaTblDepartment().getDeptId());
					httpsession.setAttribute("companyname", emp.getOaTblDepartment().getOaTblCompany().getCompanyName());
					httpsession.setAttribute("loginpwd",password);
					httpsession.setAttribute("remoteip",remoteIp);
		  		    //设置在线用户列表			     
		  		    OnlineUserManager.getInstance().addUserForLogin(request,emp.getEmpId().toString());
		  		  
		  		    //存储用户最后一次登陆时间和登陆IP地址
		  		    SysLogDAO syslogdao = new SysLogDAO();
		  		    // This lookup runs before the new login row is saved further down, so the
		  		    // current login cannot be the row it finds. lastLogoutTime is set only when
		  		    // findLastOut returns a row.
		  		    SysLog lastlog = syslogdao.findLastLog(emp.getEmpId(),"1002");
					if(lastlog != null){ 
						httpsession.setAttribute("lastLoginTime", lastlog.getLogTime());
						httpsession.setAttribute("lastLoginIp",lastlog.getLogIp());
						SysLog lastout = syslogdao.findLastOut(lastlog);
						if(lastout != null){
							httpsession.setAttribute("lastLogoutTime",lastout.getLogTime());
						}
					}
		  		    
					//存储用户客户端IP
					httpsession.setAttribute("remoteip",remoteIp);
		  			  
					//设置日志对象，并保存到数据库
					SysLog syslog = new SysLog();
		  			// The session ID ties this login row to the logout row that logout writes for
		  			// the same session.
		  			syslog.setLogRelaId(httpsession.getId());
		  			syslog.setLogTime(new Date());	//日志时间 
		  			syslog.setLogType((short)1);	//日志类型,1-登录日志
		  			syslog.setLogEmpId(emp.getEmpId());	//员工号 
		  			syslog.setLogIp(remoteIp);	//IP地址 
		  			syslog.setLogContent("登录系统");	//操作内容 
		  			syslog.setLogSysCode("1002");	//系统代码 
		  			syslogdao.save(syslog);
		  			
		  			//在Cookie中记住登录名
					Cookie namecookie = new Cookie("LoginId_Elearn",loginId);	            
					// 365*24*60*60 = 31,536,000 seconds, so the remembered login name lasts one
					// year.
					namecookie.setMaxAge(365*24*60*60);	            
					response.addCookie(namecookie);
		  			
		  			//如果Servlet两次访问的时间间隔超过这个值，Session将会自动被删除。
		  			httpsession.setMaxInactiveInterval(10 * 60 * 60);
				} else{
					forward = "fail";
		  			request.setAttribute("validuser", "你没有该系统权限，请与管理员联系！");
		  			request.setAttribute("loginId",loginId);
				} 
		  	}else{
	  			forward = "fail";
	  			// For type 2, a failed match returns fail without setting any message or loginId
	  			// attribute.
	  			if(type==0 || type==1){
	  				String result = "用户名或密码错误，请重试！";
				    if(sys.getAuthorizeType()==1){
				       result = "用户名、密码或认证码错误，请重试！"; 
				    }
				    request.setAttribute("validuser", result);
					request.setAttribute("loginId", loginId);
	  			}
		  	}
  		}catch (Exception e){
  			// Any exception from the queries, the session writes or the log save ends as a generic
  			// server error with fail, even if some session attributes were already set.
  			forward = "fail";
  			request.setAttribute("validuser", "服务器异常！请联系系统管理员！");
  			request.setAttribute("loginId",loginId);
  			e.printStackTrace();
  		}
  		
		return forward;
	}
	
	//转义HQL字符串常量中的单引号
	private static String escapeHql(String value){
		// Each single quote is doubled so the value stays inside its quoted HQL literal: o'neil
		// becomes o''neil. Null is returned as is.
		return value == null ? null : value.replace("'", "''");
	}
	
	/**
	 * Does nothing when the session has no session_employee. Otherwise it removes the online user
	 * and saves a type 2 log row using the remoteip that login stored. Errors are printed and
	 * swallowed, so callers never see a failure.
	 */
	public void logout(HttpSession httpsession){
		try{
			Employee emp = (Employee)httpsession.getAttribute("session_employee");

			if(emp!=null){
	  		    //删除当前在线用户对象
				OnlineUserManager.getInstance().removeUserForLogout(emp.getEmpId().toString());
				
	  		    //设置日志对象，并保存到数据库
	  		    SysLogDAO syslogdao = new SysLogDAO();
	  		    SysLog syslog = new SysLog();
	  			syslog.setLogRelaId(httpsession.getId());
     			syslog.setLogTime(new Date());		//退出时间
     			syslog.setLogType((short)2);	//类型，1-登录，2-退出
     			syslog.setLogEmpId(emp.getEmpId());	//员工号
     			syslog.setLogIp((String)httpsession.getAttribute("remoteip"));	//IP地址
     			syslog.setLogContent("退出系统");		//日志内容
     			syslog.setLogSysCode("1002");			//系统代码
     			syslogdao.save(syslog);
	    	}
		}catch(Exception e){
			e.printStackTrace();			
		}
	}	
}

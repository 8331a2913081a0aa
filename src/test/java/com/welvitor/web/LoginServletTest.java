/*
 * Drives LoginServlet, LogoutServlet and CaptchaServlet through the Hibernate filter with Spring
 * mock requests that share one mock session field, against seeded data for subsystem 2 and system
 * code "1002". Tests change configuration rows directly with SQL, and restoreSettings puts them
 * back after each test. Results are read from the forwarded or redirected URL, session attributes,
 * the validuser message and the login log.
 */
package com.welvitor.web;

import static org.junit.Assert.*;

import com.drasario.common.onlineuser.OnlineUserManager;
import com.drasario.dao.hibernate.HibernateSessionFactory;
import com.drasario.dao.hibernate.SysLogDAO;
import com.drasario.domain.SysLog;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.HexFormat;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;
import javax.servlet.http.HttpServlet;

import org.hibernate.Session;
import org.hibernate.Transaction;
import org.hibernate.query.NativeQuery;
import org.junit.After;
import org.junit.Test;
import org.springframework.mock.web.MockFilterChain;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.mock.web.MockHttpSession;

public class LoginServletTest {
	/**
	 * Every request a test builds shares this session; a test replaces it to act as a new browser
	 * window, because a session that already holds a logged-in user refuses another login.
	 */
	private MockHttpSession session = new MockHttpSession();

	private MockHttpServletRequest request(String... params) {
		// Any parameters make it a POST for LoginServlet; none makes a GET, as LogoutServlet and
		// CaptchaServlet handle.
		MockHttpServletRequest request = new MockHttpServletRequest(params.length > 0 ? "POST" : "GET", "");
		request.setSession(session);
		// Params alternate name and value, so an odd count throws ArrayIndexOutOfBoundsException.
		for (int i = 0; i < params.length; i += 2) {
			request.addParameter(params[i], params[i + 1]);
		}
		return request;
	}

	//经过web.xml中的过滤器执行Servlet
	private static MockHttpServletResponse run(HttpServlet servlet, MockHttpServletRequest request) throws Exception {
		MockHttpServletResponse response = new MockHttpServletResponse();
		// The chain runs the filter and then the servlet, so the thread's Hibernate session is
		// closed after every call.
		new MockFilterChain(servlet, new HibernateSessionFilter()).doFilter(request, response);
		return response;
	}

	private void admitted(String... params) throws Exception {
		assertEquals("/main.jsp", run(new LoginServlet(), request(params)).getForwardedUrl());
	}

	private void refused(String message, String... params) throws Exception {
		MockHttpServletRequest request = request(params);
		assertEquals("/login.jsp", run(new LoginServlet(), request).getForwardedUrl());
		// The actual message is the assertion text, so a failure shows what was reported;
		// startsWith allows extra text after the expected phrase.
		assertTrue((String) request.getAttribute("validuser"), ((String) request.getAttribute("validuser")).startsWith(message));
		// A refused login echoes the entered login ID back as a request attribute.
		assertEquals(request.getParameter("loginId"), request.getAttribute("loginId"));
	}

	private static void update(String sql, Object value) {
		Session s = HibernateSessionFactory.getSession();
		Transaction tx = s.beginTransaction();
		NativeQuery query = s.createNativeQuery(sql);
		// One positional parameter; the update is committed and the session closed so that the
		// servlet's next session sees the change.
		query.setParameter(1, value).executeUpdate();
		tx.commit();
		HibernateSessionFactory.closeSession();
	}

	@After
	public void restoreSettings() {
		// Puts subsystem 2 back to securityStatus 1, enabled and unlocked, row 21 back to "*" and
		// row 22 back to empty, because tests change them and the database outlives each test.
		update("UPDATE SYS_TBL_SYSTEM SET securityStatus=?, useStatus=1, lockStatus=0 WHERE systemId=2", 1);
		update("UPDATE SYS_TBL_CONF SET confValue=? WHERE confId=21", "*");
		update("UPDATE SYS_TBL_CONF SET confValue=? WHERE confId=22", "");
	}

	@Test
	public void logsInOncePerSession() throws Exception {
		SysLogDAO dao = new SysLogDAO();
		// Counts the existing logs first, because earlier tests may already have logged in.
		int logs = dao.findBySelf(1, "1002").size();
		HibernateSessionFactory.closeSession();
		MockHttpServletRequest request = request("type", "0", "loginId", "admin", "password", "admin");
		// Only the first forwarded address should reach the log.
		request.addHeader("X-Forwarded-For", "10.0.0.7, 127.0.0.1");
		// Captured to show that a successful login moves the session to a new ID.
		String planted = session.getId();
		MockHttpServletResponse response = run(new LoginServlet(), request);

		assertEquals("/main.jsp", response.getForwardedUrl());
		assertNotEquals(planted, session.getId());
		assertEquals("管理员", session.getAttribute("empname"));
		assertEquals("办公室", session.getAttribute("deptname"));
		assertEquals("总公司", session.getAttribute("companyname"));
		assertEquals(1, session.getAttribute("empid"));
		assertEquals(1, session.getAttribute("roleid"));
		assertEquals(logs + 1, dao.findBySelf(1, "1002").size());
		SysLog log = dao.findLastLog(1, "1002");
		// The log entry carries the session ID as it is after login.
		assertEquals(session.getId(), log.getLogRelaId());
		assertEquals("10.0.0.7", log.getLogIp());
		HibernateSessionFactory.closeSession();
		assertEquals("admin", response.getCookie("LoginId_Elearn").getValue());

		// A second login from the same session is refused because the session already holds an
		// online user.
		refused("当前窗口已登录了一个用户", "type", "0", "loginId", "admin", "password", "admin");
	}

	@Test
	public void refusesWithMessage() throws Exception {
		refused("用户名或密码错误", "type", "0", "loginId", "admin", "password", "bad");
		session.setAttribute("rand", "1234");
		// Type 1 compares validata with the session's rand, so a mismatch is refused even with the
		// right password.
		refused("验证码错误", "type", "1", "loginId", "admin", "password", "admin", "validata", "4321");
		// With the right captcha, a wrong password still gets the password message.
		refused("用户名或密码错误", "type", "1", "loginId", "admin", "password", "bad", "validata", "1234");
		// norole has a valid password but no role in this subsystem.
		refused("你没有该系统权限", "type", "0", "loginId", "norole", "password", "admin");
		// Neither pattern matches the mock client address 127.0.0.1.
		update("UPDATE SYS_TBL_CONF SET confValue=? WHERE confId=21", "10.*;192.168.*");
		refused("你的终端IP受限", "type", "0", "loginId", "admin", "password", "admin");
		// Settings pile up: the IP list still excludes the client, yet the lock message wins, and
		// in the next step the not-enabled message wins over both, which shows the order of the
		// checks.
		update("UPDATE SYS_TBL_SYSTEM SET lockStatus=? WHERE systemId=2", 1);
		refused("培训系统已被系统管理员设置为暂停使用", "type", "0", "loginId", "admin", "password", "admin");
		update("UPDATE SYS_TBL_SYSTEM SET useStatus=? WHERE systemId=2", 0);
		refused("培训系统尚未启用", "type", "0", "loginId", "admin", "password", "admin");
	}

	@Test
	public void admitsByIpListOutAccessListAndDes() throws Exception {
		// 127.0.* covers the mock client address 127.0.0.1.
		update("UPDATE SYS_TBL_CONF SET confValue=? WHERE confId=21", "10.*;127.0.*");
		admitted("type", "0", "loginId", "admin", "password", "admin");
		update("UPDATE SYS_TBL_CONF SET confValue=? WHERE confId=21", "10.*");
		// The IP list no longer matches the client, so this admission comes only from the
		// out-access value.
		update("UPDATE SYS_TBL_CONF SET confValue=? WHERE confId=22", "P3,P1,");
		// A fresh session is needed, because the previous one already holds an online user.
		session = new MockHttpSession();
		admitted("type", "0", "loginId", "admin", "password", "admin");

		Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
		cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec("elearn02".getBytes(StandardCharsets.UTF_8), "DES"));
		// Encrypts the way another system would, so the type 2 login exercises DESUtil; type 2
		// reads the capitalised LoginId and Password parameters.
		String password = HexFormat.of().formatHex(cipher.doFinal("admin".getBytes(StandardCharsets.UTF_8)));
		session = new MockHttpSession();
		admitted("type", "2", "LoginId", "admin", "Password", password);
	}

	@Test
	public void logsOutAndShowsLastVisit() throws Exception {
		admitted("type", "0", "loginId", "admin", "password", "admin");
		MockHttpSession first = session;
		// Logout is a GET and redirects to the relative path login.jsp.
		assertEquals("login.jsp", run(new LogoutServlet(), request()).getRedirectedUrl());
		assertTrue(first.isInvalid());
		// The invalidated session no longer counts as holding an online user.
		assertFalse(OnlineUserManager.getInstance().checkSessionId(first));
		SysLogDAO dao = new SysLogDAO();
		// Employee 1's newest log is the login, and findLastOut pairs it with the logout just
		// written.
		SysLog out = dao.findLastOut(dao.findLastLog(1, "1002"));
		HibernateSessionFactory.closeSession();

		session = new MockHttpSession();
		admitted("type", "0", "loginId", "admin", "password", "admin");
		// The next login exposes the previous visit: its IP, its login time and the logout time
		// read from the log.
		assertEquals("127.0.0.1", session.getAttribute("lastLoginIp"));
		assertNotNull(session.getAttribute("lastLoginTime"));
		assertEquals(out.getLogTime(), session.getAttribute("lastLogoutTime"));
	}

	@Test
	public void captchaCodeLetsTypeOneLoginIn() throws Exception {
		// A GET with no parameters returns the image and stores rand in the shared session.
		MockHttpServletResponse image = run(new CaptchaServlet(), request());
		assertEquals("image/png", image.getContentType());
		assertNotNull(ImageIO.read(new ByteArrayInputStream(image.getContentAsByteArray())));
		String rand = (String) session.getAttribute("rand");
		assertTrue(rand.matches("\\d{4}"));
		// Submitting the stored rand as validata shows that the drawn code is the one a type 1
		// login checks.
		admitted("type", "1", "loginId", "admin", "password", "admin", "validata", rand);
	}
}

<%@ page contentType="text/html;charset=UTF-8" %>
<html>
<head><title>培训系统登录</title></head>
<body>
<form method="post" action="login">
	<input type="hidden" name="type" value="1">
	<p>${validuser}</p>
	<p>登录名 <input name="loginId" value="${empty loginId ? cookie.LoginId_Elearn.value : loginId}"></p>
	<p>密码 <input type="password" name="password"></p>
	<p>认证码 <input name="authorizeKey"></p>
	<p>验证码 <input name="validata" size="4"> <img src="captcha" alt="验证码"></p>
	<p><input type="submit" value="登录"></p>
</form>
</body>
</html>

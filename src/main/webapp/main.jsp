<%@ page contentType="text/html;charset=UTF-8" %>
<html>
<head><title>培训系统</title></head>
<body>
<p>${empname}，${deptname}，${companyname}</p>
<p>上次登录：${lastLoginTime} ${lastLoginIp}　上次退出：${lastLogoutTime}</p>
<p><a href="logout">退出</a></p>
</body>
</html>

/*
 * Draws a random four-digit code on a 60x20 PNG and stores the same code in the session as rand,
 * which type 1 logins compare against.
 */
package com.welvitor.web;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.util.Random;

import javax.imageio.ImageIO;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * 验证码：4位数字存入Session属性rand，并输出为图片
 */
public class CaptchaServlet extends HttpServlet {
	private final Random random = new Random();

	protected void doGet(HttpServletRequest request, HttpServletResponse response) throws IOException {
		// 1000 + nextInt(9000) gives 1000 to 9999, so the code always has exactly four digits.
		String rand = String.valueOf(1000 + random.nextInt(9000));
		// Each request overwrites the previous code, so only the most recently served image
		// matches.
		request.getSession().setAttribute("rand", rand);
		BufferedImage image = new BufferedImage(60, 20, BufferedImage.TYPE_INT_RGB);
		Graphics g = image.getGraphics();
		g.setColor(Color.WHITE);
		g.fillRect(0, 0, 60, 20);
		g.setColor(Color.BLACK);
		g.drawString(rand, 14, 15);
		g.dispose();
		response.setContentType("image/png");
		// no-cache makes each reload fetch a fresh image that matches the code now in the session.
		response.setHeader("Cache-Control", "no-cache");
		ImageIO.write(image, "png", response.getOutputStream());
	}
}

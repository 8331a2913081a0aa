/*
 * Checks settings read through SysConfUtil against the stored configuration, and checks
 * FormatUtil's date, string truncation and decimal formatting.
 */
package com.welvitor.common.util;

import static org.junit.Assert.*;

import com.drasario.dao.hibernate.HibernateSessionFactory;

import java.util.GregorianCalendar;

import org.junit.Test;

public class UtilTest {

	@Test
	public void readsStoredSettings() {
		SysConfUtil conf = SysConfUtil.getInstance();
		assertEquals(100, conf.getSpaceSize());
		assertEquals(10485760, conf.getAttachSize());
		assertEquals(5, conf.getMaxBingXing());
		assertEquals(10, conf.getMaxChuanXing());
		assertFalse(conf.getDutyStatus());
		assertArrayEquals(new String[] { "*" }, conf.getIpParas());
		assertEquals("", conf.getOutAsscessEmpList());
		assertEquals(20, conf.getPageSize());
		assertEquals(0, conf.getDeployType());
		// Closes the session opened while the settings were loading so that it does not carry into
		// the next test.
		HibernateSessionFactory.closeSession();
	}

	@Test
	public void formatsDatesStringsAndNumbers() {
		// A null date formats as an empty string instead of throwing.
		assertEquals("", FormatUtil.formatDate("yyyy-MM-dd", null));
		assertEquals("2007-01-02 07:30", FormatUtil.formatDate("yyyy-MM-dd HH:mm",
				new GregorianCalendar(2007, 0, 2, 7, 30).getTime()));
		// Longer than the limit of 5, so the first five characters plus "..." are returned; a
		// string of exactly five stays as is.
		assertEquals("abc...", FormatUtil.formatString("abcdefgh", 5));
		assertEquals("abcde", FormatUtil.formatString("abcde", 5));
		assertEquals("3.14", FormatUtil.formatDouble(3.14159, 2));
		// Pads to the requested number of places: 3 with 2 places gives "3.00".
		assertEquals("3.00", FormatUtil.formatDouble(3, 2));
	}
}

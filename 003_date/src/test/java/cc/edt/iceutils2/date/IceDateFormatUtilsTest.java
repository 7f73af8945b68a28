/*
 * Checks IceDateFormatUtils' conversions between Date, text and timestamps around one fixed
 * instant, 2024-04-10 10:20:30 in the JVM's default time zone. For text built from the current
 * clock, only its shape is checked.
 */
package cc.edt.iceutils2.date;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Date;

import org.joda.time.DateTime;
import org.junit.Test;

public class IceDateFormatUtilsTest {

	/**
	 * Joda's six-argument constructor leaves milliseconds at 0, so the seconds timestamp below
	 * maps back to exactly this Date.
	 */
	private static final Date DATE = new DateTime(2024, 4, 10, 10, 20, 30).toDate();

	@Test
	public void dateToString() {
		assertEquals("2024-04-10 10:20:30", IceDateFormatUtils.dateToString(DATE));
		assertEquals("2024/04/10", IceDateFormatUtils.dateToString(DATE, "yyyy/MM/dd"));
	}

	@Test
	public void formatSecond() {
		// 3725 s is 3600 s (1 h) plus 125 s, which is 2 min and 5 s. The fields are expected
		// without zero padding.
		assertEquals("1:2:5", IceDateFormatUtils.formatSecond(3725));
	}

	@Test
	public void getDateByChinese() {
		assertEquals("2024年04月10日", IceDateFormatUtils.getDateByChinese(DATE));
		assertEquals("2024年04月10日", IceDateFormatUtils.getDateByChinese("2024-04-10"));
	}

	@Test
	public void stringToDate() {
		assertEquals(DATE, IceDateFormatUtils.stringToDate("2024-04-10 10:20:30"));
		// A pattern without time fields must parse to midnight of that day.
		assertEquals(new DateTime(2024, 4, 10, 0, 0).toDate(), IceDateFormatUtils.stringToDate("20240410", "yyyyMMdd"));
	}

	@Test(expected = IllegalArgumentException.class)
	public void stringToDateRejectsTextOfAnotherPattern() {
		// The one-argument form is expected to accept only its default pattern, so text with
		// slashes must be refused.
		IceDateFormatUtils.stringToDate("2024/04/10");
	}

	@Test
	public void getTimeStampToDateTakesSecondsAndMilliseconds() {
		// DATE.getTime() / 1000 is a count of seconds. The test expects both that and the
		// millisecond count to be recognised.
		assertEquals(DATE, IceDateFormatUtils.getTimeStampToDate(DATE.getTime() / 1000));
		assertEquals(DATE, IceDateFormatUtils.getTimeStampToDate(DATE.getTime()));
	}

	@Test
	public void nowFormats() {
		// Current-time results vary, so only the digit counts and separators are checked.
		assertTrue(IceDateFormatUtils.getDateByChinese().matches("\\d{4}年\\d{2}月\\d{2}日"));
		assertTrue(IceDateFormatUtils.getNowDateFormateOne().matches("\\d{8}"));
		assertTrue(IceDateFormatUtils.getNowDateFormateTwo().matches("\\d{4}-\\d{2}-\\d{2}"));
		assertTrue(IceDateFormatUtils.getNowDateFormateThree().matches("\\d{4}/\\d{2}/\\d{2}"));
		assertTrue(IceDateFormatUtils.getNowDateFormateFour().matches("\\d{14}"));
		assertTrue(IceDateFormatUtils.getNowDateTime().matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}:\\d{2}"));
		assertTrue(IceDateFormatUtils.getNowDateTime("HH:mm").matches("\\d{2}:\\d{2}"));
		assertTrue(IceDateFormatUtils.getNowDateTimeByYearMonthDay().matches("\\d{4}-\\d{2}-\\d{2}"));
		assertTrue(IceDateFormatUtils.getNowDateTimeByYearMonth().matches("\\d{4}-\\d{2}"));
		assertTrue(IceDateFormatUtils.getNowDateTimeByYear().matches("\\d{4}"));
	}
}

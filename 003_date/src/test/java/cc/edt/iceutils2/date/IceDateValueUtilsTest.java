/*
 * Checks IceDateValueUtils' field getters, timestamps, period boundaries and leap-year rule
 * against one fixed instant, 2024-04-10 10:20:30.000. TEXT is ISO text for the same instant and
 * must give the same boundaries as the Date overloads. In these expectations, weeks run from
 * Monday to Sunday.
 */
package cc.edt.iceutils2.date;

import static cc.edt.iceutils2.date.IceDateValueUtils.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Date;

import org.joda.time.DateTime;
import org.junit.Test;

public class IceDateValueUtilsTest {

	// 2024-04-10 星期三，四月一日是星期一
	private static final Date DATE = at(2024, 4, 10, 10, 20, 30, 0);
	private static final String TEXT = "2024-04-10T10:20:30";

	/**
	 * Builds a Date in the default time zone from calendar fields, with months counted from 1, so
	 * each expected boundary can be written as plain numbers.
	 */
	private static Date at(int year, int month, int day, int hour, int minute, int second, int millis) {
		return new DateTime(year, month, day, hour, minute, second, millis).toDate();
	}

	@Test
	public void fieldsOfDate() {
		assertEquals(2024, getYear(DATE));
		assertEquals(4, getMonthOfYear(DATE));
		assertEquals(4, getMonth(DATE));
		// 31 + 29 + 31 + 10 gives day 101. With 1 January 2024 on a Monday, (101 - 1) / 7 + 1 =
		// 15.
		assertEquals(15, getWeekOfYear(DATE));
		assertEquals(101, getDayOfYear(DATE));
		assertEquals(10, getDayOfMonth(DATE));
		assertEquals(3, getDayOfWeek(DATE));
		assertEquals(10, getHourOfDay(DATE));
		// The expected 20 is the minute within the hour. Minutes since midnight would be 620.
		assertEquals(20, getMinuteOfDay(DATE));
		assertEquals(30, getSecondOfDay(DATE));
		// 1 to 7 April form the first week, so the 10th falls in the second.
		assertEquals(2, getWeekOfMonth(DATE));
	}

	@Test
	public void timeStamps() {
		assertEquals(Long.valueOf(DATE.getTime()), getTimeStampByMilliSecond(DATE));
		assertEquals(Long.valueOf(DATE.getTime() / 1000), getTimeStampBySecond(DATE));
	}

	@Test
	public void startOfDayWeekMonthYear() {
		assertEquals(at(2024, 4, 10, 0, 0, 0, 0), getStartTimeOfDay(DATE));
		assertEquals(at(2024, 4, 10, 0, 0, 0, 0), getStartTimeOfDay(TEXT));
		// Monday 8 April starts this week, and Sunday the 14th at 23:59:59.999 ends it.
		assertEquals(at(2024, 4, 8, 0, 0, 0, 0), getStartDayOfWeek(DATE));
		assertEquals(at(2024, 4, 8, 0, 0, 0, 0), getStartDayOfWeek(TEXT));
		assertEquals(at(2024, 4, 1, 0, 0, 0, 0), getStartDayOfMonth(DATE));
		assertEquals(at(2024, 4, 1, 0, 0, 0, 0), getStartDayOfMonth(TEXT));
		assertEquals(at(2024, 1, 1, 0, 0, 0, 0), getStartDayOfYear(DATE));
		assertEquals(at(2024, 1, 1, 0, 0, 0, 0), getStartDayOfYear(TEXT));
	}

	@Test
	public void endOfDayWeekMonthYear() {
		assertEquals(at(2024, 4, 10, 23, 59, 59, 999), getEndTimeOfDay(DATE));
		assertEquals(at(2024, 4, 10, 23, 59, 59, 999), getEndTimeOfDay(TEXT));
		assertEquals(at(2024, 4, 14, 23, 59, 59, 999), getEndDayOfWeek(DATE));
		assertEquals(at(2024, 4, 14, 23, 59, 59, 999), getEndDayOfWeek(TEXT));
		assertEquals(at(2024, 4, 30, 23, 59, 59, 999), getEndDayOfMonth(DATE));
		assertEquals(at(2024, 4, 30, 23, 59, 59, 999), getEndDayOfMonth(TEXT));
		assertEquals(at(2024, 12, 31, 23, 59, 59, 999), getEndDayOfYear(DATE));
		assertEquals(at(2024, 12, 31, 23, 59, 59, 999), getEndDayOfYear(TEXT));
	}

	@Test
	public void isLeapYear() {
		// 2000 divides by 400, 1900 by 100 but not 400, 2024 by 4 only, and 2023 by none.
		assertTrue(IceDateValueUtils.isLeapYear(2000));
		assertFalse(IceDateValueUtils.isLeapYear(1900));
		assertTrue(IceDateValueUtils.isLeapYear(2024));
		assertFalse(IceDateValueUtils.isLeapYear(2023));
	}
}

/*
 * Reads calendar fields and epoch timestamps, and finds the start and end of a day, week, month or
 * year, from a Date, an ISO-8601 string or the current clock. Each public method is static and
 * builds a new Joda DateTime or JDK calendar, so calls share no state and can run in any order.
 * Fields are read in the JVM default time zone with Joda's ISO chronology, except in
 * getWeekOfMonth and isLeapYear, which use the JDK calendar classes. Most boundary methods first
 * move a date field to its minimum or maximum and then set the time of day, returning a new Date.
 */
package cc.edt.iceutils2.date;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import org.joda.time.DateTime;

/**
 * 与日期型相关的工具类
 * 
 */
public final class IceDateValueUtils {

	private static final String DATEFORMAT_HH_MM = "HH:mm";
	private static final String DATEFORMAT_HH_MM_SS = "HH:mm:ss";
	private static final String DATEFORMAT_YYYY_MM_DD = "yyyy-MM-dd";
	private static final String DATEFORMAT_YYYY_MM = "yyyy-MM";
	private static final String DATEFORMAT_YYYY = "yyyy";

	private static final String DATEFORMAT_YYYY_MM_DD_HH_MM_SS = "yyyy-MM-dd HH:mm:ss";
	private static final String DATEFORMAT_YYYYLMMLDD = "yyyy/MM/dd";
	private static final String DATEFORMAT_YYYYMMDD = "yyyyMMdd";
	private static final String DATEFORMAT_YYYYMMDDHHMMSS = "yyyyMMddHHmmss";

	private static final int ONE_MINUTE_SECOND = 60;

	private static final int ONE_HOUR_SECOND = 3600;

	/**
	 * 私有构造函数
	 */
	private IceDateValueUtils() {
	}

	/**
	 * 获取Date型日期中的年
	 * 
	 * @param date
	 * @return
	 */
	public static int getYear(Date date) {
		return new DateTime(date).getYear();
	}

	/**
	 * 获取当前年
	 * 
	 * @return
	 */
	public static int getYear() {
		return new DateTime().getYear();
	}

	/**
	 * 获取Date型日期中的月
	 * 
	 * @param date
	 * @return
	 */
	public static int getMonthOfYear(Date date) {
		return new DateTime(date).getMonthOfYear();
	}

	/**
	 * 获取当前月
	 * 
	 * @return
	 */
	public static int getMonthOfYear() {
		return new DateTime().getMonthOfYear();
	}

	/**
	 * 获取Date型日期中的年的第几周
	 * 
	 * @param date
	 * @return
	 */
	public static int getWeekOfYear(Date date) {
		// Counts weeks of the ISO week-based year: weeks start on Monday and week 1 holds the
		// year's first Thursday. So a day in late December can report week 1, and a day in early
		// January can report week 52 or 53.
		return new DateTime(date).getWeekOfWeekyear();
	}

	/**
	 * 获取当前年中的第几周
	 * 
	 * @return
	 */
	public static int getWeekOfYear() {
		return new DateTime().getWeekOfWeekyear();
	}

	/**
	 * 获取Date型日期中的年的天
	 * 
	 * @param date
	 * @return
	 */
	public static int getDayOfYear(Date date) {
		return new DateTime(date).getDayOfYear();
	}

	/**
	 * 获取当前年中的天
	 * 
	 * @return
	 */
	public static int getDayOfYear() {
		return new DateTime().getDayOfYear();
	}

	/**
	 * 获取Date型日期中的月
	 * 
	 * @param date
	 * @return
	 */
	public static int getMonth(Date date) {
		// Gives the same value as getMonthOfYear(Date), from 1 for January through 12 for
		// December.
		return new DateTime(date).getMonthOfYear();
	}

	/**
	 * 获取当前月
	 * 
	 * @return
	 */
	public static int getMonth() {
		return new DateTime().getMonthOfYear();
	}

	/**
	 * 获取Date型日期中的月的第几周
	 * 
	 * @param date
	 * @return
	 */
	public static int getWeekOfMonth(Date date) {
		// Unlike the Joda-based methods, Calendar.getInstance takes the default locale's first day
		// of the week and its minimal days in the first week. The same Date can therefore give a
		// different week under another locale, and the count can start at 0 or at 1.
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(date);

		return calendar.get(Calendar.WEEK_OF_MONTH);
	}

	/**
	 * 获取当前日期的月的第几周
	 * 
	 * @return
	 */
	public static int getWeekOfMonth() {
		return getWeekOfMonth(new Date());
	}

	/**
	 * 获取当前日期月份中的日
	 * 
	 * @return
	 */
	public static int getDayOfMonth() {
		return new DateTime().getDayOfMonth();
	}

	/**
	 * 获取Date型日期中某一月份中的天
	 * 
	 * @param date
	 * @return
	 */
	public static int getDayOfMonth(Date date) {
		return new DateTime(date).getDayOfMonth();
	}

	/**
	 * 获取Date型日期中的周天
	 * 
	 * @param date
	 * @return
	 */
	public static int getDayOfWeek(Date date) {
		// Uses Joda numbering, from 1 for Monday through 7 for Sunday, which differs from
		// Calendar.DAY_OF_WEEK, where Sunday is 1.
		return new DateTime(date).getDayOfWeek();
	}

	/**
	 * 获取当前日期的周天
	 * 
	 * @return
	 */
	public static int getDayOfWeek() {
		return new DateTime().getDayOfWeek();
	}

	/**
	 * 获取Date型日期中某天的小时数
	 * 
	 * @param date
	 * @return
	 */
	public static int getHourOfDay(Date date) {
		return new DateTime(date).getHourOfDay();
	}

	/**
	 * 获取当前日期某小时数
	 * 
	 * @return
	 */
	public static int getHourOfDay() {
		return new DateTime().getHourOfDay();
	}

	/**
	 * 获取Date型日期中所在小时内的分钟数
	 * 
	 * @param date
	 * @return
	 */
	public static int getMinuteOfDay(Date date) {
		// Returns the minute within the hour, from 0 to 59, not the number of minutes since
		// midnight; for example, 14:37 gives 37.
		return new DateTime(date).getMinuteOfHour();
	}

	/**
	 * 获取当前日期所在小时内的分钟数
	 * 
	 * @return
	 */
	public static int getMinuteOfDay() {
		return new DateTime().getMinuteOfHour();
	}

	/**
	 * 获取Date型日期中所在分钟内的秒数
	 * 
	 * @param date
	 * @return
	 */
	public static int getSecondOfDay(Date date) {
		// Returns the second within the minute, from 0 to 59.
		return new DateTime(date).getSecondOfMinute();
	}

	/**
	 * 获取当前日期所在分钟内的秒数
	 * 
	 * @return
	 */
	public static int getSecondOfDay() {
		return new DateTime().getSecondOfMinute();
	}

	/**
	 * 获取当前时间戳(毫秒)
	 * 
	 * @return
	 */
	public static Long getTimeStampByMilliSecond() {
		// Epoch milliseconds do not depend on the time zone.
		return new DateTime().getMillis();
	}

	/**
	 * 获取时间戳（毫秒）
	 * 
	 * @param date
	 * @return
	 */
	public static Long getTimeStampByMilliSecond(Date date) {
		return new DateTime(date).getMillis();
	}

	/**
	 * 获取当前时间戳(秒)
	 * 
	 * @return
	 */
	public static Long getTimeStampBySecond() {
		// Integer division truncates toward zero, so 1500000000999 ms gives 1500000000 s. For an
		// instant before the epoch, the result is therefore rounded up rather than down.
		return new DateTime().getMillis() / 1000;
	}

	/**
	 * 获取时间戳(秒)
	 * 
	 * @param date
	 * @return
	 */
	public static Long getTimeStampBySecond(Date date) {
		return new DateTime(date).getMillis() / 1000;
	}

	/**
	 * 获取Date型日期中的年的第一天的开始日期
	 * 
	 * @param date
	 * @return
	 */
	public static Date getStartDayOfYear(Date date) {
		DateTime dateTime = new DateTime(date);
		// dayOfYear().withMinimumValue() moves to day 1 of the same year and keeps the time;
		// millisOfDay().withMinimumValue() then sets 00:00:00.000. Both steps are needed, because
		// the first one alone would keep the original time of day.
		return dateTime.dayOfYear().withMinimumValue().millisOfDay()
				.withMinimumValue().toDate();
	}

	/**
	 * 获取字符型日期中的年的第一天的开始日期
	 * 
	 * @param date
	 * @return
	 */
	public static Date getStartDayOfYear(String date) {
		// The DateTime constructor parses the string as ISO-8601, and text in another layout
		// throws IllegalArgumentException.
		DateTime dateTime = new DateTime(date);
		return dateTime.dayOfYear().withMinimumValue().millisOfDay()
				.withMinimumValue().toDate();
	}

	/**
	 * 获取当前日期年的第一天的开始日期
	 * 
	 * @return
	 */
	public static Date getStartDayOfYear() {
		DateTime dateTime = new DateTime();
		return dateTime.dayOfYear().withMinimumValue().millisOfDay()
				.withMinimumValue().toDate();
	}

	/**
	 * 获取日期型日期中的月的第一天的开始日期
	 * 
	 * @param date
	 * @return
	 */
	public static Date getStartDayOfMonth(Date date) {
		DateTime dateTime = new DateTime(date);
		// The minimum day of the month is always 1, so only the time step varies; the result is
		// midnight on the first of the month.
		return dateTime.dayOfMonth().withMinimumValue().millisOfDay()
				.withMinimumValue().toDate();
	}

	/**
	 * 获取字符型日期中的月的第一天的开始日期
	 * 
	 * @param date
	 * @return
	 */
	public static Date getStartDayOfMonth(String date) {
		DateTime dateTime = new DateTime(date);
		return dateTime.dayOfMonth().withMinimumValue().millisOfDay()
				.withMinimumValue().toDate();
	}

	/**
	 * 获取当前日期中的月的第一天的开始日期
	 * 
	 * @return
	 */
	public static Date getStartDayOfMonth() {
		DateTime dateTime = new DateTime();
		return dateTime.dayOfMonth().withMinimumValue().millisOfDay()
				.withMinimumValue().toDate();
	}

	/**
	 * 获取日期型日期中周的第一天的开始日期
	 * 
	 * @param date
	 * @return
	 */
	public static Date getStartDayOfWeek(Date date) {
		DateTime dateTime = new DateTime(date);
		// The minimum day of the week is 1, Monday, so the week runs Monday to Sunday whatever the
		// locale. A Sunday input returns the Monday six days earlier, at midnight.
		return dateTime.dayOfWeek().withMinimumValue().millisOfDay()
				.withMinimumValue().toDate();
	}

	/**
	 * 获取字符型日期中的周的第一天的开始日期
	 * 
	 * @param date
	 * @return
	 */
	public static Date getStartDayOfWeek(String date) {
		DateTime dateTime = new DateTime(date);
		return dateTime.dayOfWeek().withMinimumValue().millisOfDay()
				.withMinimumValue().toDate();
	}

	/**
	 * 获取当前日期周的第一天的开始日期
	 * 
	 * @return
	 */
	public static Date getStartDayOfWeek() {
		DateTime dateTime = new DateTime();
		return dateTime.dayOfWeek().withMinimumValue().millisOfDay()
				.withMinimumValue().toDate();
	}

	/**
	 * 获取Date型日期的第一分钟开始日期
	 * 
	 * @param date
	 * @return
	 */
	public static Date getStartTimeOfDay(Date date) {
		DateTime dateTime = new DateTime(date);
		// withTimeAtStartOfDay takes the first valid instant of that day in the default zone,
		// whereas the other start methods set millis-of-day to zero directly.
		return dateTime.withTimeAtStartOfDay().toDate();
	}

	/**
	 * 获取当前日期中一天开始的时间
	 * 
	 * @return
	 */
	public static Date getStartTimeOfDay() {
		DateTime dateTime = new DateTime();
		return dateTime.withTimeAtStartOfDay().toDate();
	}

	/**
	 * 获取字符型日期中一天开始时间
	 * 
	 * @param date
	 * @return
	 */
	public static Date getStartTimeOfDay(String date) {
		DateTime dateTime = new DateTime(date);
		return dateTime.withTimeAtStartOfDay().toDate();
	}

	/**
	 * 获取Date型日期所在年份的最后一个月中最后一天的最后一分钟的日期
	 * 
	 * @param date
	 * @return
	 */
	public static Date getEndDayOfYear(Date date) {
		DateTime dateTime = new DateTime(date);
		// The maximum day of the year is 365 or 366, depending on the year, and the maximum
		// millis-of-day is 86399999. The result is therefore 23:59:59.999 on the last day of the
		// year.
		return dateTime.dayOfYear().withMaximumValue().millisOfDay()
				.withMaximumValue().toDate();
	}

	/**
	 * 获取字符型日期所在年份的最后一个月中最后一天的最后一分钟的日期
	 * 
	 * @param date
	 * @return
	 */
	public static Date getEndDayOfYear(String date) {
		DateTime dateTime = new DateTime(date);
		return dateTime.dayOfYear().withMaximumValue().millisOfDay()
				.withMaximumValue().toDate();
	}

	/**
	 * 获取当前日期所在年份最后一个月中的最后一天的最后一分钟
	 * 
	 * @return
	 */
	public static Date getEndDayOfYear() {
		DateTime dateTime = new DateTime();
		return dateTime.dayOfYear().withMaximumValue().millisOfDay()
				.withMaximumValue().toDate();
	}

	/**
	 * 获取Date型日期所在月最后一天的最后一分钟
	 * 
	 * @param date
	 * @return
	 */
	public static Date getEndDayOfMonth(Date date) {
		DateTime dateTime = new DateTime(date);
		// The maximum day depends on the month and the year, for example 30 for April and 28 or 29
		// for February.
		return dateTime.dayOfMonth().withMaximumValue().millisOfDay()
				.withMaximumValue().toDate();
	}

	/**
	 * 获取字符型日期所在月的最后一天的最后一分钟
	 * 
	 * @param date
	 * @return
	 */
	public static Date getEndDayOfMonth(String date) {
		DateTime dateTime = new DateTime(date);
		return dateTime.dayOfMonth().withMaximumValue().millisOfDay()
				.withMaximumValue().toDate();
	}

	/**
	 * 获取当前日期月中最后一天的最后一分钟
	 * 
	 * @return
	 */
	public static Date getEndDayOfMonth() {
		DateTime dateTime = new DateTime();
		return dateTime.dayOfMonth().withMaximumValue().millisOfDay()
				.withMaximumValue().toDate();
	}

	/**
	 * 获取日期型日期中一周中的最后一天的最后时刻
	 * 
	 * @param date
	 * @return
	 */
	public static Date getEndDayOfWeek(Date date) {
		DateTime dateTime = new DateTime(date);
		// Moves to Sunday, day 7, of the same Monday-based week, then to 23:59:59.999.
		return dateTime.dayOfWeek().withMaximumValue().millisOfDay()
				.withMaximumValue().toDate();
	}

	/**
	 * 获取字符型日期中一周中的最后一天的最后时刻
	 * 
	 * @param date
	 * @return
	 */
	public static Date getEndDayOfWeek(String date) {
		DateTime dateTime = new DateTime(date);
		return dateTime.dayOfWeek().withMaximumValue().millisOfDay()
				.withMaximumValue().toDate();
	}

	/**
	 * 获取当前日期一周的最后一天的最后时刻
	 * 
	 * @return
	 */
	public static Date getEndDayOfWeek() {
		DateTime dateTime = new DateTime();
		return dateTime.dayOfWeek().withMaximumValue().millisOfDay()
				.withMaximumValue().toDate();
	}

	/**
	 * 获取Date型日期的一天的最后时间
	 * 
	 * @param date
	 * @return
	 */
	public static Date getEndTimeOfDay(Date date) {
		DateTime dateTime = new DateTime(date);
		// Only the time changes, to 23:59:59.999; the date stays the same.
		return dateTime.millisOfDay().withMaximumValue().toDate();
	}

	/**
	 * 获取字符型日期一天的最后时间
	 * 
	 * @param date
	 * @return
	 */
	public static Date getEndTimeOfDay(String date) {
		DateTime dateTime = new DateTime(date);
		return dateTime.millisOfDay().withMaximumValue().toDate();
	}

	/**
	 * 获取当前日期一天的最后时间
	 * 
	 * @return
	 */
	public static Date getEndTimeOfDay() {
		DateTime dateTime = new DateTime();
		return dateTime.millisOfDay().withMaximumValue().toDate();
	}

	/**
	 * 获取某年是否是闰年
	 * 
	 * @param year
	 * @return
	 */
	public static boolean isLeapYear(int year) {
		// GregorianCalendar applies Julian rules before its cutover, where any year divisible by 4
		// is a leap year. After the cutover, century years must also be divisible by 400, so 1900
		// gives false and 2000 gives true.
		return new GregorianCalendar().isLeapYear(year);
	}
}

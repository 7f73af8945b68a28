/*
 * Formats Dates, the current clock and second counts as text, and parses text or epoch timestamps
 * back into java.util.Date, all through Joda-Time. The public methods are static and build a fresh
 * DateTime, LocalDateTime or formatter on each call, so they share no state and need no call
 * order. Dates are rendered and parsed in the JVM default time zone.
 */
package cc.edt.iceutils2.date;

import java.util.Date;

import org.apache.commons.lang3.time.StopWatch;
import org.joda.time.DateTime;
import org.joda.time.LocalDateTime;
import org.joda.time.Seconds;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

/**
 * 日期型字符串格式化工具类
 * 
 */
public final class IceDateFormatUtils {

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

	private IceDateFormatUtils() {
		// 隐藏构造函数
	}

	/**
	 * Renders as yyyy-MM-dd HH:mm:ss, so the milliseconds and the zone offset are dropped from the
	 * text.
	 */
	public static String dateToString(Date date) {
		DateTime dateTime = new DateTime(date);
		return dateTime.toString(DATEFORMAT_YYYY_MM_DD_HH_MM_SS);
	}

	public static String dateToString(Date date, String format) {
		DateTime dateTime = new DateTime(date);
		return dateTime.toString(format);
	}

	/**
	 * Builds hours, minutes and seconds without zero padding: 3725 gives hours 1, minutes 62 % 60
	 * = 2 and seconds 3725 % 3600 % 60 = 5, so the result is "1:2:5". ONE_MINUTE_SECOND also
	 * serves as the number of minutes per hour. Hours do not wrap at 24, so 90000 gives "25:0:0",
	 * and negative input keeps its sign in each part.
	 */
	public static String formatSecond(int secondValue) {
		Seconds seconds = Seconds.seconds(secondValue);

		int hours = seconds.toStandardHours().getHours();

		int minutes = seconds.toStandardMinutes().getMinutes()
				% ONE_MINUTE_SECOND;

		int second = secondValue % ONE_HOUR_SECOND % ONE_MINUTE_SECOND;

		return hours + ":" + minutes + ":" + second;
	}

	public static String getDateByChinese() {
		DateTime dateTime = new DateTime();
		return dateTime.toString("yyyy年MM月dd日");
	}

	public static String getDateByChinese(Date date) {
		DateTime dateTime = new DateTime(date);
		return dateTime.toString("yyyy年MM月dd日");
	}

	/**
	 * The DateTime constructor parses the string as ISO-8601 text, and text in any other layout
	 * throws IllegalArgumentException.
	 */
	public static String getDateByChinese(String date) {
		DateTime dateTime = new DateTime(date);
		return dateTime.toString("yyyy年MM月dd日");
	}

	/**
	 * LocalDateTime carries no zone, so the text has no offset. getNowDateFormateTwo and
	 * getNowDateTimeByYearMonthDay produce text with the same pattern.
	 */
	public static String getNowDateFormateFour() {
		return LocalDateTime.now().toString(DATEFORMAT_YYYYMMDDHHMMSS);
	}

	public static String getNowDateFormateOne() {
		return LocalDateTime.now().toString(DATEFORMAT_YYYYMMDD);
	}

	public static String getNowDateFormateThree() {
		return LocalDateTime.now().toString(DATEFORMAT_YYYYLMMLDD);
	}

	public static String getNowDateFormateTwo() {
		return LocalDateTime.now().toString(DATEFORMAT_YYYY_MM_DD);
	}

	public static String getNowDateTime() {
		return LocalDateTime.now().toString(DATEFORMAT_YYYY_MM_DD_HH_MM_SS);
	}

	public static String getNowDateTime(String dateFormat) {
		return LocalDateTime.now().toString(dateFormat);
	}

	public static String getNowDateTimeByYearMonthDay() {
		return LocalDateTime.now().toString(DATEFORMAT_YYYY_MM_DD);
	}

	public static String getNowDateTimeByYearMonth() {
		return LocalDateTime.now().toString(DATEFORMAT_YYYY_MM);
	}

	public static String getNowDateTimeByYear() {
		return LocalDateTime.now().toString(DATEFORMAT_YYYY);
	}

	/**
	 * A 10-digit value is read as epoch seconds and scaled to milliseconds, so 1500000000 becomes
	 * 1500000000000. A value of any other length, 13 digits included, is used as milliseconds as
	 * it is. The length test counts a leading minus sign.
	 */
	public static Date getTimeStampToDate(long timeStamp) {
		if (Long.toString(timeStamp).length() == 10) {
			timeStamp *= 1000;
		}

		LocalDateTime localDateTime = new LocalDateTime(timeStamp);

		return localDateTime.toDate();
	}

	public static Date stringToDate(String date) {
		DateTimeFormatter dateTimeFormatter = DateTimeFormat
				.forPattern(DATEFORMAT_YYYY_MM_DD_HH_MM_SS);

		// The whole string must match the pattern; a missing seconds field or trailing text makes
		// parse throw IllegalArgumentException.
		return DateTime.parse(date, dateTimeFormatter).toDate();
	}

	public static Date stringToDate(String date, String format) {
		DateTimeFormatter dateTimeFormatter = DateTimeFormat.forPattern(format);

		return DateTime.parse(date, dateTimeFormatter).toDate();
	}

	private void stopWatch() {
		StopWatch st = new StopWatch(); // 实例化一个StopWatch对象
		st.start(); // 开始计时
		st.stop(); // 停止计时
		System.out.println("花费时间：" + st.getTime() + "毫秒");
	}
}

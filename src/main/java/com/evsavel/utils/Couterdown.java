/*
 * A CountDownTimer whose tick and finish callbacks do nothing; it adds a helper that formats
 * milliseconds as two-digit hours, minutes and seconds.
 */
package com.evsavel.utils;

import android.os.CountDownTimer;

public class Couterdown extends CountDownTimer {

	public Couterdown(long millisInFuture, long countDownInterval) {
		super(millisInFuture, countDownInterval);
	}
        /**    
	 * 
	 * 转换成00：00：00形式的字符串    
	 * @param ms 
	 * @return 
	 *     
	 */
	
	public String toClock(long ms){
		// For example, 3723000 ms gives h = 1, m = 123000 / 60000 = 2 and s = 3000 / 1000 = 3, so
		// the result is 01:02:03.
		long h = ms / 3600000;
		long m  = (ms - h * 60 * 60 * 1000) / (1000 * 60);
		long s =   (ms - h * 60 * 60 * 1000 - m * 60 * 1000) / 1000;
		if (s >= 60) {
			s = s % 60;
			m = m + (s / 60);
		}

		if (m >= 60) {
			m = m % 60;
			h = h + (m / 60);
		}

		String hString = h < 10 ? "0" + h : h + "";
		String mString = m < 10 ? "0" + m : m + "";
		String sString = s < 10 ? "0" + s : s + "";

		String timeString = hString + ":" + mString + ":" + sString;
		return timeString;
	}

	@Override
	public void onFinish() {
		
	}

	@Override
	public void onTick(long millisUntilFinished) {
		
	}
	
}

package com.evsavel.view;

/**
 * Reports the current progress together with its maximum, so listeners compute any ratio
 * themselves.
 */
public interface OnProgressBarListener {
	/**
	 * @param progress
	 *            目前进度
	 * @param max
	 *            最大进度
	 */
	public void onProgressChange(int progress, int max);
}

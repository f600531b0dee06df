/*
 * Wraps the device card reader. init fetches the reader, stores it in a static field and registers
 * a binder stub that forwards each reader callback to the caller's listener. start and cancel then
 * act on that stored reader, so init must run first; start calls the reader on a new thread, while
 * cancel runs on the caller's thread.
 */
package com.ys.serviceapi.api;

import android.os.RemoteException;

import com.jalraren.pos.deviceservice.aidl.IYCardReader;
import com.jalraren.pos.deviceservice.aidl.YReadCardListener;

public class CardReaderListener {

	private int timeout = 60;
	private YReadCardListener readCardListener;
	/**
	 * Static, so the reader from the latest init call is shared by every instance.
	 */
	private static IYCardReader cardReader;
	private DeviceHelper deviceHelper = DeviceHelper.me();

	protected IYCardReader getCardReader() {
		return deviceHelper.getCardReader();
	}

	/**
	 * 部分方法使用前必须调用该方法，初始化刷卡业务
	 * 
	 * @param timeout
	 *            刷卡超时时间
	 * @param listener
	 *            刷卡监听回调
	 */
	public void init(int timeout, YReadCardListener listener) {
		this.timeout = timeout;
		this.readCardListener = listener;
		try {
			cardReader = getCardReader();
			// A failure here, including a null reader before the service connects, is caught and
			// only printed, and the listener then receives no callbacks.
			cardReader.init(timeout, new YReadCardListener.Stub() {

				public void onSucc(String track) throws RemoteException {
					readCardListener.onSucc(track);
				}

				public void onReading() throws RemoteException {
					readCardListener.onReading();
				}

				public void onTimeout() throws RemoteException {
					readCardListener.onTimeout();
				}

				public void onFailed() throws RemoteException {
					readCardListener.onFailed();
				}

				public void onErrored(int code) throws RemoteException {
					readCardListener.onErrored(code);
				}
			});

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 启动刷卡尝试
	 */
	public void start() {
		Thread startThread = new Thread() {
			public void run() {
				try {
					cardReader.start();
				} catch (Exception e) {
					e.printStackTrace();
				}
			};
		};
		startThread.start();
	}

	/**
	 * 取消刷卡尝试
	 */
	public void cancel() {
		try {
			cardReader.cancel();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}

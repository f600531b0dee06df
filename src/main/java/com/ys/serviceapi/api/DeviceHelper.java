/*
 * Process-wide singleton that binds to the device service and hands out its card reader, printer,
 * RF card and SDK manager interfaces. The required order is init with a context, then bindService.
 * Once Android reports the connection, the service stub is stored, the SDK login runs and a death
 * watcher is attached. Each getter converts a binder from that stub into its interface and returns
 * null when the stub is not yet set or the remote call throws.
 */
package com.ys.serviceapi.api;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

import com.jalraren.pos.deviceservice.aidl.ISDKManager;
import com.jalraren.pos.deviceservice.aidl.IYCardReader;
import com.jalraren.pos.deviceservice.aidl.IYDeviceService;
import com.jalraren.pos.deviceservice.aidl.IYPrinter;
import com.jalraren.pos.deviceservice.aidl.YAidlRFCard;

public final class DeviceHelper {

	/**
	 * Created when the class loads, so me() never returns null and all callers share one
	 * connection.
	 */
	private static DeviceHelper sInstance = new DeviceHelper();

	private IYDeviceService mDeviceService;
	private Context mContext;
	private String TAG = "YSAidlService";
	/**
	 * Set true only in onServiceConnected, not when bindService returns. It is cleared on
	 * disconnect, binder death or unbind, and it guards both bindService and unbindService.
	 */
	private boolean isBindService ;

	public static DeviceHelper me() {
		return sInstance;
	}

	public void init(Context context) {
		mContext = context;
	}

	public void bindService() {
		if (isBindService) {
			return;
		}
		// The service is addressed by action and package; if no matching service exists,
		// bindService returns false and only a message is printed.
		Intent service = new Intent("com.yssdk.deviceservice");
		service.setPackage("com.ys.smartpos");
		boolean bind = mContext.bindService(service, mConnection,
				Context.BIND_AUTO_CREATE);
		if (bind) {
			System.out.println("-------------bind service success----------");
		} else {
			System.out.println("-------------bind service failed----------");
		}
	}

	public void unbindService() {
		if (isBindService) {
			System.out.println("-------------unbind service success----------");
			mContext.unbindService(mConnection);
			isBindService = false;
		}
	}

	/**
	 * 服务连接
	 */
	private ServiceConnection mConnection = new ServiceConnection() {

		@Override
		public void onServiceConnected(ComponentName name, IBinder service) {
			isBindService = true;
			// Stored before the login call because ISDKManagerListener.login reads it back through
			// getSDKManager; in the reverse order, login would get a null manager.
			mDeviceService = IYDeviceService.Stub.asInterface(service);
			System.out.println("-------------onServiceConnected----------");
			ISDKManagerListener.login(mContext);
			// 设置死亡代理，当收到binder死亡通知后，可作出相应处理
			linkToDeath(service);
		}

		@Override
		public void onServiceDisconnected(ComponentName name) {
			isBindService = false;
			System.out.println("-------------onServiceDisconnected----------");
		}

		/**
		 * 当binder死亡时会收到通知
		 */
		private void linkToDeath(IBinder service) {
			try {
				// On death only the bound flag is reset, so the next bindService call can bind
				// again.
				service.linkToDeath(new IBinder.DeathRecipient() {

					@Override
					public void binderDied() {
						isBindService = false;
						System.out
								.println("-------------binder service is dead!!!----------");
					}
				}, 0);
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		}
	};

	private void log(String log) {
		Log.d(TAG, log);
	}

	public IYDeviceService getDeviceService() {
		return mDeviceService;
	}
	
	/**
	 * 刷卡服务（包括IC卡，磁条卡，非接卡）
	 * */
	public IYCardReader getCardReader() {
         try {
             if (mDeviceService == null) {
                 log("获取对象失败：IYDeviceService = " + mDeviceService);
                 return null;
             }
             return IYCardReader.Stub.asInterface(mDeviceService.getCardReader());
         } catch (RemoteException e) {
             e.printStackTrace();
         }
		return null;
	}
	
	/**
	 * 打印服务
	 * */
	public IYPrinter getPrinter() {
		try {
			if (mDeviceService == null) {
				log("获取对象失败：IYDeviceService = " + mDeviceService);
				return null;
			}
			return IYPrinter.Stub.asInterface(mDeviceService.getPrinter());
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return null;
	}
	
	/**
	 * 调用该方法返回的YAidlRFCard对象用于非接触卡的调用
	 * */
	public YAidlRFCard getRFCard() {
		try {
			if (mDeviceService == null) {
				log("获取对象失败：IYDeviceService = " + mDeviceService);
				return null;
			}
			return YAidlRFCard.Stub.asInterface(mDeviceService.getRFCard());
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return null;
	}
	
	/**
	 * 调用该方法返回的ISDKManager对象用于业务系统的初始化、登录
	 * */
	public ISDKManager getSDKManager(){
		try {
			if (mDeviceService == null) {
				log("获取对象失败：IYDeviceService = " + mDeviceService);
				return null;
			}
			return ISDKManager.Stub.asInterface(mDeviceService.getSDKManager());
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return null;
	}
}

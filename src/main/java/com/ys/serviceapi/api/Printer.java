package com.ys.serviceapi.api;

import android.graphics.Bitmap;
import android.os.RemoteException;

import com.jalraren.pos.deviceservice.aidl.IYPrinter;
import com.jalraren.pos.deviceservice.aidl.YAlignMent;
import com.jalraren.pos.deviceservice.aidl.YFontSize;
import com.jalraren.pos.deviceservice.aidl.YPrinterListener;

/**
 * Subclasses supply onSuccess and onFailed through PriterCallback. iPrinter is static, so every
 * new Printer replaces the one all instances use.
 */
public abstract class Printer implements PriterCallback {

	private DeviceHelper deviceHelper = DeviceHelper.me();
	private static IYPrinter iPrinter;

	/**
	 * When the service is not connected, iPrinter stays null and init is skipped.
	 */
	public Printer() {
        try {
            iPrinter = getPrinter();
            // 调用前必须调用该接口，否则会无法使用
            if (iPrinter != null) {
                iPrinter.init();
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    protected IYPrinter getPrinter() {
        return deviceHelper.getPrinter();
    }

    /**
	 * 向打印队列添加打印内容后，调用本方法，发出打印请求
	 * */
	public void start() {
		try {
			if (iPrinter != null){
                // The listener methods run on a binder thread. An error reports only the code to
                // onFailed; the message is only printed.
                iPrinter.start(new YPrinterListener.Stub() {
                    @Override
                    public void onError(int error, String msg) throws RemoteException {
                        onFailed(error);
                        System.out.println("打印结果：" + "error = " + error + ", message = " + msg);
                    }

                    @Override
                    public void onFinish() throws RemoteException {
                        onSuccess();
                    }
                });
			} else {
				// Code 1 is reported when no printer proxy is available.
				onFailed(1);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	 /**
	 * 中断打印（打印未开始时，无需调用）
	 */
	public void cancel(){
		try {
            if (iPrinter != null) {
                iPrinter.cancel();
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
	}
	
	/*
	 * 查询打印机状态，异常时返回2
	 */
	public int getStatus(){
		// Any exception, including a null printer, yields 2.
		try {
			return iPrinter.getStatus();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return 2;
	}
	
	 /**
	 * 打印走纸
	 * @param line 纸的长度,行
	 */
	public void appendBlankLine(int line){
		try {
			iPrinter.appendBlankLine(line);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * 开始下划线
	 */
	public void startUnderline(){
		try {
			iPrinter.startUnderline();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public void endUnderline(){
		try {
			iPrinter.endUnderline();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * 打印虚线
	 */
	public void appendDottedline(){
		try {
			iPrinter.appendDottedline();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * 添加打印内容,系统默认大小 和 AlignMent.LEFT
	 * @param text 要打印的内容
	 */
	public void appendText(String text){
		try {
			// Normal size, left aligned.
			iPrinter.appendText(YFontSize.NORMAL, YAlignMent.LEFT, text);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * 添加打印内容
	 * @param fontSize 字体大小
	 * @param text 要打印的内容
	 */
	public void appendText(YFontSize fontSize, String text){
		try {
			iPrinter.appendText(fontSize, YAlignMent.LEFT, text);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * 添加打印内容
	 * @param alignMent 打印位置
	 * @param text 要打印的内容
	 */
	public void appendText(YAlignMent alignMent, String text){
		try {
			iPrinter.appendText(YFontSize.NORMAL, alignMent, text);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * 添加打印内容
	 * @param size 字体大小
	 * @param alignMent 打印位置
	 * @param text 要打印的内容
	 */
	public void appendText(YFontSize size,YAlignMent alignMent, String text){
		try {
			iPrinter.appendText(size, alignMent, text);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * 添加打印内容，系统默认大小，打印位置居中
	 * @param text
	 */
	public void appendMidText(String text){
		try {
			iPrinter.appendText(YFontSize.NORMAL, YAlignMent.CENTER, text);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * 添加打印内容，打印位置居中
	 * @param size
	 * @param text
	 */
	public void appendMidText(YFontSize size, String text){
		try {
			iPrinter.appendText(size, YAlignMent.CENTER, text);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * 添加组合内容到底部
	 * @param fontSize 左右两端字体大小
	 * @param leftText 左边内容
	 * @param rightText 右边内容
	 */
	public void appendMultiText(YFontSize fontSize,String leftText, String rightText){
		try {
			iPrinter.appendMultiText(fontSize,leftText, rightText);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * 添加组合内容到底部
	 * @param leftText 左边内容
	 * @param rightText 右边内容
	 */
	public void appendMultiText(String leftText, String rightText){
		try {
			iPrinter.appendMultiText(YFontSize.NORMAL,leftText, rightText);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * 添加自定义位置的图片内容
	 * @param ax X轴偏移量
	 * @param ay Y轴偏移量
	 * @param image 图片
	 */
	public void appendImage(int ax, int ay,Bitmap image){
		try {
			iPrinter.appendImage(ax, ay, YAlignMent.LEFT, image);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * 添加图片内容
	 * @param alignMent 打印位置
	 * @param image 图片
	 */
	public void appendImage(YAlignMent alignMent,Bitmap image){
		try {
			// Fixed offsets of 0, 0; only the alignment varies.
			iPrinter.appendImage(0, 0, alignMent,image);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * 添加自定义位置的图片内容
	 * @param ax X轴偏移量
	 * @param ay Y轴偏移量
	 * @param alignMent 打印位置
	 * @param image 图片
	 */
	public void appendImage(int ax, int ay,YAlignMent alignMent,Bitmap image){
		try {
			iPrinter.appendImage(ax, ay,alignMent,image);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * 添加条形码内容
	 * @param alignMent 打印位置
	 * @param code 条形码内容
	 */
	public void appendBarCode(YAlignMent alignMent, String code){
		try {
			// Offsets 0, 0 with the given alignment.
			iPrinter.appendBarCode(0,0,alignMent, code);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public void appendBarCode(int ax, int ay,YAlignMent alignMent, String code){
		try {
			iPrinter.appendBarCode(ax, ay,alignMent, code);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * 添加二维码内容(qrSize = 0，代表二维码大小默认)
	 * @param alignMent 打印位置
	 * @param code 二维码内容
	 */
	public void appendQrCode(YAlignMent alignMent, String code) {
		try {
			// A qrSize of 0 asks for the default size.
			iPrinter.appendQrCode(0, alignMent, code);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 添加二维码内容
	 * @param qrSize 二维码大小
	 * @param alignMent 打印位置
	 * @param code 二维码内容
	 */
	public void appendQrCode(int qrSize, YAlignMent alignMent, String code) {
		try {
			iPrinter.appendQrCode(qrSize, alignMent, code);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}

/*
 * Shows a bottom-anchored dialog with a lead's WeChat number, or the customer's mobile number when
 * the WeChat number is empty. setData has to run before the dialog is first shown, because
 * onCreate calls initView, and that is the only place the bean is read. Taps on the image, open
 * and cancel views all go to one callback, mListener.onCancelClick, along with the tapped view, so
 * the listener must tell the actions apart by view id.
 */
package com.evsavel.accidentVehicleLs.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyvevex.superconsultant.R;

import http.http.datamodel.GetLeadsDetailModel;

/**
 * 底部弹出的微信号/电话操作dialog
 */
public class BottomWeiXinDetailsSaleThreadDialog extends Dialog implements
		View.OnClickListener{

	private Activity mActivity;
	private BottomWeiXinDetailsSaleThreadDialog.SelectDialogCancelListener mListener;
	private GetLeadsDetailModel.ResultBean getRepairBean;
	private boolean mUseCustomColor = false;
	private int mFirstItemColor;
	private int mOtherItemColor;

	public BottomWeiXinDetailsSaleThreadDialog(Context context) {
		super(context);
	}

	/**
	 * Only this constructor sets the listener.
	 */
	public BottomWeiXinDetailsSaleThreadDialog(
			Activity context,
			int theme,
			BottomWeiXinDetailsSaleThreadDialog.SelectDialogCancelListener listener) {
		super(context, theme);
		mActivity = context;
		mListener = listener;
		setCanceledOnTouchOutside(true);
	}
	
	@Override
	public void onClick(View v) {
		// The listener is null when the single-argument constructor was used, and taps are then
		// ignored.
		if (null != mListener) {
			mListener.onCancelClick(v);
		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout is inflated with a null root, so its root layout attributes are dropped; the
		// params below supply full width and wrap-content height in their place.
		View mDialogView = getLayoutInflater().inflate(R.layout.dialog_exam_type_weixin_detailssalethread, null);

		ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		setContentView(mDialogView, layoutParams);

		Window dialogWindow = getWindow();
		dialogWindow.setWindowAnimations(R.style.main_menu_animstyle);
		WindowManager.LayoutParams lp = dialogWindow.getAttributes();
		lp.x = 0;
		// A vertical offset equal to the display height pushes the window as far down as the
		// screen allows, which pins it to the bottom edge.
		lp.y = dialogWindow.getWindowManager().getDefaultDisplay().getHeight();

		lp.width = WindowManager.LayoutParams.MATCH_PARENT;
		lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
		// Applies the edited x, y, width and height to the window.
		onWindowAttributesChanged(lp);
		initView();
	}

	private void initView() {
		//微信号
		TextView dialogExamTypeWeixinDetailssalethreadWeixin = findViewById(R.id.dialog_exam_type_weixin_detailssalethread_weixin);
		//电话
		ImageView dialogExamTypeWeixinDetailssalethreadImg = findViewById(R.id.dialog_exam_type_weixin_detailssalethread_img);
		//打开微信
		TextView dialogExamTypeWeixinDetailssalethreadOpen = findViewById(R.id.dialog_exam_type_weixin_detailssalethread_open);
		//取消
		TextView dialogExamTypeWeixinDetailssalethreadCancel = findViewById(R.id.dialog_exam_type_weixin_detailssalethread_cancel);
		// Without setData, the text view keeps whatever text the layout gives it.
		if (getRepairBean!=null){
			String weixinNum = getRepairBean.getWCT_NO();
			if (!TextUtils.isEmpty(weixinNum)){
				dialogExamTypeWeixinDetailssalethreadWeixin.setText(weixinNum);
			} else {
				dialogExamTypeWeixinDetailssalethreadWeixin.setText(getRepairBean.getCUS_MOBILE());
			}
		}
		dialogExamTypeWeixinDetailssalethreadCancel.setOnClickListener(this);
		dialogExamTypeWeixinDetailssalethreadImg.setOnClickListener(this);
		dialogExamTypeWeixinDetailssalethreadOpen.setOnClickListener(this);

	}

	/**
	 * Only stores the reference. initView reads it once during onCreate, so calling this after the
	 * first show does not refresh the displayed number.
	 */
	public void setData(GetLeadsDetailModel.ResultBean getRepairBean) {
		this.getRepairBean = getRepairBean;
	}

	/**
	 * The single callback for all three tappable views; the view argument is the one that was
	 * tapped.
	 */
	public interface SelectDialogCancelListener {
		void onCancelClick(View view);
	}

	public interface SelectDialogListener {
		void onItemClick(AdapterView<?> parent, View view, int position, long id);
	}

}

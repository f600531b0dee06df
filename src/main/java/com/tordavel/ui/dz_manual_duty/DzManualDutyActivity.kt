/*
 * Runs a manual gate-duty screen: it fetches the door's channels through the presenter, enables
 * the plate and VIN capture buttons that fit the channel's direction, and passes each capture on
 * to a recognition screen. initViews wires the clicks, creates the presenter, starts the fetch and
 * registers with EventBus, and showSuccess then enables buttons and stores the in and out
 * channels. A button press records a photo type and the matching channel in shared fields and
 * opens CameraActivity. onActivityResult reads those fields to start CarDiscernActivity. A sticky
 * EventBus message starts a new fetch, and onDestroy unregisters.
 */
package com.tordavel.ui.dz_manual_duty

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.View
import android.widget.TextView
import com.baidu.FileUtil
import com.baidu.ocr.ui.camera.CameraActivity
import com.cyvevex.superconsultant.R
import com.evsavel.insurance.customer.IosAlertDialog
import com.evsavel.utils.ImageUtils
import com.evsavel.utils.LogUtils
import com.pribetia.gecko.geckocar.base.DzBaseTakePhotoActivity
import com.pribetia.gecko.geckocar.dialog.SelectDialog
import com.pribetia.gecko.geckocar.util.ToastUtil
import com.tordavel.ui.dz_change_shifts.DzChangeShiftsActivity
import http.http.datamodel.dz.DzGetChannelOfDoorModel
import http.http.datamodel.dz.GetChannelOfDoorModel
import java.io.File
import java.io.Serializable
import java.util.ArrayList
import kotlinx.android.synthetic.main.activity_dz_manual_duty.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * @ClassName: DzManualDutyActivity
 * @Description:人工值守
 */
class DzManualDutyActivity:DzBaseTakePhotoActivity(),View.OnClickListener,DzManualDutyContract.View {

    val TAKEPHOTOCARIDAPPROAH: Int = 0x01 //车牌近景（入）
    val TAKEPHOTOCARIDAPPEARANCE: Int = 0x02 //车牌近景 （出）
    val TAKEPHOTOCARVINAPPROAH: Int = 0x03 //车辆识别近景 (入)
    val TAKEPHOTOCARVINAPPEARANCE: Int = 0x04 //车辆识别近景 (出)
    /**
     * Refilled on each showSuccess; its size chooses between the rejection dialog (more than one
     * entry), the single channel, or an empty default bean.
     */
    private var resultBeanList: ArrayList<DzGetChannelOfDoorModel.ResultBean.GetChannelOfBean> = ArrayList()
    /**
     * The channel record in use; a fresh empty bean when the server returns none, so the later
     * null-safe reads give null channels.
     */
    private var getChannelOfBean: DzGetChannelOfDoorModel.ResultBean.GetChannelOfBean? = null
    /**
     * Copied from getChannelOfBean in showSuccess, as is outChannelBean below; both stay null
     * until a successful fetch.
     */
    private var inChannelBean: DzGetChannelOfDoorModel.ResultBean.GetChannelOfBean.ChannelBean? = null
    private var outChannelBean: DzGetChannelOfDoorModel.ResultBean.GetChannelOfBean.ChannelBean? = null
    /**
     * Set by onClick to the in or out channel just before the camera opens and read back in
     * onActivityResult as the "model" extra; as a single field, the last pressed button decides
     * it.
     */
    private var channelBean: DzGetChannelOfDoorModel.ResultBean.GetChannelOfBean.ChannelBean? = null
    /**
     * Holds one of the four codes above, chosen by the pressed button and forwarded as "type" to
     * CarDiscernActivity.
     */
    var TAKEPHOTOCARIDORVIN: Int = 0
    private var presenter : DzManualDutyContract.Preseter? = null
    private var iosAlertDialog: IosAlertDialog? = null
    /**
     * Shared by the VIN and plate launches, so onActivityResult tells them apart only through
     * TAKEPHOTOCARIDORVIN.
     */
    private val REQUEST_CODE_CAMERA:Int = 102
    //1=入口 2=出口 3=出入口
    var mInOrOut:Int? = null
    private var dialog: SelectDialog? = null
    var imgLocalPath:String? = null

    override fun finishPage() {
        finish()
    }

    override fun getLayoutId(): Int= R.layout.activity_dz_manual_duty

    /**
     * Type and channel must be stored before launching, because onActivityResult needs them after
     * the camera returns. Example: the out VIN button sets type 0x04, uses outChannelBean and
     * opens the camera with contentType "vin".
     */
    override fun onClick(p0: View?) {
        when(p0?.id){
            R.id.activity_dz_manual_duty_setup ->
                startActivity(Intent(getActivity(), DzChangeShiftsActivity::class.java))
            R.id.activity_dz_manual_duty_carId_in ->{
                TAKEPHOTOCARIDORVIN = TAKEPHOTOCARIDAPPROAH
                channelBean = inChannelBean
                carId()
            }
            R.id.activity_dz_manual_duty_carId_out ->{
                TAKEPHOTOCARIDORVIN = TAKEPHOTOCARIDAPPEARANCE
                channelBean = outChannelBean
                carId()
            }
            R.id.activity_dz_manual_duty_carVin_in ->{
                TAKEPHOTOCARIDORVIN = TAKEPHOTOCARVINAPPROAH
                channelBean = inChannelBean
                vin()
            }
            R.id.activity_dz_manual_duty_carVin_out ->{
                TAKEPHOTOCARIDORVIN = TAKEPHOTOCARVINAPPEARANCE
                channelBean = outChannelBean
                vin()
            }
        }
    }

    /**
     * All four buttons start disabled and stay so until showSuccess enables those matching the
     * channel direction.
     */
    override fun initViews() {
        tv_title.text = "人工值守"
        activity_dz_manual_duty_carId_in.background = ImageUtils.setRoundRectShape(R.color.color_1A273248, 5f);
        activity_dz_manual_duty_carId_out.background = ImageUtils.setRoundRectShape(R.color.color_1A273248, 5f);
        activity_dz_manual_duty_carVin_in.background = ImageUtils.setRoundRectShape(R.color.color_1A273248, 5f);
        activity_dz_manual_duty_carVin_out.background = ImageUtils.setRoundRectShape(R.color.color_1A273248, 5f);

        setTextColor(activity_dz_manual_duty_carId_in,false)
        setTextColor(activity_dz_manual_duty_carId_out,false)
        setTextColor(activity_dz_manual_duty_carVin_in,false)
        setTextColor(activity_dz_manual_duty_carVin_out,false)
        initEvent()
        presenter = DzManualDutyPresenter(this)
        presenter?.getChannelOfDoor()
        // Registered after the first fetch starts; because the subscriber is sticky, a stored
        // GetChannelOfDoorModel event is delivered at once and triggers a second fetch.
        EventBus.getDefault().register(this);
    }

    private fun initEvent() {
        activity_dz_manual_duty_setup.setOnClickListener(this)
        activity_dz_manual_duty_carId_in.setOnClickListener(this)
        activity_dz_manual_duty_carId_out.setOnClickListener(this)
        activity_dz_manual_duty_carVin_in.setOnClickListener(this)
        activity_dz_manual_duty_carVin_out.setOnClickListener(this)
    }


    override fun showSuccess(getChannelOfDoorModel: DzGetChannelOfDoorModel?) {
        resultBeanList.clear()
        // Closes a dialog from an earlier result so that repeated fetches do not stack dialogs.
        if(iosAlertDialog != null && iosAlertDialog?.isShow!!){
            iosAlertDialog?.dialogDismiss()
        }
        if(getChannelOfDoorModel!= null){
            LogUtils.e("=======+")
            resultBeanList.addAll(getChannelOfDoorModel.result.getChannelOf)
            // With several channels the dialog cannot be cancelled and its button closes the
            // screen; the return skips the button setup, so every button keeps its current state.
            if(resultBeanList.size > 1){
                iosAlertDialog = IosAlertDialog(this).builder().setCancelable(false)
                    .setTitle("提示")
                    .setMsg("该功能仅支持单人值守单个出入口！")
                    .setPositiveButton("确定", object : View.OnClickListener{
                        override fun onClick(v: View?) {
                            finish()
                        }
                    })
                iosAlertDialog?.show()
                return
            } else if(resultBeanList.size == 1){
                getChannelOfBean = resultBeanList.get(0)
                mInOrOut = getChannelOfBean?.inOrOut
            } else {
                getChannelOfBean = DzGetChannelOfDoorModel.ResultBean.GetChannelOfBean()
                mInOrOut = 0
            }
            // Example: mInOrOut 2 enables both exit buttons and disables both entry buttons, so a
            // disabled button receives no click.
            when(mInOrOut){
                1 ->{
                    setTextColor(activity_dz_manual_duty_carId_in,true)
                    setTextColor(activity_dz_manual_duty_carVin_in,true)
                    setTextColor(activity_dz_manual_duty_carId_out,false)
                    setTextColor(activity_dz_manual_duty_carVin_out,false)
                }
                2 ->{
                    setTextColor(activity_dz_manual_duty_carId_out,true)
                    setTextColor(activity_dz_manual_duty_carVin_out,true)
                    setTextColor(activity_dz_manual_duty_carId_in,false)
                    setTextColor(activity_dz_manual_duty_carVin_in,false)
                }
                3 ->{
                    setTextColor(activity_dz_manual_duty_carId_in,true)
                    setTextColor(activity_dz_manual_duty_carId_out,true)
                    setTextColor(activity_dz_manual_duty_carVin_in,true)
                    setTextColor(activity_dz_manual_duty_carVin_out,true)

                }
                0 ->{
                    setTextColor(activity_dz_manual_duty_carId_in,false)
                    setTextColor(activity_dz_manual_duty_carId_out,false)
                    setTextColor(activity_dz_manual_duty_carVin_in,false)
                    setTextColor(activity_dz_manual_duty_carVin_out,false)

                }
            }
            // Shows the export record's r_NAME, or the placeholder text when no export is set.
            if(getChannelOfBean?.export == null)
                activity_dz_manual_duty_setup_content.text = "暂无设置"
            else
                activity_dz_manual_duty_setup_content.text = getChannelOfBean?.export?.r_NAME
            inChannelBean = getChannelOfBean?.inChannel
            outChannelBean = getChannelOfBean?.outChannel
        }
    }

    /**
     * Despite the name, it also switches isEnabled, so a grey button cannot be pressed.
     */
    fun setTextColor(textView: TextView,isClient:Boolean){
        if(isClient){
            textView.isEnabled = true
            textView.setTextColor(resources.getColor(R.color.color_ff333333))
        } else {
            textView.isEnabled = false
            textView.setTextColor(resources.getColor(R.color.dc_gray))
        }
    }

    /**
     * Replaces the presenter; initViews also assigns one directly.
     */
    override fun setPresenter(presenter: DzManualDutyContract.Preseter?) {
        this.presenter = presenter

    }

    override fun showError(errorMsg: String?) {
        ToastUtil.showToast(errorMsg);
    }

    /**
     * The file name uses the current time in milliseconds, and a missing parent folder is created.
     * Compress options are set before the capture-with-crop call so that they apply to it.
     */
    private fun initchagePic() {
        val file = File(Environment.getExternalStorageDirectory(), "/temp/" + System.currentTimeMillis() + ".jpg")
        if (!file.parentFile.exists()) {
            file.parentFile.mkdirs()
        }
        val imageUri = Uri.fromFile(file)
        initCompressOptions()
        takePhoto.onPickFromCaptureWithCrop(imageUri, getCropOptionsOutput())
    }

    /**
     * Same as carId except for contentType "vin"; the camera writes to the path from
     * FileUtil.getSaveFile.
     */
    private fun vin(){
        var intent: Intent = Intent(this, CameraActivity::class.java)
        val fileSave = FileUtil.getSaveFile(application)
        intent.putExtra("outputFilePath",
            fileSave.absolutePath)
        intent.putExtra("contentType",
            "vin")
        startActivityForResult(intent,REQUEST_CODE_CAMERA);
    }

    private fun carId(){
        var intent: Intent = Intent(this, CameraActivity::class.java)
        val fileSave = FileUtil.getSaveFile(application)
        intent.putExtra("outputFilePath",
            fileSave.absolutePath)
        intent.putExtra("contentType",
            "carId")
        startActivityForResult(intent,REQUEST_CODE_CAMERA);
    }

    /**
     * Only RESULT_OK with non-null data continues; a cancelled capture does nothing. The image
     * path is fetched again from FileUtil.getSaveFile, the helper used at launch, not read from
     * data.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_CAMERA) {
           if (resultCode == Activity.RESULT_OK && data != null) {
               val fileSave = FileUtil.getSaveFile(applicationContext)
               imgLocalPath = fileSave.absolutePath
               LogUtils.e("===================="+imgLocalPath)
               val intent = Intent(getActivity(), CarDiscernActivity::class.java)
               intent.putExtra("type", TAKEPHOTOCARIDORVIN);
               val bundle = Bundle()
               // channelBean may be null; the nullable cast then stores null under "model".
               bundle.putSerializable("model", channelBean as Serializable?)
               intent.putExtra("imgLocalPath", imgLocalPath)
               intent.putExtras(bundle)
               startActivity(intent)
           }
        }
    }

    /**
     * Only delegates to initchagePic.
     */
    private fun selectPic() {
        initchagePic()
    }



    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)//如果你将sticky属性设置为true,那么在订阅之后，新生成的Event依然可以得到最后一个发送的Event
    fun onAcceptEventBusMessage( message: GetChannelOfDoorModel) {
        presenter?.getChannelOfDoor()
    }

    override fun onDestroy() {
        // Pairs with the register call in initViews so that the destroyed activity no longer
        // receives events.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}

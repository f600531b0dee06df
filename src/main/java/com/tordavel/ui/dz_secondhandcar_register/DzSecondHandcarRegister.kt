/*
 * Screen where the user enters a plate, split into a one-character head and the rest, and a VIN,
 * either by typing on an in-app KeyboardView or by photographing them. Both photos go through
 * CameraActivity to the single FileUtil.getSaveFile path. onActivityResult then routes by request
 * code to plate OCR (HttpALiBBOCR) or VIN recognition (RecognizeService), and the results fill the
 * fields. When recognition returns several VIN candidates, a list dialog lets the user pick one.
 * The keyboardUtil field is shared by the field touch listeners, the head click and
 * dispatchTouchEvent. Commit moves on to the detail activity only with a 17-character VIN.
 */
package com.tordavel.ui.dz_secondhandcar_register

import android.app.Activity
import android.content.Intent
import android.inputmethodservice.KeyboardView
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.baidu.FileUtil
import com.baidu.ocr.ui.camera.CameraActivity
import com.cyvevex.cachemanager.HttpALiBBOCR
import com.cyvevex.cachemanager.ocr.RecognizeService
import com.cyvevex.cachemanager.ocr.VerhiclePlateModel
import com.cyvevex.superconsultant.R
import com.cyvevex.utils.ToastUtil
import com.evsavel.utils.ImageUtils
import com.pribetia.gecko.geckocar.base.DzBaseActivity
import com.pribetia.gecko.geckocar.dialog.KeyboardUtil
import com.pribetia.gecko.geckocar.util.LogUtils
import com.tordavel.utils.StringUtils
import com.google.gson.Gson
import com.kaopiz.kprogresshud.KProgressHUD
import com.kotlin.app.interfaces.OnRecyclerItemClickListener
import com.kotlin.sys.widgets.customlistdialog.CustomListDialog

class DzSecondHandcarRegister : DzBaseActivity(), View.OnClickListener {
    /**
     * Null until the first field touch or head click. Each field touch replaces it, so it stays
     * bound to the last field that was touched.
     */
    var keyboardUtil: KeyboardUtil? = null

    /**
     * Assigned in initTitle, which initViews runs before any click can start OCR, so the show and
     * dismiss calls below always find it set.
     */
    lateinit var mKProgressHUD: KProgressHUD
    /**
     * The two request codes tell onActivityResult which photo came back: 4096 is the plate and
     * 4097 is the VIN.
     */
    val TAKE_PHOTO_STATUS_DEFAULT = 4096
    val TAKE_PHOTO_STATUS_VIN_CODE = 4097

    override fun finishPage() {
        finish()
    }

    override fun initViews() {
        initTitle()
        initEvents()
    }

    private fun initEvents() {
        findViewById<ImageView>(R.id.activity_second_hand_car_register_scan_vin).setOnClickListener(this)
        findViewById<ImageView>(R.id.activity_second_hand_car_register_scan_carId).setOnClickListener(this)
        findViewById<TextView>(R.id.activity_second_hand_car_register_carid_head).setOnClickListener(this)
        findViewById<EditText>(R.id.activity_second_hand_car_register_carid).setOnClickListener(this)
        findViewById<EditText>(R.id.activity_second_hand_car_register_vin).setOnClickListener(this)
        findViewById<TextView>(R.id.activity_second_hand_car_register_commiit).setOnClickListener(this)
        // Builds a new KeyboardUtil for the plate field with the flag true. It returns false, so
        // the touch is not consumed and the EditText still handles it as usual.
        findViewById<EditText>(R.id.activity_second_hand_car_register_carid).setOnTouchListener { v, event ->
            keyboardUtil = KeyboardUtil(this@DzSecondHandcarRegister, findViewById(R.id.activity_second_hand_car_register_carid_head)
                    , findViewById(R.id.activity_second_hand_car_register_carid)
                    , findViewById(R.id.activity_second_hand_car_register_keyboard_view), true)
            keyboardUtil!!.hideSoftInputMethod() //隐藏系统键盘

            keyboardUtil!!.showKeyboard() //显示自定义键盘
            false
        }
        // Same as the plate listener, but the edit target is the VIN field, while the head view
        // passed in is still the plate head.
        findViewById<EditText>(R.id.activity_second_hand_car_register_vin).setOnTouchListener { v, event ->
            keyboardUtil = KeyboardUtil(this@DzSecondHandcarRegister, findViewById(R.id.activity_second_hand_car_register_carid_head)
                    , findViewById(R.id.activity_second_hand_car_register_vin)
                    , findViewById(R.id.activity_second_hand_car_register_keyboard_view), true)
            keyboardUtil!!.hideSoftInputMethod() //隐藏系统键盘

            keyboardUtil!!.showKeyboard() //显示自定义键盘
            false
        }
    }

    /**
     * Runs before any view listener sees the touch. A press outside the keyboard first hides both
     * keyboards, and a field's own touch listener can then show the custom keyboard again. The
     * event is always passed to super.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            if (isShouldHideInput(findViewById<KeyboardView>(R.id.activity_second_hand_car_register_keyboard_view), ev)) {
                keyboardUtil?.apply {
                    hideSoftInputMethod()
                    hideKeyboard()
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Returns true only for a non-null KeyboardView when the press lies outside its window
     * rectangle; any other view gives false. The bounds are strict, so a press exactly on an edge
     * counts as outside. Example: with the keyboard at left 0, top 1200 and size 1080x600, y=1000
     * returns true and y=1500 returns false.
     */
    fun isShouldHideInput(v: View?, event: MotionEvent): Boolean {
        if (v != null && v is KeyboardView) {
            val leftTop = intArrayOf(0, 0)
            //获取键盘视图在窗口中的位置
            v.getLocationInWindow(leftTop)
            val left = leftTop[0]
            val top = leftTop[1]
            val bottom = top + v.height
            val right = left + v.width
            return !(event.x > left && event.x < right
                    && event.y > top && event.y < bottom)
        }
        return false
    }

    private fun initTitle() {
        // Cancellable, so the user can dismiss the spinner while recognition is still running.
        mKProgressHUD = KProgressHUD.create(this).setCancellable(true)
        var tvVinBg = findViewById<TextView>(R.id.activity_second_hand_car_register_vin_bg)
        tvVinBg.visibility = View.GONE
        var tvCardIdBg = findViewById<TextView>(R.id.activity_second_hand_car_register_carid_bg)
        tvCardIdBg.visibility = View.GONE
        var idCardRoot = findViewById<FrameLayout>(R.id.activity_second_hand_car_register_carid_root)
        idCardRoot.visibility = View.GONE
        var decorView = findViewById<TextView>(R.id.activity_second_hand_car_register_commiit)
        decorView.background = ImageUtils.setRoundRectShape(R.color.color_f7772c, 5f)

    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.activity_second_hand_car_register_scan_vin -> scanVin()
            R.id.activity_second_hand_car_register_scan_carId -> scanCarId()
            // The first click builds a KeyboardUtil for the plate field with the flag false. Later
            // clicks reuse the existing instance, which stays bound to whichever field created it,
            // and only switch its layout with changeKeyboard(false).
            R.id.activity_second_hand_car_register_carid_head -> {
                if (keyboardUtil == null) {
                    keyboardUtil = KeyboardUtil(this@DzSecondHandcarRegister, findViewById(R.id.activity_second_hand_car_register_carid_head)
                            , findViewById(R.id.activity_second_hand_car_register_carid)
                            , findViewById(R.id.activity_second_hand_car_register_keyboard_view), false)
                    keyboardUtil!!.hideSoftInputMethod() //隐藏系统键盘
                    keyboardUtil!!.showKeyboard() //显示自定义键盘
                } else {
                    keyboardUtil!!.changeKeyboard(false)
                    keyboardUtil!!.showKeyboard() //显示自定义键盘
                }
            }
            R.id.activity_second_hand_car_register_commiit -> commit()
        }
    }

    /**
     * Trims the VIN and requires exactly 17 characters. For example, 16 characters after trimming
     * shows a toast, while 17 starts the detail screen with the VIN under the "carIdVin" extra.
     */
    private fun commit() {
        var vin = findViewById<EditText>(R.id.activity_second_hand_car_register_vin)
        var vinNum = vin.text.trim().toString()
        if (!TextUtils.isEmpty(vinNum) && vinNum?.length == 17) {
            var intent = Intent(this@DzSecondHandcarRegister, DzSecondHandcarRegisterDetailActivity::class.java)
            intent.putExtra("carIdVin", vinNum)
            startActivity(intent)
        } else {
            ToastUtil.showShort("请填写正确的VIN码")
        }
    }

    /**
     * CameraActivity writes the photo to the shared save path, and onActivityResult reads it back
     * from that same path. Because both scans use one file, each photo overwrites the previous
     * one.
     */
    private fun scanCarId() {
        var intent = Intent(this@DzSecondHandcarRegister, CameraActivity::class.java)
        intent.putExtra(
            "outputFilePath",
            FileUtil.getSaveFile(this@DzSecondHandcarRegister).absolutePath
        )
        intent.putExtra(
            "contentType",
            "carId"
        )
        startActivityForResult(intent, TAKE_PHOTO_STATUS_DEFAULT)
    }

    private fun scanVin() {
        var intent = Intent(this@DzSecondHandcarRegister, CameraActivity::class.java)
        intent.putExtra(
            "outputFilePath",
            FileUtil.getSaveFile(this@DzSecondHandcarRegister).absolutePath
        )
        intent.putExtra(
            "contentType",
            "vin"
        )
        startActivityForResult(intent, TAKE_PHOTO_STATUS_VIN_CODE)
    }

    /**
     * Any result other than RESULT_OK, including a cancel, is dropped. The returned Intent is
     * never read, and the image path is rebuilt from FileUtil.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        if (requestCode == TAKE_PHOTO_STATUS_DEFAULT) {
            val filePath = FileUtil.getSaveFile(this@DzSecondHandcarRegister).absolutePath
            ImageToALIBB("车牌号", filePath)
        }
        if (requestCode == TAKE_PHOTO_STATUS_VIN_CODE) {
            val filePath = FileUtil.getSaveFile(this@DzSecondHandcarRegister).absolutePath
            ocrVinCode(filePath)
        }
    }


    /**
     * The HUD is dismissed on success and on failure. A response whose isSuccess is false, and any
     * request failure, both fall back to the same manual-entry toast.
     */
    private fun ImageToALIBB(type: String, path: String) {
        mKProgressHUD.show()
        HttpALiBBOCR
            .getInstance()
            .getOCRALIBB(type, path, object : HttpALiBBOCR.DataCallBack {
                override fun requestSuccess(result: String) {
                    mKProgressHUD.dismiss()
                    var verhiclePlateModel = Gson().fromJson(result, VerhiclePlateModel::class.java)
                    if (verhiclePlateModel!!.isSuccess) {
                        dealOcrCarId(verhiclePlateModel)
                    } else {
                        ToastUtil.showToast("识别失败，请手动输入")
                    }
                }

                override fun requestFailure(e: Exception) {
                    mKProgressHUD.dismiss()
                    ToastUtil.showToast("识别失败，请手动输入")
                }
            })
    }

    /**
     * Uses only the first plate. Its text is split so that character 0 goes to the head view and
     * the rest goes to the field; a 7-character result, for example, gives 1 and 6. An empty
     * plates list changes nothing and shows no message, while a null first element shows the
     * failure toast.
     */
    private fun dealOcrCarId(verhiclePlateModel: VerhiclePlateModel) {
        var platesList = verhiclePlateModel.plates
        var tvCarHead = findViewById<TextView>(R.id.activity_second_hand_car_register_carid_head)
        var tvCarNumber = findViewById<EditText>(R.id.activity_second_hand_car_register_carid)
        if (platesList.size > 0) {
            var platsBean = platesList.get(0)
            if (platsBean != null) {
                ToastUtil.showToast(platsBean.txt)
                var tvStr = platsBean.txt
                var carHead = tvStr.substring(0, 1)
                var carNumber = tvStr.substring(1, tvStr.length)
                LogUtils.syso("==========tvCarNumber===========" + tvStr)
                tvCarHead.setText(carHead)
                tvCarNumber.setText(carNumber)

            } else {
                ToastUtil.showToast("识别失败，请手动输入")
            }
        }
    }

    /**
     * Dismisses the HUD first, then returns quietly if there are no candidates. Otherwise each
     * candidate is replaced in place with its StringUtils.vinToChangeString form before any of
     * them is shown.
     */
    private fun ocrVinCode(vinImgPath: String) {
        mKProgressHUD.show()
        RecognizeService.doRecognize(vinImgPath, object : RecognizeService.OnOCRResultListener<MutableList<String>> {
            override fun onResult(strings: MutableList<String>) {
                mKProgressHUD.dismiss()
                if (strings.size == 0) {
                    return
                }

                var size = strings.size
                for (index in 0 until size) {
                    var ocrData = strings.get(index)
                    ocrData = StringUtils.vinToChangeString(ocrData)
                    strings.set(index, ocrData)
                }

                // Only one candidate can reach this point, since an empty list has already
                // returned. It goes straight into the VIN field, trimmed of leading and trailing
                // characters at or below a space.
                if (strings.size <= 1) {
                    var vinNumber = strings[0]
                    findViewById<EditText>(R.id.activity_second_hand_car_register_vin).setText(vinNumber.trim { it <= ' ' })
                    return
                }
                // 有多个结果🗂
                val customListDialog = CustomListDialog(this@DzSecondHandcarRegister)
                customListDialog.setTitleText("请选择结果")
                    .setOnItemClickListener(object : OnRecyclerItemClickListener {
                        override fun onClick(view: View?, position: Int) {
                            // The dialog closes before the pick is checked, so choosing an empty
                            // entry still closes it and leaves the VIN field unchanged.
                            customListDialog.dissmissCustomListDialog()

                            var vinNumber = strings[position]
                            if (TextUtils.isEmpty(vinNumber)) return
                            findViewById<EditText>(R.id.activity_second_hand_car_register_vin).setText(vinNumber.trim { it <= ' ' })

                        }
                    })
                    .showCustomListDialog()
                    .setCustomListContent(strings)
            }

            // Shows the recognizer's own message as given.
            override fun onError(errorCode: String, message: String) {
                mKProgressHUD.dismiss()
                ToastUtil.showToast(message)
            }

        })
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_second_hand_car_register
    }
}

/*
 * Shows a used car looked up by VIN and binds an RFID tag to it through a UHF reader on a serial
 * port. initViews loads the car through the presenter, and the presenter's callbacks show a choice
 * or info dialog and then fill the detail views. A tag is bound in this order: start runs an
 * inventory, readTID restricts access to the first EPC found, and readTag reads its TID. checkRFID
 * then asks the server whether the tag can be used, and after the user confirms, writeTIDtoEPC
 * copies the TID into the EPC and binds it. TID, EPC, carInforDetailBean and the reader instance
 * are shared across these callbacks.
 */
package com.tordavel.ui.dz_secondhandcar_register

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Build
import android.view.KeyEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import com.cyvevex.application.MyApplication
import com.cyvevex.superconsultant.R
import com.cyvevex.utils.ERRORUtil
import com.cyvevex.utils.SharePreferenceUtil
import com.cyvevex.utils.ToastUtil
import com.evsavel.utils.ImageUtils
import com.evsavel.utils.LogUtils
import com.pribetia.gecko.geckocar.base.DzBaseActivity
import com.tordavel.dialog.DzSecondHandCarInforDialog
import com.tordavel.dialog.DzSecondHandCarRegisterDialog
import com.tordavel.dialog.DzSecondHandCarTIDtoEPCDialog
import com.tordavel.event.RefreshDzVehicleInfoDetailEvent
import com.tordavel.utils.MusicPlayer
import com.reader.base.StringTool
import com.reader.helper.InventoryBuffer
import com.reader.helper.OperateTagBuffer
import com.draledor.inter.InventoryInterface
import com.draledor.operate.ReaderSeries
import com.uhf.uhf.serialport.SerialPort
import com.utils.GpioUtil
import http.http.datamodel.CheckRFIDModel
import http.http.datamodel.GetUsedCarByVinModel
import http.http.datamodel.SaveUsedCarModel
import java.io.File
import org.greenrobot.eventbus.EventBus
import java.util.ArrayList

class DzSecondHandcarRegisterDetailActivity : DzBaseActivity(), View.OnClickListener, DzSecondHandcarRegisterDetailContract.View {
    /**
     * Assigned only in setPresenter, so the presenter built in initData must call it before
     * getVintoCarInfor dereferences this field.
     */
    var mPresenter: DzSecondHandcarRegisterDetailContract.Preseter? = null
    var carIdVin: String? = null
    var buNo: String? = null
    var instance: ReaderSeries? = null
    /**
     * Latch for key 137: 1 while the key is held so that key repeats do not start a second
     * inventory; onKeyUp resets it to 0.
     */
    private var scanTriggered: Int = 0
    /**
     * True from start until stopInventory; onPause reads it to stop a running inventory.
     */
    var isInventory: Boolean = false

    /**
     * Write target used by writeTIDtoEPC: bank 1 from word 2, for btWordCnt words.
     */
    val btMemBank_write_EPC = 1.toByte()
    val btWordAdd_write_EPC = 2.toByte()

    /**
     * Read target used by readTag: 6 words from bank 2 at word 0, which is 12 bytes or 24 hex
     * characters. The write uses the same count, so the TID that is read fits the EPC that is
     * written.
     */
    val btMemBank = 2.toByte()
    var btWordAdd = 0.toByte()
        private set
    var btWordCnt = 6.toByte()
    /**
     * Access password passed to both readTag and writeTag.
     */
    var btAryPassWord: ByteArray? = StringTool.stringToByteArray("00000000")
    /**
     * Kept so onDestroy can unregister the same receiver that powerOn registered.
     */
    var screenStatusReceiver: ScreenStatusReceiver? = null

    var serialPort: SerialPort? = null
    /**
     * The last tag's TID and EPC; start clears both, and readTag sets them together.
     */
    var TID: String? = null
    var EPC: String? = null


    override fun finishPage() {
        this.finish()
    }

    /**
     * Requests permissions first, then loads data and the car lookup, wires the buttons, and
     * powers and opens the reader last.
     */
    override fun initViews() {

        // 检查是否有读取sdcard的权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            for (permission in permissions) {
                // 检查是否有读取sdcard的权限
                val result = this.checkSelfPermission(permission)
                if (result != PackageManager.PERMISSION_GRANTED) {
                    // Requests the whole array each time an entry is missing; with one entry this
                    // is at most one request.
                    this.requestPermissions(permissions, 101)
                }
            }

        }

        initData()
        initEvents()
        initFnU8()
    }

    //弹框选择
    private fun showCarInforDialog(result: GetUsedCarByVinModel.ResultBean) {
        // Reads only the first entry, so the list must not be empty.
        val bean = result.usedCarRm[0]
        DzSecondHandCarInforDialog.newInstance().setData(bean)
                .setOnInputListener(object : DzSecondHandCarInforDialog.onInputListener {
                    override fun cancel() {
                        this@DzSecondHandcarRegisterDetailActivity.finish()

                    }

                    override fun submit() {
                        // Repeats the lookup with a third argument of 1, where the first lookup
                        // passed 0.
                        mPresenter!!.getUsedCarByVin(carIdVin, buNo, 1)
                    }
                }).cancelable(false).show(this)
    }

    private fun showWriteDialog(resultBean: GetUsedCarByVinModel.ResultBean.UsedCarRmBean, result: CheckRFIDModel) {
        DzSecondHandCarTIDtoEPCDialog.newInstance().setData(resultBean, result)
                .setOnInputListener(object : DzSecondHandCarTIDtoEPCDialog.onInputListener {
                    override fun submit() {
                        val ok = result.result
                        // Writes only when the check result is true; cancel does nothing, so the
                        // tag stays unwritten.
                        if (ok) {
                            writeTIDtoEPC(TID)
                        }

                    }

                    override fun cancel() {
                    }
                }).show(this)
    }

    //只有一个车时直接显示车的详情，多个时让用户选择车辆，没有时提示并关闭
    private fun showCarSelect(result: GetUsedCarByVinModel.ResultBean) {
        val usedCarRmList = result.usedCarRm
        when (usedCarRmList.size) {
            0 -> {
                ToastUtil.showShort("车辆市场系统暂无相关数据")
                finish()
            }
            1 -> {
                // This assignment and the one in showCarSelectDialog are the only places the
                // lateinit carInforDetailBean is set.
                carInforDetailBean = usedCarRmList[0]
                setCarInfor(carInforDetailBean)
            }
            else -> showCarSelectDialog(usedCarRmList)
        }
    }

    //车辆信息列表
    private fun showCarSelectDialog(usedCarRmList: List<GetUsedCarByVinModel.ResultBean.UsedCarRmBean>) {
        // The index returned by submit refers to this copy.
        val mList = ArrayList<GetUsedCarByVinModel.ResultBean.UsedCarRmBean>()
        mList.addAll(usedCarRmList)

        DzSecondHandCarRegisterDialog.newInstance().setData(mList)
                .setOnInputListener(object : DzSecondHandCarRegisterDialog.onInputListener {
                    override fun cancel() {
                        this@DzSecondHandcarRegisterDetailActivity.finish()
                    }

                    override fun submit(index: Int) {
                        carInforDetailBean = mList[index]
                        setCarInfor(carInforDetailBean)
                    }
                }).cancelable(false).show(this)
    }

    private fun setCarInfor(resultBean: GetUsedCarByVinModel.ResultBean.UsedCarRmBean) {
        findViewById<TextView>(R.id.tv_carVin).text = resultBean.vin
        findViewById<TextView>(R.id.tv_carId).text = resultBean.plateno
        findViewById<TextView>(R.id.tv_brand_type).text = resultBean.brandname

        // Codes 1 to 4 map to stock labels; any other value leaves the text unchanged.
        when (resultBean.getSTOCK_STATUS()) {
            1 -> {
                findViewById<TextView>(R.id.tv_once_everyday).text = "待入库"
            }
            2 -> {
                findViewById<TextView>(R.id.tv_once_everyday).text = "已入库"
            }
            3 -> {
                findViewById<TextView>(R.id.tv_once_everyday).text = "待出库"
            }
            4 -> {
                findViewById<TextView>(R.id.tv_once_everyday).text = "已出库"
            }
        }
        // A bound car shows the unbind button; an unbound car hides it.
        if (resultBean.isEPC) {
            findViewById<TextView>(R.id.activity_dz_second_handcar_register_detail_bound).text = "已绑定"
            findViewById<TextView>(R.id.activity_dz_second_handcar_register_detail_Unbound).visibility = View.VISIBLE

        } else {
            findViewById<TextView>(R.id.activity_dz_second_handcar_register_detail_bound).text = "未绑定"
            findViewById<TextView>(R.id.activity_dz_second_handcar_register_detail_Unbound).visibility = View.GONE

        }
        findViewById<TextView>(R.id.activity_dz_second_handcar_register_detail_shopname).text = resultBean.shopname
        findViewById<TextView>(R.id.activity_dz_second_handcar_register_detail_usableparkingqty).text = "${resultBean.usableparkingqty}"
        // For example, a totalparkingqty of 20 shows "(共20个库位)".
        findViewById<TextView>(R.id.activity_dz_second_handcar_register_detail_totalparkingqty).text = "(共${resultBean.totalparkingqty}个库位)"
        // The commit bar is always shown, but confirm is enabled only with free spaces; 0 usable
        // spaces leaves it visible but disabled.
        if (resultBean.usableparkingqty > 0) {
            showCommit(true, true)
        } else {
            showCommit(true, false)
        }
    }

    /**
     * Powers the module on, then opens the serial port with the baud rate parsed from a string
     * resource and the device path from another. The port's streams go to the reader singleton.
     * instance is set before the try, so it is non-null even when opening the port throws; such an
     * exception is swallowed.
     */
    private fun initFnU8() {
        powerOn()
        instance = ReaderSeries.getInstance()
        val baud = resources.getString(R.string.baud)
        val path = resources.getString(R.string.serialport)
        try {
            val parseInt = Integer.parseInt(baud)
            serialPort = SerialPort(File(path), parseInt, 8)
            instance!!.init(serialPort!!.inputStream, serialPort!!.outputStream)
        } catch (e: Exception) {
        }

    }

    /**
     * Switches the M11 module on and registers a receiver that powers it off and on as the screen
     * turns off and on.
     */
    private fun powerOn() {
        GpioUtil.M11_PowerOn()
        screenStatusReceiver = ScreenStatusReceiver()
        val myIntentFilter = IntentFilter()
        myIntentFilter.addAction("android.intent.action.SCREEN_OFF")
        myIntentFilter.addAction("android.intent.action.SCREEN_ON")
        registerReceiver(screenStatusReceiver, myIntentFilter)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Matches the registerReceiver in powerOn.
        unregisterReceiver(screenStatusReceiver)
        // If serialPort is null or close throws, control goes to the catch, and M11_PowerOFF is
        // not called.
        try {
            serialPort!!.close()
            GpioUtil.M11_PowerOFF()
        } catch (e: Exception) {
            LogUtils.e("==关闭串口失败=" + e.toString())
        }

    }

    private fun initEvents() {
        findViewById<TextView>(R.id.activity_dz_second_handcar_register_detail_Unbound).setOnClickListener(this)
        findViewById<TextView>(R.id.activity_dz_second_handcar_register_detail_refuse).setOnClickListener(this)
        findViewById<TextView>(R.id.activity_dz_second_handcar_register_detail_agree).setOnClickListener(this)
        findViewById<TextView>(R.id.activity_dz_second_handcar_register_detail_bound_rfid).setOnClickListener(this)
    }

    /**
     * Reads the VIN from the intent extra "carIdVin" and styles the buttons. Hiding the commit bar
     * shows the bind button. The presenter must be created before getVintoCarInfor uses
     * mPresenter. BU_NO defaults to an empty value.
     */
    private fun initData() {
        carIdVin = intent.getStringExtra("carIdVin")
        findViewById<TextView>(R.id.activity_dz_second_handcar_register_detail_refuse).background = ImageUtils.setRoundRectShape(R.color.color_66999999, 5f)
        findViewById<TextView>(R.id.activity_dz_second_handcar_register_detail_agree).background = ImageUtils.setRoundRectShape(R.color.color_f7772c, 5f)
        findViewById<TextView>(R.id.activity_dz_second_handcar_register_detail_bound_rfid).background = ImageUtils.setRoundRectShape(R.color.color_f7772c, 5f)
        findViewById<TextView>(R.id.activity_dz_second_handcar_register_detail_Unbound).visibility = View.GONE

        showCommit(false, false)

        DzSecondHandcarRegisterDetailPresenter(this)
        buNo = SharePreferenceUtil.get(this, "BU_NO", "").toString()
        getVintoCarInfor()
    }

    private fun getVintoCarInfor() {
        mPresenter!!.getUsedCarByVin(carIdVin, buNo, 0)
    }

    /**
     * Set only when a car is chosen; CheckRFIDSucess checks isInitialized before using it.
     */
    lateinit var carInforDetailBean: GetUsedCarByVinModel.ResultBean.UsedCarRmBean

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.activity_dz_second_handcar_register_detail_Unbound -> {//解绑
                // Type 2 means unbind, and EPCBindingSucess matches on it. TID is the one read in
                // this session and is null if no tag has been read yet.
                run { mPresenter!!.EPCBinding(2, carInforDetailBean.marketcarid, buNo, TID) }


            }
            R.id.activity_dz_second_handcar_register_detail_bound_rfid -> {//读取rfid
                start()
            }

            R.id.activity_dz_second_handcar_register_detail_agree -> {//确认

                // The result arrives in showSucess.
                mPresenter!!.SaveUsedCar(carInforDetailBean.marketcarid, carIdVin, carInforDetailBean.plateno, carInforDetailBean.brandname, carInforDetailBean.shopname)


            }

            R.id.activity_dz_second_handcar_register_detail_refuse -> {//关闭

                this.finish()
            }
        }

    }

    /**
     * Clears the previous tag and runs an inventory on antenna 0 only, using the session and flag
     * stored in MyApplication. The first success stops the inventory and goes on to readTID; a
     * failure shows the parsed error.
     */
    private fun start() {
        isInventory = true
        EPC = null
        TID=null
        val ants = ArrayList<Int>()
        ants.add(0)
        instance!!.setAnts(ants)
        val session = MyApplication.getSessionState()
        val invFlag = MyApplication.getFlagState()
        instance!!.setCustomSession(session, invFlag, 1)
        instance!!.inventory(object : InventoryInterface {
            override fun success(t: Any?) {
                val map = t as InventoryBuffer.InventoryTagMap
                var strEPC = map.strEPC
                LogUtils.e("======REPC========" + strEPC)
                // Stopped before readTID so the reader leaves inventory before the access
                // commands.
                stopInventory()
                // UI work and the reads that follow are posted through runOnUiThread.
                activity.runOnUiThread {
                    readTID(strEPC)

                }

            }

            override fun fail(error: String?) {
                var parse = ERRORUtil.parse(error)
                activity.runOnUiThread { ToastUtil.showShort(parse) }

            }

        }, true)
    }

    /**
     * Turns the EPC hex into bytes by splitting it into 2-character pieces, so "3000ab" becomes
     * 30, 00, AB, which is 3 bytes. A 24-character EPC gives 12 bytes and a length byte of 12. The
     * match limits readTag to that tag; if setting it fails, a toast is shown and nothing is read.
     */
    private fun readTID(strEPC: String) {
        val hexString = strEPC.toUpperCase()
        val epcGidStr = StringTool.stringToStringArray(hexString, 2)
        val epcGidByte = StringTool.stringArrayToByteArray(epcGidStr, epcGidStr.size)
        val returnBean = instance!!.setAccessEpcMatch((epcGidByte.size and 0xff).toByte(), epcGidByte)
        if (returnBean.isSuccess) {
            readTag(strEPC)
        } else {
            val msg = ERRORUtil.parse(returnBean.msg)
            LogUtils.e(msg)
            ToastUtil.showShort(msg)
        }
    }

    /**
     * On success, stores TID and EPC on the UI thread and sends both to checkRFID. On failure,
     * plays sound 2 and shows the parsed error.
     */
    private fun readTag(strEPC: String) {
        instance!!.readTag(btMemBank, btWordAdd, btWordCnt, btAryPassWord, object : InventoryInterface {
            override fun success(t: Any?) {
                //读取标签数据
                var tag = t as OperateTagBuffer.OperateTagMap
                activity.runOnUiThread {
                    TID = tag.strData
                    EPC = strEPC
                    LogUtils.e("===TID==" + TID)
                    checkRFID(TID, EPC)
                }
            }

            override fun fail(error: String?) {
                val parse = ERRORUtil.parse(error)
                MusicPlayer.getInstance().play(2)
                activity.runOnUiThread { Toast.makeText(this@DzSecondHandcarRegisterDetailActivity, parse, Toast.LENGTH_SHORT).show() }
            }

        })
    }

    /**
     * The answer comes back through CheckRFIDSucess.
     */
    private fun checkRFID(TID: String?, EPC: String?) {
        mPresenter!!.CheckRFID(TID, EPC, buNo)
    }

    /**
     * Converts the TID hex to bytes the same way readTID does and writes btWordCnt words to the
     * EPC bank. On success it plays sound 1 and binds the tag with type 1. A null tid throws
     * inside the try, which ends in the generic write-failure toast and sound 2.
     */
    private fun writeTIDtoEPC(tid: String?) {

        try {
            val newEPC = tid!!.toUpperCase()
            val epcGidStr = StringTool.stringToStringArray(newEPC, 2)
            val epcGidByte = StringTool.stringArrayToByteArray(epcGidStr, epcGidStr.size)
            val returnBean = instance!!.writeTag(btAryPassWord, btMemBank_write_EPC, btWordAdd_write_EPC, btWordCnt, epcGidByte)
            if (returnBean.isSuccess) {
                MusicPlayer.getInstance().play(1)
                LogUtils.e("==写成功==")
                // The tag now carries its TID as its EPC, so EPC is updated to match.
                EPC = TID
                mPresenter!!.EPCBinding(1, carInforDetailBean.marketcarid, buNo, TID)
            } else {
                val parse = ERRORUtil.parse(returnBean.msg)
                MusicPlayer.getInstance().play(2)
                ToastUtil.showShort(parse)
                LogUtils.e("==写==$parse")
            }
        } catch (e: Exception) {
            ToastUtil.showShort(resources.getString(R.string.Write_Tag_Failure))
            MusicPlayer.getInstance().play(2)
        }

    }

    /**
     * Called without checking isInventory, for example from onKeyUp for any key.
     */
    fun stopInventory() {
        instance!!.stop()
        isInventory = false
    }

    override fun onPause() {
        super.onPause()
        if (isInventory) {
            stopInventory()
        }
    }

    /**
     * Back closes the screen. Any other key-up stops the inventory and rearms the key-137 latch.
     * Every key-up is consumed.
     */
    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish()
        } else {
            stopInventory()
            scanTriggered = 0
        }
        return true
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        LogUtils.e("=====onKeyDown======" + keyCode)
        when (keyCode) {
            // Starts only when the latch is 0. Other keys, back included, return false and keep
            // their default handling.
            137 -> if (scanTriggered == 0) {
                scanTriggered = 1
                start()
                return true
            }
        }
        return false
    }

    override fun onBackPressed() {
        finish()
    }

    override fun showIndicator(msg: String) {
        ToastUtil.showShort(msg)
    }

    /**
     * Uses the same code-to-label mapping as setCarInfor. It posts a refresh event and then hides
     * the commit bar, which shows the bind button again.
     */
    override fun showSucess(result: SaveUsedCarModel) {

        when (result.result) {
            1 -> {
                findViewById<TextView>(R.id.tv_once_everyday).text = "待入库"
            }
            2 -> {
                findViewById<TextView>(R.id.tv_once_everyday).text = "已入库"
            }
            3 -> {
                findViewById<TextView>(R.id.tv_once_everyday).text = "待出库"
            }
            4 -> {
                findViewById<TextView>(R.id.tv_once_everyday).text = "已出库"
            }
        }
        EventBus.getDefault().post(RefreshDzVehicleInfoDetailEvent(true))
        showCommit(false, false)
    }

    override fun getUsedCarByVinSucess(result: GetUsedCarByVinModel) {
        val result = result.result
        // A null result only logs, so the screen stays with the commit bar hidden.
        if (result == null) {
            LogUtils.e("=====我是空")
            return
        }

        // A car that already exists gets the info dialog; otherwise the result goes through the 0,
        // 1 or many selection.
        if (result.isIS_EXISTENCE) {
            showCarInforDialog(result)//存在在弹框显示已存在车有信息
        } else {
            showCarSelect(result)
        }


    }

    override fun CheckRFIDSucess(result: CheckRFIDModel) {
        if (!::carInforDetailBean.isInitialized) return
        val usable = result.result
        // Only a usable tag leads to the write confirmation.
        if (usable) {
            showWriteDialog(carInforDetailBean, result)//绑定确认框
        } else {
            ToastUtil.showShort("标签不可用，请重新读取新的标签")
        }


    }

    override fun EPCBindingSucess(result: Any, type: Int) {
        // Any type other than 2 is treated as a bind.
        if (type == 2) {//解绑成功
            findViewById<TextView>(R.id.activity_dz_second_handcar_register_detail_bound).text = "未绑定"
            findViewById<TextView>(R.id.activity_dz_second_handcar_register_detail_Unbound).visibility = View.GONE
            findViewById<TextView>(R.id.activity_dz_second_handcar_register_detail_bound_rfid).visibility = View.VISIBLE

        } else {//绑定成功
            findViewById<TextView>(R.id.activity_dz_second_handcar_register_detail_bound).text = "已绑定"
            findViewById<TextView>(R.id.activity_dz_second_handcar_register_detail_Unbound).visibility = View.VISIBLE
            findViewById<TextView>(R.id.activity_dz_second_handcar_register_detail_bound_rfid).visibility = View.GONE
        }
        EventBus.getDefault().post(RefreshDzVehicleInfoDetailEvent(true))
    }

    /**
     * 是否提交
     */
    private fun showCommit(isVisibility: Boolean, isEnable: Boolean) {
        // The commit bar and the bind button are mutually exclusive. isEnable takes effect only
        // when the bar is shown.
        if (isVisibility) {
            findViewById<LinearLayout>(R.id.activity_dz_second_handcar_register_detail_refuse_root).visibility = View.VISIBLE
            findViewById<TextView>(R.id.activity_dz_second_handcar_register_detail_bound_rfid).visibility = View.GONE
            setAgreeCommit(isEnable)
        } else {
            findViewById<LinearLayout>(R.id.activity_dz_second_handcar_register_detail_refuse_root).visibility = View.GONE
            findViewById<TextView>(R.id.activity_dz_second_handcar_register_detail_bound_rfid).visibility = View.VISIBLE
        }
    }


    private fun setAgreeCommit(isEnable: Boolean) {
        // A disabled confirm button gets a lighter colour so that its state is visible.
        if (isEnable) {
            findViewById<TextView>(R.id.activity_dz_second_handcar_register_detail_agree).isEnabled = true
            findViewById<TextView>(R.id.activity_dz_second_handcar_register_detail_agree).background = ImageUtils.setRoundRectShape(R.color.color_f7772c, 5f)
        } else {
            findViewById<TextView>(R.id.activity_dz_second_handcar_register_detail_agree).isEnabled = false
            findViewById<TextView>(R.id.activity_dz_second_handcar_register_detail_agree).background = ImageUtils.setRoundRectShape(R.color.color_10F7772C, 5f)
        }
    }

    override fun setPresenter(presenter: DzSecondHandcarRegisterDetailContract.Preseter?) {
        mPresenter = presenter
    }

    override fun getLayoutId(): Int = R.layout.activity_dz_second_handcar_register_detail

    /**
     * The single entry checked by the loop in initViews.
     */
    var permissions = arrayOf("android.permission.WRITE_EXTERNAL_STORAGE")

    /**
     * A nested class, not an inner one, so it holds no reference to the activity. It powers the
     * M11 module on when the screen turns on and off when it turns off, and ignores other actions.
     */
    class ScreenStatusReceiver : BroadcastReceiver() {
        var SCREEN_ON = "android.intent.action.SCREEN_ON"
        var SCREEN_OFF = "android.intent.action.SCREEN_OFF"
        override fun onReceive(context: Context, intent: Intent) {
            if (SCREEN_ON == intent.action) {
                GpioUtil.M11_PowerOn()
            } else if (SCREEN_OFF == intent.action) {
                GpioUtil.M11_PowerOFF()
            }
        }
    }
}

/*
 * Drives a serial-style RFID reader through a ReaderHelper. Most methods return a ReturnBean
 * holding a success flag and a message, which is a code such as ER001, a formatted value or the
 * helper's error text. init must run first: it builds the helper over the given streams and keeps
 * references to its ReaderBase, its lock object and its setting, inventory and tag buffers. Most
 * commands follow one path: ER044 when no helper exists, ER043 while any inventory runs, then
 * flagReset, send through ReaderBase, wait on the lock object for up to time milliseconds, and
 * read the outcome from the shared ReaderSetting. The inventory calls, readTag and the buffer
 * fetches instead register an InventoryInterface callback and return at once.
 */
package com.draledor.operate;

import com.reader.base.ReaderBase;
import com.reader.base.StringTool;
import com.reader.helper.ISO180006BOperateTagBuffer;
import com.reader.helper.InventoryBuffer;
import com.reader.helper.OperateTagBuffer;
import com.reader.helper.ReaderHelper;
import com.reader.helper.ReaderSetting;
import com.draledor.bean.ReturnBean;
import com.draledor.inter.InventoryInterface;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

/**
 * Holds one reader connection. getInstance hands out one shared, lazily built instance, while the
 * two-argument constructor makes an independent instance bound to its own streams.
 */
public class ReaderSeries {
	/**
	 * Shared instance built by getInstance through the no-argument constructor, so it has no
	 * reader until init is called on it.
	 */
	private static ReaderSeries readerSeries;
	/**
	 * Stored by the two-argument constructor only; init works from its own parameters, not from
	 * these fields.
	 */
	InputStream inputStream;
	OutputStream outputStream;
	/**
	 * When true, inventory copies session and flag into the inventory buffer; setCustomSession is
	 * the only code that changes it.
	 */
	boolean custom = false;
	/**
	 * Accepted range is 0 to 3, enforced by setCustomSession before it is stored.
	 */
	int session = 0;
	/**
	 * Accepted range is 0 to 1, enforced by setCustomSession.
	 */
	int flag = 0;
	/**
	 * Copied into the buffer by every inventory call, even when custom is false, so the default 0
	 * is what an unconfigured inventory sends.
	 */
	int repeat = 0;
	/**
	 * Upper bound in milliseconds for each blocking command's wait; with 1000, a reply not handled
	 * within one second leaves blnSetResult false and the call reports failure.
	 */
	int time = 1000;

	/**
	 * Null until init succeeds; every command except setCustomSession tests it first and answers
	 * ER044 when it is missing.
	 */
	private ReaderHelper mReaderHelper;
	private ReaderBase mReaderBase;
	/**
	 * Commands read their results from this object after waiting, so it has to be the setting
	 * object the helper fills when replies arrive.
	 */
	private ReaderSetting m_curReaderSetting;
	/**
	 * Also read by setCustomSession and by the busy checks, whose bLoopInventory flag is set here
	 * by fastSwitchAntInventory and cleared by stop.
	 */
	private InventoryBuffer m_curInventoryBuffer;
	private OperateTagBuffer m_curOperateTagBuffer;
	private ISO180006BOperateTagBuffer m_curOperateTagISO18000Buffer;
	/**
	 * Monitor that every blocking command waits on; the wait ends early only if some other thread
	 * calls notify on this same object.
	 */
	Object object;
	/**
	 * Copied from the helper in init and set to false by flagReset before each command; a command
	 * waits only while this field is false.
	 */
	boolean islock;
	/**
	 * Copied once in init; the command methods fetch fresh error text through
	 * mReaderHelper.getErrorData() instead of reading this copy.
	 */
	String errorData;

	/**
	 * Leaves every reference null, so commands answer ER044 until init is called.
	 */
	public ReaderSeries() {
	}

	/**
	 * Runs init only when both streams are present; with either one null the instance stays
	 * uninitialised until init is called later.
	 */
	public ReaderSeries(InputStream inputStream, OutputStream outputStream) {
		this.inputStream = inputStream;
		this.outputStream = outputStream;
		if (inputStream != null && outputStream != null) {
			this.init(inputStream, outputStream);
		}
	}

	/**
	 * Synchronized so that concurrent first calls cannot each create an instance. The instance is
	 * built without streams, so the caller still has to run init on it.
	 */
	public synchronized static ReaderSeries getInstance() {
		if (readerSeries == null) {
			readerSeries = new ReaderSeries();
		}
		return readerSeries;
	}

	/**
	 * Calling init again replaces the helper and every cached reference, so settings cached on the
	 * old ReaderSetting are not carried over.
	 */
	public void init(InputStream inputStream, OutputStream outputStream) {
		// Any exception thrown during setup is caught and discarded, so init itself never reports
		// a failure to its caller.
		try {
			mReaderHelper = new ReaderHelper();
			mReaderHelper.setReader(inputStream, outputStream);
			// The references below are taken only after setReader, so they come from the helper
			// once it has been given its streams.
			mReaderBase = mReaderHelper.getReader();
			object = mReaderHelper.getObject();
			islock = mReaderHelper.isIslock();
			errorData = mReaderHelper.getErrorData();

			m_curReaderSetting = mReaderHelper.getCurReaderSetting();
			m_curInventoryBuffer = mReaderHelper.getCurInventoryBuffer();
			m_curOperateTagBuffer = mReaderHelper.getCurOperateTagBuffer();
			m_curOperateTagISO18000Buffer = mReaderHelper.getCurOperateTagISO18000Buffer();

		} catch (Exception e) {

		}
	}

	/**
	 * Returns the live buffer rather than a copy, so callers see tag data and antenna lists as the
	 * helper updates them.
	 */
	public InventoryBuffer getM_curInventoryBuffer() {
		return m_curInventoryBuffer;
	}

	/**
	 * Stores inventory options only locally; nothing is sent to the reader until inventory runs.
	 * This method calls mReaderHelper without the ER044 guard, so init must have run first.
	 */
	public ReturnBean setCustomSession(int session, int flag, int repeat) {
		ReturnBean bean = new ReturnBean();
		// Options may not change during a running inventory, because inventory copies them only at
		// start.
		if (mReaderHelper.getInventoryFlag() || m_curInventoryBuffer.bLoopInventory) {
			bean.setSuccess(false);
			bean.setMsg("ER043");
			return bean;
		}
		// The triple -1,-1,-1 turns the custom mode off and leaves the stored session, flag and
		// repeat as they were.
		if (session == -1 && flag == -1 && repeat == -1) {
			bean.setSuccess(true);
			bean.setMsg("ER001");
			custom = false;
			return bean;
		}

		// Example: (2, 1, 5) is stored and turns on custom mode, while (4, 0, 0) fails the session
		// range and (0, 2, 0) fails the flag range, and both give ER018.
		if (session < 0 || session > 3 || flag < 0 || flag > 1 || repeat < 0) {

			bean.setSuccess(false);
			bean.setMsg("ER018");
			return bean;
		} else {
			custom = true;
			this.session = session;
			this.flag = flag;
			this.repeat = repeat;
			bean.setSuccess(true);
			bean.setMsg("ER001");
			return bean;
		}

	}

	/**
	 * Starts a tag inventory across the antennas chosen by setAnts and returns without waiting;
	 * tag results reach inter through the helper. bLoopInventoryReal is stored in the buffer for
	 * the helper to use.
	 */
	public ReturnBean inventory(InventoryInterface inter, boolean bLoopInventoryReal) {
		ReturnBean bean = new ReturnBean();
		if (mReaderHelper == null) {
			bean.setSuccess(false);
			bean.setMsg("ER044");
			return bean;
		}
		// Any running inventory, fast-switch loop or ISO 18000-6B loop blocks a new start.
		if (mReaderHelper.getInventoryFlag() || m_curInventoryBuffer.bLoopInventory || mReaderHelper.getISO6BContinue()) {
			bean.setSuccess(false);
			bean.setMsg("ER043");
			return bean;
		}
		// An empty antenna list gives ER045; that happens when setAnts was never called or was
		// called with only null entries.
		if (m_curInventoryBuffer.lAntenna.size() == 0) {
			bean.setSuccess(false);
			bean.setMsg("ER045");
			return bean;
		}
		// When custom mode is off, only the loop flag is cleared, so btSession and btTarget keep
		// whatever values they held before.
		if (custom) {
			m_curInventoryBuffer.bLoopCustomizedSession = true;
			m_curInventoryBuffer.btSession = (byte) (session & 0xFF);
			m_curInventoryBuffer.btTarget = (byte) (flag & 0xFF);
		} else {
			m_curInventoryBuffer.bLoopCustomizedSession = false;
		}

		// Cast without a mask, so only the low 8 bits are kept; for example repeat 300 becomes 44.
		m_curInventoryBuffer.btRepeat = (byte) repeat;
		// Resets the antenna cursor and command counter so each inventory starts again at the
		// first listed antenna.
		m_curInventoryBuffer.nIndexAntenna = 0;
		m_curInventoryBuffer.nCommond = 0;
		m_curInventoryBuffer.bLoopInventoryReal = bLoopInventoryReal;

		// Set before anything is sent, so other commands issued meanwhile see the busy flag and
		// return ER043.
		mReaderHelper.setInventoryFlag(true);
		mReaderHelper.clearInventoryTotal();
		// Starts with the first antenna in the list; for a list [3, 6, 2] the reader is first
		// switched to antenna 3.
		byte btCurrentAnt = m_curInventoryBuffer.lAntenna.get(0);
		m_curReaderSetting.btWorkAntenna = btCurrentAnt;

		// The callback is registered before the command is sent, so a reply to the antenna switch
		// already finds it in place.
		mReaderHelper.setInter(inter);
		// Only the antenna switch is sent here, and the method returns right after; success here
		// means the command was issued, not that any tag was read.
		mReaderBase.setWorkAntenna(m_curReaderSetting.btReadId, btCurrentAnt);
		bean.setSuccess(true);
		bean.setMsg("ER001");
		return bean;

	}

	/**
	 * 设置天线，可以多天线 例子：setAnts(Arrays.asList(3,6,2,12,1))
	 * 
	 * @param ants
	 *            天线
	 * @return
	 */
	public ReturnBean setAnts(List<Integer> ants) {
		// The empty-list test comes before the busy test, so an empty list gives ER018 even while
		// an inventory is running.
		ReturnBean bean = new ReturnBean();
		if (mReaderHelper == null) {
			bean.setSuccess(false);
			bean.setMsg("ER044");
			return bean;
		}
		if (ants.size() == 0) {
			bean.setSuccess(false);
			bean.setMsg("ER018");
			return bean;
		}
		if (mReaderHelper.getInventoryFlag() || m_curInventoryBuffer.bLoopInventory || mReaderHelper.getISO6BContinue()) {
			bean.setSuccess(false);
			bean.setMsg("ER043");
			return bean;
		}
		// Replaces the whole list, so antennas set by an earlier call are dropped.
		m_curInventoryBuffer.lAntenna.clear();
		for (Integer string : ants) {
			if (string != null) {
				// Each Integer goes through its decimal text into a Byte, so 12 becomes 12. A
				// value outside -128..127, such as 200, throws NumberFormatException after the
				// clear and leaves only the entries already added.
				m_curInventoryBuffer.lAntenna.add(new Byte(String.valueOf(string)));
			}
		}
		bean.setSuccess(true);
		bean.setMsg("ER001");
		return bean;

	}

	/**
	 * Has no busy check, so it can be called at any time. It only clears the local inventory flags
	 * and sends no command to the reader.
	 */
	public ReturnBean stop() {
		ReturnBean bean = new ReturnBean();
		if (mReaderHelper == null) {
			bean.setSuccess(false);
			bean.setMsg("ER044");
			return bean;
		}
		// Clears the helper flag and both loop flags, so the ER043 checks of later commands pass
		// again. The ISO 18000-6B flag is left alone, and iso180006BStop clears it.
		mReaderHelper.setInventoryFlag(false);
		m_curInventoryBuffer.bLoopInventoryReal = false;
		m_curInventoryBuffer.bLoopInventory = false;
		bean.setSuccess(true);
		bean.setMsg("ER001");
		return bean;
	}

	/**
	 * Asks the reader for its output power and returns the first byte of the reply as an unsigned
	 * number.
	 */
	public ReturnBean getPower() {
		ReturnBean bean = new ReturnBean();
		if (mReaderHelper == null) {
			bean.setSuccess(false);
			bean.setMsg("ER044");
			return bean;
		}
		if (mReaderHelper.getInventoryFlag() || m_curInventoryBuffer.bLoopInventory || mReaderHelper.getISO6BContinue()) {
			bean.setSuccess(false);
			bean.setMsg("ER043");
			return bean;
		}
		// flagReset clears btAryOutputPower, so a value left from an earlier call cannot be read
		// as this call's answer.
		flagReset();
		mReaderBase.getOutputPower(m_curReaderSetting.btReadId);
		// The waiting pattern shared by the blocking commands: hold the monitor, wait until
		// notified or until time ms pass, then read the setting object. An interrupt is only
		// printed, and the result is read anyway.
		synchronized (object) {
			try {
				if (!islock) {
					object.wait(time);
				}
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
		// Success here depends on the power array being filled, not on blnSetResult. Example: a
		// first byte of -1 is reported as "255".
		if (m_curReaderSetting.btAryOutputPower != null) {
			bean.setSuccess(true);
			bean.setMsg(String.valueOf(m_curReaderSetting.btAryOutputPower[0] & 0xFF));
			return bean;
		}
		bean.setSuccess(false);
		bean.setMsg(mReaderHelper.getErrorData());
		return bean;
	}

	/**
	 * Sets a single output power; the value is masked to its low byte, so 33 is sent as 33 and 300
	 * as 44.
	 */
	public ReturnBean setPower(int power) {
		ReturnBean bean = new ReturnBean();
		if (mReaderHelper == null) {
			bean.setSuccess(false);
			bean.setMsg("ER044");
			return bean;
		}
		if (mReaderHelper.getInventoryFlag() || m_curInventoryBuffer.bLoopInventory || mReaderHelper.getISO6BContinue()) {
			bean.setSuccess(false);
			bean.setMsg("ER043");
			return bean;
		}
		flagReset();
		mReaderBase.setOutputPower(m_curReaderSetting.btReadId, (byte) (power & 0xFF));
		synchronized (object) {
			try {
				if (!islock) {
					object.wait(time);
				}
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
		if (m_curReaderSetting.blnSetResult) {
			// On success the cached power becomes a one-element array holding the masked value
			// sent.
			m_curReaderSetting.btAryOutputPower = new byte[] { (byte) (power & 0xFF) };
			bean.setSuccess(true);
			bean.setMsg("ER001");
			return bean;
		}
		bean.setSuccess(false);
		bean.setMsg(mReaderHelper.getErrorData());
		return bean;

	}

	/**
	 * Reads all four GPIO levels and joins them as signed byte values, for example "0,1,1,0".
	 */
	public ReturnBean getGPIO() {
		ReturnBean bean = new ReturnBean();
		if (mReaderHelper == null) {
			bean.setSuccess(false);
			bean.setMsg("ER044");
			return bean;
		}
		if (mReaderHelper.getInventoryFlag() || m_curInventoryBuffer.bLoopInventory || mReaderHelper.getISO6BContinue()) {
			bean.setSuccess(false);
			bean.setMsg("ER043");
			return bean;
		}
		flagReset();
		mReaderBase.readGpioValue(m_curReaderSetting.btReadId);
		synchronized (object) {
			try {
				if (!islock) {
					object.wait(time);
				}
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
		if (m_curReaderSetting.blnSetResult) {
			bean.setSuccess(true);
			bean.setMsg(m_curReaderSetting.btGpio1Value + "," + m_curReaderSetting.btGpio2Value + "," + m_curReaderSetting.btGpio3Value + ","
					+ m_curReaderSetting.btGpio4Value);
			return bean;
		}
		bean.setSuccess(false);
		bean.setMsg(mReaderHelper.getErrorData());
		return bean;

	}

	/**
	 * Writes one GPIO output level after local range checks.
	 */
	public ReturnBean setGPIO(int gpio, int value) {
		ReturnBean bean = new ReturnBean();
		if (mReaderHelper == null) {
			bean.setSuccess(false);
			bean.setMsg("ER044");
			return bean;
		}
		if (mReaderHelper.getInventoryFlag() || m_curInventoryBuffer.bLoopInventory || mReaderHelper.getISO6BContinue()) {
			bean.setSuccess(false);
			bean.setMsg("ER043");
			return bean;
		}

		// Only pins 3 and 4 are accepted here; any other pin, and any value other than 0 or 1,
		// gives ER018 before anything is sent.
		if (gpio != 3 && gpio != 4) {
			bean.setSuccess(false);
			bean.setMsg("ER018");
			return bean;
		}
		if (value != 0 && value != 1) {
			bean.setSuccess(false);
			bean.setMsg("ER018");
			return bean;
		}
		flagReset();
		mReaderBase.writeGpioValue(m_curReaderSetting.btReadId, (byte) (gpio & 0xFF), (byte) (value & 0xFF));
		synchronized (object) {
			try {
				if (!islock) {
					object.wait(time);
				}
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
		if (m_curReaderSetting.blnSetResult) {
			// Only the written pin's cached level is updated; the other three keep their last read
			// values.
			if (gpio == 3) {
				m_curReaderSetting.btGpio3Value = (byte) (value & 0xFF);
			} else if (gpio == 4) {
				m_curReaderSetting.btGpio4Value = (byte) (value & 0xFF);
			}
			bean.setSuccess(true);
			bean.setMsg("ER001");
			return bean;
		}
		bean.setSuccess(false);
		bean.setMsg(mReaderHelper.getErrorData());
		return bean;
	}

	/**
	 * 命令重启模块
	 * 
	 * @return
	 */
	public ReturnBean reset() {
		// Success depends solely on blnSetResult being set within the wait.
		ReturnBean bean = new ReturnBean();
		if (mReaderHelper == null) {
			bean.setSuccess(false);
			bean.setMsg("ER044");
			return bean;
		}
		if (mReaderHelper.getInventoryFlag() || m_curInventoryBuffer.bLoopInventory || mReaderHelper.getISO6BContinue()) {
			bean.setSuccess(false);
			bean.setMsg("ER043");
			return bean;
		}
		flagReset();
		mReaderBase.reset(m_curReaderSetting.btReadId);
		synchronized (object) {
			try {
				if (!islock) {
					object.wait(time);
				}
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
		if (m_curReaderSetting.blnSetResult) {
			bean.setSuccess(true);
			bean.setMsg("ER001");
			return bean;
		}
		bean.setSuccess(false);
		bean.setMsg(mReaderHelper.getErrorData());
		return bean;

	}

	/**
	 * 设置波特率
	 * 
	 * @param baudrate
	 *            只接受 3 或 4
	 * @return
	 */
	public ReturnBean setUartBaudrate(int baudrate) {
		// Anything outside the accepted codes is rejected before flagReset, so the reader never
		// receives it.
		ReturnBean bean = new ReturnBean();
		if (mReaderHelper == null) {
			bean.setSuccess(false);
			bean.setMsg("ER044");
			return bean;
		}
		if (mReaderHelper.getInventoryFlag() || m_curInventoryBuffer.bLoopInventory || mReaderHelper.getISO6BContinue()) {
			bean.setSuccess(false);
			bean.setMsg("ER043");
			return bean;
		}
		if (baudrate != 3 && baudrate != 4) {
			bean.setSuccess(false);
			bean.setMsg("ER018");
			return bean;
		}
		flagReset();
		mReaderBase.setUartBaudrate(m_curReaderSetting.btReadId, (byte) (baudrate & 0xFF));
		synchronized (object) {
			try {
				if (!islock) {
					object.wait(time);
				}
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
		if (m_curReaderSetting.blnSetResult) {
			bean.setSuccess(true);
			bean.setMsg("ER001");
			return bean;
		}
		bean.setSuccess(false);
		bean.setMsg(mReaderHelper.getErrorData());
		return bean;

	}

	/**
	 * Reports the version as unsigned major and minor joined by a dot; bytes 1 and 10 give "1.10".
	 */
	public ReturnBean getFirmwareVersion() {
		ReturnBean bean = new ReturnBean();
		if (mReaderHelper == null) {
			bean.setSuccess(false);
			bean.setMsg("ER044");
			return bean;
		}
		if (mReaderHelper.getInventoryFlag() || m_curInventoryBuffer.bLoopInventory || mReaderHelper.getISO6BContinue()) {
			bean.setSuccess(false);
			bean.setMsg("ER043");
			return bean;
		}
		flagReset();
		mReaderBase.getFirmwareVersion(m_curReaderSetting.btReadId);
		synchronized (object) {
			try {
				if (!islock) {
					object.wait(time);
				}
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
		if (m_curReaderSetting.blnSetResult) {
			bean.setSuccess(true);
			bean.setMsg((m_curReaderSetting.btMajor & 0xFF) + "." + (m_curReaderSetting.btMinor & 0xFF));
			return bean;
		}
		bean.setSuccess(false);
		bean.setMsg(mReaderHelper.getErrorData());
		return bean;

	}

	/**
	 * 
	 * @param address
	 *            需要设置的读写器地址，两位十六进制字符串
	 * @return
	 */
	public ReturnBean setReaderAddress(String address) {
		// A null address throws NullPointerException at the length check, since that check is not
		// guarded.
		ReturnBean bean = new ReturnBean();
		if (mReaderHelper == null) {
			bean.setSuccess(false);
			bean.setMsg("ER044");
			return bean;
		}
		if (mReaderHelper.getInventoryFlag() || m_curInventoryBuffer.bLoopInventory || mReaderHelper.getISO6BContinue()) {
			bean.setSuccess(false);
			bean.setMsg("ER043");
			return bean;
		}
		if (address.length() != 2) {
			bean.setSuccess(false);
			bean.setMsg("ER018");
			return bean;
		}
		// Parsed as hexadecimal and cast: "1A" sends 26, "FF" sends the byte -1. Non-hex text such
		// as "ZZ" throws NumberFormatException, which is not caught.
		byte btAddress = (byte) Integer.parseInt(address, 16);
		flagReset();
		mReaderBase.setReaderAddress(m_curReaderSetting.btReadId, btAddress);
		synchronized (object) {
			try {
				if (!islock) {
					object.wait(time);
				}
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
		if (m_curReaderSetting.blnSetResult) {
			bean.setSuccess(true);
			bean.setMsg("ER001");
			return bean;
		}
		bean.setSuccess(false);
		bean.setMsg(mReaderHelper.getErrorData());
		return bean;

	}

	/**
	 * Sends an antenna group. On success the value is cached in btWorkAntenna, the same field that
	 * setWorkAntenna and inventory write.
	 */
	public ReturnBean setWorkAntennaGroup(int btAntGroup) {
		ReturnBean bean = new ReturnBean();
		if (mReaderHelper == null) {
			bean.setSuccess(false);
			bean.setMsg("ER044");
			return bean;
		}
		if (mReaderHelper.getInventoryFlag() || m_curInventoryBuffer.bLoopInventory || mReaderHelper.getISO6BContinue()) {
			bean.setSuccess(false);
			bean.setMsg("ER043");
			return bean;
		}

		flagReset();
		mReaderBase.setWorkAntennaGroup(m_curReaderSetting.btReadId, (byte) (btAntGroup & 0xFF));
		synchronized (object) {
			try {
				if (!islock) {
					object.wait(time);
				}
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
		if (m_curReaderSetting.blnSetResult) {
			// After this, getWorkAntenna and the cached field both show the group value until
			// another antenna command overwrites it.
			m_curReaderSetting.btWorkAntenna = (byte) (btAntGroup & 0xFF);
			bean.setSuccess(true);
			bean.setMsg("ER001");
			return bean;
		}
		bean.setSuccess(false);
		bean.setMsg(mReaderHelper.getErrorData());
		return bean;

	}

	/**
	 * The parameter name matches setWorkAntennaGroup, but this sends setWorkAntenna with the
	 * masked value.
	 */
	public ReturnBean setWorkAntenna(int btAntGroup) {
		ReturnBean bean = new ReturnBean();
		if (mReaderHelper == null) {
			bean.setSuccess(false);
			bean.setMsg("ER044");
			return bean;
		}
		if (mReaderHelper.getInventoryFlag() || m_curInventoryBuffer.bLoopInventory || mReaderHelper.getISO6BContinue()) {
			bean.setSuccess(false);
			bean.setMsg("ER043");
			return bean;
		}

		flagReset();
		mReaderBase.setWorkAntenna(m_curReaderSetting.btReadId, (byte) (btAntGroup & 0xFF));
		synchronized (object) {
			try {
				if (!islock) {
					object.wait(time);
				}
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
		if (m_curReaderSetting.blnSetResult) {
			m_curReaderSetting.btWorkAntenna = (byte) (btAntGroup & 0xFF);
			bean.setSuccess(true);
			bean.setMsg("ER001");
			return bean;
		}
		bean.setSuccess(false);
		bean.setMsg(mReaderHelper.getErrorData());
		return bean;
	}

	/**
	 * The antenna is reported as a signed byte with no mask, so values above 127 appear negative.
	 */
	public ReturnBean getWorkAntenna() {
		ReturnBean bean = new ReturnBean();
		if (mReaderHelper == null) {
			bean.setSuccess(false);
			bean.setMsg("ER044");
			return bean;
		}
		if (mReaderHelper.getInventoryFlag() || m_curInventoryBuffer.bLoopInventory || mReaderHelper.getISO6BContinue()) {
			bean.setSuccess(false);
			bean.setMsg("ER043");
			return bean;
		}

		flagReset();
		mReaderBase.getWorkAntenna(m_curReaderSetting.btReadId);
		synchronized (object) {
			try {
				if (!islock) {
					object.wait(time);
				}
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
		if (m_curReaderSetting.blnSetResult) {
			bean.setSuccess(true);
			bean.setMsg(m_curReaderSetting.btWorkAntenna + "");
			return bean;
		}
		bean.setSuccess(false);
		bean.setMsg(mReaderHelper.getErrorData());
		return bean;
	}

	/**
	 * Sends four per-antenna powers, each masked to a byte. Unlike setPower, it does not update
	 * the cached btAryOutputPower.
	 */
	public ReturnBean setOutputPower(int power1, int power2, int power3, int power4) {
		ReturnBean bean = new ReturnBean();
		if (mReaderHelper == null) {
			bean.setSuccess(false);
			bean.setMsg("ER044");
			return bean;
		}
		if (mReaderHelper.getInventoryFlag() || m_curInventoryBuffer.bLoopInventory || mReaderHelper.getISO6BContinue()) {
			bean.setSuccess(false);
			bean.setMsg("ER043");
			return bean;
		}

		flagReset();
		mReaderBase.setOutputPower(m_curReaderSetting.btReadId, (byte) (power1 & 0xFF), (byte) (power2 & 0xFF), (byte) (power3 & 0xFF), (byte) (power4 & 0xFF));
		synchronized (object) {
			try {
				if (!islock) {
					object.wait(time);
				}
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
		if (m_curReaderSetting.blnSetResult) {
			bean.setSuccess(true);
			bean.setMsg("ER001");
			return bean;
		}
		bean.setSuccess(false);
		bean.setMsg(mReaderHelper.getErrorData());

		return bean;

	}

	/**
	 * 设置射频频率范围
	 * 
	 * @param region
	 *            区域：1、2、3，其它值按 0 下发起始与结束频率
	 * @param startFrequency
	 *            起始信道值
	 * @param endFrequency
	 *            结束信道值
	 * @return
	 */
	public ReturnBean setFrequencyRegion(int region, int startFrequency, int endFrequency) {
		// The region 1 and 3 offsets are the exact inverse of those in getFrequencyRegion, so a
		// set followed by a get returns the caller's channel numbers.
		ReturnBean bean = new ReturnBean();
		if (mReaderHelper == null) {
			bean.setSuccess(false);
			bean.setMsg("ER044");
			return bean;
		}
		if (mReaderHelper.getInventoryFlag() || m_curInventoryBuffer.bLoopInventory || mReaderHelper.getISO6BContinue()) {
			bean.setSuccess(false);
			bean.setMsg("ER043");
			return bean;
		}
		// Regions other than 1, 2 and 3 leave both bytes at 0, yet the region byte itself is still
		// sent unchanged.
		byte btStartFrequency = 0;
		byte btEndFrequency = 0;

		flagReset();
		// Example: region 1 with channels 0 to 6 sends 7 and 13; region 3 with 0 to 10 sends 43
		// and 53; region 2 sends the channels as given.
		switch (region) {
		case 1:
			btStartFrequency = (byte) (startFrequency + 7);
			btEndFrequency = (byte) (endFrequency + 7);
			break;
		case 2:
			btStartFrequency = (byte) (startFrequency & 0xFF);
			btEndFrequency = (byte) (endFrequency & 0xFF);
			break;
		case 3:
			btStartFrequency = (byte) (startFrequency + 43);
			btEndFrequency = (byte) (endFrequency + 43);
			break;
		}

		mReaderBase.setFrequencyRegion(m_curReaderSetting.btReadId, (byte) (region & 0xFF), btStartFrequency, btEndFrequency);
		synchronized (object) {
			try {
				if (!islock) {
					object.wait(time);
				}
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
		// The cache keeps the offset bytes that were sent, not the caller's inputs, because
		// getFrequencyRegion subtracts the offsets again.
		if (m_curReaderSetting.blnSetResult) {
			m_curReaderSetting.btRegion = (byte) (region & 0xFF);
			m_curReaderSetting.btFrequencyStart = btStartFrequency;
			m_curReaderSetting.btFrequencyEnd = btEndFrequency;
			bean.setSuccess(true);
			// The message shows the sent bytes, so region 1 with 0 to 6 reports "1,7,13" rather
			// than "1,0,6".
			bean.setMsg(region + "," + btStartFrequency + "," + btEndFrequency);
			return bean;

		}
		bean.setSuccess(false);
		bean.setMsg(mReaderHelper.getErrorData());

		return bean;

	}

	/**
	 * 自定义射频收发频率，成功后区域记为 4。
	 * 
	 * @param nUserDefineFrequencyInterval
	 *            频率间隔，除以 10 后下发
	 * @param nUserDefineChannelQuantity
	 *            频率通道数
	 * @param nUserDefineStartFrequency
	 *            起始频率
	 * @return
	 */
	public ReturnBean setUserDefineFrequency(int nUserDefineFrequencyInterval, int nUserDefineChannelQuantity, int nUserDefineStartFrequency) {
		// The interval is divided by 10 with integer division before sending: 500 becomes 50, and
		// 505 also becomes 50. The start frequency goes to ReaderBase as a full int.
		ReturnBean bean = new ReturnBean();
		if (mReaderHelper == null) {
			bean.setSuccess(false);
			bean.setMsg("ER044");
			return bean;
		}
		if (mReaderHelper.getInventoryFlag() || m_curInventoryBuffer.bLoopInventory || mReaderHelper.getISO6BContinue()) {
			bean.setSuccess(false);
			bean.setMsg("ER043");
			return bean;
		}
		flagReset();
		mReaderBase.setUserDefineFrequency(m_curReaderSetting.btReadId, (byte) ((nUserDefineFrequencyInterval / 10) & 0xFF), (byte) (nUserDefineChannelQuantity & 0xFF), nUserDefineStartFrequency);
		synchronized (object) {
			try {
				if (!islock) {
					object.wait(time);
				}
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
		if (m_curReaderSetting.blnSetResult) {
			// Region 4 is set only in the local cache; getFrequencyRegion uses it to select the
			// user-defined output format.
			m_curReaderSetting.btRegion = 4;
			m_curReaderSetting.nUserDefineStartFrequency = nUserDefineStartFrequency;
			// Caches the divided interval, which getFrequencyRegion multiplies back by 10, so 505
			// is read back as 500.
			m_curReaderSetting.btUserDefineFrequencyInterval = (byte) ((nUserDefineFrequencyInterval / 10) & 0xFF);
			m_curReaderSetting.btUserDefineChannelQuantity = (byte) (nUserDefineChannelQuantity & 0xFF);
			bean.setSuccess(true);
			bean.setMsg("ER001");
			return bean;

		}
		bean.setSuccess(false);
		bean.setMsg(mReaderHelper.getErrorData());

		return bean;
	}

	/**
	 * Rebuilds the caller-facing view from the cached region fields once the reader has answered.
	 */
	public ReturnBean getFrequencyRegion() {
		ReturnBean bean = new ReturnBean();
		if (mReaderHelper == null) {
			bean.setSuccess(false);
			bean.setMsg("ER044");
			return bean;
		}
		if (mReaderHelper.getInventoryFlag() || m_curInventoryBuffer.bLoopInventory || mReaderHelper.getISO6BContinue()) {
			bean.setSuccess(false);
			bean.setMsg("ER043");
			return bean;
		}
		flagReset();
		mReaderBase.getFrequencyRegion(m_curReaderSetting.btReadId);
		synchronized (object) {
			try {
				if (!islock) {
					object.wait(time);
				}
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
		if (m_curReaderSetting.blnSetResult) {
			// Masked to unsigned so that region codes and channel bytes above 127 still match the
			// cases below.
			int region = m_curReaderSetting.btRegion & 0xFF;
			int statFrequency;
			int endFrequency;
			switch (region) {
			case 1:
				// Reverses the region 1 offset: a stored start of 7 is reported as channel 0.
				statFrequency = (m_curReaderSetting.btFrequencyStart & 0xFF) - 7;
				endFrequency = (m_curReaderSetting.btFrequencyEnd & 0xFF) - 7;
				bean.setSuccess(true);
				bean.setMsg(region + "," + statFrequency + "," + endFrequency);
				break;
			case 2:
				statFrequency = (m_curReaderSetting.btFrequencyStart & 0xFF);
				endFrequency = (m_curReaderSetting.btFrequencyEnd & 0xFF);
				bean.setSuccess(true);
				bean.setMsg(region + "," + statFrequency + "," + endFrequency);
				break;
			case 3:
				// Reverses the region 3 offset: a stored start of 53 is reported as channel 10.
				statFrequency = (m_curReaderSetting.btFrequencyStart & 0xFF) - 43;
				endFrequency = (m_curReaderSetting.btFrequencyEnd & 0xFF) - 43;
				bean.setSuccess(true);
				bean.setMsg(region + "," + statFrequency + "," + endFrequency);
				break;
			case 4:
				// The user-defined format has four fields: region, start, interval and quantity. A
				// stored interval byte of 50 is reported as 500.
				int userDefineFrequencyStart = m_curReaderSetting.nUserDefineStartFrequency;
				int userDefineFrequencyInterval = (m_curReaderSetting.btUserDefineFrequencyInterval & 0xFF) * 10;
				int userDefineQuantity = m_curReaderSetting.btUserDefineChannelQuantity & 0xFF;
				bean.setSuccess(true);
				bean.setMsg(region + "," + userDefineFrequencyStart + "," + userDefineFrequencyInterval + "," + userDefineQuantity);
				break;
			default:
				// An unknown region code fails with ER018 even though the reader did answer.
				bean.setSuccess(false);
				bean.setMsg("ER018");
				break;
			}

			return bean;

		}
		bean.setSuccess(false);
		bean.setMsg(mReaderHelper.getErrorData());
		return bean;

	}

	/**
	 * 设置蜂鸣器工作模式
	 * 
	 * @param btBeeperMode
	 *            蜂鸣器模式
	 * @return
	 */
	public ReturnBean setBeeperMode(int btBeeperMode) {
		// On success the mode byte is cached; the message and flag are set in either branch and
		// returned together at the end.
		ReturnBean bean = new ReturnBean();
		if (mReaderHelper == null) {
			bean.setSuccess(false);
			bean.setMsg("ER044");
			return bean;
		}
		if (mReaderHelper.getInventoryFlag() || m_curInventoryBuffer.bLoopInventory || mReaderHelper.getISO6BContinue()) {
			bean.setSuccess(false);
			bean.setMsg("ER043");
			return bean;
		}

		flagReset();
		mReaderBase.setBeeperMode(m_curReaderSetting.btReadId, (byte) (btBeeperMode & 0xFF));
		synchronized (object) {
			try {
				if (!islock) {
					object.wait(time);
				}
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
		if (m_curReaderSetting.blnSetResult) {
			m_curReaderSetting.btBeeperMode = (byte) (btBeeperMode & 0xFF);
			bean.setMsg("ER001");
			bean.setSuccess(true);
		} else {

			bean.setMsg(mReaderHelper.getErrorData());
			bean.setSuccess(false);
		}
		return bean;

	}

	/**
	 * 返回读写器实时温度
	 * 
	 * @return
	 */
	public ReturnBean getReaderTemperature() {
		// Builds the temperature text from the sign byte and the unsigned magnitude.
		ReturnBean bean = new ReturnBean();
		if (mReaderHelper == null) {
			bean.setSuccess(false);
			bean.setMsg("ER044");
			return bean;
		}
		if (mReaderHelper.getInventoryFlag() || m_curInventoryBuffer.bLoopInventory || mReaderHelper.getISO6BContinue()) {
			bean.setSuccess(false);
			bean.setMsg("ER043");
			return bean;
		}

		flagReset();
		mReaderBase.getReaderTemperature(m_curReaderSetting.btReadId);
		synchronized (object) {
			try {
				if (!islock) {
					object.wait(time);
				}
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}

		if (m_curReaderSetting.blnSetResult) {
			String strTemp = "";
			// A sign byte of 0 marks a negative reading: a magnitude of 5 gives "-5°C". Any other
			// sign value gives "5°C".
			if (m_curReaderSetting.btPlusMinus == 0) {
				strTemp = "-" + String.valueOf(m_curReaderSetting.btTemperature & 0xFF) + "\u00b0C";
			} else {
				strTemp = String.valueOf(m_curReaderSetting.btTemperature & 0xFF) + "\u00b0C";
			}

			bean.setSuccess(true);
			bean.setMsg(strTemp);

		} else {
			bean.setSuccess(false);
			bean.setMsg(mReaderHelper.getErrorData());
		}
		return bean;
	}

	/**
	 * 设置天线连接检测周期
	 * 
	 * @param btDetector
	 *            天线检测周期
	 * @return
	 */
	public ReturnBean setAntConnectionDetector(int btDetector) {
		// The detector period is masked to one byte, and on success the same byte is cached in
		// btAntDetector.
		ReturnBean bean = new ReturnBean();
		if (mReaderHelper == null) {
			bean.setSuccess(false);
			bean.setMsg("ER044");
			return bean;
		}
		if (mReaderHelper.getInventoryFlag() || m_curInventoryBuffer.bLoopInventory || mReaderHelper.getISO6BContinue()) {
			bean.setSuccess(false);
			bean.setMsg("ER043");
			return bean;
		}

		flagReset();
		mReaderBase.setAntConnectionDetector(m_curReaderSetting.btReadId, (byte) (btDetector & 0xFF));
		synchronized (object) {
			try {
				if (!islock) {
					object.wait(time);
				}
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
		if (m_curReaderSetting.blnSetResult) {
			m_curReaderSetting.btAntDetector = (byte) (btDetector & 0xFF);
			bean.setSuccess(true);
			bean.setMsg("ER001");
		} else {
			bean.setSuccess(false);
			bean.setMsg(mReaderHelper.getErrorData());
		}
		return bean;

	}

	public ReturnBean getAntConnectionDetector() {
		ReturnBean bean = new ReturnBean();
		if (mReaderHelper == null) {
			bean.setSuccess(false);
			bean.setMsg("ER044");
			return bean;
		}
		if (mReaderHelper.getInventoryFlag() || m_curInventoryBuffer.bLoopInventory || mReaderHelper.getISO6BContinue()) {
			bean.setSuccess(false);
			bean.setMsg("ER043");
			return bean;
		}

		flagReset();
		mReaderBase.getAntConnectionDetector(m_curReaderSetting.btReadId);
		synchronized (object) {
			try {
				if (!islock) {
					object.wait(time);
				}
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
		if (m_curReaderSetting.blnSetResult) {
			bean.setSuccess(true);
			// Reported unsigned, so a cached byte of -56 reads as "200".
			bean.setMsg(String.valueOf(m_curReaderSetting.btAntDetector & 0xFF));
		} else {
			bean.setSuccess(false);
			bean.setMsg(mReaderHelper.getErrorData());
		}
		return bean;

	}

	/**
	 * 设置临时输出功率
	 * 
	 * @param btNewOutputPower
	 *            输出功率
	 * @return
	 */
	public ReturnBean setTemporaryOutputPower(int btNewOutputPower) {
		// Sends the power value masked to a byte. Nothing is cached on success, so later power
		// reads rely on what the reader returns.
		ReturnBean bean = new ReturnBean();
		if (mReaderHelper == null) {
			bean.setSuccess(false);
			bean.setMsg("ER044");
			return bean;
		}
		if (mReaderHelper.getInventoryFlag() || m_curInventoryBuffer.bLoopInventory || mReaderHelper.getISO6BContinue()) {
			bean.setSuccess(false);
			bean.setMsg("ER043");
			return bean;
		}

		flagReset();
		mReaderBase.setTemporaryOutputPower(m_curReaderSetting.btReadId, (byte) (btNewOutputPower & 0xFF));
		synchronized (object) {
			try {
				if (!islock) {
					object.wait(time);
				}
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
		if (m_curReaderSetting.blnSetResult) {
			bean.setSuccess(true);
			bean.setMsg("ER001");
		} else {
			bean.setSuccess(false);
			bean.setMsg(mReaderHelper.getErrorData());
		}
		return bean;

	}

	/**
	 * 设置读写器标识
	 * 
	 * @param btAryReaderIdentifier
	 *            12字节，每字节的数据可以为任意值
	 * @return
	 */
	public ReturnBean setReaderIdentifier(byte[] btAryReaderIdentifier) {
		// The 12-byte length check runs before the busy check, so a bad identifier gives ER018
		// even during an inventory.
		ReturnBean bean = new ReturnBean();
		if (mReaderHelper == null) {
			bean.setSuccess(false);
			bean.setMsg("ER044");
			return bean;
		}
		if (btAryReaderIdentifier == null || btAryReaderIdentifier.length != 12) {
			bean.setSuccess(false);
			bean.setMsg("ER018");
			return bean;
		}
		if (mReaderHelper.getInventoryFlag() || m_curInventoryBuffer.bLoopInventory || mReaderHelper.getISO6BContinue()) {
			bean.setSuccess(false);
			bean.setMsg("ER043");
			return bean;
		}
		flagReset();
		mReaderBase.setReaderIdentifier(m_curReaderSetting.btReadId, btAryReaderIdentifier);
		synchronized (object) {
			try {
				if (!islock) {
					object.wait(time);
				}
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
		if (m_curReaderSetting.blnSetResult) {
			// Stores the caller's own array rather than a copy, so later changes the caller makes
			// to that array show up in the cache.
			m_curReaderSetting.btAryReaderIdentifier = btAryReaderIdentifier;
			bean.setSuccess(true);
			bean.setMsg("ER001");
		} else {
			bean.setSuccess(false);
			bean.setMsg(mReaderHelper.getErrorData());
		}
		return bean;

	}

	public ReturnBean getReaderIdentifier() {
		ReturnBean bean = new ReturnBean();
		if (mReaderHelper == null) {
			bean.setSuccess(false);
			bean.setMsg("ER044");
			return bean;
		}
		if (mReaderHelper.getInventoryFlag() || m_curInventoryBuffer.bLoopInventory || mReaderHelper.getISO6BContinue()) {
			bean.setSuccess(false);
			bean.setMsg("ER043");
			return bean;
		}
		flagReset();
		mReaderBase.getReaderIdentifier(m_curReaderSetting.btReadId);
		synchronized (object) {
			try {
				if (!islock) {
					object.wait(time);
				}
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
		if (m_curReaderSetting.blnSetResult) {
			// A null identifier still reports success, with an empty message.
			String strReaderIdentifier = "";
			if (m_curReaderSetting.btAryReaderIdentifier != null) {
				strReaderIdentifier += String.format("%02X", m_curReaderSetting.btAryReaderIdentifier[0]);
				// Formats exactly 12 bytes as upper-case hex pairs separated by spaces, such as
				// "01 02 ... 0C". An array shorter than 12 throws ArrayIndexOutOfBoundsException.
				for (int i = 1; i < 12; i++) {
					strReaderIdentifier += " " + String.format("%02X", m_curReaderSetting.btAryReaderIdentifier[i]);
				}
			}

			bean.setSuccess(true);
			bean.setMsg(strReaderIdentifier.toUpperCase());
		} else {
			bean.setSuccess(false);
			bean.setMsg(mReaderHelper.getErrorData());
		}
		return bean;

	}

	/**
	 * 设置射频连接通信配置
	 * 
	 * @param btRfLinkProfile
	 *            RF通信配置信息
	 * @return
	 */
	public ReturnBean setRfLinkProfile(byte btRfLinkProfile) {
		// The profile byte is sent unmasked, and on success the same byte is cached in
		// btRfLinkProfile.
		ReturnBean bean = new ReturnBean();
		if (mReaderHelper == null) {
			bean.setSuccess(false);
			bean.setMsg("ER044");
			return bean;
		}
		if (mReaderHelper.getInventoryFlag() || m_curInventoryBuffer.bLoopInventory || mReaderHelper.getISO6BContinue()) {
			bean.setSuccess(false);
			bean.setMsg("ER043");
			return bean;
		}

		flagReset();
		mReaderBase.setRfLinkProfile(m_curReaderSetting.btReadId, btRfLinkProfile);
		synchronized (object) {
			try {
				if (!islock) {
					object.wait(time);
				}
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
		if (m_curReaderSetting.blnSetResult) {
			m_curReaderSetting.btRfLinkProfile = btRfLinkProfile;
			bean.setSuccess(true);
			bean.setMsg("ER001");
		} else {
			bean.setSuccess(false);
			bean.setMsg(mReaderHelper.getErrorData());
		}
		return bean;

	}

	public ReturnBean getRfLinkProfile() {
		ReturnBean bean = new ReturnBean();
		if (mReaderHelper == null) {
			bean.setSuccess(false);
			bean.setMsg("ER044");
			return bean;
		}
		if (mReaderHelper.getInventoryFlag() || m_curInventoryBuffer.bLoopInventory || mReaderHelper.getISO6BContinue()) {
			bean.setSuccess(false);
			bean.setMsg("ER043");
			return bean;
		}

		flagReset();
		mReaderBase.getRfLinkProfile(m_curReaderSetting.btReadId);
		synchronized (object) {
			try {
				if (!islock) {
					object.wait(time);
				}
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
		if (m_curReaderSetting.blnSetResult) {

			bean.setSuccess(true);
			// Reported unsigned, so profile bytes above 127 are not shown as negative.
			bean.setMsg(((m_curReaderSetting.btRfLinkProfile & 0xFF)) + "");
		} else {
			bean.setSuccess(false);
			bean.setMsg(mReaderHelper.getErrorData());
		}
		return bean;

	}

	/**
	 * The frequency byte is passed through unchanged; the loss is reported as an unsigned number.
	 */
	public ReturnBean getRfPortReturnLoss(byte btFrequency) {
		ReturnBean bean = new ReturnBean();
		if (mReaderHelper == null) {
			bean.setSuccess(false);
			bean.setMsg("ER044");
			return bean;
		}
		if (mReaderHelper.getInventoryFlag() || m_curInventoryBuffer.bLoopInventory || mReaderHelper.getISO6BContinue()) {
			bean.setSuccess(false);
			bean.setMsg("ER043");
			return bean;
		}

		flagReset();
		mReaderBase.getRfPortReturnLoss(m_curReaderSetting.btReadId, btFrequency);
		synchronized (object) {
			try {
				if (!islock) {
					object.wait(time);
				}
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
		if (m_curReaderSetting.blnSetResult) {

			bean.setSuccess(true);
			bean.setMsg(String.valueOf(m_curReaderSetting.btReturnLoss & 0xFF));
		} else {
			bean.setSuccess(false);
			bean.setMsg(mReaderHelper.getErrorData());
		}
		return bean;

	}

	/**
	 * 
	 * @param btTagType
	 *            存储区
	 * @param btTagAddr
	 *            访问的起始地址
	 * @param btTagLen
	 *            读取的长度，单位：字
	 * @param btTagPwd
	 *            标签密码
	 * @param inter
	 *            结果回调
	 * @return
	 */
	public ReturnBean readTag(byte btTagType, byte btTagAddr, byte btTagLen, byte[] btTagPwd, InventoryInterface inter) {
		// Returns at once without waiting; the tag data reaches inter through the helper. The
		// callback is set before the command goes out so that an early reply finds it in place.
		ReturnBean bean = new ReturnBean();
		if (mReaderHelper == null) {
			bean.setSuccess(false);
			bean.setMsg("ER044");
			return bean;
		}
		if (mReaderHelper.getInventoryFlag() || m_curInventoryBuffer.bLoopInventory || mReaderHelper.getISO6BContinue()) {
			bean.setSuccess(false);
			bean.setMsg("ER043");
			return bean;
		}

		flagReset();
		mReaderHelper.setInter(inter);
		mReaderBase.readTag(m_curReaderSetting.btReadId, btTagType, btTagAddr, btTagLen, btTagPwd);
		bean.setSuccess(true);
		bean.setMsg("ER001");
		return bean;

	}

	/**
	 * 
	 * @param btAryPassWord
	 *            标签密码
	 * @param btMemBank
	 *            存储区
	 * @param btStartAddress
	 *            写入的起始地址
	 * @param btLen
	 *            写入的长度，单位：字
	 * @param btaryData
	 *            写入的数据
	 * @return
	 */
	public ReturnBean writeTag(byte[] btAryPassWord, byte btMemBank, byte btStartAddress, byte btLen, byte[] btaryData) {
		// Blocks like the setting commands; the message carries only ER001 or the helper error,
		// not any data read back.
		ReturnBean bean = new ReturnBean();
		if (mReaderHelper == null) {
			bean.setSuccess(false);
			bean.setMsg("ER044");
			return bean;
		}
		if (mReaderHelper.getInventoryFlag() || m_curInventoryBuffer.bLoopInventory || mReaderHelper.getISO6BContinue()) {
			bean.setSuccess(false);
			bean.setMsg("ER043");
			return bean;
		}

		flagReset();
		mReaderBase.writeTag(m_curReaderSetting.btReadId, btAryPassWord, btMemBank, btStartAddress, btLen, btaryData);
		synchronized (object) {
			try {
				if (!islock) {
					object.wait(time);
				}
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
		if (m_curReaderSetting.blnSetResult) {
			bean.setSuccess(true);
			bean.setMsg("ER001");
		} else {
			bean.setSuccess(false);
			bean.setMsg(mReaderHelper.getErrorData());
		}
		return bean;

	}

	/**
	 * 锁定标签操作
	 * 
	 * @param btAryPassWord
	 *            标签密码
	 * @param btMemBank
	 *            锁定对象
	 * @param btLockType
	 *            锁定分类
	 * @return
	 */
	public ReturnBean lockTag(byte[] btAryPassWord, byte btMemBank, byte btLockType) {
		// Only the outcome flag is reported; the lock state is not read back.
		ReturnBean bean = new ReturnBean();
		if (mReaderHelper == null) {
			bean.setSuccess(false);
			bean.setMsg("ER044");
			return bean;
		}
		if (mReaderHelper.getInventoryFlag() || m_curInventoryBuffer.bLoopInventory || mReaderHelper.getISO6BContinue()) {
			bean.setSuccess(false);
			bean.setMsg("ER043");
			return bean;
		}

		flagReset();
		mReaderBase.lockTag(m_curReaderSetting.btReadId, btAryPassWord, btMemBank, btLockType);
		synchronized (object) {
			try {
				if (!islock) {
					object.wait(time);
				}
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
		if (m_curReaderSetting.blnSetResult) {
			bean.setSuccess(true);
			bean.setMsg("ER001");
		} else {
			bean.setSuccess(false);
			bean.setMsg(mReaderHelper.getErrorData());
		}
		return bean;

	}

	/**
	 * 销毁标签操作
	 * 
	 * @param btAryPassWord
	 *            标签密码
	 * @return
	 */
	public ReturnBean killTag(byte[] btAryPassWord) {
		// Blocking kill request whose result is taken from blnSetResult alone.
		ReturnBean bean = new ReturnBean();
		if (mReaderHelper == null) {
			bean.setSuccess(false);
			bean.setMsg("ER044");
			return bean;
		}
		if (mReaderHelper.getInventoryFlag() || m_curInventoryBuffer.bLoopInventory || mReaderHelper.getISO6BContinue()) {
			bean.setSuccess(false);
			bean.setMsg("ER043");
			return bean;
		}

		flagReset();
		mReaderBase.killTag(m_curReaderSetting.btReadId, btAryPassWord);
		synchronized (object) {
			try {
				if (!islock) {
					object.wait(time);
				}
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
		if (m_curReaderSetting.blnSetResult) {
			bean.setSuccess(true);
			bean.setMsg("ER001");
		} else {
			bean.setSuccess(false);
			bean.setMsg(mReaderHelper.getErrorData());
		}
		return bean;

	}

	public ReturnBean setAccessEpcMatch(byte btMatchEpcLen, byte[] btMatchEpcdata) {
		ReturnBean bean = new ReturnBean();
		if (mReaderHelper == null) {
			bean.setSuccess(false);
			bean.setMsg("ER044");
			return bean;
		}
		if (mReaderHelper.getInventoryFlag() || m_curInventoryBuffer.bLoopInventory || mReaderHelper.getISO6BContinue()) {
			bean.setSuccess(false);
			bean.setMsg("ER043");
			return bean;
		}

		flagReset();
		// The length is masked to a byte; the match data array is passed through as given.
		mReaderBase.setAccessEpcMatch(m_curReaderSetting.btReadId, (byte) (btMatchEpcLen & 0xFF), btMatchEpcdata);
		synchronized (object) {
			try {
				if (!islock) {
					object.wait(time);
				}
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
		if (m_curReaderSetting.blnSetResult) {
			bean.setSuccess(true);
			bean.setMsg("ER001");
		} else {
			bean.setSuccess(false);
			bean.setMsg(mReaderHelper.getErrorData());
		}
		return bean;

	}

	/**
	 * Clears the EPC match filter on the reader, and success depends only on blnSetResult.
	 */
	public ReturnBean cancelAccessEpcMatch() {
		ReturnBean bean = new ReturnBean();
		if (mReaderHelper == null) {
			bean.setSuccess(false);
			bean.setMsg("ER044");
			return bean;
		}
		if (mReaderHelper.getInventoryFlag() || m_curInventoryBuffer.bLoopInventory || mReaderHelper.getISO6BContinue()) {
			bean.setSuccess(false);
			bean.setMsg("ER043");
			return bean;
		}

		flagReset();
		mReaderBase.cancelAccessEpcMatch(m_curReaderSetting.btReadId);
		synchronized (object) {
			try {
				if (!islock) {
					object.wait(time);
				}
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
		if (m_curReaderSetting.blnSetResult) {
			bean.setSuccess(true);
			bean.setMsg("ER001");
		} else {
			bean.setSuccess(false);
			bean.setMsg(mReaderHelper.getErrorData());
		}
		return bean;

	}

	public ReturnBean getAccessEpcMatch() {
		ReturnBean bean = new ReturnBean();
		if (mReaderHelper == null) {
			bean.setSuccess(false);
			bean.setMsg("ER044");
			return bean;
		}
		if (mReaderHelper.getInventoryFlag() || m_curInventoryBuffer.bLoopInventory || mReaderHelper.getISO6BContinue()) {
			bean.setSuccess(false);
			bean.setMsg("ER043");
			return bean;
		}

		flagReset();
		mReaderBase.getAccessEpcMatch(m_curReaderSetting.btReadId);
		synchronized (object) {
			try {
				if (!islock) {
					object.wait(time);
				}
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
		if (m_curReaderSetting.blnSetResult) {
			bean.setSuccess(true);
			// The message comes from the tag-operation buffer rather than the setting object, so
			// it shows whatever match text the helper last stored there.
			bean.setMsg(m_curOperateTagBuffer.strAccessEpcMatch);
		} else {
			bean.setSuccess(false);
			bean.setMsg(mReaderHelper.getErrorData());
		}
		return bean;
	}

	/**
	 * Starts the fast antenna-switching loop and returns at once. It skips flagReset, since it
	 * reads no reply flag, and stop is what clears bLoopInventory.
	 */
	public ReturnBean fastSwitchAntInventory(InventoryInterface inter, byte btA, byte btStayA, byte btB, byte btStayB, byte btC, byte btStayC, byte btD, byte btStayD, byte btInterval,
			byte btRepeat) {
		ReturnBean bean = new ReturnBean();
		if (mReaderHelper == null) {
			bean.setSuccess(false);
			bean.setMsg("ER044");
			return bean;
		}
		if (mReaderHelper.getInventoryFlag() || m_curInventoryBuffer.bLoopInventory || mReaderHelper.getISO6BContinue()) {
			bean.setSuccess(false);
			bean.setMsg("ER043");
			return bean;
		}
		// Marked busy before sending, so other commands get ER043 until stop clears the flag.
		m_curInventoryBuffer.bLoopInventory = true;
		m_curInventoryBuffer.btA = btA;
		m_curInventoryBuffer.btStayA = btStayA;
		m_curInventoryBuffer.btB = btB;
		m_curInventoryBuffer.btStayB = btStayB;
		m_curInventoryBuffer.btC = btC;
		m_curInventoryBuffer.btStayC = btStayC;
		m_curInventoryBuffer.btD = btD;
		m_curInventoryBuffer.btStayD = btStayD;
		m_curInventoryBuffer.btInterval = btInterval;
		m_curInventoryBuffer.btRepeat = btRepeat;
		// Each byte is masked and cast back, so the values sent are the parameters unchanged.
		mReaderBase.fastSwitchAntInventory(m_curReaderSetting.btReadId, (byte) (btA & 0xFF), (byte) (btStayA & 0xFF), (byte) (btB & 0xFF), (byte) (btStayB & 0xFF), (byte) (btC & 0xFF),
				(byte) (btStayC & 0xFF), (byte) (btD & 0xFF), (byte) (btStayD & 0xFF), (byte) (btInterval & 0xFF), (byte) (btRepeat & 0xFF));
		// Here the callback is registered after the command is sent, the opposite order to
		// inventory and readTag.
		mReaderHelper.setInter(inter);
		bean.setSuccess(true);
		bean.setMsg("ER001");
		return bean;
	}

	public ReturnBean setImpinjFastTid(boolean isfast_tid, boolean isphase) {
		ReturnBean bean = new ReturnBean();
		if (mReaderHelper == null) {
			bean.setSuccess(false);
			bean.setMsg("ER044");
			return bean;
		}
		if (mReaderHelper.getInventoryFlag() || m_curInventoryBuffer.bLoopInventory || mReaderHelper.getISO6BContinue()) {
			bean.setSuccess(false);
			bean.setMsg("ER043");
			return bean;
		}
		flagReset();
		mReaderBase.setImpinjFastTid(m_curReaderSetting.btReadId, isfast_tid, isphase);
		synchronized (object) {
			try {
				if (!islock) {
					object.wait(time);
				}
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
		if (m_curReaderSetting.blnSetResult) {
			// Caches one fixed status byte when fast TID is on and zero when it is off, together
			// with the isphase choice.
			m_curReaderSetting.btMonzaStatus = (byte) (isfast_tid ? 0x8D : 0x00);
			m_curReaderSetting.blnMonzaStore = isphase;
			bean.setSuccess(true);
			bean.setMsg("ER001");
		} else {
			bean.setSuccess(false);
			bean.setMsg(mReaderHelper.getErrorData());
		}
		return bean;
	}

	public ReturnBean getImpinjFastTid() {
		ReturnBean bean = new ReturnBean();
		if (mReaderHelper == null) {
			bean.setSuccess(false);
			bean.setMsg("ER044");
			return bean;
		}
		if (mReaderHelper.getInventoryFlag() || m_curInventoryBuffer.bLoopInventory || mReaderHelper.getISO6BContinue()) {
			bean.setSuccess(false);
			bean.setMsg("ER043");
			return bean;
		}

		flagReset();
		mReaderBase.getImpinjFastTid(m_curReaderSetting.btReadId);
		synchronized (object) {
			try {
				if (!islock) {
					object.wait(time);
				}
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
		if (m_curReaderSetting.blnSetResult) {
			bean.setSuccess(true);
			// The status is printed as a signed byte followed by the boolean, for example
			// "0,false" when fast TID is off.
			bean.setMsg(m_curReaderSetting.btMonzaStatus + "," + m_curReaderSetting.blnMonzaStore);
		} else {
			bean.setSuccess(false);
			bean.setMsg(mReaderHelper.getErrorData());
		}
		return bean;

	}

	/**
	 * 盘存标签
	 * 
	 * @return
	 */
	public ReturnBean iso180006BInventory(InventoryInterface inter) {
		// Starts the ISO 18000-6B inventory loop and returns without waiting; tag results go to
		// inter.
		ReturnBean bean = new ReturnBean();
		if (mReaderHelper == null) {
			bean.setSuccess(false);
			bean.setMsg("ER044");
			return bean;
		}
		if (mReaderHelper.getInventoryFlag() || m_curInventoryBuffer.bLoopInventory || mReaderHelper.getISO6BContinue()) {
			bean.setSuccess(false);
			bean.setMsg("ER043");
			return bean;
		}
		// Setting this flag first makes every other command answer ER043 until iso180006BStop
		// clears it.
		mReaderHelper.setISO6BContinue(true);
		mReaderBase.iso180006BInventory(m_curReaderSetting.btReadId);
		mReaderHelper.setInter(inter);
		bean.setSuccess(true);
		bean.setMsg("ER001");
		return bean;
	}

	/**
	 * Only clears the ISO 18000-6B flag. It has no busy check and sends nothing to the reader.
	 */
	public ReturnBean iso180006BStop() {
		ReturnBean bean = new ReturnBean();
		if (mReaderHelper == null) {
			bean.setSuccess(false);
			bean.setMsg("ER044");
			return bean;
		}
		mReaderHelper.setISO6BContinue(false);
		bean.setSuccess(true);
		bean.setMsg("ER001");
		return bean;
	}

	/**
	 * 读标签
	 * 
	 * @param btAryTagID
	 *            标签TAGID
	 * @param btAddress
	 *            标签地址
	 * @param btWordCount
	 *            读取长度
	 * @return
	 */
	public ReturnBean iso180006BReadTag(byte[] btAryTagID, byte btAddress, byte btWordCount) {
		// On success the message is the read data text that the helper leaves in the ISO 18000-6B
		// tag buffer.
		ReturnBean bean = new ReturnBean();
		if (mReaderHelper == null) {
			bean.setSuccess(false);
			bean.setMsg("ER044");
			return bean;
		}
		if (mReaderHelper.getInventoryFlag() || m_curInventoryBuffer.bLoopInventory || mReaderHelper.getISO6BContinue()) {
			bean.setSuccess(false);
			bean.setMsg("ER043");
			return bean;
		}

		flagReset();
		mReaderBase.iso180006BReadTag(m_curReaderSetting.btReadId, btAryTagID, btAddress, btWordCount);
		synchronized (object) {
			try {
				if (!islock) {
					object.wait(time);
				}
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
		if (m_curReaderSetting.blnSetResult) {
			bean.setSuccess(true);
			bean.setMsg(m_curOperateTagISO18000Buffer.strReadData);
		} else {
			bean.setSuccess(false);
			bean.setMsg(mReaderHelper.getErrorData());
		}
		return bean;
	}

	/**
	 * 
	 * @param btAryTagID
	 *            需要写入的TAG卡ID
	 * @param btAddress
	 *            写入的起始地址
	 * @param btWordCount
	 *            写入的长度
	 * @param btData
	 *            写入的数据
	 * @return
	 */
	public ReturnBean iso180006BWriteTag(byte[] btAryTagID, byte btAddress, byte btWordCount, byte[] btData) {
		// Reports only success or the error text; the written data is not read back.
		ReturnBean bean = new ReturnBean();
		if (mReaderHelper == null) {
			bean.setSuccess(false);
			bean.setMsg("ER044");
			return bean;
		}
		if (mReaderHelper.getInventoryFlag() || m_curInventoryBuffer.bLoopInventory || mReaderHelper.getISO6BContinue()) {
			bean.setSuccess(false);
			bean.setMsg("ER043");
			return bean;
		}

		flagReset();
		mReaderBase.iso180006BWriteTag(m_curReaderSetting.btReadId, btAryTagID, btAddress, btWordCount, btData);
		synchronized (object) {
			try {
				if (!islock) {
					object.wait(time);
				}
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
		if (m_curReaderSetting.blnSetResult) {
			bean.setSuccess(true);
			bean.setMsg("ER001");
		} else {
			bean.setSuccess(false);
			bean.setMsg(mReaderHelper.getErrorData());
		}
		return bean;
	}

	/**
	 * Blocking lock request for one address on an ISO 18000-6B tag; the outcome comes only from
	 * blnSetResult.
	 */
	public ReturnBean iso180006BLockTag(byte[] btAryTagID, byte btAddress) {
		ReturnBean bean = new ReturnBean();
		if (mReaderHelper == null) {
			bean.setSuccess(false);
			bean.setMsg("ER044");
			return bean;
		}
		if (mReaderHelper.getInventoryFlag() || m_curInventoryBuffer.bLoopInventory || mReaderHelper.getISO6BContinue()) {
			bean.setSuccess(false);
			bean.setMsg("ER043");
			return bean;
		}

		flagReset();
		mReaderBase.iso180006BLockTag(m_curReaderSetting.btReadId, btAryTagID, btAddress);
		synchronized (object) {
			try {
				if (!islock) {
					object.wait(time);
				}
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
		if (m_curReaderSetting.blnSetResult) {
			bean.setSuccess(true);
			bean.setMsg("ER001");
		} else {
			bean.setSuccess(false);
			bean.setMsg(mReaderHelper.getErrorData());
		}
		return bean;
	}

	/**
	 * 查询锁定状态
	 * 
	 * @param btAryTagID
	 *            标签TAGID
	 * @param btAddress
	 *            标签地址
	 * @return
	 */
	public ReturnBean iso180006BQueryLockTag(byte[] btAryTagID, byte btAddress) {
		// Reports ER001 on success; the queried lock status itself is not placed in the message.
		ReturnBean bean = new ReturnBean();
		if (mReaderHelper == null) {
			bean.setSuccess(false);
			bean.setMsg("ER044");
			return bean;
		}
		if (mReaderHelper.getInventoryFlag() || m_curInventoryBuffer.bLoopInventory || mReaderHelper.getISO6BContinue()) {
			bean.setSuccess(false);
			bean.setMsg("ER043");
			return bean;
		}

		flagReset();
		mReaderBase.iso180006BQueryLockTag(m_curReaderSetting.btReadId, btAryTagID, btAddress);
		synchronized (object) {
			try {
				if (!islock) {
					object.wait(time);
				}
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
		if (m_curReaderSetting.blnSetResult) {
			bean.setSuccess(true);
			bean.setMsg("ER001");
		} else {
			bean.setSuccess(false);
			bean.setMsg(mReaderHelper.getErrorData());
		}
		return bean;
	}

	/**
	 * Asks the reader for its stored inventory results and returns right away; the tags reach
	 * inter through the helper.
	 */
	public ReturnBean getInventoryBuffer(InventoryInterface inter) {
		ReturnBean bean = new ReturnBean();
		if (mReaderHelper == null) {
			bean.setSuccess(false);
			bean.setMsg("ER044");
			return bean;
		}
		if (mReaderHelper.getInventoryFlag() || m_curInventoryBuffer.bLoopInventory || mReaderHelper.getISO6BContinue()) {
			bean.setSuccess(false);
			bean.setMsg("ER043");
			return bean;
		}
		flagReset();
		mReaderBase.getInventoryBuffer(m_curReaderSetting.btReadId);
		mReaderHelper.setInter(inter);
		bean.setSuccess(true);
		bean.setMsg("ER001");
		return bean;
	}

	/**
	 * Same path as getInventoryBuffer, but it calls the ReaderBase command that also resets the
	 * buffer on the reader.
	 */
	public ReturnBean getAndResetInventoryBuffer(InventoryInterface inter) {
		ReturnBean bean = new ReturnBean();
		if (mReaderHelper == null) {
			bean.setSuccess(false);
			bean.setMsg("ER044");
			return bean;
		}
		if (mReaderHelper.getInventoryFlag() || m_curInventoryBuffer.bLoopInventory || mReaderHelper.getISO6BContinue()) {
			bean.setSuccess(false);
			bean.setMsg("ER043");
			return bean;
		}
		flagReset();
		mReaderBase.getAndResetInventoryBuffer(m_curReaderSetting.btReadId);
		mReaderHelper.setInter(inter);
		bean.setSuccess(true);
		bean.setMsg("ER001");
		return bean;
	}

	public ReturnBean getInventoryBufferTagCount() {
		ReturnBean bean = new ReturnBean();
		if (mReaderHelper == null) {
			bean.setSuccess(false);
			bean.setMsg("ER044");
			return bean;
		}
		if (mReaderHelper.getInventoryFlag() || m_curInventoryBuffer.bLoopInventory || mReaderHelper.getISO6BContinue()) {
			bean.setSuccess(false);
			bean.setMsg("ER043");
			return bean;
		}
		flagReset();
		mReaderBase.getInventoryBufferTagCount(m_curReaderSetting.btReadId);
		synchronized (object) {
			try {
				if (!islock) {
					object.wait(time);
				}
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
		if (m_curReaderSetting.blnSetResult) {
			bean.setSuccess(true);
			// The count comes from nTagCount in the inventory buffer, which the helper is expected
			// to fill when the reply arrives.
			bean.setMsg(m_curInventoryBuffer.nTagCount + "");
		} else {
			bean.setSuccess(false);
			bean.setMsg(mReaderHelper.getErrorData());
		}
		return bean;
	}

	/**
	 * Clears the reader-side inventory buffer; success depends only on blnSetResult.
	 */
	public ReturnBean resetInventoryBuffer() {
		ReturnBean bean = new ReturnBean();
		if (mReaderHelper == null) {
			bean.setSuccess(false);
			bean.setMsg("ER044");
			return bean;
		}
		if (mReaderHelper.getInventoryFlag() || m_curInventoryBuffer.bLoopInventory || mReaderHelper.getISO6BContinue()) {
			bean.setSuccess(false);
			bean.setMsg("ER043");
			return bean;
		}
		flagReset();
		mReaderBase.resetInventoryBuffer(m_curReaderSetting.btReadId);
		synchronized (object) {
			try {
				if (!islock) {
					object.wait(time);
				}
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
		if (m_curReaderSetting.blnSetResult) {
			bean.setSuccess(true);
			bean.setMsg("ER001");
		} else {
			bean.setSuccess(false);
			bean.setMsg(mReaderHelper.getErrorData());
		}
		return bean;
	}

	public ReturnBean setTagMask(byte btMaskMem, byte btMaskAdr, byte btMaskLen, byte btMaskData0to4, byte btMaskFlag, byte isOption, byte[] btMaskValue) {
		ReturnBean bean = new ReturnBean();
		if (mReaderHelper == null) {
			bean.setSuccess(false);
			bean.setMsg("ER044");
			return bean;
		}
		if (mReaderHelper.getInventoryFlag() || m_curInventoryBuffer.bLoopInventory || mReaderHelper.getISO6BContinue()) {
			bean.setSuccess(false);
			bean.setMsg("ER043");
			return bean;
		}
		flagReset();
		// Sends the fixed 0xFF in the position where other commands pass btReadId; the mask fields
		// are passed on unchanged.
		mReaderBase.setTagMask((byte) 0xFF, btMaskMem, btMaskAdr, btMaskLen, btMaskData0to4, btMaskFlag, isOption, btMaskValue);
		synchronized (object) {
			try {
				if (!islock) {
					object.wait(time);
				}
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
		if (m_curReaderSetting.blnSetResult) {
			bean.setSuccess(true);
			bean.setMsg("ER001");
		} else {
			bean.setSuccess(false);
			bean.setMsg(mReaderHelper.getErrorData());
		}
		return bean;
	}

	public ReturnBean getTagMask() {
		ReturnBean bean = new ReturnBean();
		if (mReaderHelper == null) {
			bean.setSuccess(false);
			bean.setMsg("ER044");
			return bean;
		}
		if (mReaderHelper.getInventoryFlag() || m_curInventoryBuffer.bLoopInventory || mReaderHelper.getISO6BContinue()) {
			bean.setSuccess(false);
			bean.setMsg("ER043");
			return bean;
		}
		flagReset();
		// Uses the same fixed 0xFF instead of btReadId, matching setTagMask and clearTagMask.
		mReaderBase.getTagMask((byte) 0xFF);
		synchronized (object) {
			try {
				if (!islock) {
					object.wait(time);
				}
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
		if (m_curReaderSetting.blnSetResult) {
			bean.setSuccess(true);
			// When the mask array is null, the call reports success without setting any message.
			if (m_curReaderSetting.btsGetMaskValue != null) {
				String btMaskMem = String.format("%02X", m_curReaderSetting.btsGetMaskValue[0]);
				// Index 1 of the reply is skipped; the fields come from indexes 0 and 2 to 6, each
				// shown as two hex digits.
				String btMaskAdr = String.format("%02X", m_curReaderSetting.btsGetMaskValue[2]);
				String btMaskLen = String.format("%02X", m_curReaderSetting.btsGetMaskValue[3]);
				String btMaskData0_7 = String.format("%02X", m_curReaderSetting.btsGetMaskValue[4]);
				String btFlag = String.format("%02X", m_curReaderSetting.btsGetMaskValue[5]);
				String btMatchMode = String.format("%02X", m_curReaderSetting.btsGetMaskValue[6]);
				// Takes the bytes from index 7 up to the second-to-last, leaving out the final
				// byte. A 12-byte reply yields 4 data bytes from indexes 7 to 10, and a reply
				// shorter than 8 bytes throws NegativeArraySizeException.
				byte[] btTemp = new byte[m_curReaderSetting.btsGetMaskValue.length - 8];
				System.arraycopy(m_curReaderSetting.btsGetMaskValue, 7, btTemp, 0, btTemp.length);
				String data = StringTool.byteArrayToString(btTemp, 0, btTemp.length);
				bean.setMsg(btMaskMem + "," + btMaskAdr + "," + btMaskLen + "," + btMaskData0_7 + "," + btFlag + "," + btMatchMode + "," + data);
			}
		} else {
			bean.setSuccess(false);
			bean.setMsg(mReaderHelper.getErrorData());
		}
		return bean;
	}

	public ReturnBean clearTagMask(byte btEnableFlag) {
		ReturnBean bean = new ReturnBean();
		if (mReaderHelper == null) {
			bean.setSuccess(false);
			bean.setMsg("ER044");
			return bean;
		}
		if (mReaderHelper.getInventoryFlag() || m_curInventoryBuffer.bLoopInventory || mReaderHelper.getISO6BContinue()) {
			bean.setSuccess(false);
			bean.setMsg("ER043");
			return bean;
		}
		flagReset();
		// The enable flag goes to the reader unchanged, along with the fixed 0xFF used by the
		// other mask commands.
		mReaderBase.clearTagMask((byte) 0xFF, btEnableFlag);
		synchronized (object) {
			try {
				if (!islock) {
					object.wait(time);
				}
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
		if (m_curReaderSetting.blnSetResult) {
			bean.setSuccess(true);
			bean.setMsg("ER001");
		} else {
			bean.setSuccess(false);
			bean.setMsg(mReaderHelper.getErrorData());
		}
		return bean;
	}

	/**
	 * Must run before each command is sent. Clearing blnSetResult and the power array makes a
	 * reply that has not been handled by the end of the wait read as failure rather than as an
	 * earlier result.
	 */
	private void flagReset() {
		islock = false;
		m_curReaderSetting.blnSetResult = false;
		m_curReaderSetting.btAryOutputPower = null;
	}

}

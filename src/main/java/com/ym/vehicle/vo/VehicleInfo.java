/*
 * Holds the fields read from a vehicle licence as plain strings, plus a permit flag, a
 * recognition-state code and two screen rectangles, each with its own getter and setter.
 * getVehicleText joins ten of the string fields into one labelled, newline-separated block for
 * display. The permit flag, state code, type and rectangles are only stored for callers and never
 * appear in that text.
 */
package com.ym.vehicle.vo;

import android.graphics.Rect;

/**
 * Description: 行驶驾照信息类
 */
public class VehicleInfo {
	/**
	 * Starts false, so an object on which setIsDrivingPermit was never called reads as not being a
	 * driving permit.
	 */
	private boolean IsDrivingPermit=false;//是否是行驶证
	
	private String vechieleType;//车辆类型
	private String cardNo;//号牌号码
	private String name;//所有人
	private String address;//住址
	private String useCharace;//使用性质
	private String model;//品牌型号
	private String vin;//车辆识别代码
	private String engine_pn;//发动机号码
	private String registerdate;//注册日期
	private String issuaedate;//发证日期
	private String type;
	/**
	 * As an int this is 0 until setRecognState runs, and it is read back through getYMRecognState
	 * rather than a getter matching the field name.
	 */
	private int recognState;//车辆行驶证识别状态
	
	/**
	 * Both rectangles are stored by reference exactly as passed to their setters, so later changes
	 * to the passed Rect show up here.
	 */
	private Rect vinRect;
	private Rect enginePNRect;
	
	public Rect getVinRect() {
		return vinRect;
	}
	public void setVinRect(Rect vinRect) {
		this.vinRect = vinRect;
	}
	public Rect getEnginePNRect() {
		return enginePNRect;
	}
	public void setEnginePNRect(Rect enginePNRect) {
		this.enginePNRect = enginePNRect;
	}
	
	public boolean isDrivingPermit() {
		return IsDrivingPermit;
	}
	public void setIsDrivingPermit(boolean isDrivingPermit) {
		IsDrivingPermit = isDrivingPermit;
	}
	public String getVechieleType() {
		return vechieleType;
	}
	public void setVechieleType(String vechieleType) {
		this.vechieleType = vechieleType;
	}
	/**
	 * The name differs from both the field and setRecognState, so search for either name when
	 * tracing where the state is read or written.
	 */
	public int getYMRecognState() {
		return recognState;
	}
	public void setRecognState(int recognState) {
		this.recognState = recognState;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getCardNo() {
		return cardNo;
	}
	public void setCardNo(String cardNo) {
		this.cardNo = cardNo;
	}
	public String getType() {
		return type;
	}
	public void setType(String type) {
		this.type = type;
	}
	public String getAddress() {
		return address;
	}
	public void setAddress(String address) {
		this.address = address;
	}
	public String getUseCharace() {
		return useCharace;
	}
	public void setUseCharace(String useCharace) {
		this.useCharace = useCharace;
	}
	public String getModel() {
		return model;
	}
	public void setModel(String model) {
		this.model = model;
	}
	public String getVin() {
		return vin;
	}
	public void setVin(String vin) {
		this.vin = vin;
	}
	public String getEngine_pn() {
		return engine_pn;
	}
	public void setEngine_pn(String engine_pn) {
		this.engine_pn = engine_pn;
	}
	public String getRegisterdate() {
		return registerdate;
	}
	public void setRegisterdate(String registerdate) {
		this.registerdate = registerdate;
	}
	public String getIssuaedate() {
		return issuaedate;
	}
	public void setIssuaedate(String issuaedate) {
		this.issuaedate = issuaedate;
	}
	
	/**
	 * Appends ten lines in a fixed order, each being a label, the field value and "\n", so the
	 * result always ends with a newline. A field that is still null is appended as the text null;
	 * for example, an unset cardNo makes the first line end in null.
	 */
	public String getVehicleText(){
		StringBuffer result=new StringBuffer();
		result.append("号牌号码：").append(cardNo).append("\n");
		result.append("车辆类型：").append(vechieleType).append("\n");
		result.append("所有人：").append(name).append("\n");
		result.append("住址：").append(address).append("\n");
		result.append("使用性质：").append(useCharace).append("\n");
		result.append("品牌型号：").append(model).append("\n");
		result.append("车辆识别代码：").append(vin).append("\n");
		result.append("发动机号码：").append(engine_pn).append("\n");
		result.append("注册日期：").append(registerdate).append("\n");
		result.append("发证日期：").append(issuaedate).append("\n");
		return result.toString();
	}
	
}

package com.alvivo.mdninfo.base;

class MotoroiDevice extends Device {
	public String[] getNames() {
		return new String[]{"sholest"};
	}

	public String getCell() {
		return "rmnet0";
	}

	public String getCell_4g() {
		return null;
	}

	public String getWiFi() {
		return "tiwlan0";
	}

}
